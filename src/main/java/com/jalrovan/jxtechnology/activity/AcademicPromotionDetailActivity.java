/*
 * Shows one article's detail. init fetches it through the presenter using the "id" extra and the
 * stored user id, and initSuccess fills the web view, the hit count and the collect and like
 * counters from the reply. Tapping the collect or like icon sends ZanOrCollect for the same id.
 * Its reply is not read for counts; it only starts another detail fetch. Both kinds of reply come
 * back through initSuccess and are told apart by type.
 */
package com.jalrovan.jxtechnology.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.AcademicPromotionDetailPost;
import com.jalrovan.jxtechnology.conn.ZanCollectPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.view.X5WebView;
import com.zcx.helper.bound.BoundView;

/**
 * 资源详情：网页显示文章，下方浏览数、收藏和点赞；开启时带 "id" 和 "title"
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class AcademicPromotionDetailActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    /**
     * Presenter field marked for PresenterVariable; every request here goes through it and answers
     * by initSuccess or initFail.
     */
    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.web_content)
    private X5WebView webView;
    @BoundView(R.id.tv_hits)
    private TextView tv_hits;
    @BoundView(R.id.img_collect)
    private ImageView img_collect;
    @BoundView(R.id.tv_collect_num)
    private TextView tv_collect_num;
    @BoundView(R.id.img_zan)
    private ImageView img_zan;
    @BoundView(R.id.tv_zan_num)
    private TextView tv_zan_num;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_academic_promotion_detail;
    }

    @Override
    public void init() {
        title_factory1_tx.setText(getIntent().getStringExtra("title"));
        img_collect.setOnClickListener(this);
        img_zan.setOnClickListener(this);
        // The id extra is read again at each request rather than stored, so every request from
        // this screen uses the same article id.
        mPresenter.getAcademicPromotionDetail(this, BaseApplication.BasePreferences.getUserID(), getIntent().getStringExtra("id"), true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 最后一个参数："1" 收藏，"2" 点赞
            case R.id.img_collect:
                mPresenter.ZanOrCollect(this, BaseApplication.BasePreferences.getUserID(), "1",
                        getIntent().getStringExtra("id"), "1", true);
                break;
            case R.id.img_zan:
                mPresenter.ZanOrCollect(this, BaseApplication.BasePreferences.getUserID(), "1",
                        getIntent().getStringExtra("id"), "2", true);
                break;
        }
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof AcademicPromotionDetailPost.Info) {
            AcademicPromotionDetailPost.ResBean res = ((AcademicPromotionDetailPost.Info) bean).data.res;
            webView.loadUrl(res.web);
            // An empty or null hits string leaves the label blank, while "12" shows as "浏览 12".
            tv_hits.setText(TextUtils.isEmpty(res.hits) ? "" : "浏览 " + res.hits);
            tv_collect_num.setText(res.collect.num + "");
            tv_zan_num.setText(res.zan.num + "");
            // An icon shows as selected only when iss is exactly 1; any other value, such as 0,
            // leaves it unselected.
            img_collect.setSelected(res.collect.iss == 1);
            img_zan.setSelected(res.zan.iss == 1);
        } else if (bean instanceof ZanCollectPost.Info) {
            // 收藏、点赞后重新取详情，数量和状态以服务器为准
            mPresenter.getAcademicPromotionDetail(this, BaseApplication.BasePreferences.getUserID(), getIntent().getStringExtra("id"), false);
        }
    }

    /**
     * Failures are ignored, so the view keeps whatever the last successful reply set.
     */
    @Override
    public void initFail(String code) {
    }
}
