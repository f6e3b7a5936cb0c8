/*
 * Message-centre screen that sets its title and places an XtxxFragment in the layout_content
 * container; the fragment supplies the actual list.
 */
package com.jalrovan.jxtechnology.activity;

import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.fragment.XtxxFragment;
import com.zcx.helper.bound.BoundView;

/**
 * 消息中心：系统消息列表（XtxxFragment），可删除、查看详情
 */
public class MessageActivity extends BaseMvpActivity {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @Override
    protected int getContentView() {
        return R.layout.activity_message;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("消息中心");
        // The fragment is added only while the container is empty, so after the activity is
        // recreated, init does not stack a second copy over the one the fragment manager restored.
        if (getSupportFragmentManager().findFragmentById(R.id.layout_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout_content, new XtxxFragment()).commit();
        }
    }
}
