/*
 * Shows the contact screen. init asks getContractus for the content, and initSuccess puts the
 * share image, the introduction and the phone number in place. The phone row dials whatever number
 * is currently shown, so it depends on that reply having arrived.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.ContractUsPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.GlideUtils;
import com.zcx.helper.bound.BoundView;

/**
 * 联系我们：介绍、图片和电话，点电话拨号
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class ContractUsActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.img_share)
    private ImageView img_share;
    @BoundView(R.id.tv_introduction)
    private TextView tv_introduction;
    @BoundView(R.id.layout_phone)
    private LinearLayout layout_phone;
    @BoundView(R.id.tv_phone)
    private TextView tv_phone;

    @Override
    protected int getContentView() {
        return R.layout.activity_contract_us;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("联系我们");
        layout_phone.setOnClickListener(v -> {
            // The number is read from the label, not from a stored field, so before a successful
            // reply the label is empty and a tap does nothing.
            String phone = tv_phone.getText().toString();
            if (!TextUtils.isEmpty(phone)) {
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission; the user still places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
        mPresenter.getContractus(this, true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ContractUsPost.Info) {
            ContractUsPost.DataBean data = ((ContractUsPost.Info) bean).data;
            // share_img passes through BaseApplication.isHaveHttp before the image is loaded.
            GlideUtils.showNetImage(this, img_share, BaseApplication.isHaveHttp(data.share_img));
            tv_introduction.setText(data.introduction);
            tv_phone.setText(data.phone);
        }
    }

    /**
     * Failures leave the labels empty, so the phone row does nothing when tapped.
     */
    @Override
    public void initFail(String code) {

    }
}
