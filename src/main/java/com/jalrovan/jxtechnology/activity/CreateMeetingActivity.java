/*
 * Collects a meeting form and sends it with createMeet. init loads the task projects through
 * getMeet into proList for the project picker. Each picker writes its chosen code into a String
 * field (kstime, isqun, rwtype, rwpro), and the submit check reads these back, with an empty
 * string meaning nothing was chosen. Choosing the share group shows the task fields and makes them
 * required. Pictures are uploaded as they are picked, their addresses are collected in picImages,
 * and both kinds of reply come back through initSuccess, told apart by type.
 */
package com.jalrovan.jxtechnology.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.adapter.GridImageAdapter;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.YxsMedicineItem;
import com.jalrovan.jxtechnology.conn.CreateMeetingPost;
import com.jalrovan.jxtechnology.conn.GetMeetingPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.AliYunUpdatePic;
import com.jalrovan.jxtechnology.view.picktime.DatePickDialog;
import com.jalrovan.jxtechnology.view.picktime.bean.DateType;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建会议：标题、主讲人、时间、人数、地址和群类型；创建分享群时还要任务标题、类型、项目（getMeet）、
 * 描述和参考文件（图片传到 OSS 后以逗号连接的地址），经 createMeet 提交
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class CreateMeetingActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.edit_title)
    private EditText edit_title;
    @BoundView(R.id.edit_speaker)
    private EditText edit_speaker;
    @BoundView(R.id.tv_time)
    private TextView tv_time;
    @BoundView(R.id.edit_num)
    private EditText edit_num;
    @BoundView(R.id.edit_area)
    private EditText edit_area;
    @BoundView(R.id.tv_isqun)
    private TextView tv_isqun;
    @BoundView(R.id.layout_task)
    private LinearLayout layout_task;
    @BoundView(R.id.edit_rwtitle)
    private EditText edit_rwtitle;
    @BoundView(R.id.tv_rwtype)
    private TextView tv_rwtype;
    @BoundView(R.id.tv_rwpro)
    private TextView tv_rwpro;
    @BoundView(R.id.edit_rwdes)
    private EditText edit_rwdes;
    @BoundView(R.id.recyclerView_pic)
    private RecyclerView recyclerView_pic;
    @BoundView(R.id.btn_commit)
    private Button btn_commit;

    /**
     * Request code passed to initChooseMorePic and matched again in onActivityResult.
     */
    public static final int CHOOSE_PIC_REQUEST = 1301;

    /** isqun：0 创建分享群，1 创建讨论群 */
    private static final String[] QUN = {"创建分享群", "创建讨论群"};
    /** rwtype：1 每日上报，2 每周上报，4 每月上报，8 每季上报，16 每年上报 */
    private static final String[] RW_TYPE = {"每日上报", "每周上报", "每月上报", "每季上报", "每年上报"};
    /**
     * Index-aligned with RW_TYPE: picking the third entry, 每月上报, sends "4".
     */
    private static final String[] RW_TYPE_VALUE = {"1", "2", "4", "8", "16"};

    /** 会议开始时间，秒级时间戳 */
    private String kstime = "";
    /**
     * Index of the chosen QUN entry as a string, either "0" or "1"; it stays empty until a choice
     * is made.
     */
    private String isqun = "";
    private String rwtype = "";
    /**
     * id of the picked YxsMedicineItem from proList, not its title.
     */
    private String rwpro = "";

    /**
     * Filled by the getMeet reply and read by the project picker; if that request fails it stays
     * empty, and the picker only shows a toast.
     */
    private List<YxsMedicineItem> proList = new ArrayList<>();
    /**
     * Holds uploaded pictures; each LocalMedia carries the returned remote address in its path,
     * not a local file.
     */
    private List<LocalMedia> picImages = new ArrayList<>();
    private GridImageAdapter picAdapter;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_create_meeting;
    }

    @Override
    public void init() {
        title_factory1_tx.setText("创建会议");
        picAdapter = initChooseMorePic(recyclerView_pic, picImages, CHOOSE_PIC_REQUEST, 9);
        tv_time.setOnClickListener(this);
        tv_isqun.setOnClickListener(this);
        tv_rwtype.setOnClickListener(this);
        tv_rwpro.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        mPresenter.getMeet(this, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                DatePickDialog dialog = new DatePickDialog(this, 1);
                dialog.setYearLimt(5);
                dialog.setTitle("选择时间");
                dialog.setType(DateType.TYPE_YMD);
                dialog.setMessageFormat("yyyy-MM-dd");
                dialog.setOnChangeLisener(null);
                dialog.setOnSureLisener((date, position) -> {
                    // Milliseconds are divided by 1000 with integer division, so 1,000,000,000,500
                    // ms becomes "1000000000".
                    kstime = date.getTime() / 1000 + "";
                    // The label shows only the day in yyyy-MM-dd, while kstime holds the picked
                    // instant in seconds.
                    tv_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                });
                dialog.show();
                break;
            case R.id.tv_isqun:
                new AlertDialog.Builder(this).setItems(QUN, (d, which) -> {
                    isqun = which + "";
                    tv_isqun.setText(QUN[which]);
                    // which is 0 for the share group, so only that choice shows the task section.
                    layout_task.setVisibility(which == 0 ? View.VISIBLE : View.GONE);
                }).show();
                break;
            case R.id.tv_rwtype:
                new AlertDialog.Builder(this).setItems(RW_TYPE, (d, which) -> {
                    rwtype = RW_TYPE_VALUE[which];
                    tv_rwtype.setText(RW_TYPE[which]);
                }).show();
                break;
            case R.id.tv_rwpro:
                // Checked before the dialog is built, because an empty title array would give a
                // dialog with nothing to pick.
                if (proList.size() == 0) {
                    UtilToast.show("暂无任务项目");
                    return;
                }
                String[] titles = new String[proList.size()];
                for (int i = 0; i < proList.size(); i++) {
                    titles[i] = proList.get(i).title;
                }
                new AlertDialog.Builder(this).setItems(titles, (d, which) -> {
                    // which indexes titles, which was built from proList in the same order, so it
                    // maps back to the same item.
                    rwpro = proList.get(which).id;
                    tv_rwpro.setText(titles[which]);
                }).show();
                break;
            case R.id.btn_commit:
                // Checks run in form order and stop at the first gap, so only one toast shows at a
                // time.
                if (TextUtils.isEmpty(edit_title.getText().toString().trim())) {
                    UtilToast.show("请输入会议标题");
                    return;
                }
                if (TextUtils.isEmpty(edit_speaker.getText().toString().trim())) {
                    UtilToast.show("请输入主讲人");
                    return;
                }
                if (TextUtils.isEmpty(kstime)) {
                    UtilToast.show("请选择会议时间");
                    return;
                }
                if (TextUtils.isEmpty(edit_num.getText().toString().trim())) {
                    UtilToast.show("请输入参会人数");
                    return;
                }
                if (TextUtils.isEmpty(edit_area.getText().toString().trim())) {
                    UtilToast.show("请输入会议地址");
                    return;
                }
                if (TextUtils.isEmpty(isqun)) {
                    UtilToast.show("请选择群类型");
                    return;
                }
                // 任务只在创建分享群时有效，讨论群不发送
                boolean isShare = isqun.equals("0");
                if (isShare) {
                    if (TextUtils.isEmpty(edit_rwtitle.getText().toString().trim())) {
                        UtilToast.show("请输入任务标题");
                        return;
                    }
                    if (TextUtils.isEmpty(rwtype)) {
                        UtilToast.show("请选择任务类型");
                        return;
                    }
                    if (TextUtils.isEmpty(rwpro)) {
                        UtilToast.show("请选择任务项目");
                        return;
                    }
                    if (TextUtils.isEmpty(edit_rwdes.getText().toString().trim())) {
                        UtilToast.show("请输入任务描述");
                        return;
                    }
                }
                // Trimmed texts are sent, so surrounding spaces never reach the request.
                // getPicStrByList turns picImages into the single string sent for the reference
                // files.
                mPresenter.createMeet(this, edit_title.getText().toString().trim(), edit_speaker.getText().toString().trim(),
                        kstime, edit_num.getText().toString().trim(), edit_area.getText().toString().trim(), isqun,
                        isShare ? edit_rwtitle.getText().toString().trim() : "", isShare ? rwtype : "",
                        isShare ? rwpro : "", isShare ? edit_rwdes.getText().toString().trim() : "",
                        isShare ? getPicStrByList(picImages) : "", true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CHOOSE_PIC_REQUEST) {
            // 每张图分别上传，上传成功的地址加入列表；失败时回调的是空字符串，不加入
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // The callback's work is posted with runOnUiThread, so picImages and the adapter
                // change only on the main thread.
                getTstTokenUploadPic(AliYunUpdatePic.JX_R_TASK_TYPE, getBitmapByPath(media.getPath()), url -> runOnUiThread(() -> {
                    if (!TextUtils.isEmpty(url)) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(url);
                        picImages.add(localMedia);
                        // Each picture is appended when its own upload reports back, so the grid
                        // order follows the order in which uploads finish, not the order in which
                        // pictures were picked.
                        picAdapter.setList(picImages);
                        picAdapter.notifyDataSetChanged();
                    }
                }));
            }
        }
    }

    @Override
    public void initSuccess(Object data) {
        if (data instanceof GetMeetingPost.Info) {
            proList.clear();
            // A null data list leaves proList empty instead of failing.
            if (((GetMeetingPost.Info) data).data != null) {
                proList.addAll(((GetMeetingPost.Info) data).data);
            }
        } else if (data instanceof CreateMeetingPost.Info) {
            UtilToast.show("会议创建成功");
            // Closes the form once the server confirms; no result is set for the caller.
            finish();
        }
    }

    /**
     * Failures of either request are ignored; the form keeps its values so the user can submit
     * again.
     */
    @Override
    public void initFail(String msg) {
    }
}
