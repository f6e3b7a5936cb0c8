/*
 * Fetches a three-level disease category tree once and shows it in two panes. The left column gets
 * one tab per first-level entry. showCategory fills the right pane with that entry's second-level
 * rows, each followed by a flow of third-level tags. Tapping any row or tag opens
 * IllnessDetailActivity with that item's title and id. The tab views are added in list order, so a
 * tab's child index and its position in list always match, and showCategory relies on that.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.IllnessCategoryItem;
import com.jalrovan.jxtechnology.conn.IllnessCategoryPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.view.flowlayout.FlowLayout;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;
import java.util.List;

/**
 * 疾病分类：左边一级分类，右边所选分类下的疾病（二级）和它的细分（三级），点开疾病详情
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class IllnessCategoryActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.layout_category)
    private LinearLayout layout_category;
    @BoundView(R.id.layout_illness)
    private LinearLayout layout_illness;

    /**
     * Holds the first-level entries from the last response. showCategory reads from it by tab
     * position.
     */
    private List<IllnessCategoryPost.DataBean> list = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_illness_category;
    }

    @Override
    public void init() {
        title_factory1_tx.setText("疾病分类");
        mPresenter.getIllnessCategory(this, true);
    }

    @Override
    public void initSuccess(Object data) {
        if (data instanceof IllnessCategoryPost.Info) {
            // The data and the tab views are both cleared, so a second response rebuilds the tabs
            // instead of adding a second set.
            list.clear();
            if (((IllnessCategoryPost.Info) data).data != null) {
                list.addAll(((IllnessCategoryPost.Info) data).data);
            }
            layout_category.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                // A final copy of the loop index is needed because the click lambda captures it.
                final int position = i;
                TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_level_tab, layout_category, false);
                tv.setText(list.get(i).title);
                tv.setOnClickListener(v -> showCategory(position));
                layout_category.addView(tv);
            }
            // The first category opens by default. An empty response builds no tabs and does not
            // touch the right pane.
            if (list.size() > 0) {
                showCategory(0);
            }
        }
    }

    /**
     * 标出选中的一级分类，右边换成它的二级疾病，每个下面是三级细分
     */
    private void showCategory(int position) {
        for (int i = 0; i < layout_category.getChildCount(); i++) {
            // Marks only the tab at position as selected, so the item_level_tab layout can style
            // it differently.
            layout_category.getChildAt(i).setSelected(i == position);
        }
        // Earlier rows and flows are removed first, so switching tabs replaces the right pane.
        layout_illness.removeAllViews();
        for (IllnessCategoryItem item : list.get(position).arr) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_illness_row, layout_illness, false);
            tv.setText(item.title);
            tv.setOnClickListener(v -> toDetail(item));
            layout_illness.addView(tv);
            // A FlowLayout is added only when the item has third-level entries, placed directly
            // under its row. Items without third-level entries get a row alone.
            if (item.san != null && item.san.size() > 0) {
                FlowLayout flowLayout = new FlowLayout(this);
                for (IllnessCategoryItem san : item.san) {
                    TextView tag = (TextView) LayoutInflater.from(this).inflate(R.layout.item_level_tab, flowLayout, false);
                    tag.setText(san.title);
                    // Third-level tags open the same detail page as second-level rows, using their
                    // own title and id.
                    tag.setOnClickListener(v -> toDetail(san));
                    flowLayout.addView(tag);
                }
                layout_illness.addView(flowLayout);
            }
        }
    }

    private void toDetail(IllnessCategoryItem item) {
        // Passes the "title" and "id" extras that IllnessDetailActivity reads.
        startActivity(new Intent(this, IllnessDetailActivity.class).putExtra("title", item.title).putExtra("id", item.id));
    }

    @Override
    public void initFail(String msg) {
    }
}
