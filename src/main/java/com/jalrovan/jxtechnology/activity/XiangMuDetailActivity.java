/*
 * Shows one tender application as read-only text. init sends the stored user ID and the "id" extra
 * from the starting Intent to the presenter. The reply in initSuccess fills each bound text view
 * from the matching field. The reason row is shown only when descs has text. A reply whose code is
 * not "200" shows its msg and fills nothing.
 */
package com.jalrovan.jxtechnology.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.TenderDetailPost;
import com.jalrovan.jxtechnology.databinding.ActivityXiangmuDetailBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.view.wheelview.Common;
import com.zcx.helper.bound.BoundView;

/**
 * 项目详情
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class XiangMuDetailActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    public ActivityXiangmuDetailBinding binding;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // Each text view filled below is reached through this binding.
        binding = DataBindingUtil.setContentView(XiangMuDetailActivity.this, R.layout.activity_xiangmu_detail);
        title_factory1_tx.setText("项目详情");

        // Both the stored user ID and the "id" extra from the starting Intent are sent with the
        // request.
        mPresenter.getTenderDetailPost(this, BaseApplication.BasePreferences.getUserID(), getIntent().getStringExtra("id"), true);

    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof TenderDetailPost.Info) {
            TenderDetailPost.Info info = (TenderDetailPost.Info) bean;
            if (info.code.equals("200")) {

                TenderDetailPost.TenderDetail data = info.data;
                binding.tvTbxm.setText(data.report_name);
                binding.tvTbcp.setText(data.tender_name);

                binding.tvTbcj.setText(data.tender_cp_name);
                binding.tvTbje.setText(data.t_amount);
                // apply_time arrives as numeric text and is parsed to a long before
                // Common.dateTimeFromTimeStr formats it.
                binding.tvTbsj.setText(Common.dateTimeFromTimeStr(Long.parseLong(data.apply_time)));
                binding.tvYjdz.setText(data.t_address);
                binding.tvXmjl.setText(data.xmjl);
                binding.tvXmjldh.setText(data.phone_one);
                binding.tvSjrdh.setText(data.phone_two);
                binding.tvZbbd.setText(data.z_amount);
                binding.tvYwbm.setText(data.jh_num);
                // The reason row is set both ways, so it shows only when descs has text.
                if (!TextUtils.isEmpty(data.descs)) {
                    binding.tvJsyy.setText(data.descs);
                    binding.layoutJsyy.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutJsyy.setVisibility(View.GONE);
                }
                binding.tvSyb.setText(data.division);
                binding.tvSjr.setText(data.recipient);
                // Example: pro_name "A", city_name "B" and area_name "C" are shown as "A B C".
                binding.tvQy.setText(data.pro_name+" "+data.city_name+" "+data.area_name);
                binding.tvSfzh.setText(data.idcard);
                binding.tvZbz.setText(data.zb_name);
                binding.tvFwxm.setText(data.subject);

            } else {
                ToastUtils.showShort(info.msg);

            }
        }
    }


    /**
     * Failures are ignored, so the views keep the layout's default text.
     */
    @Override
    public void initFail(String code) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_xiangmu_detail;
    }

}
