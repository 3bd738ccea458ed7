/*
 * HAND-OFF PLACEHOLDER (issue 5): only lets ui/MainTabActivity compile in branch i5; the real type is
 * src/main/java/com/ys7/enterprise/push/handle/PushPerformer.kt, joined by the push issue (6). Delete this file
 * when that branch is merged.
 */
package com.ys7.enterprise.push.handle;

import android.content.Context;

public interface PushPerformer {

    void createPushNotifier();

    void executePushMsg();

    final class PerformerFactory {
        public static final PerformerFactory INSTANCE = new PerformerFactory();

        public PushPerformer createPerformer(Context context, String data) {
            return null;
        }
    }
}
