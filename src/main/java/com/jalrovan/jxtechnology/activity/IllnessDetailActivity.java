/*
 * Loads one disease's details for the "id" extra and the stored user, then fills the header
 * fields, the collect state and count, and a list of article rows. Tapping the collect icon sends
 * a ZanOrCollect request. When that response arrives, initSuccess requests the details again, so
 * the icon and count always come from the server and never from a local toggle. Both responses
 * arrive through initSuccess and are told apart by their Info type.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.IllnessDetailPost;
import com.jalrovan.jxtechnology.conn.ZanCollectPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

/**
 * 疾病详情：名称、来源、分类、浏览数、收藏，以及它的科普文章（点开网页）；
 * 开启时带 "title" 和 "id"
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class IllnessDetailActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_title)
    private TextView tv_title;
    @BoundView(R.id.tv_source)
    private TextView tv_source;
    @BoundView(R.id.tv_oname)
    private TextView tv_oname;
    @BoundView(R.id.tv_hits)
    private TextView tv_hits;
    @BoundView(R.id.img_collect)
    private ImageView img_collect;
    @BoundView(R.id.tv_collect_num)
    private TextView tv_collect_num;
    @BoundView(R.id.layout_web)
    private LinearLayout layout_web;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_illness_detail;
    }

    @Override
    public void init() {
        // The page title comes from the caller's "title" extra, not from the loaded data.
        title_factory1_tx.setText(getIntent().getStringExtra("title"));
        // 收藏类型 "2" 为疾病，最后的 "1" 为收藏；成功后重新取详情，收藏状态和数量以服务器为准
        img_collect.setOnClickListener(v -> mPresenter.ZanOrCollect(this, BaseApplication.BasePreferences.getUserID(), "2",
                getIntent().getStringExtra("id"), "1", true));
        // The first load passes true as its last argument. The reload after collecting passes
        // false.
        mPresenter.getIllnessDetail(this, BaseApplication.BasePreferences.getUserID(), getIntent().getStringExtra("id"), true);
    }

    @Override
    public void initSuccess(Object data) {
        if (data instanceof IllnessDetailPost.Info) {
            IllnessDetailPost.DataBean bean = ((IllnessDetailPost.Info) data).data;
            tv_title.setText(bean.title);
            tv_source.setText(bean.source);
            tv_oname.setText(bean.oname);
            // An empty hits value leaves the view blank. For example, "12" is shown as "浏览 12".
            tv_hits.setText(TextUtils.isEmpty(bean.hits) ? "" : "浏览 " + bean.hits);
            if (bean.collect != null) {
                // The icon is selected only when iss is exactly 1. Any other value shows it
                // unselected.
                img_collect.setSelected(bean.collect.iss == 1);
                tv_collect_num.setText(bean.collect.num + "");
            }
            // Old rows are removed first, so the reload after collecting does not duplicate the
            // article list.
            layout_web.removeAllViews();
            if (bean.webarr != null) {
                for (IllnessDetailPost.WebItem item : bean.webarr) {
                    TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_illness_row, layout_web, false);
                    tv.setText(item.title);
                    // Each article row opens CommonWebActivity with that article's url and title.
                    tv.setOnClickListener(v -> startActivity(new Intent(this, CommonWebActivity.class)
                            .putExtra("url", item.url).putExtra("title", item.title)));
                    layout_web.addView(tv);
                }
            }
        } else if (data instanceof ZanCollectPost.Info) {
            // Reloads the details after a collect response, so the icon and count show the
            // server's new values.
            mPresenter.getIllnessDetail(this, BaseApplication.BasePreferences.getUserID(), getIntent().getStringExtra("id"), false);
        }
    }

    /**
     * Failures leave the screen as it was, including a failed collect tap.
     */
    @Override
    public void initFail(String msg) {
    }
}
