/*
 * Collects an enterprise certification form and submits it, either as a new application or as an
 * edit of one already saved. init asks the presenter for the option data (promotion types, channel
 * types, area tree) and, in edit mode, for the saved profile. Every presenter response comes back
 * through initSuccess and is handled by its runtime type, and a profile that arrives before the
 * option data is held until that data is set. Pictures come back from the picker in
 * onActivityResult and are uploaded one at a time with getTstTokenUploadPic, and the returned URLs
 * go into the three single-image fields or the six grid lists. The commit click checks the fields
 * in a fixed order and then sends either the new or the edit request, built from those fields,
 * lists and area codes.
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
import com.jalrovan.jxtechnology.adapter.GridImageAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.AreaItem;
import com.jalrovan.jxtechnology.bean.ResultItem;
import com.jalrovan.jxtechnology.bean.SortAreaItem;
import com.jalrovan.jxtechnology.bean.YxsMedicineItem;
import com.jalrovan.jxtechnology.conn.AddPicturePost;
import com.jalrovan.jxtechnology.conn.AddPicturesPost;
import com.jalrovan.jxtechnology.conn.GetFwqyInfoPost;
import com.jalrovan.jxtechnology.conn.GetRenzInfoPost;
import com.jalrovan.jxtechnology.conn.GetUserInfoPost;
import com.jalrovan.jxtechnology.conn.QyRenZhengEditPost;
import com.jalrovan.jxtechnology.conn.RenzhengPost;
import com.jalrovan.jxtechnology.databinding.ActivityEnterpriseBinding;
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
import java.util.Arrays;
import java.util.List;

/**
 * 描述：企业认证
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class EnterpriseActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    // Set in init by DataBindingUtil, and every form view in this class is reached through it, so
    // it must be assigned before any listener or response touches a view.
    public ActivityEnterpriseBinding binding;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @PresenterVariable
    private CommonPresenter mPresenter;
    // These six request codes send each grid's picker result to its own case in onActivityResult,
    // where they set ChoosePicType. They must stay different from 123 (service companies) and 456
    // (promotion area), which share the same switch.
    public static final int CHOOSE_KHXKZ_REQUEST = 1301;
    public static final int CHOOSE_ZLHT_REQUEST = 1302;
    public static final int CHOOSE_BGCS_REQUEST = 1303;
    public static final int CHOOSE_XYDJ_REQUEST = 1304;
    public static final int CHOOSE_CBZM_REQUEST = 1305;
    public static final int CHOOSE_QTBC_REQUEST = 1306;
    // Says which single image is being picked: 1 is the ID card front, 2 the back, 3 the business
    // licence. onClick sets it before opening the picker. The AddPicturePost branch and the
    // CHOOSE_REQUEST result read it, because all three pickers share one request code.
    private int picType;
    // Read from the "isEdit" intent extra in init. It decides whether the saved profile is fetched
    // and whether commit calls QyRenZhengEditPost or postEnterprise.
    private boolean isEdit;
    // These three URLs stay null until an upload or the edit prefill sets them, and commit refuses
    // to submit while any of them is empty.
    private String sfzzPicUrl;
    private String sfzfPicUrl;
    private String yyzzPicUrl;
    private GridImageAdapter khxkzAdapter;
    // Each grid has a list like this one. The grid shows it, the prefill, the AddPicturesPost
    // branch and the per-image uploads append to it, and at commit getPicStrByList turns it into
    // the string that is sent.
    private List<LocalMedia> khxkzImages = new ArrayList<>();
    private GridImageAdapter zlhtAdapter;
    private List<LocalMedia> zlhtImages = new ArrayList<>();
    private GridImageAdapter bgcsAdapter;
    private List<LocalMedia> bgcsImages = new ArrayList<>();
    private GridImageAdapter xydjAdapter;
    private List<LocalMedia> xydjImages = new ArrayList<>();
    private GridImageAdapter cbzmAdapter;
    private List<LocalMedia> cbzmImages = new ArrayList<>();
    private GridImageAdapter qtbcAdapter;
    private List<LocalMedia> qtbcImages = new ArrayList<>();
    // Each limit is passed to initChooseMorePic as its grid's pick count. bgcsMaxChoose (3) is
    // also the minimum that commit asks for office photos.
    private int khxkzMaxChoose = 1;
    private int zlhtMaxChoose = 6;
    private int bgcsMaxChoose = 3;
    private int cbzmMaxChoose = 6;
    private int xydjMaxChoose = 1;
    private int qtbcMaxChoose = 6;
    // Tracks which grid the multi-picture uploads belong to (0 开户许可证 … 5 其他). It is set in
    // onActivityResult just before uploads start, and setPicData keeps the value it had then, so
    // each upload goes to the grid it was started for.
    private int ChoosePicType = 0; //记录上传图片 0 开户许可证，1租入合同，2办公场所，3信用登记，4财报证明，5，其他保存照片
    // Promotion-type options the user has selected in the tagTglx flow layout. The tag adapter's
    // select and unselect callbacks keep it up to date, and commit needs at least one entry.
    private List<YxsMedicineItem> lxlist = new ArrayList<>();
    // Channel-type options selected in tagQdlx. They are kept the same way as lxlist, and commit
    // also needs at least one.
    private List<YxsMedicineItem> qdlxlist = new ArrayList<>();
    // Holds the GetRenzInfoPost data: the tag options, channel types and area tree. It stays null
    // until that response is handled. The edit prefill and the area picker both read it, so a
    // user-info response that arrives first is held until this is set.
    private GetRenzInfoPost.DataBean dataBean; //请求会用到的数据
    // A GetUserInfoPost response that arrived while dataBean was still null. The GetRenzInfoPost
    // branch replays it once and clears it.
    private GetUserInfoPost.Info pendingUserInfo;

    // Calls the base setup first and then sets the status bar to color_74CAB8, so this colour
    // replaces whatever the base applied.
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    // Binds the layout, then requests the option data, then builds the six picture grids, then
    // reads the edit flag and requests the saved profile if needed, then wires the click
    // listeners. The grids are built before the profile request, so the prefill has adapters to
    // refresh.
    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise);
        title_factory1_tx.setText("企业认证");
        // The answer fills dataBean. Both the tag adapters and the edit prefill depend on it.
        mPresenter.getRzInfo(this, true);
        // Each call links a RecyclerView to its backing list, the request code its picker result
        // will return with, and its pick limit. The adapter that comes back is kept so later
        // appends can refresh it.
        khxkzAdapter = initChooseMorePic(binding.recyclerViewKhxkz, khxkzImages, CHOOSE_KHXKZ_REQUEST, khxkzMaxChoose);
        zlhtAdapter = initChooseMorePic(binding.recyclerViewZlht, zlhtImages, CHOOSE_ZLHT_REQUEST, zlhtMaxChoose);
        bgcsAdapter = initChooseMorePic(binding.recyclerViewBgcs, bgcsImages, CHOOSE_BGCS_REQUEST, bgcsMaxChoose);
        xydjAdapter = initChooseMorePic(binding.recyclerViewXydj, xydjImages, CHOOSE_XYDJ_REQUEST, xydjMaxChoose);
        cbzmAdapter = initChooseMorePic(binding.recyclerViewCbzm, cbzmImages, CHOOSE_CBZM_REQUEST, cbzmMaxChoose);
        qtbcAdapter = initChooseMorePic(binding.recyclerViewQtbc, qtbcImages, CHOOSE_QTBC_REQUEST, qtbcMaxChoose);

        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if(isEdit){
            //编辑情况下，先请求数据
            mPresenter.GetUserInfoPost(this,BaseApplication.BasePreferences.getUserID(),true);
        }
        // The three single-image views, the commit button and the two picker labels all go to
        // onClick. The grids handle their own clicks through initChooseMorePic.
        binding.imgSfzZ.setOnClickListener(this);
        binding.imgSfzF.setOnClickListener(this);
        binding.imgYyzz.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.tvFwqy.setOnClickListener(this);
        binding.tvTgqy.setOnClickListener(this);
    }

    // The one callback for every presenter success. It branches on the bean's class, and a bean
    // that matches no branch is ignored.
    @Override
    public void initSuccess(Object bean) {
        // A new submission only counts as done when code equals "200". It then shows a toast,
        // opens EnterpriseRealNameActivity and finishes. With any other code nothing happens and
        // the form stays as it was.
        if (bean instanceof RenzhengPost.Info) {
            RenzhengPost.Info info = (RenzhengPost.Info) bean;
            if(TextUtils.equals("200", info.code)){
                UtilToast.show("已提交认证");
                startActivity(new Intent(this, EnterpriseRealNameActivity.class));
                finish();
            }
        } else if (bean instanceof QyRenZhengEditPost.Info) {
            QyRenZhengEditPost.Info info = (QyRenZhengEditPost.Info) bean;
            if(TextUtils.equals("200", info.code)){
                UtilToast.show("已提交认证");
                startActivity(new Intent(this, EnterpriseRealNameActivity.class));
                finish();
            }
        } else if(bean instanceof GetRenzInfoPost.Info){
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info)bean;
            dataBean = info.data;
            // The promotion-type tags are built from info.data.tglx, the same list object as
            // dataBean.tglx. So a position here indexes both lists the same way, and the prefill
            // depends on that.
            binding.tagTglx.setAdapter(new TagAdapter<YxsMedicineItem>(info.data.tglx) {
                @Override
                public View getView(FlowLayout parent, int position, YxsMedicineItem info) {
                    TextView textView = (TextView)LayoutInflater.from(EnterpriseActivity.this).inflate(R.layout.item_level_tab, binding.tagTglx, false);
                    textView.setText(info.title);
                    return textView;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // The contains check means that selecting a tag that is already in lxlist does
                    // not add it a second time.
                    if(!lxlist.contains(dataBean.tglx.get(position))){
                        lxlist.add(dataBean.tglx.get(position));
                    }
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    // When a tag is deselected, entries equal to that option are removed from
                    // lxlist, so the list follows the visible selection.
                    for (int i = 0; i < lxlist.size(); i++) {
                        if(lxlist.get(i).equals(info.data.tglx.get(position))){
                            lxlist.remove(i);
                        }
                    }
                }
            });
            // Channel-type tags are built the same way from info.data.channel_type and kept in
            // qdlxlist.
            binding.tagQdlx.setAdapter(new TagAdapter<YxsMedicineItem>(info.data.channel_type) {
                @Override
                public View getView(FlowLayout parent, int position, YxsMedicineItem info) {
                    TextView textView = (TextView)LayoutInflater.from(EnterpriseActivity.this).inflate(R.layout.item_level_tab, binding.tagQdlx, false);
                    textView.setText(info.title);
                    return textView;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    if(!qdlxlist.contains(info.data.channel_type.get(position))){
                        qdlxlist.add(info.data.channel_type.get(position));
                    }
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    for (int i = 0; i < qdlxlist.size(); i++) {
                        if(qdlxlist.get(i).equals(info.data.channel_type.get(position))){
                            qdlxlist.remove(i);
                        }
                    }
                }
            });
            // Now that dataBean and both tag adapters exist, the held profile can be applied. The
            // field is cleared before the recursive call, so the replay happens once and the call
            // cannot be held again.
            if(pendingUserInfo != null){
                GetUserInfoPost.Info pending = pendingUserInfo;
                pendingUserInfo = null;
                initSuccess(pending);
            }
        } else if(bean instanceof AddPicturePost.Info) {
            AddPicturePost.Info info = (AddPicturePost.Info)bean;
            if (picType == 1){
                sfzzPicUrl = info.data;
                GlideUtils.showNetImage(this, binding.imgSfzZ, BaseApplication.isHaveHttp(info.data));
            } else if(picType == 2){
                sfzfPicUrl = info.data;
                GlideUtils.showNetImage(this, binding.imgSfzF, BaseApplication.isHaveHttp(info.data));
            } else if(picType == 3){
                yyzzPicUrl = info.data;
                GlideUtils.showNetImage(this, binding.imgYyzz, BaseApplication.isHaveHttp(info.data));
            }
        } else if(bean instanceof AddPicturesPost.Info){
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            if(ChoosePicType == 0){
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    khxkzImages.add(localMedia);
                }
                khxkzAdapter.setList(khxkzImages);
                khxkzAdapter.notifyDataSetChanged();
            }else if(ChoosePicType == 1){
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    zlhtImages.add(localMedia);
                }
                zlhtAdapter.setList(zlhtImages);
                zlhtAdapter.notifyDataSetChanged();
            }else if(ChoosePicType == 2){
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    bgcsImages.add(localMedia);
                }
                bgcsAdapter.setList(bgcsImages);
                bgcsAdapter.notifyDataSetChanged();
            }else if(ChoosePicType == 3){
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    xydjImages.add(localMedia);
                }
                xydjAdapter.setList(xydjImages);
                xydjAdapter.notifyDataSetChanged();
            }else if(ChoosePicType == 4){
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cbzmImages.add(localMedia);
                }
                cbzmAdapter.setList(cbzmImages);
                cbzmAdapter.notifyDataSetChanged();
            }else if(ChoosePicType == 5){
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    qtbcImages.add(localMedia);
                }
                qtbcAdapter.setList(qtbcImages);
                qtbcAdapter.notifyDataSetChanged();
            }
        } else if(bean instanceof GetUserInfoPost.Info) {
            GetUserInfoPost.Info info = (GetUserInfoPost.Info)bean;
            // This is checked before the code, so any profile that arrives before the option data
            // is held, whatever its code. If two arrive early, only the last one is kept.
            if(dataBean == null){
                pendingUserInfo = info;
                return;
            }
            // Only a "200" response fills the form. Any other code leaves it empty.
            if(TextUtils.equals("200", info.code)){
                // The raw paths are kept for resubmission, and isHaveHttp is applied only when the
                // images are loaded into the views.
                sfzzPicUrl = info.data.cardz;
                sfzfPicUrl = info.data.cardf;
                yyzzPicUrl = info.data.photo;
                GlideUtils.showNetImage(this, binding.imgSfzZ, BaseApplication.isHaveHttp(info.data.cardz));
                GlideUtils.showNetImage(this, binding.imgSfzF, BaseApplication.isHaveHttp(info.data.cardf));
                GlideUtils.showNetImage(this, binding.imgYyzz, BaseApplication.isHaveHttp(info.data.photo));
                binding.editQyName.setText(info.data.business_name);
                binding.editSh.setText(info.data.duty_paragraph);
                binding.editSfzh.setText(info.data.card);
                binding.editName.setText(info.data.truename);
                binding.editBank.setText(info.data.bank_card);
                binding.editKhh.setText(info.data.bank_of_deposit);
                binding.editEmail.setText(info.data.email);
                binding.tvFwqy.setText(info.data.factorys_names);
                // Both values are added with +=. They start as "", so on the first prefill each
                // one simply becomes the server value. The label shows factorys_names directly.
                factorys_id+=info.data.factorys;
                names+=info.data.factorys_names;
                binding.editFwdx.setText(info.data.object);
                binding.editBscName.setText(info.data.jlname);
                binding.editBfcPhone.setText(info.data.jltel);
                // tgtype is a JSON array of saved promotion types. Each one is matched by id to an
                // index in dataBean.tglx, and the inner loop stops at the first match.
                List<YxsMedicineItem> list = JSONObject.parseArray(info.data.tgtype, YxsMedicineItem.class);
                for (YxsMedicineItem item: list) {
                    for (int i = 0; i < dataBean.tglx.size(); i++) {
                        if(item.id.equals(dataBean.tglx.get(i).id)){
                            dataBean.tglx.get(i).isCheck = true;
                            // Marks the matching tag as selected in the flow layout at index i,
                            // which works because the adapter was built from this same list.
                            binding.tagTglx.getAdapter().setSelected(i);
                            break;
                        }
                    }
                }
                // Saved channel types are matched to dataBean.channel_type by id in the same way
                // and selected in tagQdlx.
                List<YxsMedicineItem> list2 = JSONObject.parseArray(info.data.channel_type, YxsMedicineItem.class);
                for (YxsMedicineItem item: list2) {
                    for (int i = 0; i < dataBean.channel_type.size(); i++) {
                        if(item.id.equals(dataBean.channel_type.get(i).id)){
                            dataBean.channel_type.get(i).isCheck = true;
                            binding.tagQdlx.getAdapter().setSelected(i);
                            break;
                        }
                    }
                }
                // tgarea is a JSON array of area levels from top to bottom. It gives both the
                // label and the three level codes that are sent at commit.
                List<AreaItem> areaItems = (List<AreaItem>) JSONObject.parseArray(info.data.tgarea, AreaItem.class);
                fwqyStr = "";
                // For items A, B, C with codes a, b, c the label becomes "A/B/C", with "/" between
                // names, and oneCode=a, twoCode=b, threeCode=c. With only one item, twoCode and
                // threeCode keep their earlier values; with more than three, the extra names still
                // appear in the label but their codes are dropped.
                for (int i = 0; i < areaItems.size(); i++) {
                    if(i == areaItems.size()-1){
                        fwqyStr+=areaItems.get(i).name;
                    } else{
                        fwqyStr+=areaItems.get(i).name+"/";
                    }
                    if(i == 0){
                        oneCode = areaItems.get(i).code;
                    } else if(i == 1){
                        twoCode = areaItems.get(i).code;
                    } else if(i == 2){
                        threeCode = areaItems.get(i).code;
                    }
                }
                binding.tvTgqy.setText(fwqyStr);
                // The raw tgarea JSON is kept as addJson, so resubmitting sends the same area data
                // unless the area picker replaces it.
                addJson = info.data.tgarea;
                binding.editScly.setText(info.data.zdsubject);
                binding.editTgcp.setText(info.data.tgpro);
                binding.editTgqd.setText(info.data.tgother);
                binding.editCwxm.setText(info.data.caiwu_name);
                binding.editCwdh.setText(info.data.caiwu_phone);
                binding.editScly.setText(info.data.zdsubject);
                // Each grid is filled from its comma-joined URL field. The number passed in is the
                // grid index that setPicData(int, String) maps to a list.
                setPicData(0, info.data.permit_url);
                setPicData(1, info.data.contracts);
                setPicData(2, info.data.changjin_phone);
                setPicData(3, info.data.credit_phone);
                setPicData(4, info.data.social_phone);
                setPicData(5, info.data.other_phone);
            }
        }
    }

    // Splits a comma-joined URL string into LocalMedia entries and appends them to the list that
    // type selects (0–5, in the same order as ChoosePicType). Null or empty input adds nothing.
    private void setPicData(int type, String picUrls){
        if(!TextUtils.isEmpty(picUrls)){
            // String.split drops trailing empty strings, so "a.jpg,b.jpg," gives two entries.
            // "a.jpg,,b.jpg" gives three, and the middle entry has an empty path. Paths are stored
            // without isHaveHttp.
            List<String> list = Arrays.asList(picUrls.split(","));
            for (String s : list) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(s);
                if(type == 0){
                    khxkzImages.add(localMedia);
                }else if(type == 1){
                    zlhtImages.add(localMedia);
                }else if(type == 2){
                    bgcsImages.add(localMedia);
                }else if(type == 3){
                    xydjImages.add(localMedia);
                }else if(type == 4){
                    cbzmImages.add(localMedia);
                }else if(type == 5){
                    qtbcImages.add(localMedia);
                }
            }
            // The adapter is refreshed once after all the paths have been added, not once for each
            // image.
            if(type == 0){
                khxkzAdapter.notifyDataSetChanged();
            }else if(type == 1){
                zlhtAdapter.notifyDataSetChanged();
            }else if(type == 2){
                bgcsAdapter.notifyDataSetChanged();
            }else if(type == 3){
                xydjAdapter.notifyDataSetChanged();
            }else if(type == 4){
                cbzmAdapter.notifyDataSetChanged();
            }else if(type == 5){
                qtbcAdapter.notifyDataSetChanged();
            }
        }
    }

    // A failed presenter request does nothing here: no toast, and no field is reset.
    @Override
    public void initFail(String message) {

    }

    // Click handler for the three single-image views, the commit button and the two picker labels,
    // chosen by view id.
    @Override
    public void onClick(View v) {
        // This empty Intent is replaced in the service-company and area cases before it is used.
        Intent intent = new Intent();
        switch (v.getId()) {
            // All three single-image pickers return with PictureConfig.CHOOSE_REQUEST, so setting
            // picType before opening the picker is the only thing that sends the result to the
            // right image. Each picker allows exactly one image, in SINGLE mode.
            case R.id.img_sfz_z:
                picType = 1;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .glideOverride(160, 160)
                        .circleDimmedLayer(false)
                        .openClickSound(false)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;

            // Same picker as above, for the ID card back (picType 2).
            case R.id.img_sfz_f:
                picType = 2;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .glideOverride(160, 160)
                        .circleDimmedLayer(false)
                        .openClickSound(false)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;

            // Same picker again, for the business licence (picType 3).
            case R.id.img_yyzz:
                picType = 3;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .glideOverride(160, 160)
                        .circleDimmedLayer(false)
                        .openClickSound(false)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            // Commit: runs every check in order, turns the selected tags into id/title pairs, then
            // sends the new or the edit request.
            case R.id.btn_commit:  //提交
                List<ResultItem> lxarray = new ArrayList<>();
                List<ResultItem> qdlxarray = new ArrayList<>();
                // The checks run in a fixed order, and the first one that fails shows its toast
                // and returns, so the user sees one missing item at a time. Text fields are
                // checked with isEmpty only, so text made of spaces passes.
                if(TextUtils.isEmpty(sfzzPicUrl)){
                    ToastUtils.showShort("请上传身份证正面照片");
                    return;
                }
                if(TextUtils.isEmpty(sfzfPicUrl)){
                    ToastUtils.showShort("请上传身份证反面照片");
                    return;
                }
                if(TextUtils.isEmpty(yyzzPicUrl)){
                    ToastUtils.showShort("请上传营业执照");
                    return;
                }
                if(TextUtils.isEmpty(binding.editQyName.getText().toString())){
                    ToastUtils.showShort("请输入企业名称");
                    return;
                }
                if(TextUtils.isEmpty(binding.editSh.getText().toString())){
                    ToastUtils.showShort("请输入税号");
                    return;
                }
                if(TextUtils.isEmpty(binding.editSfzh.getText().toString())){
                    ToastUtils.showShort("请输入身份证号");
                    return;
                }
                if(TextUtils.isEmpty(binding.editName.getText().toString())){
                    ToastUtils.showShort("请输入真实姓名");
                    return;
                }
                if(TextUtils.isEmpty(binding.editBank.getText().toString())){
                    ToastUtils.showShort("请输入银行卡号");
                    return;
                }
                if(TextUtils.isEmpty(binding.editKhh.getText().toString())){
                    ToastUtils.showShort("请输入开户行");
                    return;
                }
                if(TextUtils.isEmpty(binding.editEmail.getText().toString())){
                    ToastUtils.showShort("请输入邮箱");
                    return;
                }
                // factorys_id is filled by the prefill or by the service-company result (as "5,9,"
                // for ids 5 and 9). A selection that came back empty leaves it "", and the check
                // stops here.
                if(TextUtils.isEmpty(factorys_id)){
                    ToastUtils.showShort("请选择服务企业");
                    return;
                }
                if(TextUtils.isEmpty(binding.editFwdx.getText().toString())){
                    ToastUtils.showShort("请输入服务对象");
                    return;
                }
                if(TextUtils.isEmpty(binding.editBscName.getText().toString())){
                    ToastUtils.showShort("请输入办事处经理姓名");
                    return;
                }
                if(TextUtils.isEmpty(binding.editBfcPhone.getText().toString())){
                    ToastUtils.showShort("请输入办事处经理电话");
                    return;
                }
                // At least one promotion type and one channel type must be in the lists the tag
                // callbacks keep.
                if(lxlist.size()==0){
                    ToastUtils.showShort("请选择推广类型");
                    return;
                }
                if(qdlxlist.size()==0){
                    ToastUtils.showShort("请选择渠道类型");
                    return;
                }
                // The area is checked through fwqyStr alone. The level codes and addJson are not
                // checked.
                if(TextUtils.isEmpty(fwqyStr)){
                    ToastUtils.showShort("请选择推广区域");
                    return;
                }
                if(TextUtils.isEmpty(binding.editScly.getText().toString())){
                    ToastUtils.showShort("请输入擅长领域");
                    return;
                }
                if(TextUtils.isEmpty(binding.editTgcp.getText().toString())){
                    ToastUtils.showShort("请输入推广产品");
                    return;
                }
                if(TextUtils.isEmpty(binding.editTgqd.getText().toString())){
                    ToastUtils.showShort("请输入推广渠道");
                    return;
                }
                if(TextUtils.isEmpty(binding.editCwxm.getText().toString())){
                    ToastUtils.showShort("请输入财务姓名");
                    return;
                }
                if(TextUtils.isEmpty(binding.editCwdh.getText().toString())){
                    ToastUtils.showShort("请输入财务电话");
                    return;
                }
                // The licence, lease and office grids must not be empty. The financial grid is
                // sent without an empty check, and the credit and other grids are optional and
                // sent as "" when empty.
                if(TextUtils.isEmpty(getPicStrByList(khxkzImages))){
                    ToastUtils.showShort("请上传开户许可证");
                    return;
                }
                if(TextUtils.isEmpty(getPicStrByList(zlhtImages))){
                    ToastUtils.showShort("请上传租赁合同");
                    return;
                }
                if(TextUtils.isEmpty(getPicStrByList(bgcsImages))){
                    ToastUtils.showShort("请上传办公场所");
                    return;
                }
                // The office grid needs at least bgcsMaxChoose images. With two photos the toast
                // reads "办公场所照片最少传3张".
                if(bgcsImages.size() < bgcsMaxChoose){
                    ToastUtils.showShort("办公场所照片最少传"+bgcsMaxChoose+"张");
                    return;
                }
                // Only id and title from each selected option are copied into a ResultItem, so the
                // Gson output below is a JSON array of objects with those two fields.
                for (int i = 0; i < lxlist.size(); i++) {
                    ResultItem resultItem = new ResultItem();
                    resultItem.id = lxlist.get(i).id;
                    resultItem.title = lxlist.get(i).title;
                    lxarray.add(resultItem);
                }
                for (int i = 0; i < qdlxlist.size(); i++) {
                    ResultItem resultItem = new ResultItem();
                    resultItem.id = qdlxlist.get(i).id;
                    resultItem.title = qdlxlist.get(i).title;
                    qdlxarray.add(resultItem);
                }
                // Edit mode sends the same values as a new submission and adds the username as a
                // further argument. Its response returns as QyRenZhengEditPost.Info.
                if(isEdit){
                    mPresenter.QyRenZhengEditPost(this,
                            "3",
                            BaseApplication.BasePreferences.getUserID(),
                            sfzzPicUrl,
                            sfzfPicUrl,
                            yyzzPicUrl,
                            binding.editQyName.getText().toString(),
                            binding.editSh.getText().toString(),
                            binding.editSfzh.getText().toString(),
                            binding.editName.getText().toString(),
                            binding.editBank.getText().toString(),
                            binding.editKhh.getText().toString(),
                            binding.editEmail.getText().toString(),
                            factorys_id,
                            binding.editFwdx.getText().toString(),
                            binding.editBscName.getText().toString(),
                            binding.editBfcPhone.getText().toString(),
                            new Gson().toJson(lxarray),
                            new Gson().toJson(qdlxarray),
                            addJson,
                            binding.editScly.getText().toString(),
                            binding.editTgcp.getText().toString(),
                            binding.editTgqd.getText().toString(),
                            oneCode,
                            twoCode,
                            threeCode,
                            binding.editCwxm.getText().toString(),
                            binding.editCwdh.getText().toString(),
                            getPicStrByList(khxkzImages),
                            getPicStrByList(zlhtImages),
                            getPicStrByList(bgcsImages),
                            xydjImages.size()>0?getPicStrByList(xydjImages):"",
                            getPicStrByList(cbzmImages),
                            qtbcImages.size()>0?getPicStrByList(qtbcImages):"",
                            BaseApplication.BasePreferences.getUsername(),true);
                } else{
                    // A new submission. Its response returns to initSuccess as RenzhengPost.Info.
                    mPresenter.postEnterprise(this,
                            "3",
                            BaseApplication.BasePreferences.getUserID(),
                            sfzzPicUrl,
                            sfzfPicUrl,
                            yyzzPicUrl,
                            binding.editQyName.getText().toString(),
                            binding.editSh.getText().toString(),
                            binding.editSfzh.getText().toString(),
                            binding.editName.getText().toString(),
                            binding.editBank.getText().toString(),
                            binding.editKhh.getText().toString(),
                            binding.editEmail.getText().toString(),
                            factorys_id,
                            binding.editFwdx.getText().toString(),
                            binding.editBscName.getText().toString(),
                            binding.editBfcPhone.getText().toString(),
                            new Gson().toJson(lxarray),
                            new Gson().toJson(qdlxarray),
                            addJson,
                            binding.editScly.getText().toString(),
                            binding.editTgcp.getText().toString(),
                            binding.editTgqd.getText().toString(),
                            oneCode,
                            twoCode,
                            threeCode,
                            binding.editCwxm.getText().toString(),
                            binding.editCwdh.getText().toString(),
                            getPicStrByList(khxkzImages),
                            getPicStrByList(zlhtImages),
                            getPicStrByList(bgcsImages),
                            xydjImages.size()>0?getPicStrByList(xydjImages):"",
                            getPicStrByList(cbzmImages),
                            qtbcImages.size()>0?getPicStrByList(qtbcImages):"",true);
                }
                break;
            //服务企业
            case R.id.tv_fwqy:
                // Opens the service-company picker with the extras type 2 and isMore true. The
                // selection comes back under request code 123 as the "moreFwqy" list.
                intent = new Intent(this, ChooseFwqybsActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("isMore", true);
                startActivityForResult(intent, 123);
                break;
            //推广区域
            case R.id.tv_tgqy:
                // The area tree comes from the option response, so before that response arrives
                // the picker cannot open and a toast is shown.
                if(dataBean == null || dataBean.tgqy == null){
                    ToastUtils.showShort("暂无区域数据");
                    return;
                }
                intent = new Intent(this, SelectAreaActivity.class);
                intent.putExtra("code", true);
                // SortAreaItem.getArea rebuilds the tgqy data into the list the area picker takes,
                // cast to Serializable for the intent extra. The choice comes back under 456.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, 456);
                break;
        }
    }

    // State shared by the prefill, the picker results and commit. Every value starts as "", so the
    // isEmpty checks at commit catch anything never set.
    public String fwqyStr = "", factorys_id = "", names = "", oneCode = "", twoCode = "", threeCode = "", addJson = "";
    // The last service-company list returned by the picker. It is only used to rebuild factorys_id
    // and names.
    private List<GetFwqyInfoPost.FwqyBean> selectFwqyList;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 123://服务企业更新的回调
                    // Both strings are reset before being rebuilt, so a new pick replaces the
                    // prefilled or earlier values instead of adding to them.
                    selectFwqyList = (List<GetFwqyInfoPost.FwqyBean>)data.getSerializableExtra("moreFwqy");
                    factorys_id = "";
                    names = "";
                    // Each id and name is followed by a comma: ids 5 and 9 give "5,9,". An empty
                    // or null list leaves factorys_id "" but does not clear the label, so the old
                    // names stay visible while commit refuses.
                    if(selectFwqyList != null && selectFwqyList.size() > 0){
                        for (GetFwqyInfoPost.FwqyBean f: selectFwqyList) {
                            factorys_id+=f.id+",";
                            names+=f.name+",";
                        }
                        binding.tvFwqy.setText(names);
                    }
                    break;
                // Each grid's request code sets ChoosePicType before setPicData(Intent) starts
                // that grid's uploads, so both the capture in setPicData and the AddPicturesPost
                // branch see the right grid.
                case CHOOSE_KHXKZ_REQUEST:
                    ChoosePicType = 0;
                    setPicData(data);
                    break;
                case CHOOSE_ZLHT_REQUEST:
                    ChoosePicType = 1;
                    setPicData(data);
                    break;
                case CHOOSE_BGCS_REQUEST:
                    ChoosePicType = 2;
                    setPicData(data);
                    break;
                case CHOOSE_XYDJ_REQUEST:
                    ChoosePicType = 3;
                    setPicData(data);
                    break;
                case CHOOSE_CBZM_REQUEST:
                    ChoosePicType = 4;
                    setPicData(data);
                    break;
                case CHOOSE_QTBC_REQUEST:
                    ChoosePicType = 5;
                    setPicData(data);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first picked item is used below.
                    List<LocalMedia> pictureList = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked image is uploaded; the picker is opened with max 1 in
                    // SINGLE mode. The result is applied on the UI thread because it updates image
                    // views. picType is captured when the result arrives, not when the callback
                    // fires.
                    final int uploadPicType = picType;
                    // The uploaded URL is stored and shown as it was returned, without isHaveHttp,
                    // unlike the AddPicturePost branch.
                    getTstTokenUploadPic(AliYunUpdatePic.JXMEMBER_TYPE, getBitmapByPath(pictureList.get(0).getPath()), url -> {
                        runOnUiThread(()->{
                            if (uploadPicType == 1) {
                                sfzzPicUrl = url;
                                GlideUtils.showNetImage(this, binding.imgSfzZ, sfzzPicUrl);
                            } else if (uploadPicType == 2) {
                                sfzfPicUrl = url;
                                GlideUtils.showNetImage(this, binding.imgSfzF, sfzfPicUrl);
                            } else if (uploadPicType == 3) {
                                yyzzPicUrl = url;
                                GlideUtils.showNetImage(this, binding.imgYyzz, yyzzPicUrl);
                            }
                        });
                    });
                    break;
                //推广区域选择
                case 456:
                    // A non-null "addr" replaces the label, all three level codes and addJson
                    // together, so they cannot come from two different picks.
                    if (data.getStringExtra("addr") != null) {
                        fwqyStr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        twoCode = data.getStringExtra("twoCode");
                        threeCode = data.getStringExtra("threeCode");
                        addJson = data.getStringExtra("addJson");
                        binding.tvTgqy.setText(fwqyStr);
                    } else {
                        // Without "addr", only the label and fwqyStr are cleared. The codes and
                        // addJson keep their old values, but the fwqyStr check stops commit until
                        // an area is picked again.
                        fwqyStr = "";
                        binding.tvTgqy.setText("");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // Uploads each picked image on its own. Each callback adds exactly one URL to the grid chosen
    // by the captured type and refreshes it on the UI thread, so the grid grows by one image per
    // finished upload, in the order the callbacks arrive.
    private void setPicData(Intent data){
        List<LocalMedia> pictureList = PictureSelector.obtainMultipleResult(data);
        List<LocalMedia> lz = new ArrayList<>();
        final int type = ChoosePicType;
        for (int i = 0; i < pictureList.size(); i++) {
            getTstTokenUploadPic(AliYunUpdatePic.JXMEMBER_TYPE, getBitmapByPath(pictureList.get(i).getPath()), url -> {
                //通过这个回调，获取到了阿里云的链接，一张一张的加载，确保数据正确性
                runOnUiThread(()->{
                    // Each branch creates a LocalMedia with the uploaded URL, adds it to its list,
                    // gives the list to the adapter again and refreshes it. Type values outside
                    // 0–5 add nothing.
                    if(type == 0){
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(url);
                        khxkzImages.add(localMedia);
                        khxkzAdapter.setList(khxkzImages);
                        khxkzAdapter.notifyDataSetChanged();
                    } else if(type == 1){
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(url);
                        zlhtImages.add(localMedia);
                        zlhtAdapter.setList(zlhtImages);
                        zlhtAdapter.notifyDataSetChanged();
                    } else if(type == 2){
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(url);
                        bgcsImages.add(localMedia);
                        bgcsAdapter.setList(bgcsImages);
                        bgcsAdapter.notifyDataSetChanged();
                    } else if(type == 3){
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(url);
                        xydjImages.add(localMedia);
                        xydjAdapter.setList(xydjImages);
                        xydjAdapter.notifyDataSetChanged();
                    }else if(type == 4){
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(url);
                        cbzmImages.add(localMedia);
                        cbzmAdapter.setList(cbzmImages);
                        cbzmAdapter.notifyDataSetChanged();
                    }else if(type == 5){
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(url);
                        qtbcImages.add(localMedia);
                        qtbcAdapter.setList(qtbcImages);
                        qtbcAdapter.notifyDataSetChanged();
                    }
                });
            });
        }
    }

    // Returns the same layout that init inflates through DataBindingUtil.
    @Override
    protected int getContentView() {
        return R.layout.activity_enterprise;
    }
}
