/*
 * Activity base for MVP screens. onCreate sets the layout, calls setStatusBar, builds the
 * presenters named by the class's CreatePresenter annotation through createPresenters, and only
 * then calls init, so init can use injected presenters. The presenter list is shared with the
 * save-state and destroy callbacks, which pass the event to each presenter. It also sets up
 * four-column image grids stored in cjzpAdapter and pzscAdapter, and uploads a bitmap to OSS after
 * getting STS credentials with StsGetTokenPost.
 */
package com.jalrovan.jxtechnology.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrovan.jxtechnology.adapter.GridImageAdapter;
import com.jalrovan.jxtechnology.conn.StsGetTokenPost;
import com.jalrovan.jxtechnology.mvp.BaseMvpView;
import com.jalrovan.jxtechnology.mvp.BasePresenter;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.utils.AliYunUpdatePic;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * MVP 页面基类：设置 getContentView() 的布局，建立 @CreatePresenter 指定的 presenter 并放入
 * {@link PresenterVariable} 字段，然后调用 init()；页面销毁时 presenter 随之解绑
 */
public abstract class BaseMvpActivity<V extends BaseMvpView> extends BaseActivity implements BaseMvpView {

    /**
     * Starts empty and is replaced in onCreate, so the save-state and destroy loops have a list to
     * walk even when no presenters were made.
     */
    private List<BasePresenter> presenters = new ArrayList<>();

    /**
     * Set to this activity in onCreate.
     */
    protected Context context;

    /** 场景照片（initCjzpWidget） */
    public GridImageAdapter cjzpAdapter;

    /** 凭证上传（initPzscWidget）与 initChooseMorePic 的图片 */
    public GridImageAdapter pzscAdapter;

    /**
     * Layout id that onCreate passes to setContentView, which also binds view fields through
     * BaseActivity.
     */
    protected abstract int getContentView();

    /**
     * Called last in onCreate, after views are bound and presenters are injected.
     */
    protected abstract void init();

    /**
     * 设置状态栏，布局设置后调用
     */
    protected void setStatusBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Going through BaseActivity.setContentView binds view fields before presenters are built
        // and before init runs.
        setContentView(getContentView());
        setStatusBar();
        // The activity is passed as both the view and the context of each presenter.
        presenters = createPresenters(this, this, savedInstanceState);
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (BasePresenter presenter : presenters) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (BasePresenter presenter : presenters) {
            // Each presenter is detached after the activity's own teardown. Unlike in the
            // fragment, the list is not cleared.
            presenter.onDestroyPresenter();
        }
    }

    /**
     * 建立 view 类上 @CreatePresenter 指定的 presenter，绑定 view，放入类型相符的 @PresenterVariable 字段
     */
    @SuppressWarnings("unchecked")
    static List<BasePresenter> createPresenters(Object view, Context context, Bundle savedInstanceState) {
        List<BasePresenter> presenters = new ArrayList<>();
        // With no annotation on the runtime class, the list comes back empty and no field is set.
        CreatePresenter createPresenter = view.getClass().getAnnotation(CreatePresenter.class);
        if (createPresenter == null) {
            return presenters;
        }
        try {
            for (Class<?> cls : createPresenter.presenter()) {
                // Each presenter class needs a no-argument constructor that can be called.
                // Otherwise the reflective error is rethrown as IllegalStateException.
                BasePresenter presenter = (BasePresenter) cls.getDeclaredConstructor().newInstance();
                // attachView and then onCreatePresenter run for each presenter, in the
                // annotation's order, before any field is injected.
                presenter.attachView(context, view);
                presenter.onCreatePresenter(savedInstanceState);
                presenters.add(presenter);
            }
            // getDeclaredFields lists only fields declared on the concrete class, so annotated
            // fields in a superclass stay unset.
            for (Field field : view.getClass().getDeclaredFields()) {
                if (!field.isAnnotationPresent(PresenterVariable.class)) {
                    continue;
                }
                for (BasePresenter presenter : presenters) {
                    // A field gets every presenter its type can hold. If two match, the later one
                    // in the annotation's order is kept.
                    if (field.getType().isInstance(presenter)) {
                        field.setAccessible(true);
                        field.set(view, presenter);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            // Any reflective failure stops screen creation with an unchecked exception.
            throw new IllegalStateException(e);
        }
        return presenters;
    }

    @Override
    public void complete() {
        // When a request finishes, the shared progress dialog is hidden.
        showProgressUI(false);
    }

    @Override
    public void showError(String error) {
        UtilToast.show(error);
    }

    /**
     * 场景照片：最多 9 张，选择结果以 901 回到 onActivityResult；只看时不能添加和删除
     */
    public void initCjzpWidget(RecyclerView recyclerView, List<LocalMedia> list, boolean isOnlyLook) {
        // The field is replaced on every call, so only the last grid set up this way can be
        // reached through cjzpAdapter.
        cjzpAdapter = initPicWidget(recyclerView, list, 901, 9, isOnlyLook);
    }

    /**
     * 凭证上传：最多 9 张，选择结果以 902 回到 onActivityResult；只看时不能添加和删除
     */
    public void initPzscWidget(RecyclerView recyclerView, List<LocalMedia> list, boolean isOnlyLook) {
        // Shares pzscAdapter with initChooseMorePic. Whichever runs last holds the field.
        pzscAdapter = initPicWidget(recyclerView, list, 902, 9, isOnlyLook);
    }

    /**
     * 多图选择：最多 maxChoose 张，选择结果以 requestCode 回到 onActivityResult；网格也是 pzscAdapter
     */
    public GridImageAdapter initChooseMorePic(RecyclerView recyclerView, List<LocalMedia> list, int requestCode, int maxChoose) {
        pzscAdapter = initPicWidget(recyclerView, list, requestCode, maxChoose, false);
        return pzscAdapter;
    }

    private GridImageAdapter initPicWidget(RecyclerView recyclerView, List<LocalMedia> list, int requestCode, int maxChoose, boolean isOnlyLook) {
        GridImageAdapter adapter = new GridImageAdapter(this, list, requestCode, maxChoose, isOnlyLook);
        // Grids always use four columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * 打开给出的页面（是否登录由调用处判断）
     */
    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 打开附件：交给处理 ACTION_VIEW 的应用
     */
    public void toDownFile(String url) {
        // Throws ActivityNotFoundException if no app can view the URL.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * 读取本地图片
     */
    public Bitmap getBitmapByPath(String path) {
        // Returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 图片地址以逗号连接，没有图片时为 ""
     */
    public String getPicStrByList(List<LocalMedia> list) {
        StringBuilder builder = new StringBuilder();
        for (LocalMedia media : list) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            // A comma goes before every path after the first, so paths a.jpg and b.jpg give
            // "a.jpg,b.jpg". An empty list gives "".
            builder.append(media.getPath());
        }
        return builder.toString();
    }

    /**
     * 取得 OSS 的 STS 临时凭证并存入 BasePreferences，再在后台线程把图片传到 OSS；
     * 结果（图片地址，失败为 ""）在后台线程回调
     */
    public void getTstTokenUploadPic(String type, Bitmap bitmap, AliYunUpdatePic.UploadResultLitener listener) {
        new StsGetTokenPost(new AsyCallBack<StsGetTokenPost.Info>() {
            @Override
            public void onSuccess(String toast, int t, StsGetTokenPost.Info info) throws Exception {
                super.onSuccess(toast, t, info);
                // Any code other than "200" shows the toast and stops. Nothing is uploaded and the
                // listener is not called.
                if (!TextUtils.equals("200", info.code)) {
                    UtilToast.show(toast);
                    return;
                }
                // The credentials are saved for later use, then read back just below for this
                // upload.
                BasePreferences preferences = BaseApplication.BasePreferences;
                preferences.setAccessKeyId(info.data.AccessKeyId);
                preferences.setAccessKeySecret(info.data.AccessKeySecret);
                preferences.setSecurityToken(info.data.SecurityToken);
                preferences.setExpiration(info.data.Expiration);
                // 凭证在这里读出：同时上传几张图时，后到的凭证会覆盖 preferences
                String accessKeyId = preferences.getAccessKeyId();
                String accessKeySecret = preferences.getAccessKeySecret();
                String securityToken = preferences.getSecurityToken();
                // The upload runs on a new plain thread, so any view work in the listener has to
                // be posted to the main thread.
                new Thread(() -> AliYunUpdatePic.uploadPic(BaseMvpActivity.this, type, bitmap,
                        accessKeyId, accessKeySecret, securityToken, listener)).start();
            }

            @Override
            public void onFail(String toast, int t, Object o) throws Exception {
                super.onFail(toast, t, o);
                // A failed token request only shows the toast. The listener is never called, so a
                // caller waiting for a result gets none.
                UtilToast.show(toast);
            }
        }).execute(this, false);
    }
}
