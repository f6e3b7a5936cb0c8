/*
 * Backs a report form where the user picks a product, one or more attendee categories, a province
 * and city region, start and end times, a task number and a cost, then submits it through
 * CommonPresenter. The report being edited arrives as a ReportsInfo in the "info" extra; initData
 * copies its values into fields and views, and showData may then overwrite product, attendees and
 * region with a draft stored in BaseApplication preferences. The draft has one slot per
 * report_type_id ("35", "39", "40" or "41"): leaving with back writes it, and a valid submit
 * empties it. When the "isOnlyLook" extra is true, every editing handler returns early, no draft
 * is read or written, and the commit button is hidden.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.BizLocationManager;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.SortAreaItem;
import com.jalrovan.jxtechnology.bean.SortDataItem;
import com.jalrovan.jxtechnology.bean.YxsMedicineItem;
import com.jalrovan.jxtechnology.conn.AddPicturesPost;
import com.jalrovan.jxtechnology.conn.GetRenzInfoPost;
import com.jalrovan.jxtechnology.conn.NewHyjlPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityNewHyjlBinding;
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

@CreatePresenter(presenter = {CommonPresenter.class})
public class NewHyjlActivity extends BaseMvpActivity implements CommonView<Object> {
    // Sends the region-data request and the final report post; its results come back through
    // initSuccess.
    @PresenterVariable
    private CommonPresenter mPresenter;

    // Holds the last product list returned by the product picker, including each item's isCheck
    // flag.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Codes passed to startActivityForResult and matched again in onActivityResult; only the
    // product and region codes change any state there.
    public static final int REQUEST_CODE_QIYE=111;
    public static final int REQUEST_CODE_FWQY=888;
    public static final int REQUEST_CODE_CHANPIN=222;
    public static final int REQUEST_CODE_QUYU=333;
    public static final int REQUEST_CODE_YIYUAN=666;
    public static final int REQUEST_CODE_KESHI=555;
    // Created in init by DataBindingUtil; every form view is read and written through it.
    public ActivityNewHyjlBinding binding;
    public static final int REQUEST_CODE_FWS=777;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;             //厂家
    @BoundView(R.id.tv_location)
    TextView tv_location;             //省
    // Read-only mode: click handlers, setTgmd and the draft cache all check this flag before doing
    // anything.
    private boolean isOnlyLook;
    // The "one" pair is the province name and code and the "two" pair is the city; setData stores
    // them as pro_* and city_*, and submit sends them in the same order.
    private String oneName;
    private String twoName;
    private String oneCode;
    private String twoCode;
    // Non-null only while a region is chosen; submit checks it, and its title is the text shown in
    // tvCsqj.
    private YxsMedicineItem choostTgqy;
    // The report passed in the "info" extra; its report_type_id selects the draft slot and its id
    // ties a draft to this report.
    private ReportsInfo reportsInfo;
    // The selected product; submit refuses to proceed while it is null.
    private YxsMedicineItem chooseCp;
    // Labels of the selected attendee categories, taken from the option TextViews' text and joined
    // with commas by getStrs.
    private List<String> chooseTgmd=new ArrayList();
    // Filled by initSuccess from the getRzInfo reply; its tgqy list feeds the region picker, which
    // cannot open while this is null.
    private GetRenzInfoPost.DataBean   dataBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_new_hyjl;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar with the screen's color after the base class has set it up.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // Inflates the layout through data binding so the generated binding holds every view used
        // below.
        binding = (ActivityNewHyjlBinding) DataBindingUtil.setContentView(this,R.layout.activity_new_hyjl);
        isOnlyLook=getIntent().getBooleanExtra("isOnlyLook",false);
        initRefreshLayout();
        // initData must run first: showData reads this.reportsInfo.report_type_id, which is only
        // set when initData loads the "info" extra.
        initData();
        if (!isOnlyLook){
            showData();
        }

    }


    @Override
    public void onBackPressed() {
        // The base back handling runs first, then the draft is saved from the current fields, and
        // finish is called in every case.
        super.onBackPressed();
        if (!isOnlyLook){
            setData();
        }
        finish();
    }

    // Writes only id, product, attendee list and region to the draft slot for the current
    // report_type_id; times, task number and cost are not cached, and type ids other than the four
    // listed are not saved.
    private void setData() {
        //缓存数据

        ReportsInfo  reportsInfo=new ReportsInfo();
        // Storing the report id lets showData skip this draft when a different report is opened
        // later.
        reportsInfo.id = this.reportsInfo == null ? 0 : this.reportsInfo.id;
        if (chooseCp!=null){
            reportsInfo.product_id=chooseCp.id;
            reportsInfo.product_name=chooseCp.title;
        }
        // The size check comes before getStrs, which cannot join an empty list.
        if (chooseTgmd.size()>0&&!TextUtils.isEmpty(getStrs(chooseTgmd))){
            reportsInfo.attend_obj=getStrs(chooseTgmd);
        }
        // The region is saved only when a province code exists, so a draft without one has a null
        // region and showData leaves the region unchanged.
        if (!TextUtils.isEmpty(oneCode)){
            ReportsInfo.Region region=new ReportsInfo.  Region();
            region.pro_code=oneCode;
            region.pro_name=oneName;
            region.city_code =twoCode;
            region.city_name =twoName;
            reportsInfo.region=region;
        }

        if (this.reportsInfo.report_type_id.equals("35")){
            BaseApplication.BasePreferences.setRw_35(new Gson().toJson(reportsInfo));
        }else if(this.reportsInfo.report_type_id.equals("39")){
            BaseApplication.BasePreferences.setRw_39(new Gson().toJson(reportsInfo));
        }else if(this.reportsInfo.report_type_id.equals("40")){
            BaseApplication.BasePreferences.setRw_40(new Gson().toJson(reportsInfo));
        } else if(this.reportsInfo.report_type_id.equals("41")){
            BaseApplication.BasePreferences.setRw_41(new Gson().toJson(reportsInfo));
        }
       

    }



    // Restores the draft for this report type over the values initData loaded; any report_type_id
    // other than the four listed reads slot 35.
    private void showData() {
        String rw="";
        if (this.reportsInfo.report_type_id.equals("35")){
            rw=   BaseApplication.BasePreferences.getRw_35();

        }else if(this.reportsInfo.report_type_id.equals("39")){
            rw=    BaseApplication.BasePreferences.getRw_39();

        }else if(this.reportsInfo.report_type_id.equals("40")){
            rw=    BaseApplication.BasePreferences.getRw_40();

        } else if(this.reportsInfo.report_type_id.equals("41")){
            rw=    BaseApplication.BasePreferences.getRw_41();

        }else{
            rw=    BaseApplication.BasePreferences.getRw_35();

        }


        // An empty slot, such as one cleared by a successful submit, leaves the form as initData
        // filled it.
        if (!TextUtils.isEmpty(rw)){
            ReportsInfo reportsInfo=new Gson().fromJson(rw,ReportsInfo.class);
            // A draft made for another report is ignored: draft id 12 with current id 15 returns
            // here, while draft id 0 applies to any report, and draft id 15 applies to report 15.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;
            // Each part of the draft is applied only when present, so a draft holding just
            // attendees leaves the loaded product and region in place.
            if (!TextUtils.isEmpty(reportsInfo.product_id)){
                chooseCp=new YxsMedicineItem();
                chooseCp.id=reportsInfo.product_id;
                chooseCp.title=reportsInfo.product_name;
                chooseCp.isCheck=true;
                binding.tvXgcp.setText(reportsInfo.product_name);

            }
            if (!TextUtils.isEmpty(reportsInfo.attend_obj)){
                setDx(reportsInfo.attend_obj);
            }

            if (reportsInfo.region!=null){
                oneCode=reportsInfo.region.pro_code ==null? "": reportsInfo.region.pro_code;
                oneName=reportsInfo.region.pro_name==null? "": reportsInfo.region.pro_name;
                twoCode=reportsInfo.region.city_code ==null? "": reportsInfo.region.city_code;;
                twoName=reportsInfo.region.city_name ==null? "": reportsInfo.region.city_name;
                choostTgqy=new YxsMedicineItem();
                // The shown region is the province name followed directly by the city name with no
                // separator, e.g. "A" and "B" give "AB"; a missing name counts as "".
                choostTgqy.title=""+oneName+twoName;
                choostTgqy.isCheck=true;
                binding.tvCsqj.setText(choostTgqy.title);

            }

        }

    }

    // Loads the incoming report, then wires every click handler; the handlers share one Intent and
    // the outer fields.
    private void initData() {
        if (getIntent().hasExtra("info")){
            // isOnlyLook is read again here, but only when an "info" extra exists.
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook=getIntent().getBooleanExtra("isOnlyLook",false);
            initReportInfo(reportsInfo);
        }

        // In read-only mode the commit button is removed from the layout rather than just
        // disabled.
        binding.btnCommit.setVisibility(isOnlyLook?View.GONE:View.VISIBLE);

        findViewById(R.id.layout_back).setOnClickListener((view)->{
            onBackPressed();
        });

        // Requests the region data ahead of time so the region picker can open on the first tap;
        // the reply arrives in initSuccess.
        mPresenter.getRzInfo(this,true);

        // One Intent is shared by all launches below: setClass swaps the target, but extras put by
        // one handler stay on it for later launches.
        Intent intent=new Intent();
        binding.tvXgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                intent.setClass(NewHyjlActivity.this, SelectProductActivity.class);
                // Asks the product picker for mode "dx" with flag 3; the chosen list comes back
                // under REQUEST_CODE_CHANPIN.
                intent.putExtra("type","dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });


        // Each of the five attendee options toggles its own label in chooseTgmd through setTgmd.
        binding.tvYhry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvYhry);
            }
        });

        binding.tvZdjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvZdjg);
            }
        });

        binding.tvXfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvXfz);
            }
        });

        binding.tvSyqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvSyqd);
            }
        });


        binding.tvQt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvQt);
            }
        });








        // Opens the chooser for REQUEST_CODE_FWS; onActivityResult currently ignores its result.
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook){
                    return;
                }
                intent.setClass(NewHyjlActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook){
                    return;
                }
                intent.setClass(NewHyjlActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });


        binding.tvCsqj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                // Without region data the tap only sends the request again and returns, so the
                // user has to tap once more after the reply.
                if (dataBean==null){
                    mPresenter.getRzInfo(NewHyjlActivity.this,true);
                    return;
                }
                intent.setClass(NewHyjlActivity.this, SelectAreaActivity.class);
                // Converts the tgqy list with SortAreaItem.getArea and passes it to the picker as
                // a Serializable list.
                intent.putExtra("list",(Serializable)SortAreaItem.getArea(dataBean.tgqy) );
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });


        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook){
                    return;
                }



                // Checks run in this order and only the first failure is shown as a toast; nothing
                // is sent until all of them pass.
                if (chooseCp==null){
                    UtilToast.show("请选择相关产品");
                }else if (chooseTgmd.size()==0){
                    UtilToast.show("请选择参会对象");
                }else if (choostTgqy==null){
                    UtilToast.show("请选择城市区域");
                }else if (binding.tvStartTime.getText().toString().isEmpty()){
                    UtilToast.show("请选择开始时间");
                }else if (binding.tvEndTime.getText().toString().isEmpty()){
                    UtilToast.show("请选择结束时间");
                }else if(!MyUtils.compare_date(binding.tvStartTime.getText().toString(),binding.tvEndTime.getText().toString())){
                    UtilToast.show("开始时间不能大于结束时间");
                }else if (binding.tvHtbh.getText().toString().isEmpty()){
                    UtilToast.show("请输入任务编号");
                }else if (binding.editFy.getText().toString().isEmpty()){
                    UtilToast.show("请输入费用");
                }else {


                    // The draft slot is emptied before the post is sent, so a later visit does not
                    // restore a report that has already been submitted.
                    if (NewHyjlActivity.this.reportsInfo.report_type_id.equals("35")){
                        BaseApplication.BasePreferences.setRw_35("");
                    }else if(NewHyjlActivity.this.reportsInfo.report_type_id.equals("39")){
                        BaseApplication.BasePreferences.setRw_39("");
                    }else if(NewHyjlActivity.this.reportsInfo.report_type_id.equals("40")){
                        BaseApplication.BasePreferences.setRw_40("");
                    } else if(NewHyjlActivity.this.reportsInfo.report_type_id.equals("41")){
                        BaseApplication.BasePreferences.setRw_41("");
                    }



                    // Inside this listener, reportsInfo is the outer field; the region codes and
                    // names come from the fields, and the location comes from tv_location's text.
                    mPresenter.NewHyjlPost(NewHyjlActivity.this,
                            BaseApplication.BasePreferences.getUserID(),
                            reportsInfo.report_type_id,
                            chooseCp.id,
                            chooseCp.title,
                            getStrs(chooseTgmd),
                            oneCode,
                            oneName,
                            twoCode,
                            twoName,
                            tv_location.getText().toString(),
                            reportsInfo==null?"0":""+reportsInfo.id,
                            reportsInfo.num
                    );

                }
            }
        });

        // Opens the list screen for this report with its id, its type id and type 1; this stays
        // available in read-only mode.
        binding.btnLookItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.setClass(NewHyjlActivity.this, SwbfRwjlListActivity.class);
                intent.putExtra("reports_id",""+NewHyjlActivity.this.reportsInfo.id);
                intent.putExtra("report_type_id",NewHyjlActivity.this.reportsInfo.report_type_id);
                intent.putExtra("type",1);
                NewHyjlActivity.this.startActivity(intent);
            }
        });






    }


    // Rebuilds chooseTgmd from a comma-joined string, then highlights every option whose text
    // appears in it; e.g. "X,Y" gives [X, Y].
    private void setDx(String  mds) {

        if (TextUtils.isEmpty(mds)){
            return;
        }

        // Assigning a new list drops any earlier selection, so the string fully defines the
        // choice.
        chooseTgmd=new ArrayList<>();
        String[] strs= mds.split(",");
        for (int i=0;i<strs.length;i++){
            chooseTgmd.add(strs[i]);
        }


        // The match is a substring test on the whole string, not a comparison with each split
        // part.
        binding.tvYhry.setTextColor(!TextUtils.isEmpty(mds) && mds.contains(binding.tvYhry.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYhry.setBackgroundColor(!TextUtils.isEmpty(mds) && mds.contains(binding.tvYhry.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvZdjg.setTextColor(!TextUtils.isEmpty(mds) && mds.contains(binding.tvZdjg.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvZdjg.setBackgroundColor(!TextUtils.isEmpty(mds) && mds.contains(binding.tvZdjg.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvXfz.setTextColor(!TextUtils.isEmpty(mds) && mds.contains(binding.tvXfz.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvXfz.setBackgroundColor(!TextUtils.isEmpty(mds) && mds.contains(binding.tvXfz.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvSyqd.setTextColor(!TextUtils.isEmpty(mds) && mds.contains(binding.tvSyqd.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvSyqd.setBackgroundColor(!TextUtils.isEmpty(mds) && mds.contains(binding.tvSyqd.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvQt.setTextColor(!TextUtils.isEmpty(mds) && mds.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQt.setBackgroundColor(!TextUtils.isEmpty(mds) && mds.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

    }

    // Copies the incoming report into the fields and views; the product and region are marked
    // chosen so that submit validation passes without picking them again.
    private void initReportInfo(ReportsInfo reportsInfo) {
        chooseCp=new YxsMedicineItem();
        chooseCp.id=reportsInfo.product_id;
        chooseCp.title=reportsInfo.product_name;
        chooseCp.isCheck=true;
        binding.tvXgcp.setText(reportsInfo.product_name);
        binding.editFy.setText(reportsInfo.cost);

        tv_qymc.setText(reportsInfo.company_name) ;//厂家
        title_factory1_tx.setText(reportsInfo.report_name) ;     //任务单名
        // Falls back to the province from BizLocationManager when the report has no location.
        tv_location.setText(   TextUtils.isEmpty(reportsInfo.location)? BizLocationManager.getInstance().getProvince():reportsInfo.location);

        setDx(reportsInfo.attend_obj);
        // The begin and end timestamps are turned into display text by Common.dateTimeFromTimeStr.
        binding.tvStartTime.setText( Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        binding.tvEndTime.setText( Common.dateTimeFromTimeStr(reportsInfo.end_time));
        binding.tvHtbh.setText( reportsInfo.task_no);

        if (reportsInfo.region!=null){
            oneCode=reportsInfo.region.pro_code ==null? "": reportsInfo.region.pro_code;
            oneName=reportsInfo.region.pro_name==null? "": reportsInfo.region.pro_name;
            twoCode=reportsInfo.region.city_code ==null? "": reportsInfo.region.city_code;;
            twoName=reportsInfo.region.city_name ==null? "": reportsInfo.region.city_name;
            choostTgqy=new YxsMedicineItem();
            choostTgqy.title=""+oneName+twoName;
            choostTgqy.isCheck=true;
            binding.tvCsqj.setText(choostTgqy.title);

        }

    }


    // Appends each entry with a trailing comma, then drops the last character; ["a","b"] becomes
    // "a,b," and then "a,b".
    private String getStrs(List<String> data){
        String str="";
        for (String strs:data){
            str+=strs+ ",";
        }
        // The list must not be empty: then str is "" and the end index would be -1, so both
        // callers check the size first.
        return str.substring(0,str.length()-1);
    }


    // Toggles one attendee option: a label already in the list is removed and shown unselected,
    // otherwise it is added and highlighted.
    private void setTgmd(TextView textView) {
        if (isOnlyLook){
            return;
        }

        // The TextView's text is the key, so two options with the same text would share one entry.
        if (chooseTgmd.contains(textView.getText().toString())){
            chooseTgmd.remove(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.app_666666));
            textView.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
            return;
        }

        chooseTgmd.add(textView.getText().toString());

        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setBackgroundColor(getResources().getColor(R.color.app_color));

    }


    // Presenter failures show nothing and change no state.
    @Override
    public void initFail(String msg) {

    }

    // One callback receives every presenter result, and the reply type picks the branch.
    @Override
    public void initSuccess(Object o) {
        // A successful report post closes the screen; finish is called directly, so no draft is
        // written.
        if (o instanceof NewHyjlPost.Info){
            UtilToast.show("提交成功");
            finish();
        }

        // Stores the region data used by the region picker.
        if (o instanceof GetRenzInfoPost.Info){
            dataBean=((GetRenzInfoPost.Info) o).data;
        }

        if (o instanceof AddPicturesPost.Info){
            AddPicturesPost.Info alTrainInfo=(AddPicturesPost.Info)o;

        }



    }

    // Results are applied only on RESULT_OK; a cancelled picker leaves all earlier choices as they
    // were.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_YIYUAN:
                    break;
                case REQUEST_CODE_KESHI:
                    break;
                case REQUEST_CODE_QIYE:
                    break;
                case REQUEST_CODE_CHANPIN:
                    // The picker returns the whole list with check flags rather than a single
                    // item.
                    List<SortDataItem> slist= (List<SortDataItem>) data.getSerializableExtra("list");
                    if (slist==null){
                        return;
                    }
                    cplist=slist;
                    // When several items are checked, the last one wins. When none is checked,
                    // chooseCp is null.
                    chooseCp = null;
                    for (SortDataItem itemdata:cplist){
                        if ( itemdata.item.isCheck){
                            chooseCp=itemdata.item;
                        }
                    }
                    if (chooseCp!=null){
                        binding.tvXgcp.setText(chooseCp.title);
                    }else{
                        binding.tvXgcp.setText("");
                    }




                    break;
                case REQUEST_CODE_FWQY:
                    break;
                case REQUEST_CODE_QUYU:
                    // A result with no "addr" clears the shown region, so submit asks for one
                    // again; the code and name fields keep their old values.
                    if (data.getStringExtra("addr")==null){
                        choostTgqy=null;
                        binding.tvCsqj.setText("");
                        return;
                    }
                    // The picker returns the display text and the province and city codes and
                    // names as separate extras.
                    String  addr=data.getStringExtra("addr");
                    oneCode=data.getStringExtra("oneCode");
                    oneName=data.getStringExtra("oneName");
                    twoCode=data.getStringExtra("twoCode");
                    twoName=data.getStringExtra("twoName");
                    choostTgqy=new YxsMedicineItem();
                    choostTgqy.title=addr;
                    choostTgqy.isCheck=true;
                    binding.tvCsqj.setText(addr);

                    break;
                // Each selected image is loaded as a bitmap from its path and passed to
                // getTstTokenUploadPic with the report image type; the callback is posted to the
                // UI thread.
                case 901:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    List<String> urls=new ArrayList<>();
                    for(int i=0;i<images.size();i++){
                          getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE,getBitmapByPath(images.get(i).getPath()), s -> runOnUiThread(() -> {

                          }));
                    }


                    break;
                // Same image handling as 901, for the second picker code.
                case 902:
                    List<LocalMedia> imagesCW = PictureSelector.obtainMultipleResult(data);
                    List<String> urlsCW=new ArrayList<>();
                    for(int i=0;i<imagesCW.size();i++){
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE,getBitmapByPath(imagesCW.get(i).getPath()), s -> runOnUiThread(() -> {

                        }));
                    }


                    break;
                case REQUEST_CODE_FWS:
                    break;

            }
        }
    }


    private void initRefreshLayout() {
    }

}
