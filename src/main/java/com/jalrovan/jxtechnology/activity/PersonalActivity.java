/*
 * Collects a user's personal certification details (ID card photos, ID number, name, bank,
 * contact, promotion and channel types, promotion area and service companies) and submits them
 * through the common presenter. init requests the certification options; when they arrive,
 * initSuccess builds two tag adapters from them and, in edit mode, then requests the user's saved
 * info, which pre-fills the fields and selects the matching tags. Photos, service companies and
 * area come back through onActivityResult under request codes CHOOSE_REQUEST, 123 and 456, and
 * fill the fields the commit button reads. Commit checks the inputs in a fixed order and calls
 * editMemInfo or postPerson depending on isEdit; a "200" reply closes the screen.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.AreaItem;
import com.jalrovan.jxtechnology.bean.ResultItem;
import com.jalrovan.jxtechnology.bean.SortAreaItem;
import com.jalrovan.jxtechnology.bean.YxsMedicineItem;
import com.jalrovan.jxtechnology.conn.AddPicturePost;
import com.jalrovan.jxtechnology.conn.EditMemInfoPost;
import com.jalrovan.jxtechnology.conn.GetFwqyInfoPost;
import com.jalrovan.jxtechnology.conn.GetRenzInfoPost;
import com.jalrovan.jxtechnology.conn.GetUserInfoPost;
import com.jalrovan.jxtechnology.conn.RenzhengPost;
import com.jalrovan.jxtechnology.databinding.ActivityPersonBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.AliYunUpdatePic;
import com.jalrovan.jxtechnology.utils.GlideUtils;
import com.jalrovan.jxtechnology.view.flowlayout.FlowLayout;
import com.jalrovan.jxtechnology.view.flowlayout.TagAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every server reply reaches the single initSuccess callback, and the reply's runtime type decides
 * which branch handles it.
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class PersonalActivity extends BaseMvpActivity implements CommonView<Object> , View.OnClickListener{

    /**
     * Created in init by DataBindingUtil.setContentView, so it stays null until init has run.
     */
    public ActivityPersonBinding binding;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @PresenterVariable
    private CommonPresenter mPresenter;



    /**
     * Read from the "isEdit" intent extra, defaulting to false. It decides whether saved user info
     * is loaded after the options arrive, and whether commit edits or posts.
     */
    private boolean isEdit;

    /**
     * Promotion-type items currently selected in tagTglx, kept in step by that adapter's
     * onSelected and unSelected. Commit refuses to proceed while it is empty.
     */
    private List<YxsMedicineItem> lxlist =new ArrayList<>();
    /**
     * Channel-type items currently selected in tagQdlx, kept in step the same way as lxlist and
     * also required to be non-empty at commit.
     */
    private List<YxsMedicineItem> qdlxlist =new ArrayList<>();
    /**
     * Certification options from the GetRenzInfo reply. It is null until that reply arrives, which
     * is why the area click checks it first.
     */
    private GetRenzInfoPost.DataBean  dataBean;
    /**
     * URLs of the uploaded front and back ID images, set by the upload callback, by an
     * AddPicturePost reply or by the saved user info. Commit requires both to be non-empty.
     */
    private String sfzzPicUrl,sfzfPicUrl;

    /**
     * Which ID side the current picker or upload is for: 1 for front, 2 for back. It is set in
     * onClick just before the picker opens.
     */
    private int picType ;

    private List<GetFwqyInfoPost.FwqyBean> selectFwqyList;

    /**
     * Display text of the chosen promotion area, with level names joined by "/". An empty value
     * means no area is chosen and blocks commit.
     */
    public String fwqyStr = "";

    /**
     * Comma-terminated ids of the chosen service companies; for example, companies with ids 3 and
     * 7 give "3,7,". Commit needs either this or a service code.
     */
    public String factorys_id = "";
    public String names = "";
    /**
     * Codes of the first, second and third area levels, sent as separate arguments on commit.
     */
    public String oneCode="";
    public String twoCode="";
    public String threeCode="";

    /**
     * The area selection as a JSON string, sent to the server unchanged on commit.
     */
    public String addJson = "";



    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar with the app colour after the base class has set it up.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        // Also passed to DataBindingUtil in init, so the layout is inflated only once, through
        // data binding.
        return R.layout.activity_person;
    }

    @Override
    public void initFail(String errorMsg) {
    }


    @Override
    public void init() {
        // Must run before the listeners below are attached, because every view reference goes
        // through binding.
        binding = DataBindingUtil.setContentView(PersonalActivity.this, getContentView());
        isEdit  = getIntent().getBooleanExtra("isEdit",false);
        title_factory1_tx.setText("个人认证");
        // Loads the tag and area options. The GetRenzInfoPost branch of initSuccess handles the
        // reply and then chains the user-info request when editing.
        mPresenter.getRzInfo(PersonalActivity.this,true);
        binding.imgSfzZ.setOnClickListener(this);
        binding.imgSfzF.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.tvFwqy.setOnClickListener(this);
        binding.tvTgqy.setOnClickListener(this);
    }

    @Override
    public void initSuccess(Object data) {
       if (data instanceof RenzhengPost.Info){
          RenzhengPost.Info info = (RenzhengPost.Info) data;
          // Only code "200" acts; any other code leaves the screen open with no message.
          if (TextUtils.equals("200",info.code)){
              UtilToast.show("已提交认证");
              // A first submission moves on to PersonalRealNameActivity before closing, while the
              // edit branch below only closes.
              startActivity(new Intent(PersonalActivity.this,PersonalRealNameActivity.class));
              finish();
          }
       } else if (data instanceof EditMemInfoPost.Info){
           EditMemInfoPost.Info info = (EditMemInfoPost.Info)data;
           if (TextUtils.equals("200",info.code)){
               UtilToast.show("已提交认证");
               finish();
           }
       } else if (data instanceof GetRenzInfoPost.Info){
             GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) data;
           // Replaces any earlier options; the adapters, the area click and the pre-fill all read
           // from this object.
           dataBean =  info.data;

           // Each promotion type becomes an item_level_tab TextView showing its title. Selection
           // events are mirrored into lxlist so commit can read the choice without asking the
           // adapter.
           binding.tagTglx.setAdapter(new TagAdapter<YxsMedicineItem>(dataBean.tglx) {
               @Override
               public View getView(FlowLayout parent, int position, YxsMedicineItem s) {
                   TextView tv = (TextView) LayoutInflater.from(PersonalActivity.this).inflate(R.layout.item_level_tab,binding.tagTglx, false);
                   tv.setText(s.title);
                   return tv;
               }

               @Override
               public void onSelected(int position, View view) {
                   super.onSelected(position, view);

                   // Adds only when not already present, so a repeated select event does not
                   // duplicate the item.
                   if (lxlist.contains(dataBean.tglx.get(position))){
                   } else {
                       lxlist.add(dataBean.tglx.get(position));
                   }

               }

               @Override
               public void unSelected(int position, View view) {
                   super.unSelected(position, view);

                   // Removes every entry equal to the deselected option from lxlist.
                   for(int i = 0;i<lxlist.size();i++){
                       if (lxlist.get(i).equals(dataBean.tglx.get(position))){
                           lxlist.remove(i);
                       }
                   }
               }
           });


           // Same tag setup for channel types, mirrored into qdlxlist. info.data is the same
           // object just stored in dataBean.
           binding.tagQdlx.setAdapter(new TagAdapter<YxsMedicineItem>(info.data.channel_type) {
               @Override
               public View getView(FlowLayout parent, int position, YxsMedicineItem s) {
                   TextView tv = (TextView) LayoutInflater.from(PersonalActivity.this).inflate(R.layout.item_level_tab,binding.tagQdlx, false);
                   tv.setText(s.title);
                   return tv;
               }

               @Override
               public void onSelected(int position, View view) {
                   super.onSelected(position, view);

                   if (qdlxlist.contains(info.data.channel_type.get(position))){
                   } else {
                       qdlxlist.add(info.data.channel_type.get(position));
                   }

               }

               @Override
               public void unSelected(int position, View view) {
                   super.unSelected(position, view);

                   // Removes every entry equal to the deselected channel type from qdlxlist.
                   for(int i = 0;i<qdlxlist.size();i++){
                       if (qdlxlist.get(i).equals(info.data.channel_type.get(position))){
                           qdlxlist.remove(i);
                       }
                   }
               }
           });

           // The saved user info is requested only now, because pre-filling needs dataBean and
           // both adapters to exist.
           if (isEdit){
             mPresenter.GetUserInfoPost(PersonalActivity.this,
                     BaseApplication.BasePreferences.getUserID(),true);
           }

       } else if (data instanceof AddPicturePost.Info){
           AddPicturePost.Info info = (AddPicturePost.Info) data;
           // picType routes the returned URL to the matching side. The raw value is stored, while
           // the displayed image goes through BaseApplication.isHaveHttp.
           if (picType == 1){
               sfzzPicUrl = info.data;
               GlideUtils.showNetImage(PersonalActivity.this,binding.imgSfzZ,BaseApplication.isHaveHttp(info.data));
           } else if (picType == 2){
               sfzfPicUrl = info.data;
               GlideUtils.showNetImage(PersonalActivity.this,binding.imgSfzF,BaseApplication.isHaveHttp(info.data));
           }
       } else if (data instanceof GetUserInfoPost.Info){
           GetUserInfoPost.Info info = (GetUserInfoPost.Info) data;
           // Pre-fills the form from the saved record, and only when the reply code is "200".
           if (TextUtils.equals("200",info.code)){
               // Storing the saved URLs lets commit pass its photo checks without a new upload.
               sfzzPicUrl = info.data.cardz;
               sfzfPicUrl = info.data.cardf;
               GlideUtils.showNetImage(PersonalActivity.this,binding.imgSfzZ,BaseApplication.isHaveHttp(info.data.cardz));
               GlideUtils.showNetImage(PersonalActivity.this,binding.imgSfzF,BaseApplication.isHaveHttp(info.data.cardf));
               binding.editSfzh.setText(info.data.card);
               binding.editName.setText(info.data.truename);

               binding.editBank.setText(info.data.bank_card);
               binding.editKhh.setText(info.data.bank_of_deposit);
               binding.editEmail.setText(info.data.email);
               binding.editFwdx.setText(info.data.object);
               binding.editBscName.setText(info.data.jlname);
               binding.editBfcPhone.setText(info.data.jltel);

              // tgtype holds a JSON array of the saved promotion types. Each one is matched by id
              // against dataBean.tglx, and the first match is marked and selected. For example, a
              // saved id "5" against option ids "2", "5", "9" selects index 1.
              List<YxsMedicineItem> tglxList = JSONObject.parseArray(info.data.tgtype, YxsMedicineItem.class);

               for (YxsMedicineItem item : tglxList) {
                   for (int i = 0;i<dataBean.tglx.size();i++){
                       if (item.id.equals(dataBean.tglx.get(i).id)){
                           dataBean.tglx.get(i).isCheck = true;
                           binding.tagTglx.getAdapter().setSelected(i);
                          break;
                       }
                   }

               }

              // Same id matching for the saved channel types against dataBean.channel_type.
              List<YxsMedicineItem> qdlxList = JSONObject.parseArray(info.data.channel_type, YxsMedicineItem.class);
               for (YxsMedicineItem item : qdlxList) {
                   for (int i = 0;i<dataBean.channel_type.size();i++){
                       if (item.id.equals(dataBean.channel_type.get(i).id)){
                           dataBean.channel_type.get(i).isCheck = true;
                           binding.tagQdlx.getAdapter().setSelected(i);
                           break;
                       }
                   }
               }

               // tgarea holds the saved area levels in order. Names are joined with "/" and the
               // first three codes are kept; for example, levels A, B, C give "A/B/C" with
               // oneCode, twoCode and threeCode set from each level. A fourth level would appear
               // in the text, but its code would not be kept.
               List<AreaItem> tgAreaList = JSONObject.parseArray(info.data.tgarea,AreaItem.class);


               // Reset so the joined text is rebuilt from this reply alone.
               fwqyStr = "";

               for(int i =0;i<tgAreaList.size();i++){

                   if (i==tgAreaList.size()-1){
                       fwqyStr += tgAreaList.get(i).name;
                   } else {
                       fwqyStr += tgAreaList.get(i).name +"/";
                   }
                   if (i==0){
                       oneCode = tgAreaList.get(i).code;
                   } else if (i==1){
                       twoCode = tgAreaList.get(i).code;
                   } else if (i==2){
                       threeCode = tgAreaList.get(i).code;
                   }
               }
               binding.tvTgqy.setText(fwqyStr);
               // The raw JSON is kept so that commit resends the saved area unchanged unless the
               // area picker is used again.
               addJson  = info.data.tgarea;


               binding.editScly.setText(info.data.zdsubject);
               binding.editTgcp.setText(info.data.tgpro);
               binding.editTgqd.setText(info.data.tgother);
               binding.editFwsbm.setText(info.data.services_code);
               // The saved company names are shown directly, and the saved ids go into factorys_id
               // so the service-code or company check can pass.
               binding.tvFwqy.setText(info.data.factorys_names);

               factorys_id  = factorys_id+info.data.factorys;
               names  = names+info.data.factorys_names;
           }
       }
    }

    @Override
    public void onClick(View v) {
         // An empty default; only the branches that start another screen replace it.
         Intent intent = new Intent();
        switch (v.getId()){
            case R.id.img_sfz_z:
               picType = 1;
                // Single-image picker for the front side. The result arrives as request
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(PersonalActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(3)// 每行显示个数 int
                        .selectionMode(1)
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .enablePreviewAudio(false) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调onActivityResult code
                break;
            case R.id.img_sfz_f:
               picType = 2;
                // Same picker for the back side. It shares the request code, and picType tells the
                // two sides apart.
                PictureSelector.create(PersonalActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(3)// 每行显示个数 int
                        .selectionMode(1)
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .enablePreviewAudio(false) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调onActivityResult code
                break;
            case R.id.tv_fwqy:
                // Opens the service-company chooser with type 2 and multi-select. The list comes
                // back under request code 123.
                intent = new Intent(PersonalActivity.this, ChooseFwqybsActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("isMore",true);
                startActivityForResult(intent, 123);
                break;
            case R.id.tv_tgqy:
                // The area options come from the certification info, so a toast is shown instead
                // while they are not loaded or are absent.
                if (dataBean==null||dataBean.tgqy==null){
                    ToastUtils.showShort("暂无区域数据");

                }else{
                    // The areas are sorted by SortAreaItem.getArea and passed as a Serializable
                    // extra. The selection returns under request code 456.
                    intent = new Intent(PersonalActivity.this, SelectAreaActivity.class);
                    intent.putExtra("code",true);
                    intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                    startActivityForResult(intent, 456);
                }
                break;
            case R.id.btn_commit:

                // These payload lists are filled only after every check below has passed.
                List<ResultItem> lxlists = new ArrayList<>();
                List<ResultItem> qdLxlists = new ArrayList<>();

               // The checks run in order, and the first one that fails shows its toast and
               // returns, so nothing is sent.
               if (TextUtils.isEmpty(sfzzPicUrl)){
                   ToastUtils.showShort("请上传身份证正面照片");
                   return;
               }
                if (TextUtils.isEmpty(sfzfPicUrl)){
                    ToastUtils.showShort("请上传身份证反面照片");
                    return;
                }

                if (TextUtils.isEmpty(binding.editSfzh.getText().toString())){
                    ToastUtils.showShort("请输入身份证号");
                    return;
                }

                if (TextUtils.isEmpty(binding.editName.getText().toString())){
                    ToastUtils.showShort("请输入真实姓名");
                    return;
                }

                if (TextUtils.isEmpty(binding.editBank.getText().toString())){
                    ToastUtils.showShort("请输入银行卡号");
                    return;
                }

                if (TextUtils.isEmpty(binding.editKhh.getText().toString())){
                    ToastUtils.showShort("请输入开户行");
                    return;
                }
                if (TextUtils.isEmpty(binding.editEmail.getText().toString())){
                    ToastUtils.showShort("请输入邮箱");
                    return;
                }
                if (TextUtils.isEmpty(binding.editFwdx.getText().toString())){
                    ToastUtils.showShort("请输入服务对象");
                    return;
                }
                if (TextUtils.isEmpty(binding.editBscName.getText().toString())){
                    ToastUtils.showShort("请输入办事处经理姓名");
                    return;
                }
                if (TextUtils.isEmpty(binding.editBfcPhone.getText().toString())){
                    ToastUtils.showShort("请输入办事处经理电话");
                    return;
                }
                // Tag choices are checked through the mirrored lists, not through the adapters.
                if (lxlist.size()==0){
                    ToastUtils.showShort("请选择推广类型");
                    return;
                }

                if (qdlxlist.size()==0){
                    ToastUtils.showShort("请选择渠道类型");
                    return;
                }

                // Checks fwqyStr, the area text, rather than the codes or addJson.
                if (TextUtils.isEmpty(fwqyStr)){
                    ToastUtils.showShort("请选择推广区域");
                    return;
                }

                if (TextUtils.isEmpty(binding.editScly.getText().toString())){
                    ToastUtils.showShort("请输入擅长领域");
                    return;
                }

                if (TextUtils.isEmpty(binding.editTgcp.getText().toString())){
                    ToastUtils.showShort("请输入推广产品");
                    return;
                }

                // Passes when either a service code is typed or at least one service company id is
                // present.
                if (TextUtils.isEmpty(binding.editFwsbm.getText().toString()) && factorys_id.equals("")){
                    ToastUtils.showShort("服务商编码和服务企业必须二选一");
                    return;
                }


                // Only id and title are copied into ResultItem, and the lists are then serialized
                // with Gson into JSON arrays for the request.
                for(int i= 0;i<lxlist.size();i++){
                    ResultItem resultItem = new ResultItem();
                    resultItem.id = lxlist.get(i).id;
                    resultItem.title = lxlist.get(i).title;
                    lxlists.add(resultItem);
                }

                for(int i= 0;i<qdlxlist.size();i++){
                    ResultItem resultItem = new ResultItem();
                    resultItem.id = qdlxlist.get(i).id;
                    resultItem.title = qdlxlist.get(i).title;
                    qdLxlists.add(resultItem);
                }

           // Both calls take the same arguments in the same order; the edit call adds the stored
           // username before its final flag. The optional fields editTgqd and editFwsbm are sent
           // as empty strings when blank.
           if (isEdit){
             mPresenter.editMemInfo(PersonalActivity.this, "4",
                     BaseApplication.BasePreferences.getUserID(),
                     sfzzPicUrl,sfzfPicUrl,binding.editSfzh.getText().toString(),binding.editName.getText().toString(),binding.editBank.getText().toString(),
                     binding.editKhh.getText().toString(),binding.editEmail.getText().toString(),binding.editFwdx.getText().toString(),
                     binding.editBscName.getText().toString(),binding.editBfcPhone.getText().toString() ,
                     new Gson().toJson(lxlists),
                     new Gson().toJson(qdLxlists)
                     ,addJson, binding.editScly.getText().toString()
                     ,binding.editTgcp.getText().toString(),TextUtils.isEmpty(binding.editTgqd.getText().toString())?"":binding.editTgqd.getText().toString(),
                     TextUtils.isEmpty(binding.editFwsbm.getText().toString())?"":binding.editFwsbm.getText().toString(),
                     factorys_id,oneCode,twoCode,threeCode,
                     BaseApplication.BasePreferences.getUsername(),
                     true);
           } else {
               mPresenter.postPerson(PersonalActivity.this, "4",
                       BaseApplication.BasePreferences.getUserID(),
                       sfzzPicUrl,sfzfPicUrl,binding.editSfzh.getText().toString(),binding.editName.getText().toString(),binding.editBank.getText().toString(),
                       binding.editKhh.getText().toString(),binding.editEmail.getText().toString(),binding.editFwdx.getText().toString(),
                       binding.editBscName.getText().toString(),binding.editBfcPhone.getText().toString() ,
                       new Gson().toJson(lxlists),
                       new Gson().toJson(qdLxlists)
                       ,addJson, binding.editScly.getText().toString()
                       ,binding.editTgcp.getText().toString(),TextUtils.isEmpty(binding.editTgqd.getText().toString())?"":binding.editTgqd.getText().toString(),
                       TextUtils.isEmpty(binding.editFwsbm.getText().toString())?"":binding.editFwsbm.getText().toString(),
                       factorys_id,oneCode,twoCode,threeCode,
                       true);
           }




                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, leaves all state as it was.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The upload reports back through a callback, so UI work is posted with
                    // runOnUiThread. Only the first entry is read because the picker allows
                    // exactly one image. picType is captured when the result arrives, not when
                    // the callback fires.
                    final int uploadPicType = picType;
                    getTstTokenUploadPic(AliYunUpdatePic.JXMEMBER_TYPE, getBitmapByPath(selectList.get(0).getPath()), urlPhoto -> runOnUiThread(() -> {
                                if (uploadPicType == 1){
                                    sfzzPicUrl = urlPhoto;
                                    GlideUtils.showNetImage(PersonalActivity.this,binding.imgSfzZ,sfzzPicUrl);
                                } else if (uploadPicType == 2){
                                    sfzfPicUrl = urlPhoto;
                                    GlideUtils.showNetImage(PersonalActivity.this,binding.imgSfzF,sfzfPicUrl);
                                }
                            }));
                    break;
                case 123:
                     // The chooser's selection is read from the "moreFwqy" extra.
                     selectFwqyList  =(List<GetFwqyInfoPost.FwqyBean>) data.getSerializableExtra("moreFwqy");
                     // Ids and names are cleared before reading, so a null or empty selection
                     // leaves both empty but keeps the old text in tvFwqy.
                     factorys_id="";
                     names="";
                    if (selectFwqyList !=null){
                        if (selectFwqyList.size()>0){
                            // Each company adds its id and name followed by a comma; for example,
                            // companies (3, "A") and (7, "B") give "3,7," and "A,B,".
                            for (final GetFwqyInfoPost.FwqyBean bean : selectFwqyList) {
                                factorys_id = factorys_id+bean.id+",";
                                names = names+bean.name+",";
                            }
                            binding.tvFwqy.setText(names);
                        }


                    }


                    break;
                case 456:
                    // A non-null "addr" replaces the text, the three level codes and addJson
                    // together. A null "addr" clears only the text, which is enough to block
                    // commit until an area is chosen again.
                    if (data.getStringExtra("addr")!=null){
                        fwqyStr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        twoCode = data.getStringExtra("twoCode");
                        threeCode = data.getStringExtra("threeCode");
                        addJson = data.getStringExtra("addJson");
                        binding.tvTgqy.setText(fwqyStr);
                    } else {
                        fwqyStr = "";
                        binding.tvTgqy.setText(fwqyStr);
                    }

                    break;
            }
        }
    }
}
