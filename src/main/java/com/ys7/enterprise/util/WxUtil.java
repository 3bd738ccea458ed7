package com.ys7.enterprise.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

class WxUtil {

    /** The bitmap as PNG bytes (WeChat's thumbnail data); recycles the bitmap when asked. */
    static byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
