/*
 * Shows a web page with the title from the "title" extra and the address from the "url" extra,
 * passed through BaseApplication.isHaveHttp. No presenter is used, and nothing is fetched besides
 * the page itself.
 */
package com.jalrovan.jxtechnology.activity;

import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.view.X5WebView;
import com.zcx.helper.bound.BoundView;

/**
 * 网页：打开 "url"，标题为 "title"
 */
public class CommonWebActivity extends BaseMvpActivity {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.webView)
    private X5WebView webView;

    @Override
    protected int getContentView() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText(getIntent().getStringExtra("title"));
        String url = BaseApplication.isHaveHttp(getIntent().getStringExtra("url"));
        // When isHaveHttp gives null, nothing is loaded and the web view stays empty.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
