/*
 * Collects and submits one tender project application. init starts two server lookups:
 * certification info, which holds the allowed areas, and the list of business numbers. Their
 * replies land in initSuccess and are kept in fields that the click handlers read later. The
 * project and the area are picked in child screens and come back through onActivityResult; the
 * date comes from a picker and the business number from a bottom list. Submit checks the fields in
 * a fixed order, stops at the first missing or invalid one, and otherwise sends everything through
 * the presenter; a "200" reply closes the screen.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.SortAreaItem;
import com.jalrovan.jxtechnology.conn.GetNnmCodePost;
import com.jalrovan.jxtechnology.conn.GetRenzInfoPost;
import com.jalrovan.jxtechnology.conn.TenderAddPost;
import com.jalrovan.jxtechnology.databinding.ActivityXiangmuAddBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.view.picktime.DatePickDialog;
import com.jalrovan.jxtechnology.view.picktime.bean.DateType;
import com.lxj.xpopup.XPopup;
import com.zcx.helper.bound.BoundView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目申请
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class XiangMuAddActivity extends BaseMvpActivity implements CommonView<Object> {

    /**
     * Result code for the area picker. The project picker uses the literal 101.
     */
    public static final int REQUEST_CODE_QUYU = 333;

    @PresenterVariable
    private CommonPresenter mPresenter;
    public ActivityXiangmuAddBinding binding;
    /**
     * Starts empty; submit refuses while it equals "", and only the project picker's result sets
     * it.
     */
    private String report_type_id = "";
    /**
     * Holds the amount text as it was before the latest edit, so the watcher can put it back.
     */
    private String discountStr;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.btn_commit)
    Button btn_commit;

    /**
     * Filled from the area picker's result and null until then; passed to submit as province, city
     * and district pairs.
     */
    private String oneCode, threeCode, twoCode, oneName, threeName, twoName;

    /**
     * Keeps the amount field to at most two digits after the decimal point by restoring the
     * previous text. Example: with "12.34" shown, typing 5 gives "12.345", a three-digit fraction,
     * so the text goes back to "12.34".
     */
    private TextWatcher discountWatch = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // Called before every change, including the restoring setText below, so it always
            // holds the text just before the newest edit.
            discountStr = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            String temp = s.toString().trim();
            // 保留两位小数
            if (!TextUtils.isEmpty(temp)) {
                Double num = 0.0;
                if (temp.toString().contains(".")) {
                    // The dot is escaped because split takes a regex. "12." splits into one part,
                    // since trailing empty strings are dropped, so it is not checked further.
                    String[] s2 = temp.split("\\.");
                    if (s2.length > 1) {
                        String s4 = s2[1];
                        if (!TextUtils.isEmpty(s4) && s4.length() > 2) {
                            // The setText triggers this watcher again, but the restored text has
                            // two or fewer decimals, so nothing more changes.
                            binding.editTbje.setText(discountStr);
                            try {
                                String s3 = binding.editTbje.getText().toString().trim();
                                // setText resets the cursor, so it is moved back to the end of the
                                // text.
                                binding.editTbje.setSelection(s3.length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    private GetRenzInfoPost.DataBean dataBean;

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(XiangMuAddActivity.this, R.layout.activity_xiangmu_add);
        title_factory1_tx.setText("项目申请");

        // Both replies arrive later in initSuccess. Until they do, the area and business-number
        // pickers only show the no-data toast.
        mPresenter.getRzInfo(this, true);
        mPresenter.GetNnmCodePost(this, false);

        // The result, an id and a report_name, comes back in onActivityResult under code 101.
        binding.tvTbxm.setOnClickListener(view -> {

            Intent intent = new Intent(XiangMuAddActivity.this, InitiateTaskActivity.class);
            startActivityForResult(intent, 101);
        });
        binding.tvYwbh.setOnClickListener(view -> {
            // Uses the list kept from the business-number reply; the chosen jh_num is written into
            // tvYwbh, which submit sends as text.
            if (nnmCodeList != null && nnmCodeList.size() > 0) {
                List<String> list = new ArrayList<>();
                for (GetNnmCodePost.NnmCode bean : nnmCodeList) {
                    list.add(bean.jh_num);
                }
                String[] s = new String[list.size()];
                list.toArray(s);
                // maxHeight(800) limits how tall the bottom list can grow.
                new XPopup.Builder(XiangMuAddActivity.this)
                        .maxHeight(800)
                        .asBottomList("请选择", s,
                                (position, text) -> {
                                    binding.tvYwbh.setText(text);
                                })
                        .show();
            } else {
                ToastUtils.showLong("暂无数据");
            }
        });

        binding.tvQy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(XiangMuAddActivity.this, SelectAreaActivity.class);
                // dataBean stays null until the certification reply arrives, so the picker cannot
                // be opened before then.
                if (dataBean == null) {
                    ToastUtils.showLong("暂无数据");
                    return;
                }
                // The area list comes from dataBean.tgqy and is cast to Serializable so it can go
                // in the Intent extra.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The checks run top to bottom, and only the first failure's toast is shown, so
                // the order decides which message the user sees.
                if (report_type_id.equals("")) {
                    ToastUtils.showShort("请选择投标项目");
                } else if (TextUtils.isEmpty(binding.editTbcp.getText().toString())) {
                    ToastUtils.showShort("请输入投标产品");
                } else if (TextUtils.isEmpty(binding.editTbcj.getText().toString())) {
                    ToastUtils.showShort("请输入投标厂家");
                } else if (TextUtils.isEmpty(binding.editTbje.getText().toString())) {
                    ToastUtils.showShort("请输入投标标底");
                } else if (!binding.editTbje.getText().toString().matches("\\d+\\.?\\d*|\\.\\d+")) {
                    ToastUtils.showShort("请输入正确的投标标底");
                } else if (TextUtils.isEmpty(binding.tvTbsj.getText().toString())) {
                    ToastUtils.showShort("请选择投标时间");
                } else if (TextUtils.isEmpty(binding.editXmjl.getText().toString())) {
                    ToastUtils.showShort("请输入地办经理");
                } else if (TextUtils.isEmpty(binding.editXmjldh.getText().toString())) {
                    ToastUtils.showShort("请输入地办经理手机号");
                } else if (TextUtils.isEmpty(binding.editSfzh.getText().toString())) {
                    ToastUtils.showShort("请输入地办经理身份证号");
                } else if (TextUtils.isEmpty(binding.editYjdz.getText().toString())) {
                    ToastUtils.showShort("请输入邮寄地址");
                } else if (TextUtils.isEmpty(binding.editSjrdh.getText().toString())) {
                    ToastUtils.showShort("请输入收件人电话");
                } else if (TextUtils.isEmpty(binding.tvYwbh.getText().toString())) {
                    ToastUtils.showShort("请选择业务编号");
                } else if (TextUtils.isEmpty(binding.editSjr.getText().toString())) {
                    ToastUtils.showShort("请输入收件人");
                } else if (TextUtils.isEmpty(binding.tvQy.getText().toString())) {
                    ToastUtils.showShort("请选择区域");
                } else if (TextUtils.isEmpty(binding.editSyb.getText().toString())) {
                    ToastUtils.showShort("请输入事业部");
                } else {
                    // The amount is sent as plain decimal text; the watcher above limits it to two
                    // decimals. Area codes and names are passed in province, city, district order.
                    mPresenter.TenderAddPost(XiangMuAddActivity.this, BaseApplication.BasePreferences.getUserID(), binding.editTbcp.getText().toString(), binding.editTbcj.getText().toString(), binding.editYjdz.getText().toString(), new BigDecimal(binding.editTbje.getText().toString()).toPlainString(), report_type_id, binding.tvTbsj.getText().toString(), binding.editXmjl.getText().toString(), binding.editXmjldh.getText().toString(), binding.editSjrdh.getText().toString(), binding.tvYwbh.getText().toString(), binding.editSjr.getText().toString(), oneCode, oneName, twoCode, twoName, threeCode, threeName, binding.editSyb.getText().toString(), binding.editSfzh.getText().toString(), true);
                }
            }
        });

        // The picker allows years within 5 of the current one. Its confirm callback formats the
        // date with the same yyyy-MM-dd pattern it displays, and submit sends that text as it is.
        binding.tvTbsj.setOnClickListener(v -> {
            DatePickDialog dialog = new DatePickDialog(XiangMuAddActivity.this, 1);
            //设置上下年分限制
            dialog.setYearLimt(5);
            //设置标题
            dialog.setTitle("请选择投标时间");
            //设置类型
            dialog.setType(DateType.TYPE_YMD);
            //设置消息体的显示格式，日期格式
            dialog.setMessageFormat("yyyy-MM-dd");
            //设置选择回调
            dialog.setOnChangeLisener(null);
            //设置点击确定按钮回调
            dialog.setOnSureLisener((date, dateType) -> {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                binding.tvTbsj.setText(simpleDateFormat.format(date));
            });
            dialog.show();


        });
        // Added last, so the two-decimal limit holds from the first character typed.
        binding.editTbje.addTextChangedListener(discountWatch);
    }

    @Override
    public void initSuccess(Object bean) {
        // Replies are told apart by type. The submit reply closes the screen only on code "200";
        // any other code shows the server's msg.
        if (bean instanceof TenderAddPost.Info) {
            TenderAddPost.Info info = (TenderAddPost.Info) bean;
            if (info.code.equals("200")) {
                ToastUtils.showShort("添加成功");
                finish();
            } else {
                ToastUtils.showShort(info.msg);
            }
        } else if (bean instanceof GetNnmCodePost.Info) {
            GetNnmCodePost.Info info = (GetNnmCodePost.Info) bean;
            if (info.code.equals("200")) {
                // The list is replaced only on "200"; otherwise the empty list from the field's
                // initialiser stays.
                nnmCodeList = info.data;
            }
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            // Stored whatever the reply code is, so it may be null; the area click handler checks
            // for that.
            dataBean = info.data;
        }
    }

    /**
     * Starts as an empty, non-null list, so the business-number click handler can read it before
     * any reply comes back.
     */
    private List<GetNnmCodePost.NnmCode> nnmCodeList = new ArrayList<>();

    /**
     * Failures are ignored: fields keep their previous values and nothing is shown.
     */
    @Override
    public void initFail(String code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the earlier choice in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // Both the id used by submit and the label shown come from the project
                    // picker's result.
                    report_type_id = data.getStringExtra("id");
                    String report_name = data.getStringExtra("report_name");
                    binding.tvTbxm.setText(report_name);
                    break;
                case REQUEST_CODE_QUYU:
                    String addr = data.getStringExtra("addr");
                    // The six area fields are replaced together, and only when the result carries
                    // an addr, so codes, names and the label stay in step.
                    if (addr != null) {
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        threeCode = data.getStringExtra("threeCode");
                        threeName = data.getStringExtra("threeName");
                        binding.tvQy.setText(addr);
                    }
                    break;
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_xiangmu_add;
    }
}
