/*
 * A vertical editor that keeps text fields and image views in one LinearLayout inside a
 * ScrollView, in reading order. It starts with a single empty text field. insertImage splits the
 * text field that last had focus at its cursor into text, image and text, and buildEditData reads
 * the children back as Segments in the same order. lastFocusEdit is the shared state: it is set
 * whenever a text field is added or gains focus, and it decides where the next image goes.
 */
package com.valtaro.com.widget.xrichtext;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.valtaro.com.R;
import com.valtaro.com.image.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The article editor: a column of text fields and images, kept in order. An image view carries its
 * path (or URL) under the tag key rich_text_image_path.
 */
public class RichTextEditor extends ScrollView {

    /** One piece of the content: either text or an image path. */
    public static class Segment {
        /**
         * buildEditData sets only one of text and imagePath on each segment and leaves the other
         * null.
         */
        public String text;
        public String imagePath;
    }

    private final LinearLayout allLayout;
    /**
     * Not null after construction, because the constructor adds the first text field.
     */
    private EditText lastFocusEdit;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        EditText first = addEditTextAtIndex(0, "");
        first.setHint("请输入正文");
    }

    public LinearLayout getAllLayout() {
        return allLayout;
    }

    public EditText getLastFocusEdit() {
        return lastFocusEdit;
    }

    public int getLastIndex() {
        // Returns the child count, which is the index for appending at the end, not the index of
        // the last child.
        return allLayout.getChildCount();
    }

    public void clearAllLayout() {
        // Removes every child, the initial empty field included.
        allLayout.removeAllViews();
    }

    public EditText addEditTextAtIndex(int index, CharSequence text) {
        EditText edit = new EditText(getContext());
        edit.setBackgroundColor(Color.TRANSPARENT);
        edit.setTextSize(16);
        edit.setText(text);
        edit.setOnFocusChangeListener(new FocusTracker());
        allLayout.addView(edit, index, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A new field becomes the insertion target even before it gains focus.
        lastFocusEdit = edit;
        return edit;
    }

    public void addImageAtIndex(int index, String imagePath) {
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setMinimumHeight(200);
        image.setBackgroundColor(Color.LTGRAY);
        // The path is stored on the view itself, so buildEditData can read it back without keeping
        // a separate list.
        image.setTag(R.id.rich_text_image_path, imagePath);
        allLayout.addView(image, index, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ImageLoaderHelper.load(image, imagePath);
    }

    /** Splits the focused text at its cursor and puts the image between the two parts. */
    public void insertImage(String imagePath) {
        String text = lastFocusEdit.getText().toString();
        int cursor = lastFocusEdit.getSelectionStart();
        // A cursor outside the text, such as -1 when there is no selection, falls back to the end,
        // so the image goes after all of the text.
        if (cursor < 0 || cursor > text.length()) {
            cursor = text.length();
        }
        EditText before = lastFocusEdit;
        int index = allLayout.indexOfChild(before);
        before.setText(text.substring(0, cursor));
        addImageAtIndex(index + 1, imagePath);
        // Example: "abcdef" with the cursor at 2 becomes "ab", then the image, then a new field
        // holding "cdef", which takes focus.
        EditText after = addEditTextAtIndex(index + 2, text.substring(cursor));
        after.requestFocus();
    }

    /** The content in order; each text field and each image gives one segment. */
    public List<Segment> buildEditData() {
        List<Segment> list = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            Segment segment = new Segment();
            if (child instanceof EditText) {
                segment.text = ((EditText) child).getText().toString();
            } else {
                // Any child that is not an EditText is treated as an image and read from its tag.
                segment.imagePath = (String) child.getTag(R.id.rich_text_image_path);
            }
            list.add(segment);
        }
        return list;
    }

    private class FocusTracker implements OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Only gaining focus changes the target; losing focus leaves the last field in
                // place, so a later insert still goes there.
                lastFocusEdit = (EditText) v;
            }
        }
    }
}
