/*
 * Edits or shows one feedback entry, made up of patient, visit date and feedback text, for a
 * report task. init reads the intent extras: an "id" extra fetches a saved entry through the
 * presenter, and isOnlyLook turns off date picking, submitting and draft saving. In edit mode a
 * draft is kept in preferences as JSON: showData restores it on open, setData writes it when
 * leaving by back, and a valid submit clears it before sending. Replies reach initSuccess, which
 * either closes the screen after a submit or fills the fields from a fetched entry.
 */
package com.jalrovan.jxtechnology.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.AddTaskLogPost;
import com.jalrovan.jxtechnology.conn.GetTaskLogPost;
import com.jalrovan.jxtechnology.databinding.ActivityXxfkItemBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.view.picktime.DatePickDialog;
import com.jalrovan.jxtechnology.view.picktime.OnSureLisener;
import com.jalrovan.jxtechnology.view.picktime.bean.DateType;
import com.jalrovan.jxtechnology.view.wheelview.Common;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *
 * 通知反馈子项(46)
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class XxfkItemActivity extends BaseMvpActivity implements CommonView<Object> {

    public ActivityXxfkItemBinding binding;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;


    @PresenterVariable
    private CommonPresenter mPresenter;

    private String item_id;

    private String report_type_id;

    private String reports_id;

    private boolean isOnlyLook;          //是否是只看不编辑

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_xxfk_item;
    }

    @Override
    public void init() {
        // The activity's content is replaced with the bound layout, and all form fields are then
        // read and written through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xxfk_item);

        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

        // An id means an existing entry is shown. It is fetched by that id, and initSuccess fills
        // the fields from the GetTaskLogPost reply.
        if (getIntent().hasExtra("id")) {
            item_id = getIntent().getStringExtra("id");
            binding.btnCommit.setVisibility(View.INVISIBLE);
            mPresenter.GetTaskLogPost(this, item_id, true);
        }

        title_factory1_tx.setText(getIntent().getStringExtra("title"));

        report_type_id = getIntent().getStringExtra("report_type_id");

        reports_id = getIntent().getStringExtra("reports_id");

        initRefreshLayout();

        initData();

        // The stored draft is restored only when editing.
        if (!isOnlyLook) {
            showData();
        }
    }

    private void initData() {
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // This runs after the "id" branch in init, so this visibility is the one that holds: GONE
        // in view-only mode and VISIBLE otherwise.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        if (!isOnlyLook)
            mPresenter.GetReportsTypePost(this, report_type_id, true);

        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());

        binding.tvSfsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In view-only mode, tapping the date does nothing.
                if (isOnlyLook) return;

                //创建日期选择对话框
                DatePickDialog dialog = new DatePickDialog(XxfkItemActivity.this, 1);
                //设置上下年分限制
                dialog.setYearLimt(5);
                //设置标题
                dialog.setTitle("选择时间");
                //设置类型
                dialog.setType(DateType.TYPE_YMD);
                //设置消息体的显示格式，日期格式
                dialog.setMessageFormat("yyyy-MM-dd");
                //设置选择回调
                dialog.setOnChangeLisener(null);
                //设置点击确定按钮回调
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date, int i) {
                        // This uses the same pattern as the dialog's message format. The resulting
                        // year-month-day text is what the submit sends and what the draft saves.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        binding.tvSfsj.setText(sdf.format(date));
                    }
                });
                dialog.show();
            }
        });

        binding.btnCommit.setOnClickListener(view -> {
            if (isOnlyLook) return;

            // The checks run in the order patient, time, content. Only the first empty field is
            // reported, and nothing is sent.
            if (binding.editSfhz.getText().toString().isEmpty()) {
                UtilToast.show("请输入受访患者");
            } else if (binding.tvSfsj.getText().toString().isEmpty()) {
                UtilToast.show("请选择受访时间");
            } else if (binding.editFknr.getText().toString().isEmpty()) {
                UtilToast.show("请输入反馈内容");
            } else {
                //提交后 清除数据
                BaseApplication.BasePreferences.setRw_46_item("");

                // The draft was cleared just above, before this call, whatever the reply turns out
                // to be. The arguments are user ID, reports_id, patient, time, content and
                // report_type_id.
                mPresenter.addBlsjItemTaskLogPost(this, BaseApplication.BasePreferences.getUserID(),
                        reports_id, binding.editSfhz.getText().toString(),
                        binding.tvSfsj.getText().toString(),
                        binding.editFknr.getText().toString(), report_type_id, true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // In edit mode the current fields are saved as the draft after the default back handling,
        // and finish is also called explicitly.
        if (!isOnlyLook)
            setData();
        finish();
    }

    private void setData() {
        // Only fields that are not empty are copied into the bean before it is stored as JSON. The
        // submit path clears this same key by storing an empty string.
        GetTaskLogPost.Bean object = new GetTaskLogPost.Bean();
        if (!TextUtils.isEmpty(binding.editSfhz.getText().toString())) {
            object.c_name = binding.editSfhz.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.tvSfsj.getText().toString())) {
            object.input_time = binding.tvSfsj.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editFknr.getText().toString())) {
            object.descs = binding.editFknr.getText().toString();
        }

        BaseApplication.BasePreferences.setRw_46_item(new Gson().toJson(object));
    }

    /**
     * 获取记忆的保存
     */
    private void showData() {
        // An empty stored string means there is no draft. Otherwise each non-empty field of the
        // parsed bean overwrites its view, so a partial draft restores partially.
        String rw_46 = BaseApplication.BasePreferences.getRw_46_item();
        if (!TextUtils.isEmpty(rw_46)) {
            GetTaskLogPost.Bean object = new Gson().fromJson(rw_46, GetTaskLogPost.Bean.class);
            if (!TextUtils.isEmpty(object.c_name)) {
                binding.editSfhz.setText(object.c_name);
            }
            if (!TextUtils.isEmpty(object.input_time)) {
                binding.tvSfsj.setText(object.input_time);
            }
            if (!TextUtils.isEmpty(object.descs)) {
                binding.editFknr.setText(object.descs);
            }
        }
    }

    @Override
    public void initSuccess(Object bean) {
        // A submit reply shows a toast and closes the screen, while a fetch reply fills the form.
        if (bean instanceof AddTaskLogPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetTaskLogPost.Info) {
            GetTaskLogPost.Info info = (GetTaskLogPost.Info) bean;
            // input_time comes as a number in string form and is formatted by
            // Common.dateTimeFromTimeStr. Long.parseLong throws NumberFormatException on text that
            // is not a valid long.
            binding.tvSfsj.setText(Common.dateTimeFromTimeStr(Long.parseLong(info.data.input_time)));
            binding.editSfhz.setText(info.data.c_name);
            binding.editFknr.setText(info.data.descs);
        }
    }

    @Override
    public void initFail(String msg) {

    }

    private void initRefreshLayout() {
    }
}
