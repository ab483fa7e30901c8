/*
 * Wraps strings in SpannableStringBuilder with size, color or bold spans over fixed ranges; the
 * text itself is never changed.
 */
package com.valtaro.com.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class SpanHelper {
    public static SpannableStringBuilder formatDuration(String content) {
        SpannableStringBuilder span = new SpannableStringBuilder(content);
        // Enlarges the number before each unit character to 18dp, since true means dip units.
        // Example "2时30分15秒": hour=1, minute=4, second=7, so spans cover [0,1) "2", [2,4) "30" and
        // [5,7) "15". The unit characters keep their default size. content must contain 时, 分 and 秒
        // in that order.
        int hour = content.indexOf("时");
        int minute = content.indexOf("分");
        int second = content.indexOf("秒");
        int size = 18;
        span.setSpan(new AbsoluteSizeSpan(size, true), 0, hour, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(size, true), hour + 1, minute, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(size, true), minute + 1, second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableStringBuilder highlight(String content, String str) {
        SpannableStringBuilder span = new SpannableStringBuilder(content);
        // Colors the first str.length() characters of content whatever str holds. For content
        // "搜索结果" and str "搜索", indices 0 and 1 are colored. str must not be longer than content.
        span.setSpan(new ForegroundColorSpan(0xFF178FEC), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableStringBuilder styleFromIndex(String content) {
        SpannableStringBuilder span = new SpannableStringBuilder(content);
        // Styles everything from index 5 to the end at 20dp, red and bold, so content needs at
        // least 5 characters. For "Score 98" the styled part is " 98".
        span.setSpan(new AbsoluteSizeSpan(20, true), 5, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(0xFFC14A44), 5, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), 5, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableStringBuilder highlightStart(String content, String str) {
        SpannableStringBuilder span = new SpannableStringBuilder(content);
        // Same range and color as highlight: the first str.length() characters of content.
        span.setSpan(new ForegroundColorSpan(0xFF178FEC), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
