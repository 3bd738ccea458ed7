package com.ys7.enterprise.tools;

import android.os.Environment;

public class SDCardUtil {

    /** Whether the external storage is mounted for reading and writing. */
    public static boolean isSDCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
