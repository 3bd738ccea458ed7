/*
 * Declares two ARouter provider contracts: one shares links and images, either by share type or to
 * QQ with a caller Context, and the other clears a cache.
 */
package com.ys7.enterprise.core.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface OrgNavigator {

    interface ShareService extends IProvider {
        void shareUrl(String title, String brief, String url, int shareType);

        /**
         * Unlike shareUrl, the QQ variant takes the Context to share from and an image path to
         * show with the link.
         */
        void shareQQUrl(Context context, String title, String brief, String url, String imagePath);

        void shareImg(String imgPath, int shareType);

        void shareQQImg(Context context, String imgPath);
    }

    interface CacheService extends IProvider {
        void clearCache();
    }
}
