/*
 * Screen for filling in, viewing and submitting a promotion report. init reads the "isOnlyLook"
 * flag and, when an "info" extra is present, fills the form from that ReportsInfo. It then
 * restores any draft kept in preferences. Pickers are opened with startActivityForResult, and
 * their answers come back in onActivityResult as product, institutions, region, providers and
 * pictures. Submitting validates the fields in a fixed order, clears the draft and sends
 * everything through CommonPresenter, whose replies arrive in initSuccess. Leaving through back
 * while editable serialises the form into the draft again.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.BizLocationManager;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.PartnerItem;
import com.jalrovan.jxtechnology.bean.SortAreaItem;
import com.jalrovan.jxtechnology.bean.SortDataItem;
import com.jalrovan.jxtechnology.bean.YxsMedicineItem;
import com.jalrovan.jxtechnology.conn.AddPicturesPost;
import com.jalrovan.jxtechnology.conn.GetFwqyInfoPost;
import com.jalrovan.jxtechnology.conn.GetFwsInfoPost;
import com.jalrovan.jxtechnology.conn.GetRenzInfoPost;
import com.jalrovan.jxtechnology.conn.ReportXslctgbfPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityYzxctgbfBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.AliYunUpdatePic;
import com.jalrovan.jxtechnology.utils.MyUtils;
import com.jalrovan.jxtechnology.view.wheelview.Common;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@CreatePresenter(presenter = {CommonPresenter.class})
public class YzxctgbfActivity extends BaseMvpActivity implements CommonView<Object> {
    public ActivityYzxctgbfBinding binding;  //绑定的view
    // Used for the certification lookup and the report submission; both replies come back through
    // initSuccess.
    @PresenterVariable
    private CommonPresenter mPresenter;
    // Last list returned by the product picker; only the checked entry in it becomes chooseCp.
    private List<SortDataItem> cplist=new ArrayList<>();
    // Institutions from the detail or the hospital picker, each with an isCheck flag; getYiyuanStr
    // sends only the checked ones.
    private List<PartnerItem> hoslist=new ArrayList<>();
    // Non-null only when the screen was opened with an "info" extra; its id is sent on submit and
    // stamped on drafts, with 0 standing for a new report.
    private ReportsInfo reportsInfo;
    // Texts of the selected purpose tags, in the order they were picked; getStrs joins them with
    // commas for submission and drafts.
    private List<String> chooseTgmd=new ArrayList<>();
    private List<LocalMedia> cjzpImages=new ArrayList<>();  //场景照片
    private List<LocalMedia> pzscImages=new ArrayList<>();  //凭证素材
    // Decides which list an AddPicturesPost result is appended to: 0 means scene photos, any other
    // value means voucher material.
    private int uploadPicType=0;
    private YxsMedicineItem chooseCp;
    // Ends up as the last checked institution; what is submitted comes from hoslist through
    // getYiyuanStr, not from this field.
    private PartnerItem chooseTgjg;
    // A non-null value means a region has been chosen, and submit checks for it; its title is only
    // the display text.
    private YxsMedicineItem choostTgqy;
    // Set from the ChooseFwqybsActivity result; only its name is shown on the form.
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    // Set from the ChooseFwsActivity result; only its name is shown on the form.
    private GetFwsInfoPost.FwsBean fwsBean;
    // These codes are matched by the cases in onActivityResult, where 901 and 902 are the
    // picture-selector results.
    public static final int REQUEST_CODE_QIYE =111;
    public static final int REQUEST_CODE_CHANPIN =222;
    public static final int REQUEST_CODE_QUYU =333;
    public static final int REQUEST_CODE_KESHI =555;
    public static final int REQUEST_CODE_YIYUAN =666;
    public static final int REQUEST_CODE_FWS =777;
    public static final int REQUEST_CODE_FWQY =888;

    // The four region fields are filled by the region picker, a detail report or a draft; setData
    // stores a region only when oneCode is non-empty.
    private String oneCode;//省编号
    private String oneName;//省名称
    private String twoCode;//市编号
    private String twoName;//市名称
    // Read again in initData when the "info" extra is present; when true, every click handler and
    // the tag toggles return early.
    private boolean isOnlyLook;//是否只读
    // tv_cpzz through tv_qt are the seven purpose tags; the visible text of each is the exact
    // value stored in chooseTgmd and matched by setMd.
    @BoundView(R.id.tv_cpzz)
    TextView tv_cpzz;
    @BoundView(R.id.tv_yxgt)
    TextView tv_yxgt;
    @BoundView(R.id.tv_dyft)
    TextView tv_dyft;
    @BoundView(R.id.tv_ppxc)
    TextView tv_ppxc;
    @BoundView(R.id.tv_kqfw)
    TextView tv_kqfw;
    @BoundView(R.id.tv_xxsj)
    TextView tv_xxsj;
    @BoundView(R.id.tv_qt)
    TextView tv_qt;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    // The two picture grids hold scene photos and voucher material, backed by cjzpImages and
    // pzscImages.
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    // Must be non-empty before submit; for a detail it falls back to the province from
    // BizLocationManager.
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;  //附件下载
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;

    // Runs the base setup first and then tints the status bar with the form colour.
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    // Order matters here: the picture lists are handed to their widgets before initData and
    // showData, both of which push restored lists into cjzpAdapter and pzscAdapter. showData runs
    // last, so draft values overwrite fields that initReportInfo set from a detail.
    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_yzxctgbf);  //绑定的layout
        isOnlyLook=getIntent().getBooleanExtra("isOnlyLook",false);  //判断是否是只读模式
        initCjzpWidget(recyclerView_cjzp,cjzpImages,isOnlyLook); //场景照片
        initPzscWidget(recyclerView_pzsc,pzscImages,isOnlyLook); //凭证素材
        initRefreshLayout();
        initData();
        if(!isOnlyLook){
            showData();//显示存储的数据
        }
    }
    // Loads the optional detail, hides the commit button in read-only mode, starts the
    // certification lookup and wires every click handler.
    private void initData(){
        if(getIntent().hasExtra("info")) {  //从详情过来的
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook=getIntent().getBooleanExtra("isOnlyLook",false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook?View.GONE:View.VISIBLE); //只读模式隐藏提交按钮
        // Asynchronous; the reply sets dataBean in initSuccess, and the region picker stays inert
        // until it has arrived.
        mPresenter.getRzInfo(this,true);
        // One Intent object is reused by every picker launch; each listener sets its own target
        // class and extras on it, and extras put by an earlier launch stay on it.
        Intent intent=new Intent();  //启用意图
        findViewById(R.id.layout_back).setOnClickListener(view -> onBackPressed());  //返回监听事件
        binding.tvGlcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isOnlyLook){return;}
                // Opens the product picker with type "dx" and flag 3; the reply is handled under
                // REQUEST_CODE_CHANPIN.
                intent.setClass(YzxctgbfActivity.this,SelectProductActivity.class);  //跳转到选择产品页面
                intent.putExtra("type","dx").putExtra("flag",3);
                startActivityForResult(intent,REQUEST_CODE_CHANPIN);
            }
        });//关联产品
        binding.tvTgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isOnlyLook){return;}
                // The hospital picker answers with a "list" of PartnerItem handled under
                // REQUEST_CODE_YIYUAN.
                intent.setClass(YzxctgbfActivity.this,HospitalListActivity.class);  //跳转到选择机构页面
                intent.putExtra("type","xx");
                startActivityForResult(intent,REQUEST_CODE_YIYUAN);
            }
        });//投放机构
        binding.tvCsqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){return;}
                // The allowed areas come from dataBean.tgqy of the certification reply, so when
                // that reply has not arrived the click does nothing.
                intent.setClass(YzxctgbfActivity.this,SelectAreaActivity.class);
                if(dataBean==null){return;}
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent,REQUEST_CODE_QUYU);
            }
        });//推广区域
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){return;}
                // The chosen provider comes back as the "selectFws" extra.
                intent.setClass(YzxctgbfActivity.this,ChooseFwsActivity.class);
                startActivityForResult(intent,REQUEST_CODE_FWS);
            }
        });//服务商
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){return;}
                // The chosen provider region comes back as the "selectFwqy" extra.
                intent.setClass(YzxctgbfActivity.this,ChooseFwqybsActivity.class);
                startActivityForResult(intent,REQUEST_CODE_FWQY);
            }
        });
        // Every tag click toggles that tag's text in chooseTgmd and swaps its colours, through
        // setTgjg.
        tv_cpzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgjg(tv_cpzz);
            }
        });
        tv_yxgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgjg(tv_yxgt);
            }
        });
        tv_dyft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgjg(tv_dyft);
            }
        });
        tv_ppxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgjg(tv_ppxc);
            }
        });
        tv_kqfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgjg(tv_kqfw);
            }
        });
        tv_xxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgjg(tv_xxsj);
            }
        });
        tv_qt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgjg(tv_qt);
            }
        });
        // Validates the fields one by one and shows a toast for the first one missing, so only one
        // problem is reported per tap. The request is sent only when every check passes.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){return;}
                if(binding.editTgzt.getText().toString().isEmpty()){
                    UtilToast.show("请输入推广主题");
                }else if(chooseCp==null){
                    UtilToast.show("请选择关联产品");
                }else if(binding.editXmya.getText().toString().isEmpty()){
                    UtilToast.show("请输入项目预案");
                }else if(chooseTgmd.size()==0){
                    UtilToast.show("请选择推广目的");
                }else if(choostTgqy==null){
                    UtilToast.show("请选择推广区域");
                }else if(TextUtils.isEmpty(binding.editXxdz.getText().toString())){
                    UtilToast.show("请输入详细地址");
                }else if(TextUtils.isEmpty(tv_location.getText().toString())){
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                }else if(choostTgqy==null){
                    UtilToast.show("请选择推广区域");
                }else if(binding.tvStartTime.getText().toString().isEmpty()){
                    UtilToast.show("请选择开始时间");
                }else if(binding.tvEndTime.getText().toString().isEmpty()){
                    UtilToast.show("请选择结束时间");
                }else if(!MyUtils.compare_date(binding.tvStartTime.getText().toString(),binding.tvEndTime.getText().toString())){
                    UtilToast.show("开始时间不能大于结束时间");
                }else if(binding.tvHtbh.getText().toString().isEmpty()){
                    UtilToast.show("请输入任务编号");
                }else if(edit_liuliang.getText().toString().isEmpty()){
                    UtilToast.show("请输入流量采集");
                }else if(binding.editFy.getText().toString().isEmpty()){
                    UtilToast.show("请输入费用");
                }else if(cjzpImages.isEmpty()){
                    UtilToast.show("请上传场景照片");
                }else if((edit_xmzj.getText().toString().isEmpty())){
                    UtilToast.show("请输入项目总结");
                }else {
                    BaseApplication.BasePreferences.setRw_11("");
                    String pzscPath="";
                    // Voucher material is optional, so an empty list is sent as an empty string
                    // rather than run through getPicStrByList.
                    if (pzscImages.isEmpty()){
                        pzscPath="";
                    }else{
                        pzscPath = getPicStrByList(pzscImages);
                    }
                    // Sends the user id, the literal type "11", the institution JSON from
                    // getYiyuanStr, the comma-joined purposes, the region codes and names, and the
                    // picture paths. The report id is 0 for a new report.
                    mPresenter.reportXslctgbf(YzxctgbfActivity.this, BaseApplication.BasePreferences.getUserID(),"11",
                            binding.editTgzt.getText().toString(),  //推广主题
                            chooseCp.id,  //关联产品id
                            chooseCp.title,  //关联产品名称
                            getYiyuanStr(),
                            binding.editTgmb.getText().toString(),  //推广目标
                            getStrs(chooseTgmd),  //推广目的
                            oneCode,
                            oneName,
                            twoCode,
                            twoName,
                            binding.tvStartTime.getText().toString(),  //预计开始时间
                            binding.tvEndTime.getText().toString(),  //预计结束时间
                            binding.tvHtbh.getText().toString(),
                            "",
                            "",
                            true,
                            reportsInfo==null?0:reportsInfo.id,//详情id
                            binding.editFy.getText().toString(),  //费用
                            getPicStrByList(cjzpImages),  //上传场景照片
                            pzscPath,  //上传凭证素材
                            tv_location.getText().toString(),
                            edit_xmzj.getText().toString(),
                            binding.editXxdz.getText().toString(),
                            (TextUtils.isEmpty(edit_bcjg.getText().toString()))? "" :edit_bcjg.getText().toString(),
                            edit_liuliang.getText().toString(),
                            binding.editXmya.getText().toString()
                            );

                }
            }
        });
    }
    // The draft is saved after super.onBackPressed and only when the form is editable. A read-only
    // visit therefore never touches the stored draft.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(!isOnlyLook){
            setData();
        }
        finish();
    }
    // Copies only the non-empty inputs into a fresh ReportsInfo and stores it as JSON under Rw_11.
    // Subject, times, task number, fee and location are not part of this draft, so showData cannot
    // bring them back.
    private void setData(){
        ReportsInfo inputData = new ReportsInfo();
        // The draft carries the report id, 0 for a new one, so that showData can tell whose draft
        // it is.
        inputData.id = reportsInfo == null ? 0 : reportsInfo.id;
        if(chooseCp!=null){
            inputData.product_id=chooseCp.id;  //关联产品id
            inputData.product_name=chooseCp.title;  //关联产品名称
        }
        if(!TextUtils.isEmpty(binding.editXmya.getText().toString())){
            inputData.desc=binding.editXmya.getText().toString();  //项目预案
        }
        if(!TextUtils.isEmpty(edit_bcjg.getText().toString())){
            inputData.supplement=edit_bcjg.getText().toString();  //补充结果
        }
        // The size check comes first because getStrs on an empty list would call substring(0, -1).
        if(chooseTgmd.size()>0){
            if(!TextUtils.isEmpty(getStrs(chooseTgmd))){
                inputData.attend_obj=getStrs(chooseTgmd);  //推广目的
            }
        }
        if(!TextUtils.isEmpty(binding.editTgmb.getText().toString())){
            inputData.target=binding.editTgmb.getText().toString();  //推广目标
        }
        if(!TextUtils.isEmpty(binding.editXxdz.getText().toString())){
            inputData.address=binding.editXxdz.getText().toString();  //详细地址
        }
        // Names and city fields are stored only together with a non-empty province code, as one
        // Region object.
        if(!TextUtils.isEmpty(oneCode)){
            ReportsInfo.Region  regionS = new ReportsInfo.Region();
            regionS.pro_code=oneCode; //省id
            regionS.pro_name=oneName; //省name
            regionS.city_code=twoCode; //市id
            regionS.city_name=twoName; //市name
            inputData.region=regionS ;  //region
        }
        if(!TextUtils.isEmpty(edit_liuliang.getText().toString())){
            inputData.col_num=edit_liuliang.getText().toString();  //流量采集
        }
        // Scene photos are saved as the comma-joined paths from getPicStrByList, which showData
        // splits again on commas.
        if((!TextUtils.isEmpty(getPicStrByList(cjzpImages)))){
            inputData.imgs=getPicStrByList(cjzpImages);  //场景照片
        }
        String pzscPath="";
        if (pzscImages.isEmpty()){
            pzscPath="";
        }else{
            pzscPath = getPicStrByList(pzscImages);
        }
        if(!TextUtils.isEmpty(pzscPath)){
            inputData.attachs=pzscPath;
        }
        if(!TextUtils.isEmpty(edit_xmzj.getText().toString())){
            inputData.task_summary=edit_xmzj.getText().toString();  //项目总结
        }

        // Overwrites any earlier draft, so only one draft exists at a time for this form.
        BaseApplication.BasePreferences.setRw_11(new Gson().toJson(inputData));
    }
    // Restores the single draft from Rw_11 into the form and the selection fields. Fields left
    // blank at save time are absent from the JSON, come back null, and setText(null) shows them as
    // empty.
    private void showData(){
        String dataStr=BaseApplication.BasePreferences.getRw_11();
        if (!TextUtils.isEmpty(dataStr)){
            ReportsInfo inputData = new Gson().fromJson(dataStr, ReportsInfo.class);
            // A draft is applied only when its id is 0 or matches the open report. Example: a
            // draft saved from a new form (id 0) also fills report 42; a draft from report 42 is
            // skipped on a new form (42 ≠ 0) but applied when report 42 is reopened.
            if (inputData.id != 0 && inputData.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;
            if(!TextUtils.isEmpty(inputData.product_id)){
                chooseCp=new YxsMedicineItem();
                chooseCp.id=inputData.product_id;
                chooseCp.title=inputData.product_name;
                binding.tvGlcp.setText(inputData.product_name);
            }
            binding.editXmya.setText(inputData.desc);
            edit_bcjg.setText(inputData.supplement);
            // setMd rebuilds chooseTgmd and recolours the tags; a null or empty value leaves both
            // as they were.
            setMd(inputData.attend_obj);
            binding.editTgmb.setText(inputData.target);
            // The rebuilt region title is the province name followed directly by the city name,
            // e.g. oneName "A" and twoName "B" give "AB".
            if(inputData.region!=null){
                oneCode=inputData.region.pro_code==null?"":inputData.region.pro_code;
                oneName=inputData.region.pro_name==null?"":inputData.region.pro_name;
                twoCode=inputData.region.city_code==null?"":inputData.region.city_code;
                twoName=inputData.region.city_name==null?"":inputData.region.city_name;
                choostTgqy=new YxsMedicineItem();
                choostTgqy.title=oneName+twoName;
                choostTgqy.isCheck=true;
                binding.tvCsqy.setText(choostTgqy.title);
            }
            edit_liuliang.setText(inputData.col_num);
            String zjStr=TextUtils.isEmpty(inputData.task_summary)?"":inputData.task_summary;
            edit_xmzj.setText(zjStr);
            // Each comma-separated path becomes a LocalMedia in a new list, and setList is called
            // because the field now points at a different list object from the one first given to
            // the widget.
            if ((!TextUtils.isEmpty(inputData.imgs))){
                String[] strings = inputData.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for(int i=0;i<strings.length;i++){
                    LocalMedia media=new LocalMedia();
                    media.setPath(strings[i]);
                    cjzpImages.add(media);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            if((!TextUtils.isEmpty(inputData.attachs))){
                String[] strings = inputData.attachs.split(",");  //将逗号分隔的地址拆成数组
                pzscImages = new ArrayList<>();
                for(int i=0;i<strings.length;i++){
                    LocalMedia media=new LocalMedia();
                    media.setPath(strings[i]);
                    pzscImages.add(media);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }
    // Appends a comma after each string and then cuts off the last character, e.g. ["A", "B"] →
    // "A,B," → "A,B". The list must not be empty: an empty one makes substring(0, -1) throw.
    private String getStrs(List<String> strings){
        String s="";
        for (String str:strings){
            s=s+str+",";
        }
        return s.substring(0,s.length()-1);
    }
    // Splits the comma-joined purposes into chooseTgmd, then highlights each tag whose text occurs
    // anywhere in the raw string. The highlight uses a substring test, so a tag whose text appears
    // inside a longer selected value is highlighted too.
    private void setMd(String str){
        if(TextUtils.isEmpty(str)){
            return;
        }
        chooseTgmd=new ArrayList<>();
        String[] strs=str.split(",");  //将字符转化成数组与获取的字段进行对比 判断看相同的标题颜色是否变化
        for(int i=0;i<strs.length;i++){
            chooseTgmd.add(strs[i]);
        }
        tv_cpzz.setTextColor(str.contains(tv_cpzz.getText().toString())?getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        tv_cpzz.setBackgroundColor(str.contains(tv_cpzz.getText().toString())?getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        tv_yxgt.setTextColor(str.contains(tv_yxgt.getText().toString())?getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        tv_yxgt.setBackgroundColor(str.contains(tv_yxgt.getText().toString())?getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        tv_dyft.setTextColor(str.contains(tv_dyft.getText().toString())?getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        tv_dyft.setBackgroundColor(str.contains(tv_dyft.getText().toString())?getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        tv_ppxc.setTextColor(str.contains(tv_ppxc.getText().toString())?getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        tv_ppxc.setBackgroundColor(str.contains(tv_ppxc.getText().toString())?getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        tv_kqfw.setTextColor(str.contains(tv_kqfw.getText().toString())?getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        tv_kqfw.setBackgroundColor(str.contains(tv_kqfw.getText().toString())?getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        tv_xxsj.setTextColor(str.contains(tv_xxsj.getText().toString())?getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        tv_xxsj.setBackgroundColor(str.contains(tv_xxsj.getText().toString())?getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        tv_qt.setTextColor(str.contains(tv_qt.getText().toString())?getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        tv_qt.setBackgroundColor(str.contains(tv_qt.getText().toString())?getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));

    }
    private void initRefreshLayout(){

    }
    // Fills the form from a saved report: product, fee, institutions (all marked checked), texts,
    // location, attachment link, pictures, purposes, times, task number and region. It does not
    // decide read-only mode; init and initData do.
    private void initReportInfo(ReportsInfo detailInfo){
        chooseCp=new YxsMedicineItem();
        chooseCp.id=detailInfo.product_id;  //产品id
        chooseCp.title=detailInfo.product_name;  //产品名称
        chooseCp.isCheck=true;
        binding.tvGlcp.setText(detailInfo.product_name);  //关联产品
        binding.editFy.setText(detailInfo.cost);  //费用
        hoslist = new ArrayList<>();
        String ystgjg = "";   //投广机构
        // A new PartnerItem is built for each institution, so chooseTgjg ends as a copy of the
        // last one while hoslist keeps them all, checked, for a later submit.
        if(detailInfo.orgin!=null&&detailInfo.orgin.size()>0){
            for (ReportsInfo.OrginInfo item:detailInfo.orgin){
                PartnerItem partnerItem=new PartnerItem();
                chooseTgjg=new PartnerItem();
                chooseTgjg.id = item.id;  //投广机构id
                partnerItem.id=item.id;  //机构id
                partnerItem.title=item.hospital_name;   //机构名称
                partnerItem.isCheck=true;
                chooseTgjg.title=item.hospital_name;  //投广机构名称
                ystgjg=ystgjg+item.hospital_name+",";
                hoslist.add(partnerItem);
            }
        }
        // The label keeps the trailing comma from the loop, e.g. two institutions give "X,Y,".
        if(!ystgjg.isEmpty()){
            binding.tvTgjg.setText(ystgjg);   //投广机构
        }else{
            binding.tvTgjg.setText("");
        }
        binding.editXxdz.setText(detailInfo.address);  //详细地址
        tv_qymc.setText(detailInfo.company_name);  //企业名称
        binding.editXmya.setText(detailInfo.desc);  //项目预案
        edit_bcjg.setText(detailInfo.supplement);   //补充结果
        edit_liuliang.setText(detailInfo.col_num);   //流量采集
        title_factory1_tx.setText(detailInfo.report_name);  //报告名称
        // An empty stored location falls back to the current province, which also lets the
        // location check on submit pass.
        tv_location.setText((TextUtils.isEmpty(detailInfo.location))?BizLocationManager.getInstance().getProvince():detailInfo.location);  //定位位置
        layout_down_file.setVisibility( TextUtils.isEmpty(detailInfo.attach_one) ?View.GONE:View.VISIBLE); //附件是否显示
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(detailInfo.attach_one);
            }
        });
        edit_xmzj.setText((TextUtils.isEmpty(detailInfo.task_summary))?"":detailInfo.task_summary);   //项目总结
        // Stored comma-joined paths become LocalMedia entries in fresh lists; each path is logged
        // as it is added.
        if((!TextUtils.isEmpty(detailInfo.imgs))){
            String[] strings = detailInfo.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for(int i=0;i<strings.length;i++){
                LocalMedia media=new LocalMedia();
                media.setPath(strings[i]);
                cjzpImages.add(media);
                Log.d("cjzpImages","cjzpImages == "+strings[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        if((!TextUtils.isEmpty(detailInfo.attachs))){
            String[] strings = detailInfo.attachs.split(",");  //将逗号分隔的地址拆成数组
            pzscImages = new ArrayList<>();
            for(int i=0;i<strings.length;i++){
                LocalMedia media=new LocalMedia();
                media.setPath(strings[i]);
                pzscImages.add(media);
                Log.d("cjzpImages","pzscImages == "+strings[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
        binding.editTgzt.setText(detailInfo.title);   //推广主题
        setMd(detailInfo.objective);  //推广目的
        binding.editTgmb.setText(detailInfo.target);   //推广目标
        // Stored times go through Common.dateTimeFromTimeStr before display, and submit sends
        // these displayed strings back.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(detailInfo.begin_time));  //开始时间
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(detailInfo.end_time));  //结束时间
        binding.tvHtbh.setText(detailInfo.task_no);  //任务编号
        // Empty strings replace null region parts so that the joined title never contains "null".
        if(detailInfo.region!=null){
            oneCode=detailInfo.region.pro_code==null?"":detailInfo.region.pro_code;
            oneName=detailInfo.region.pro_name==null?"":detailInfo.region.pro_name;
            twoCode=detailInfo.region.city_code==null?"":detailInfo.region.city_code;
            twoName=detailInfo.region.city_name==null?"":detailInfo.region.city_name;
            choostTgqy=new YxsMedicineItem();   //投广区域
            choostTgqy.title=oneName+twoName;
            choostTgqy.isCheck=true;
            binding.tvCsqy.setText(choostTgqy.title);
        }

    }
    // Builds a JSON array with an id and title object for each checked institution in hoslist.
    // Example: two items with one checked gives [{"id":…,"title":…}], and none checked gives "[]".
    // An item whose put fails is skipped after its stack trace is printed.
    private String getYiyuanStr(){
        JSONArray jsonArray = new JSONArray();
        for (PartnerItem item:hoslist){
            if (item.isCheck){
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("id",item.id);  //id
                    jsonObject.put("title",item.title);  //医院名称
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }
    // Certification data from getRzInfo; until it arrives the region picker cannot open, because
    // it needs dataBean.tgqy.
    private GetRenzInfoPost.DataBean dataBean;
    // Dispatches presenter replies by their type. A submit reply closes the screen, a
    // certification reply stores dataBean, and an AddPicturesPost reply appends the returned paths
    // to one picture list. Other types are ignored.
    @Override
    public void initSuccess(Object object) {
        if(object instanceof ReportXslctgbfPost.Info){
            UtilToast.show("提交成功");
            // finish() is called directly, not onBackPressed, so the draft cleared on submit is
            // not written again.
            finish();
        } else if(object instanceof GetRenzInfoPost.Info){//认证 信息
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) object;
            dataBean = info.data;
        }else if(object instanceof AddPicturesPost.Info){
            AddPicturesPost.Info info = (AddPicturesPost.Info) object;
            // The returned paths pass through BaseApplication.isHaveHttp before being stored, and
            // the grid is refreshed with setList after the append.
            if(uploadPicType==0){
                for(int i=0;i<info.data.size();i++){
                    LocalMedia media=new LocalMedia();
                    media.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(media);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }else{
                for(int i=0;i<info.data.size();i++){
                    LocalMedia media=new LocalMedia();
                    media.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    pzscImages.add(media);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    // The same layout that init inflates through DataBindingUtil.
    @Override
    protected int getContentView() {
        return R.layout.activity_yzxctgbf;
    }

    @Override
    public void initFail(String str) {

    }
    // Toggles one purpose tag by its visible text. Selected tags get white text on app_color, and
    // unselected ones get app_666666 on app_f6f6f6, the same colours setMd uses. Does nothing in
    // read-only mode.
    private void setTgjg(TextView tv){
        if(isOnlyLook){return;}
        if(chooseTgmd.contains(tv.getText().toString())){
            chooseTgmd.remove(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.app_666666));
            tv.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        }else{
            chooseTgmd.add(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }
    // Handles picker replies by request code. Only RESULT_OK (-1) is processed, so a cancelled
    // picker leaves every selection unchanged.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            switch (requestCode){
                case REQUEST_CODE_CHANPIN:
                    // The last checked item wins. If none is checked, chooseCp is null and the
                    // label is cleared.
                    if(data.getSerializableExtra("list") !=null){
                        cplist=(List<SortDataItem>)data.getSerializableExtra("list") ;
                        chooseCp = null;
                        for (SortDataItem item :cplist){
                            if (item.item.isCheck){
                                chooseCp=item.item;
                            }
                        }
                        if(chooseCp!=null){
                            binding.tvGlcp.setText(chooseCp.title);
                        }else{
                            binding.tvGlcp.setText("");
                        }
                    }
                    break;
                // The returned list replaces hoslist, checked flags included, and the label lists
                // every checked title with a trailing comma; an unchecked-only list clears it.
                case REQUEST_CODE_YIYUAN:
                    List<PartnerItem> chooseList=(List<PartnerItem>)data.getSerializableExtra("list");
                    if (chooseList!=null){
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String ystgjg="";
                        for (PartnerItem item:hoslist){
                            if(item.isCheck){
                                chooseTgjg=item;
                                ystgjg=ystgjg+item.title+",";
                            }
                        }
                        if(!ystgjg.isEmpty()){
                            binding.tvTgjg.setText(ystgjg);
                        }else{
                            binding.tvTgjg.setText("");
                        }
                    }
                    break;
                // A reply with "addr" sets the region codes, names and display text, while a reply
                // without it clears the chosen region so that submit asks for one again.
                case REQUEST_CODE_QUYU:
                    if(data.getStringExtra("addr")!=null){
                        String tgqy=data.getStringExtra("addr");
                        oneCode=data.getStringExtra("oneCode");
                        oneName=data.getStringExtra("oneName");
                        twoCode=data.getStringExtra("twoCode");
                        twoName=data.getStringExtra("twoName");
                        choostTgqy=new YxsMedicineItem();
                        choostTgqy.title=tgqy;
                        choostTgqy.isCheck=true;
                        binding.tvCsqy.setText(tgqy);
                    }else{
                        choostTgqy=null;
                        binding.tvCsqy.setText("");
                    }
                    break;
                // Ignored when the picker returns no "selectFws", which keeps any earlier
                // provider.
                case REQUEST_CODE_FWS:
                    if(data.getSerializableExtra("selectFws")!=null){
                        fwsBean= (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                case REQUEST_CODE_FWQY:
                    if(data.getSerializableExtra("selectFwqy")!=null){
                        fwqyBean= (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;
                // Each picked picture is decoded with getBitmapByPath and uploaded through
                // getTstTokenUploadPic. Its callback then appends the returned path to the scene
                // photos on the UI thread and refreshes the grid.
                case 901:  //场景照片
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> list = new ArrayList<>();
                    for (int i=0;i<selectList.size();i++){
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE,getBitmapByPath(selectList.get(i).getPath()), path -> runOnUiThread(() -> {
                            LocalMedia media=new LocalMedia();
                            media.setPath(path);
                            cjzpImages.add(media);
                            cjzpAdapter.setList(cjzpImages);
                            cjzpAdapter.notifyDataSetChanged();
                        }));
                    }
                    break;
                // Same upload path as 901, but each returned path goes into the voucher material
                // list.
                case 902:  //凭证素材
                    List<LocalMedia> selectList_2 = PictureSelector.obtainMultipleResult(data);
                    List<String> list_2 = new ArrayList<>();
                    for (int i=0;i<selectList_2.size();i++){
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE,getBitmapByPath(selectList_2.get(i).getPath()), path -> runOnUiThread(() -> {
                            LocalMedia media=new LocalMedia();
                            media.setPath(path);
                            pzscImages.add(media);
                            pzscAdapter.setList(pzscImages);
                            pzscAdapter.notifyDataSetChanged();
                        }));
                    }
                    break;
            }
        }
    }
}
