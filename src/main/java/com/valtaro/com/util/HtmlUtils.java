/*
 * Parses article HTML. splitHtml cuts it into text pieces and <img> pieces, getImgSrc pulls the
 * src out of one tag, and formatPrice drops trailing zero decimals.
 */
package com.valtaro.com.util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Article content is text with <img src="..."/> tags between (see PostArticleActivity.publish).
 */
public class HtmlUtils {
    private static final Pattern IMG = Pattern.compile("<img[^>]*>");
    /**
     * Takes the first src value in single or double quotes; an unquoted src does not match.
     */
    private static final Pattern SRC = Pattern.compile("src=[\"']([^\"']*)[\"']");

    /**
     * Splits content into text pieces and single <img> tags, in order; empty text is left out.
     */
    public static List<String> splitHtml(String html) {
        List<String> list = new ArrayList<>();
        Matcher m = IMG.matcher(html);
        int start = 0;
        while (m.find()) {
            // Example: "a<img src='x'>b" gives ["a", "<img src='x'>", "b"]. Two adjacent tags
            // produce no empty piece between them, and an empty input gives an empty list.
            if (m.start() > start) list.add(html.substring(start, m.start()));
            list.add(m.group());
            start = m.end();
        }
        if (start < html.length()) list.add(html.substring(start));
        return list;
    }

    public static String getImgSrc(String imgTag) {
        Matcher m = SRC.matcher(imgTag);
        // A tag without a quoted src gives an empty string.
        return m.find() ? m.group(1) : "";
    }

    /**
     * 12.0 gives "12", 12.5 gives "12.5".
     */
    public static String formatPrice(double price) {
        // At most two decimals are kept, rounded half-even by DecimalFormat, so 3.456 gives
        // "3.46".
        return new DecimalFormat("0.##").format(price);
    }
}
