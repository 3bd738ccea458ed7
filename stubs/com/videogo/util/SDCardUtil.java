// Stand-in for the vendor video SDK (com.videogo.util): external storage state and free space.
package com.videogo.util;

import android.os.Environment;

public class SDCardUtil {
    public static boolean isSDCardUseable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Free bytes on external storage. */
    public static long getSDCardRemainSize() {
        return isSDCardUseable() ? Environment.getExternalStorageDirectory().getUsableSpace() : 0;
    }
}
