/*
 * Lets the user search by keyword or pick a past search, then opens MedicineListActivity with
 * extra "type" 1 and the keyword as "title", and closes itself. The search button hides the
 * keyboard and rejects blank input with a toast. Otherwise it saves the trimmed text to the stored
 * history before navigating. The history list from BaseApplication.BasePreferences fills a
 * TagFlowLayout, and tapping a tag opens the same screen with that entry.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.view.flowlayout.FlowLayout;
import com.jalrovan.jxtechnology.view.flowlayout.TagAdapter;
import com.jalrovan.jxtechnology.view.flowlayout.TagFlowLayout;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseMvpActivity {

    @BoundView(R.id.btn_search)
    private LinearLayout btn_search;

    @BoundView(R.id.et_search)
    private EditText et_search;

    @BoundView(R.id.tab_flowlayout)
    private TagFlowLayout flowLayout;



    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_74CAB8));
    }

    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    public void init() {
        // The text is read and trimmed again for each use, so the value checked, the value saved
        // and the value sent are the same string.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Because of the trim, input made only of spaces counts as empty and shows the
                // toast.
                if (TextUtils.isEmpty(et_search.getText().toString().trim())) {
                    UtilToast.show("请输入搜索关键字");
                } else {
                    // The entry is saved before the list screen starts, so it is in the history
                    // the next time this screen builds its tags; the 10 is passed through to
                    // putHistory.
                    BaseApplication.BasePreferences.putHistory(et_search.getText().toString().trim(), 10);
                    startActivity(new Intent(SearchActivity.this, MedicineListActivity.class).putExtra("type", 1).putExtra("title", et_search.getText().toString().trim()));
                    // Finishing after starting the list screen takes this screen off the back
                    // stack, so pressing back from the results does not return here.
                    finish();
                }
            }
        });
        // The history is read once here, so the tags show the list as it was when the screen
        // opened.
        flowLayout.setAdapter(new TagAdapter<String>(BaseApplication.BasePreferences.getHistory()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_history,
                        flowLayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // The text is fetched from a fresh getHistory() by position, so it only matches
                // the tapped tag while the stored order equals the order given to the adapter.
                startActivity(new Intent(SearchActivity.this, MedicineListActivity.class).putExtra("type", 1).putExtra("title", BaseApplication.BasePreferences.getHistory().get(position)));
                finish();
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                // Deselecting a tag navigates the same way as selecting it, so every tap on a tag
                // opens the list whatever its toggle state.
                startActivity(new Intent(SearchActivity.this, MedicineListActivity.class).putExtra("type", 1).putExtra("title", BaseApplication.BasePreferences.getHistory().get(position)));
                finish();
            }
        });


    }


    @Override
    public void hideKeyboard() {
        // isActive only reports whether an input method is active; the hide call also needs a
        // focused view with a window token, otherwise nothing happens.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //获取状态信息
        boolean isOpen = imm.isActive();//isOpen-若返回true，则表示输入法打开
        if (isOpen && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            // HIDE_NOT_ALWAYS lets the system keep a keyboard the user opened explicitly.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
