/*
 * Highlights a search keyword by copying the text into a SpannableString and colouring each match,
 * ignoring case. Null text yields an empty string, and an empty keyword yields the text with no
 * colour.
 */
package com.ys7.enterprise.linking.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

public class KeyWordUtil {

    /** The text with each occurrence of the keyword (any case) in the given colour. */
    public static CharSequence highlightKeyword(int color, String text, String keyword) {
        if (text == null) {
            return "";
        }
        SpannableString result = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return result;
        }
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKey = keyword.toLowerCase(Locale.ROOT);
        int from = lowerText.indexOf(lowerKey);
        while (from >= 0) {
            result.setSpan(new ForegroundColorSpan(color), from, from + lowerKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching resumes at the end of the last match, so matches never overlap: keyword
            // "aa" colours 0–2 and 2–4 in "aaaa", but only 0–2 in "aaa".
            from = lowerText.indexOf(lowerKey, from + lowerKey.length());
        }
        return result;
    }
}
