/*
 * Builds consent text such as start《用户协议》、《隐私政策》end and puts a URLSpan on each bracketed title.
 */
package com.ys7.enterprise.core.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;

/** Builds the consent text: start, then the linked agreement and policies, then end. */
public class PrivateServiceUtil {

    public static SpannableString makeSpannableString(Context context, boolean withYsPolicy, String start, String end,
                                                      String agreementUrl, String privacyUrl, String ysPrivacyUrl) {
        String agreement = "《用户协议》";
        String privacy = "《隐私政策》";
        String ysPrivacy = "《权限说明》";
        StringBuilder text = new StringBuilder(start).append(agreement).append("、").append(privacy);
        if (withYsPolicy) {
            text.append("、").append(ysPrivacy);
        }
        text.append(end);
        SpannableString spannable = new SpannableString(text);
        link(spannable, start.length(), agreement, agreementUrl);
        // Offsets count the one-character 、 separators: with a start of 3 characters, the
        // agreement spans 3..9 and the privacy title starts at 3+6+1=10.
        link(spannable, start.length() + agreement.length() + 1, privacy, privacyUrl);
        if (withYsPolicy) {
            link(spannable, start.length() + agreement.length() + privacy.length() + 2, ysPrivacy, ysPrivacyUrl);
        }
        return spannable;
    }

    private static void link(SpannableString spannable, int from, String label, String url) {
        // A null URL leaves that title as plain text.
        if (url != null) {
            spannable.setSpan(new URLSpan(url), from, from + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
