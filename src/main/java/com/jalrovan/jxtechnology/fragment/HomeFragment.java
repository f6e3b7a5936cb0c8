/*
 * Shows three article lists on the home screen, filled by one request. init() gives each
 * RecyclerView its own HomeNewsItemAdapter and wires the "more" button. Then it asks the
 * CommonPresenter for the home index. The presenter answers through initSuccess, which fills all
 * three adapters from one HomeIndexPost response. Tapping any article sends a logged-out user to
 * login; otherwise it opens the detail screen with the article's id and title. Failures are
 * ignored, so the lists keep whatever they showed.
 */
package com.jalrovan.jxtechnology.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.activity.AcademicPromotionDetailActivity;
import com.jalrovan.jxtechnology.activity.LoginActivity;
import com.jalrovan.jxtechnology.activity.TodayHotActivity;
import com.jalrovan.jxtechnology.adapter.HomeNewsItemAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpFragment;
import com.jalrovan.jxtechnology.bean.NewsItem;
import com.jalrovan.jxtechnology.conn.HomeIndexPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

/**
 * 首页：资源分享（tre，更多进入 TodayHotActivity）、学术推广（tg）、精选推荐（jx）三组文章
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class HomeFragment extends BaseMvpFragment implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.btn_hot_more)
    private TextView btn_hot_more;
    @BoundView(R.id.rv_tre)
    private RecyclerView rv_tre;
    @BoundView(R.id.rv_tg)
    private RecyclerView rv_tg;
    @BoundView(R.id.rv_jx)
    private RecyclerView rv_jx;

    private HomeNewsItemAdapter treAdapter;
    private HomeNewsItemAdapter tgAdapter;
    private HomeNewsItemAdapter jxAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        // The adapters must exist before the request below, because initSuccess writes to all
        // three.
        treAdapter = initList(rv_tre);
        tgAdapter = initList(rv_tg);
        jxAdapter = initList(rv_jx);
        btn_hot_more.setOnClickListener(v -> startActivity(new Intent(getActivity(), TodayHotActivity.class)));
        // The request is sent last, after every adapter and listener is in place.
        mPresenter.getHomeIndex(getActivity(), 1, true);
    }

    private HomeNewsItemAdapter initList(RecyclerView recyclerView) {
        // canScrollVertically returns false, so the list never scrolls itself and does not consume
        // vertical drags.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // All three lists use the same item layout and the same click behaviour.
        HomeNewsItemAdapter adapter = new HomeNewsItemAdapter(R.layout.item_home_jingxuan);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new HomeNewsItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(NewsItem item) {
                // A null or empty user id counts as logged out. In that case the article is not
                // opened.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    // The detail screen receives both the id and the title as extras named "id"
                    // and "title".
                    startActivity(new Intent(getActivity(), AcademicPromotionDetailActivity.class).putExtra("id", item.id).putExtra("title", item.title));
                }
            }
        });
        return adapter;
    }

    @Override
    public void initSuccess(Object bean) {
        // Responses of any other type are ignored.
        if (bean instanceof HomeIndexPost.Info) {
            HomeIndexPost.DataBean data = ((HomeIndexPost.Info) bean).data;
            // setNewData replaces each list's contents rather than appending, so a repeated
            // response does not duplicate items.
            treAdapter.setNewData(data.tre);
            tgAdapter.setNewData(data.tg);
            jxAdapter.setNewData(data.jx);
        }
    }

    @Override
    public void initFail(String code) {

    }
}
