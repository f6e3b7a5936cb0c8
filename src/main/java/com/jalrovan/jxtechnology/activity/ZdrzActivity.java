/*
 * Runs the terminal certification form. It uploads an ID card front, an ID card back and a
 * business licence one image at a time, fills four image grids with several uploads each, and
 * reads text fields plus a collection area picked in SelectAreaActivity. init asks the presenter
 * for area data and, in edit mode, for the saved profile. Every server answer comes back through
 * initSuccess, which branches on the response type. Pickers set picType or ChoosePicType before
 * their results are handled, and uploads write URLs into the fields and lists that the commit
 * click checks and sends.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.adapter.GridImageAdapter;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.AreaItem;
import com.jalrovan.jxtechnology.bean.SortAreaItem;
import com.jalrovan.jxtechnology.conn.AddPicturePost;
import com.jalrovan.jxtechnology.conn.AddPicturesPost;
import com.jalrovan.jxtechnology.conn.GetFwqyInfoPost;
import com.jalrovan.jxtechnology.conn.GetRenzInfoPost;
import com.jalrovan.jxtechnology.conn.GetUserInfoPost;
import com.jalrovan.jxtechnology.conn.QyRenZhengEditPost;
import com.jalrovan.jxtechnology.conn.RenzhengPost;
import com.jalrovan.jxtechnology.databinding.ActivityZdrzBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.AliYunUpdatePic;
import com.jalrovan.jxtechnology.utils.GlideUtils;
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
 * 终端认证页面
 */

@CreatePresenter(presenter = CommonPresenter.class)
public class ZdrzActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    /**
     * Assigned by DataBindingUtil.setContentView at the start of init; every view except the title
     * is reached through it, so nothing may touch it before init runs.
     */
    public ActivityZdrzBinding binding;
    /**
     * The page title view; init writes the fixed heading into it right after the layout is set.
     */
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;            //标题文本

    /**
     * 图片选择的返回码
     **/
    public static final int CHOOSE_KHXKZ_REQUEST = 1301;
    /**
     * Each code goes to initChooseMorePic with one grid, and onActivityResult turns it back into a
     * ChoosePicType value. For example, 1306 maps to 5, which targets qtbcImages.
     */
    public static final int CHOOSE_ZLHT_REQUEST = 1302;
    public static final int CHOOSE_BGCS_REQUEST = 1303;
    public static final int CHOOSE_XYDJ_REQUEST = 1304;
    public static final int CHOOSE_CBZM_REQUEST = 1305;
    public static final int CHOOSE_QTBC_REQUEST = 1306;

    /**
     * The lists behind the four grids. Each LocalMedia path holds a remote URL, taken from an
     * upload callback or a saved comma-separated string, not a local file. The commit click turns
     * the lists into strings with getPicStrByList.
     */
    private List<LocalMedia> khxkzImages = new ArrayList<>();                //开户许可证已选图片
    private List<LocalMedia> xyxkzmages = new ArrayList<>();                 //行医许可证已选图片
    private List<LocalMedia> zyysxkzImages = new ArrayList<>();              //执业医生许可证
    private List<LocalMedia> qtbcImages = new ArrayList<>();                 //其他补充
    /**
     * Created once in init, each bound to the list of the same prefix; after each list change the
     * code calls setList and/or notifyDataSetChanged on the matching adapter.
     */
    private GridImageAdapter khxkzAdapter;
    private GridImageAdapter xyxkzAdapter;
    private GridImageAdapter zyysxkzAdapter;
    private GridImageAdapter qtbcAdapter;

    @PresenterVariable
    private CommonPresenter mPresenter;
    /**
     * These limits are passed by value to initChooseMorePic in init, so changing a field after
     * init does not change an existing grid.
     */
    private int khxkzMaxChoose = 1;                 //开户许可证可选择的图片张数
    private int xyxkzMaxChoose = 1;                 //行医许可证可选择的图片张数
    private int zyysxkzMaxChoose = 1;                  //执医
    private int qtbcMaxChoose = 6;                  //补充资料最多上传六张图片
    /**
     * Values 0, 1, 2 and 5 select khxkzImages, xyxkzmages, zyysxkzImages and qtbcImages. The same
     * numbers are used by both setPicData methods and by the AddPicturesPost branch.
     */
    private int ChoosePicType = 0;                  //当前选择的图片类型，用来标识将图片传到哪一个列表中

    /**
     * Set by the three single-image click handlers just before the picker opens. The
     * AddPicturePost branch reads its value when that response arrives.
     */
    private int picType;                            //图片类型 1为身份证正面， 2为身份证反面 3为营业执照
    /**
     * Read from the intent extra "isEdit", defaulting to false. When true, init requests the saved
     * profile to prefill the form, and commit calls QyRenZhengEditPost instead of postZdrz.
     */
    private boolean isEdit;
    /**
     * Filled by the GetRenzInfoPost response requested in init. The collection-area click refuses
     * to open until this and its tgqy are non-null.
     */
    private GetRenzInfoPost.DataBean dataBean;
    private List<GetFwqyInfoPost.FwqyBean> selectFwqyList;           //当前已选中的服务企业列表

    /**
     * fwqyStr holds the chosen area names joined by "/" and must be non-empty to submit. The three
     * codes hold the first, second and third area codes, and addJson holds the raw area JSON sent
     * as is.
     */
    public String fwqyStr = "";
    public String oneCode = "";
    public String twoCode = "";
    public String threeCode = "";
    public String addJson = "";

    /**
     * URLs of the three single images. Commit stops with a toast while any of them is empty or
     * null.
     */
    private String sfzzPicUrl;
    private String sfzfPicUrl;
    private String yyzzPicUrl;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar after the base setup so this colour is the one left in place.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    /**
     * Order matters here. The binding must exist before any view access, and the adapters are
     * built before the profile request, so the prefill branch of initSuccess finds them non-null.
     * isEdit is read before it decides whether that request is made.
     */
    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zdrz);
        title_factory1_tx.setText("终端认证");
        // Loads the area data that the collection-area picker needs; until it arrives, tapping
        // that field only shows a toast.
        mPresenter.getRzInfo(this, true);
        khxkzAdapter = initChooseMorePic(binding.recyclerViewKhxkz, khxkzImages, CHOOSE_KHXKZ_REQUEST, khxkzMaxChoose);
        xyxkzAdapter = initChooseMorePic(binding.recyclerViewHyxkz, xyxkzmages, CHOOSE_ZLHT_REQUEST, xyxkzMaxChoose);
        zyysxkzAdapter = initChooseMorePic(binding.recyclerViewZyysxkz, zyysxkzImages, CHOOSE_BGCS_REQUEST, zyysxkzMaxChoose);
        qtbcAdapter = initChooseMorePic(binding.recyclerViewQtbc, qtbcImages, CHOOSE_QTBC_REQUEST, qtbcMaxChoose);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            mPresenter.GetUserInfoPost(this, BaseApplication.BasePreferences.getUserID(), true);
        }
        binding.imgSfzZ.setOnClickListener(this);
        binding.imgSfzF.setOnClickListener(this);
        binding.imgYyzz.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.tvTgqy.setOnClickListener(this);
    }

    /**
     * One callback serves every presenter request. The runtime class of bean picks the branch, and
     * a type matching no branch is ignored.
     */
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof RenzhengPost.Info) {
            //认证提交接口
            if (TextUtils.equals("200", ((RenzhengPost.Info) bean).code)) {
                UtilToast.show("已提交认证");
                startActivity(new Intent(this, EnterpriseRealNameActivity.class));
                finish();
            }
        } else if (bean instanceof QyRenZhengEditPost.Info) {
            if (TextUtils.equals("200", ((QyRenZhengEditPost.Info) bean).code)) {
                UtilToast.show("已提交认证");
                startActivity(new Intent(this, EnterpriseRealNameActivity.class));
                finish();
            }
        } else if (bean instanceof GetRenzInfoPost.Info) {
            //获取认证信息接口
            GetRenzInfoPost.Info data = (GetRenzInfoPost.Info) bean;
            dataBean = data.data;
        } else if (bean instanceof AddPicturePost.Info) {
            //上传图片接口
            AddPicturePost.Info data = (AddPicturePost.Info) bean;
            // The slot is whatever picType holds when this response arrives, so a picker opened in
            // the meantime changes where the URL lands.
            if (picType == 1) {
                sfzzPicUrl = data.data;
                GlideUtils.showNetImage(this, binding.imgSfzZ, BaseApplication.isHaveHttp(data.data));
            } else if (picType == 2) {
                sfzfPicUrl = data.data;
                GlideUtils.showNetImage(this, binding.imgSfzF, BaseApplication.isHaveHttp(data.data));
            } else if (picType == 3) {
                yyzzPicUrl = data.data;
                GlideUtils.showNetImage(this, binding.imgYyzz, BaseApplication.isHaveHttp(data.data));
            }
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info data = (AddPicturesPost.Info) bean;
            // Appends every returned URL, after BaseApplication.isHaveHttp, to the list named by
            // ChoosePicType at response time. Values 3 and 4 fall through with nothing added.
            if (ChoosePicType == 0) {
                for (int i = 0; i < data.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(data.data.get(i)));
                    khxkzImages.add(localMedia);
                }
                khxkzAdapter.setList(khxkzImages);
                khxkzAdapter.notifyDataSetChanged();
            } else if (ChoosePicType == 1) {
                for (int i = 0; i < data.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(data.data.get(i)));
                    xyxkzmages.add(localMedia);
                }
                xyxkzAdapter.setList(xyxkzmages);
                xyxkzAdapter.notifyDataSetChanged();
            } else if (ChoosePicType == 2) {
                for (int i = 0; i < data.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(data.data.get(i)));
                    zyysxkzImages.add(localMedia);
                }
                zyysxkzAdapter.setList(zyysxkzImages);
                zyysxkzAdapter.notifyDataSetChanged();
            } else if (ChoosePicType == 5) {
                for (int i = 0; i < data.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(data.data.get(i)));
                    qtbcImages.add(localMedia);
                }
                qtbcAdapter.setList(qtbcImages);
                qtbcAdapter.notifyDataSetChanged();
            }
        } else if (bean instanceof GetUserInfoPost.Info) {
            GetUserInfoPost.Info data = (GetUserInfoPost.Info) bean;
            // Prefill for edit mode. It restores the three single-image URLs, shows them, and
            // copies the saved text fields into the inputs.
            if (TextUtils.equals("200", data.code)) {
                sfzzPicUrl = data.data.cardz;
                sfzfPicUrl = data.data.cardf;
                yyzzPicUrl = data.data.photo;
                GlideUtils.showNetImage(ZdrzActivity.this, binding.imgSfzZ, BaseApplication.isHaveHttp(data.data.cardz));
                GlideUtils.showNetImage(ZdrzActivity.this, binding.imgSfzF, BaseApplication.isHaveHttp(data.data.cardf));
                GlideUtils.showNetImage(ZdrzActivity.this, binding.imgYyzz, BaseApplication.isHaveHttp(data.data.photo));
                binding.editQyName.setText(data.data.business_name);
                binding.editSh.setText(data.data.duty_paragraph);
                binding.editSfzh.setText(data.data.card);
                binding.editName.setText(data.data.truename);
                binding.editBank.setText(data.data.bank_card);
                binding.editKhh.setText(data.data.bank_of_deposit);
                binding.editEmail.setText(data.data.email);
                binding.editFwqy.setText(data.data.object);
                binding.editJj.setText(data.data.address);
                binding.editPhone.setText(data.data.jltel);
                // Rebuilds the area label and codes from the saved JSON. For example, with areas
                // A, B and C, fwqyStr becomes "A/B/C" and the codes are A, B and C. With only two
                // areas the label is "A/B" and threeCode keeps its previous value; names past the
                // third still join the label but set no code.
                List<AreaItem> list = JSONObject.parseArray(data.data.tgarea, AreaItem.class);
                fwqyStr = "";
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        fwqyStr = fwqyStr + list.get(i).name;
                    } else {
                        fwqyStr = fwqyStr + list.get(i).name + "/";
                    }
                    if (i == 0) {
                        oneCode = list.get(i).code;
                    } else if (i == 1) {
                        twoCode = list.get(i).code;
                    } else if (i == 2) {
                        threeCode = list.get(i).code;
                    }
                }
                binding.tvTgqy.setText(fwqyStr);
                // Keeps the saved JSON so an unchanged area is sent back as it was; choosing a new
                // area in SelectAreaActivity replaces it.
                addJson = data.data.tgarea;
                // Appends the saved comma-separated image lists to the grids, using the same type
                // numbers as ChoosePicType.
                setPicData(0, data.data.permit_url);
                setPicData(1, data.data.contracts);
                setPicData(2, data.data.changjin_phone);
                setPicData(5, data.data.other_phone);
            }

        }
    }

    /**
     * Failed requests trigger nothing here; the form keeps its current state and no message is
     * shown.
     */
    @Override
    public void initFail(String code) {

    }

    /**
     * Splits a saved comma-separated URL string and appends one LocalMedia per piece to the list
     * chosen by type, then refreshes that grid. For example, "a.jpg,b.jpg" with type 5 adds two
     * items to qtbcImages. A null or empty string adds nothing, and pieces are stored without
     * passing through isHaveHttp.
     */
    private void setPicData(int type, String str) {
        if (!TextUtils.isEmpty(str)) {
            List<String> picList = Arrays.asList(str.split(","));
            for (String path : picList
            ) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(path);
                if (type == 0) {
                    khxkzImages.add(localMedia);
                } else if (type == 1) {
                    xyxkzmages.add(localMedia);
                } else if (type == 2) {
                    zyysxkzImages.add(localMedia);
                } else if (type == 5) {
                    qtbcImages.add(localMedia);
                }
            }
            if (type == 0) {
                khxkzAdapter.notifyDataSetChanged();
            } else if (type == 1) {
                xyxkzAdapter.notifyDataSetChanged();
            } else if (type == 2) {
                zyysxkzAdapter.notifyDataSetChanged();
            } else if (type == 5) {
                qtbcAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Replaced by the two navigation branches; the other branches never use this instance.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_commit:
                // Checks run in this fixed order and stop at the first gap with its own toast. For
                // example, a form missing only the email and the phone reports just the email.
                if (TextUtils.isEmpty(sfzzPicUrl)) {
                    ToastUtils.showShort("请上传身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(sfzfPicUrl)) {
                    ToastUtils.showShort("请上传身份证反面照片");
                    return;
                }
                if (TextUtils.isEmpty(yyzzPicUrl)) {
                    ToastUtils.showShort("请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(binding.editQyName.getText().toString())) {
                    ToastUtils.showShort("请输入企业名称");
                    return;
                }
                if (TextUtils.isEmpty(binding.editSh.getText().toString())) {
                    ToastUtils.showShort("请输入税号");
                    return;
                }
                if (TextUtils.isEmpty(binding.editSfzh.getText().toString())) {
                    ToastUtils.showShort("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                    ToastUtils.showShort("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(binding.editBank.getText().toString())) {
                    ToastUtils.showShort("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(binding.editKhh.getText().toString())) {
                    ToastUtils.showShort("请输入开户行");
                    return;
                }
                if (TextUtils.isEmpty(binding.editEmail.getText().toString())) {
                    ToastUtils.showShort("请输入邮箱");
                    return;
                }
                if (TextUtils.isEmpty(binding.editFwqy.getText().toString())) {
                    ToastUtils.showShort("请输入服务企业");
                    return;
                }
                // This checks the collection area chosen through tv_tgqy, not the service field
                // checked just above.
                if (TextUtils.isEmpty(fwqyStr)) {
                    ToastUtils.showShort("请选择采集区域");
                    return;
                }
                if (TextUtils.isEmpty(binding.editPhone.getText().toString())) {
                    ToastUtils.showShort("请输入常用联系人电话");
                    return;
                }
                // The three licence lists must each give a non-empty string from getPicStrByList.
                // The supplement list is optional and is sent as "" when empty.
                if (TextUtils.isEmpty(getPicStrByList(khxkzImages))) {
                    ToastUtils.showShort("请上传开户许可证");
                    return;
                }
                if (TextUtils.isEmpty(getPicStrByList(xyxkzmages))) {
                    ToastUtils.showShort("请上传行医许可证");
                    return;
                }
                if (TextUtils.isEmpty(getPicStrByList(zyysxkzImages))) {
                    ToastUtils.showShort("请上传职业医师许可证");
                    return;
                }
                String address;
                // The address field is optional; an empty input is sent as "".
                if (TextUtils.isEmpty(binding.editJj.getText().toString())){
                    address="";
                }else{
                    address = binding.editJj.getText().toString();
                }
                // Both calls send the same fields in the same order up to the supplement images.
                // After that, the edit call passes true before the address and the
                // new-certification call passes the address before true.
                if (isEdit) {
                    mPresenter.QyRenZhengEditPost(this, "9", BaseApplication.BasePreferences.getUserID()
                            , sfzzPicUrl
                            , sfzfPicUrl
                            , yyzzPicUrl
                            , binding.editQyName.getText().toString()
                            , binding.editSh.getText().toString()
                            , binding.editSfzh.getText().toString()
                            , binding.editName.getText().toString()
                            , binding.editBank.getText().toString()
                            , binding.editKhh.getText().toString()
                            , binding.editEmail.getText().toString()
                            , binding.editFwqy.getText().toString()
                            , addJson
                            , oneCode
                            , twoCode
                            , threeCode
                            , binding.editPhone.getText().toString()
                            , getPicStrByList(khxkzImages)
                            , getPicStrByList(xyxkzmages)
                            , getPicStrByList(zyysxkzImages)
                            , qtbcImages.size() > 0 ? getPicStrByList(qtbcImages) : ""
                            , true, address);
                } else {
                    mPresenter.postZdrz(this, "9", BaseApplication.BasePreferences.getUserID()
                            , sfzzPicUrl
                            , sfzfPicUrl
                            , yyzzPicUrl
                            , binding.editQyName.getText().toString()
                            , binding.editSh.getText().toString()
                            , binding.editSfzh.getText().toString()
                            , binding.editName.getText().toString()
                            , binding.editBank.getText().toString()
                            , binding.editKhh.getText().toString()
                            , binding.editEmail.getText().toString()
                            , binding.editFwqy.getText().toString()
                            , addJson
                            , oneCode
                            , twoCode
                            , threeCode
                            , binding.editPhone.getText().toString()
                            , getPicStrByList(khxkzImages)
                            , getPicStrByList(xyxkzmages)
                            , getPicStrByList(zyysxkzImages)
                            , qtbcImages.size() > 0 ? getPicStrByList(qtbcImages) : ""
                            ,address
                            , true);
                }
                break;
            // All three single-image pickers share one request code. picType, set just before
            // opening, is the only thing that tells the result handler which image slot to fill.
            case R.id.img_sfz_f:
                picType = 2;
                // Single-image gallery, also allowing the camera, with compression and no crop.
                // The result comes back under PictureConfig.CHOOSE_REQUEST and is routed by
                // picType.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .glideOverride(160, 160)
                        .circleDimmedLayer(false)
                        .openClickSound(false)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.img_sfz_z:
                picType = 1;
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .glideOverride(160, 160)
                        .circleDimmedLayer(false)
                        .openClickSound(false)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.img_yyzz:
                picType = 3;
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .glideOverride(160, 160)
                        .circleDimmedLayer(false)
                        .openClickSound(false)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_fwqy:
                //跳转到选择服务企业页
                intent = new Intent(this, ChooseFwqybsActivity.class);
                // Opens the service-company chooser in multi-select mode with type 2, under
                // request code 123.
                intent.putExtra("type", 2);
                intent.putExtra("isMore", true);
                startActivityForResult(intent, 123);
                break;
            case R.id.tv_tgqy:
                //跳转到选择采集区域页
                if (dataBean == null || dataBean.tgqy == null) {
                    ToastUtils.showShort("暂无区域数据");
                    return;
                }
                intent = new Intent(this, SelectAreaActivity.class);
                intent.putExtra("code", true);
                // The area list converted by SortAreaItem.getArea is cast to Serializable so it
                // can travel as an intent extra. The "code" flag is set so the picker sends codes
                // back, and its result returns under code 456.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, 456);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker changes no state.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The grid codes only record which list to fill, then hand the picker intent to
                // setPicData(Intent) for uploading.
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
                    // The selected media from the library picker; only the first item is uploaded,
                    // as the comment below explains.
                    List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is uploaded; the three single-image pickers set
                    // maxSelectNum(1). The slot is the one picType named when the result arrived,
                    // so opening another ID or licence picker before the upload finishes does not
                    // move the result.
                    final int uploadPicType = picType;
                    getTstTokenUploadPic(AliYunUpdatePic.JXMEMBER_TYPE, getBitmapByPath(pathList.get(0).getPath()), res -> {
                        runOnUiThread(() -> {
                            if (uploadPicType == 1) {
                                sfzzPicUrl = res;
                                GlideUtils.showNetImage(this, binding.imgSfzZ, sfzzPicUrl);
                            } else if (uploadPicType == 2) {
                                sfzfPicUrl = res;
                                GlideUtils.showNetImage(this, binding.imgSfzF, sfzfPicUrl);
                            } else if (uploadPicType == 3) {
                                yyzzPicUrl = res;
                                GlideUtils.showNetImage(this, binding.imgYyzz, yyzzPicUrl);
                            }
                        });
                    });
                    break;
                case 456:
                    // A returned "addr" replaces the label, the three codes and addJson together.
                    // With no "addr", only the label is cleared, and the emptied fwqyStr then
                    // blocks commit until an area is chosen again.
                    if (data.getStringExtra("addr") != null) {
                        fwqyStr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        twoCode = data.getStringExtra("twoCode");
                        threeCode = data.getStringExtra("threeCode");
                        addJson = data.getStringExtra("addJson");
                        binding.tvTgqy.setText(fwqyStr);
                    } else {
                        fwqyStr = "";
                        binding.tvTgqy.setText("");
                    }
                    break;
            }
        }
    }

    /**
     * Starts one upload per selected image. Each callback adds one item on the UI thread and
     * refreshes the grid, so items appear in the order the callbacks run, one at a time.
     */
    private void setPicData(Intent data) {
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        List<String> pathList = new ArrayList<>();
        // Copies ChoosePicType into a local final so every callback of this batch sees the value
        // it had when the batch started.
        final int type = ChoosePicType;
        for (int i = 0; i < images.size(); i++) {
            getTstTokenUploadPic(AliYunUpdatePic.JXMEMBER_TYPE, getBitmapByPath(images.get(i).getPath()), res -> {
                runOnUiThread(() -> {
                    // The target list is the one ChoosePicType named when the uploads started, so
                    // another picker result arriving first does not move this upload. Values 3 and
                    // 4 match no branch, so uploads for those codes are dropped.
                    if (type == 0) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(res);
                        khxkzImages.add(localMedia);
                        khxkzAdapter.setList(khxkzImages);
                        khxkzAdapter.notifyDataSetChanged();
                    } else if (type == 1) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(res);
                        xyxkzmages.add(localMedia);
                        xyxkzAdapter.setList(xyxkzmages);
                        xyxkzAdapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(res);
                        zyysxkzImages.add(localMedia);
                        zyysxkzAdapter.setList(zyysxkzImages);
                        zyysxkzAdapter.notifyDataSetChanged();
                    } else if (type == 5) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(res);
                        qtbcImages.add(localMedia);
                        qtbcAdapter.setList(qtbcImages);
                        qtbcAdapter.notifyDataSetChanged();
                    }
                });
            });
        }

    }

    /**
     * Returns the same layout that init inflates through DataBindingUtil.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_zdrz;
    }

}
