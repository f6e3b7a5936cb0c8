/*
 * Shows one plan chosen by the "id" extra: its fields, optional contract and invoice sections with
 * a time and images, and a list of progress records. While the plan status is "1", the user can
 * also report progress. init wires the picture picker for picList and the commit button, then
 * requests the detail. initSuccess fills the screen from a PlanDetailPost reply, or, after a
 * SubmitSchedulePost reply, clears the form and requests the detail again so the new record
 * appears. onActivityResult adds picked images to picList, which pzscAdapter displays.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.adapter.GridImageAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.PullItem;
import com.jalrovan.jxtechnology.conn.PlanDetailPost;
import com.jalrovan.jxtechnology.conn.SubmitSchedulePost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.view.wheelview.Common;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 计划详情：extra "id" 为计划 id；显示计划、合同与发票、跟踪记录，执行中（status 1）的计划可提交进度（完成次数、说明、图片）
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class PlanDetailActivity extends BaseMvpActivity implements CommonView<Object> {

    /**
     * Request code shared by initChooseMorePic and onActivityResult, so the picker's result can be
     * told apart.
     */
    public static final int CHOOSE_PIC_REQUEST = 1301;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_ztitle)
    private TextView tv_ztitle;
    @BoundView(R.id.tv_status)
    private TextView tv_status;
    @BoundView(R.id.tv_yao)
    private TextView tv_yao;
    @BoundView(R.id.tv_ks)
    private TextView tv_ks;
    @BoundView(R.id.tv_num)
    private TextView tv_num;
    @BoundView(R.id.tv_wcnum)
    private TextView tv_wcnum;
    @BoundView(R.id.tv_number)
    private TextView tv_number;
    @BoundView(R.id.tv_price)
    private TextView tv_price;
    @BoundView(R.id.tv_create_time)
    private TextView tv_create_time;
    @BoundView(R.id.tv_wc_time)
    private TextView tv_wc_time;
    @BoundView(R.id.layout_het)
    private LinearLayout layout_het;
    @BoundView(R.id.tv_het_time)
    private TextView tv_het_time;
    @BoundView(R.id.recyclerView_het)
    private RecyclerView recyclerView_het;
    @BoundView(R.id.layout_fap)
    private LinearLayout layout_fap;
    @BoundView(R.id.tv_fap_time)
    private TextView tv_fap_time;
    @BoundView(R.id.recyclerView_fap)
    private RecyclerView recyclerView_fap;
    @BoundView(R.id.layout_record)
    private LinearLayout layout_record;
    @BoundView(R.id.layout_submit)
    private LinearLayout layout_submit;
    @BoundView(R.id.edit_wcnum)
    private EditText edit_wcnum;
    @BoundView(R.id.edit_des)
    private EditText edit_des;
    @BoundView(R.id.recyclerView_pic)
    private RecyclerView recyclerView_pic;
    @BoundView(R.id.btn_commit)
    private TextView btn_commit;

    /**
     * Plan id from the intent, used both to load the detail and to submit progress.
     */
    private String id;

    /**
     * Images chosen for the next submission; the picker adds to this list and a successful submit
     * clears it.
     */
    private List<LocalMedia> picList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_plan_detail;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("计划详情");

        id = getIntent().getStringExtra("id");

        // Binds the picture grid to picList with this request code, passing 9 as the last
        // argument.
        initChooseMorePic(recyclerView_pic, picList, CHOOSE_PIC_REQUEST, 9);

        btn_commit.setOnClickListener(v -> {
            // Only the completion count is required; the description and images may be empty.
            if (TextUtils.isEmpty(edit_wcnum.getText().toString())) {
                UtilToast.show("请输入完成次数");
            } else {
                List<File> files = new ArrayList<>();
                // Each chosen image is sent as a File built from its local path.
                for (LocalMedia media : picList) {
                    files.add(new File(media.getPath()));
                }
                // The count and description are sent as the typed strings; no numeric check is
                // made here.
                mPresenter.submitSchedule(this, id, edit_wcnum.getText().toString(), edit_des.getText().toString(), files, true);
            }
        });

        mPresenter.getPlanDetail(this, id, true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof PlanDetailPost.Info) {
            PlanDetailPost.DataBean data = ((PlanDetailPost.Info) bean).data;

            tv_ztitle.setText(data.ztitle);
            // Status codes: "1" 执行中, "2" 已完成, "0" 已撤回; any other value, including null, leaves the
            // field blank.
            tv_status.setText("1".equals(data.status) ? "执行中" : "2".equals(data.status) ? "已完成" : "0".equals(data.status) ? "已撤回" : "");
            tv_yao.setText(data.yaoid == null ? "" : data.yaoid.title);
            tv_ks.setText(data.classid == null ? "" : data.classid.title);
            tv_num.setText(data.num);
            tv_wcnum.setText(data.wcnum);
            tv_number.setText(data.number);
            tv_price.setText(data.price);
            tv_create_time.setText(timeText(data.create_time));
            tv_wc_time.setText(timeText(data.wc_time));

            // Each section is hidden when its object is absent and filled only when present.
            layout_het.setVisibility(data.het == null ? View.GONE : View.VISIBLE);
            if (data.het != null) {
                tv_het_time.setText(timeText(data.het.time));
                showPics(recyclerView_het, data.het.img);
            }
            layout_fap.setVisibility(data.fap == null ? View.GONE : View.VISIBLE);
            if (data.fap != null) {
                tv_fap_time.setText(timeText(data.fap.time));
                showPics(recyclerView_fap, data.fap.img);
            }

            // Old record rows are removed first, so a reload after submitting does not duplicate
            // them.
            layout_record.removeAllViews();
            if (data.record != null) {
                for (PullItem item : data.record) {
                    // Inflated against the container but not attached, so the item layout's params
                    // apply; addView attaches it below.
                    View view = LayoutInflater.from(this).inflate(R.layout.item_plan_record, layout_record, false);
                    ((TextView) view.findViewById(R.id.item_tv_wcnum)).setText("完成次数：" + item.wcnum);
                    ((TextView) view.findViewById(R.id.item_tv_time)).setText(timeText(item.time));
                    ((TextView) view.findViewById(R.id.item_tv_des)).setText(item.des);
                    showPics(view.findViewById(R.id.item_recyclerView), item.pic);
                    layout_record.addView(view);
                }
            }

            // The form is shown only while status is "1"; the reload after a submit checks this
            // again.
            layout_submit.setVisibility("1".equals(data.status) ? View.VISIBLE : View.GONE);
        } else if (bean instanceof SubmitSchedulePost.Info) {
            UtilToast.show("提交成功");
            edit_wcnum.setText("");
            edit_des.setText("");
            // picList is cleared in place and the grid adapter is notified, so the picker keeps
            // working on the same list.
            picList.clear();
            pzscAdapter.notifyDataSetChanged();
            // Reloads so the new record and the updated completion count appear.
            mPresenter.getPlanDetail(this, id, false);
        }
    }

    @Override
    public void initFail(String code) {

    }

    // 时间为秒，空时不显示
    private String timeText(String time) {
        // Empty or null shows nothing; any other text must be a whole number, because
        // Long.parseLong throws NumberFormatException otherwise.
        return TextUtils.isEmpty(time) ? "" : Common.dateTimeFromTimeStr(Long.parseLong(time));
    }

    // 只看的图片网格
    private void showPics(RecyclerView recyclerView, List<String> pics) {
        // Each server path is passed through isHaveHttp and wrapped in a LocalMedia so
        // GridImageAdapter can show it; a null list gives an empty grid.
        List<LocalMedia> list = new ArrayList<>();
        if (pics != null) {
            for (String pic : pics) {
                LocalMedia media = new LocalMedia();
                media.setPath(BaseApplication.isHaveHttp(pic));
                list.add(media);
            }
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // A new layout manager and adapter are set on each call, replacing those from an earlier
        // load.
        recyclerView.setAdapter(new GridImageAdapter(this, list, 0, list.size(), true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for this request code is used, and the results are added after
        // any images already chosen.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_PIC_REQUEST) {
            picList.addAll(PictureSelector.obtainMultipleResult(data));
            pzscAdapter.notifyDataSetChanged();
        }
    }
}
