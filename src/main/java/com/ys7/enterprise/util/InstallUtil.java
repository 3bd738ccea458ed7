package com.ys7.enterprise.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.tools.LibToolsSDK;

import java.io.File;

/** Installs the downloaded update (FileUtil.getAppRootDir() + "/update.apk") through the system installer. */
public class InstallUtil {
    /** Request code of the install-permission settings page opened from the main screen. */
    public static final int INSTALL_PERMISS_CODE = 10086;
    /** Request code of the install-permission settings page opened from the about page. */
    public static final int REQUEST_CODE = 10087;
    static final String APK_NAME = "/update.apk";

    private static final InstallUtil instance = new InstallUtil();
    private Activity activity;

    public static InstallUtil getInstance() {
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        File apk = new File(FileUtil.getAppRootDir() + APK_NAME);
        if (!apk.exists()) {
            return;
        }
        Context context = activity != null ? activity : LibToolsSDK.getInstance().getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void release() {
        activity = null;
    }
}
