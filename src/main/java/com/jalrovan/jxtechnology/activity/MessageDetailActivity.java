/*
 * Loads one message and shows its title, creation time and content. init sends the "id" extra (0
 * if absent) with the logged-in user's id to the presenter. The reply arrives in initSuccess, and
 * on failure nothing is shown or changed.
 */
package com.jalrovan.jxtechnology.activity;

import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.GetMessageDetailPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

/**
 * 消息详情：消息 id 由 "id"（int）传入
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class MessageDetailActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_title)
    private TextView tv_title;
    @BoundView(R.id.tv_time)
    private TextView tv_time;
    @BoundView(R.id.tv_content)
    private TextView tv_content;

    @Override
    protected int getContentView() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("消息详情");
        mPresenter.getMessageDetail(this, getIntent().getIntExtra("id", 0), BaseApplication.BasePreferences.getUserID(), true);
    }

    @Override
    public void initSuccess(Object bean) {
        // Replies of any other type are ignored.
        if (bean instanceof GetMessageDetailPost.Info) {
            GetMessageDetailPost.Info info = (GetMessageDetailPost.Info) bean;
            tv_title.setText(info.data.title);
            tv_time.setText(info.data.create_time);
            tv_content.setText(info.data.content);
        }
    }

    @Override
    public void initFail(String code) {

    }
}
