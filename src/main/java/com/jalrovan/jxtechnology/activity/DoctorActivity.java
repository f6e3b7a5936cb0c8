/*
 * Lets the user pick a company through SelectDzqyActivity and shows the chosen name. The pick
 * screen is started with REQUEST_CODE_DZQY. onActivityResult shows its "checkNameStr" extra only
 * when that code comes back with RESULT_OK, so a cancelled pick leaves the label as it was.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.zcx.helper.bound.BoundView;

/**
 * 医生：经 SelectDzqyActivity 选择代征企业并显示所选名称
 */
public class DoctorActivity extends BaseMvpActivity {

    public static final int REQUEST_CODE_DZQY = 100;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.tv_dzqy)
    private TextView tv_dzqy;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_doctor;
    }

    @Override
    public void init() {
        title_factory1_tx.setText("医生");

        tv_dzqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(DoctorActivity.this, SelectDzqyActivity.class), REQUEST_CODE_DZQY);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checking both the result code and the request code keeps other screens' results, and
        // cancelled picks that may carry a null intent, out of this branch.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_DZQY) {
            tv_dzqy.setText(data.getStringExtra("checkNameStr"));
        }
    }
}
