/*
 * Collects feedback text and submits it with the stored user id through the presenter. When the
 * FeedbackPost response comes back to initSuccess, the page shows a toast and closes.
 */
package com.jalrovan.jxtechnology.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.FeedbackPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

/**
 * 意见反馈
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class FeedBackActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.et_content)
    private EditText et_content;
    @BoundView(R.id.btn_submit)
    private TextView btn_submit;

    @Override
    protected int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("意见反馈");
        btn_submit.setOnClickListener(v -> {
            // The text is trimmed first, so input made only of spaces or newlines counts as empty
            // and is rejected.
            String content = et_content.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                UtilToast.show("请输入反馈内容");
            } else {
                // The result returns asynchronously to initSuccess, and the text stays in the
                // field until then.
                mPresenter.postFeedback(this, BaseApplication.BasePreferences.getUserID(), content, true);
            }
        });
    }

    @Override
    public void initSuccess(Object bean) {
        // Only a FeedbackPost response closes the page. Any other callback type is ignored.
        if (bean instanceof FeedbackPost.Info) {
            UtilToast.show("提交成功");
            finish();
        }
    }

    /**
     * A failed submit leaves the page and the typed text as they are, so the user can press submit
     * again.
     */
    @Override
    public void initFail(String code) {

    }
}
