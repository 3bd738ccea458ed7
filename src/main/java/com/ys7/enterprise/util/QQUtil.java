package com.ys7.enterprise.util;

import android.content.Context;

/**
 * QQ sharing. The QQ SDK is not part of this program (sharing to QQ goes through
 * OrgNavigator.ShareService), so registering has nothing to set up.
 */
public class QQUtil {

    public static void register(Context context) {
    }
}
