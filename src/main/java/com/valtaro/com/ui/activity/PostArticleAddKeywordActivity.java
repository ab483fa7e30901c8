/*
 * Keyword entry screen that opens with the text passed in the KEYWORD extra and, on confirm, hands
 * back the edited text under the same key with RESULT_OK.
 */
package com.valtaro.com.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;

public class PostArticleAddKeywordActivity extends MyActivity {
    LinearLayout vParent;
    LinearLayout vContent;
    EditText etKeyword;

    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_article_add_keyword;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    /**
     * This empty override means the base class version does not run for this screen.
     */
    @Override
    protected void forcePortrait() {}

    @Override
    protected void initData() {
        keyword = getIntent().getStringExtra("KEYWORD");
        // A null or empty extra leaves the field blank. Otherwise the cursor is placed after the
        // text.
        if (!TextUtils.isEmpty(keyword)) {
            etKeyword.setText(keyword);
            etKeyword.setSelection(keyword.length());
        }
    }

    public void onViewClicked() {
        // The text is returned as typed, even when it is empty.
        String keyword = etKeyword.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("KEYWORD",keyword);
        deliverResult(RESULT_OK,intent);
    }

    @Override
    protected void initView() {
        // Touches on the parent layout go to OutsideTouchListener.
        vParent.setOnTouchListener(new OutsideTouchListener(this));
    }
}
