/*
 * Lets a market specialist pick an area. It calls AreaPost directly with its own callback, so the
 * page declares no presenter. The loaded areas are kept in a field. Tapping the area view passes
 * them through SortAreaItem.getArea to SelectAreaActivity. That activity's "addr" result is then
 * shown in the same view.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.AreaItem;
import com.jalrovan.jxtechnology.bean.SortAreaItem;
import com.jalrovan.jxtechnology.conn.AreaPost;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.http.AsyCallBack;

import java.io.Serializable;
import java.util.List;

/**
 * 市场专员：载入全国区域（AreaPost），经 SelectAreaActivity 逐级选择区域并显示所选
 */
public class MarketSpecialActivity extends BaseMvpActivity {

    /**
     * Request code for SelectAreaActivity. onActivityResult checks it before reading the result.
     */
    public static final int REQUEST_CODE_QUYU = 333;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.tv_area)
    private TextView tv_area;

    /**
     * Stays null until AreaPost succeeds with a non-null data block. The click handler tests it
     * for null.
     */
    private List<AreaItem> areas;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_market_special;
    }

    @Override
    public void init() {
        title_factory1_tx.setText("市场专员");

        tv_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the areas load, or after a response without data, only shows a
                // toast.
                if (areas == null) {
                    ToastUtils.showShort("暂无区域数据");
                    return;
                }
                Intent intent = new Intent(MarketSpecialActivity.this, SelectAreaActivity.class);
                // The list passed to SelectAreaActivity is the output of SortAreaItem.getArea, not
                // the raw area list.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(areas));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        new AreaPost(new AsyCallBack<AreaPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AreaPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (info.data != null) {
                    // Replaces any earlier value. If the response's area field is null, taps still
                    // show the toast.
                    areas = info.data.area;
                }
            }
        }).execute(this, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the code and RESULT_OK are required, so a cancelled selection keeps the previous
        // text.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_QUYU) {
            tv_area.setText(data.getStringExtra("addr"));
        }
    }
}
