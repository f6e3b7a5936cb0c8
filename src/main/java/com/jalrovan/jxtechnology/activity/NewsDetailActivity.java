/*
 * Shows one article, taken by the "id" intent extra, as a web page with a list of recommended
 * items and share, collect and like counts. init starts the detail request, and initSuccess fills
 * the views when AcademicPromotionDetailPost.Info comes back. Like and collect taps post
 * ZanCollectPost, and a reply with code "200" fetches the detail again to refresh counts and
 * selection. Share taps fetch share data first, and its arrival opens the OnekeyShare panel.
 * Tapping a recommended item closes this screen and opens a new one for that item.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.adapter.NewsItemAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.NewsItem;
import com.jalrovan.jxtechnology.conn.AcademicPromotionDetailPost;
import com.jalrovan.jxtechnology.conn.ShareDetailPost;
import com.jalrovan.jxtechnology.conn.ZanCollectPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.view.X5WebView;
import com.mob.MobSDK;
import com.zcx.helper.bound.BoundView;

@CreatePresenter(presenter = CommonPresenter.class)
public class NewsDetailActivity extends BaseMvpActivity implements CommonView<Object>,
        View.OnClickListener {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    @BoundView(R.id.web_content)
    private X5WebView webView;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.img_zan)
    private ImageView img_zan;

    @BoundView(R.id.img_collect)
    private ImageView img_collect;

    @BoundView(R.id.tv_share_num)
    private TextView tv_share_num;

    @BoundView(R.id.tv_collect_num)
    private TextView tv_collect_num;

    @BoundView(R.id.tv_zan_num)
    private TextView tv_zan_num;

    @BoundView(R.id.layout_bottom_share)
    LinearLayout layout_bottom_share;

    @BoundView(R.id.right_image_button)
    private LinearLayout right_image_button;

    private NewsItemAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(NewsDetailActivity.this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // Reports the privacy policy grant to MobSDK before any share panel is shown.
        MobSDK.submitPolicyGrantResult(true, null);
        title_factory1_tx.setText(getIntent().getStringExtra("title"));

        right_image_button.setVisibility(View.VISIBLE);
        // The anonymous manager always reports that vertical scrolling is possible.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new NewsItemAdapter(R.layout.item_home_jingxuan);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new NewsItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(NewsItem item) {
                // Finishing first means each recommended item replaces this screen instead of
                // stacking more detail screens.
                NewsDetailActivity.this.finish();
                startActivity(new Intent(NewsDetailActivity.this, NewsDetailActivity.class)
                        .putExtra("id", item.id)
                        .putExtra("title", item.title));
            }
        });
        // Kept hidden until the detail arrives; initSuccess makes it visible and loads the
        // article's own address.
        webView.setVisibility(View.GONE);
        webView.loadUrl("https://www.baidu.com/");
        initWebView();
        initListener();
        // The last argument is true here and false in the refresh after a like or collect.
        mPresenter.getAcademicPromotionDetail(this, BaseApplication.BasePreferences.getUserID(), getIntent().getStringExtra("id"), true);
    }

    private void initWebView() {
        webView.setHorizontalScrollBarEnabled(false);
        // A fully transparent background lets the layout behind the web page show through.
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        webView.getBackground().setAlpha(0);
    }

    private void initListener() {
        right_image_button.setOnClickListener(this);
        img_collect.setOnClickListener(this);
        img_zan.setOnClickListener(this);
        layout_bottom_share.setOnClickListener(this);
    }


    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof AcademicPromotionDetailPost.Info) {
            AcademicPromotionDetailPost.Info info = (AcademicPromotionDetailPost.Info) bean;
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(info.data.res.web);
            mAdapter.setNewData(info.data.tj);
            tv_share_num.setText(info.data.res.share);
            // Collect and like counts are numbers turned into text, while the share count is set
            // as it arrives.
            tv_collect_num.setText(info.data.res.collect.num + "");
            tv_zan_num.setText(info.data.res.zan.num + "");
            // An iss value of 1 marks the item as collected or liked, which sets the icon's
            // selected state; any other value clears it.
            img_collect.setSelected(info.data.res.collect.iss == 1);
            img_zan.setSelected(info.data.res.zan.iss == 1);
        } else if (bean instanceof ZanCollectPost.Info) {
            // Only code "200" triggers the refresh; any other reply leaves counts and icons
            // unchanged.
            if (((ZanCollectPost.Info) bean).code.equals("200")) {
                mPresenter.getAcademicPromotionDetail(this, BaseApplication.BasePreferences.getUserID(), getIntent().getStringExtra("id"), false);
            }
        } else if (bean instanceof ShareDetailPost.Info) {
            ShareDetailPost.Info info = (ShareDetailPost.Info) bean;
            OnekeyShare oks = new OnekeyShare();
            // 关闭sso授权
            oks.disableSSOWhenAuthorize();

            // 分享标题
            oks.setTitle(info.data.title);
            oks.setTitleUrl("http://sharesdk.cn");
            // 分享文本
            oks.setText(info.data.miaosu);
            oks.setImageUrl(info.data.img);
            oks.setUrl(info.data.web);
            oks.setComment("【示例】");
            oks.setSite(getString(R.string.app_name));
            oks.setSiteUrl(info.data.web);

            // For the two WeChat platform names checked here, the share is forced to a web page
            // type and given the article image again.
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                    if ("Wechat".equals(platform.getName())) {
                        // 微信单独处理
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                        paramsToShare.setImageUrl(info.data.img);
                    }
                    if ("WechatMoments".equals(platform.getName())) {
                        // 朋友圈单独处理
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                        paramsToShare.setImageUrl(info.data.img);
                    }
                }
            });

            oks.show(this);
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_image_button:
            // The title bar button and the bottom bar both request share data for the same id.
            case R.id.layout_bottom_share:
                mPresenter.share(this, getIntent().getStringExtra("id"), true);
                break;
            case R.id.img_collect:
                // The last argument tells the two actions apart, with "1" for collect and "2" for
                // like below.
                mPresenter.ZanOrCollect(this, BaseApplication.BasePreferences.getUserID(), "1",
                        getIntent().getStringExtra("id"), "1", true);
                break;

            case R.id.img_zan:
                mPresenter.ZanOrCollect(this, BaseApplication.BasePreferences.getUserID(), "1",
                        getIntent().getStringExtra("id"), "2", true);
                break;

        }
    }
}
