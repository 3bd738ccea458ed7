/*
 * Finds the name of the running process in several ways and opens links in an external browser.
 * getCurrentProcessName asks up to three sources in turn and moves on after an empty result. It
 * tries Application.getProcessName on Android 9 and later, then a reflective call into
 * ActivityThread, then a scan of ActivityManager's running processes for this pid. getProcessName
 * reads the name from /proc instead. openBrowser starts a plain VIEW intent; if that throws, it
 * retries through a chooser after checking that some app can handle the link.
 */
package com.ys7.enterprise.core.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class AppUtil {

    @Nullable
    public static String getCurrentProcessName(@NonNull Context context) {
        String processNameByApplication = getCurrentProcessNameByApplication();
        if (!TextUtils.isEmpty(processNameByApplication)) {
            return processNameByApplication;
        } else {
            processNameByApplication = getCurrentProcessNameByActivityThread();
            // An empty string from a source counts as a miss, like null, so the next source is
            // asked. The ActivityManager result is returned as it is, possibly null.
            return !TextUtils.isEmpty(processNameByApplication) ? processNameByApplication : getCurrentProcessNameByActivityManager(context);
        }
    }

    public static String getCurrentProcessNameByActivityManager(@NonNull Context context) {
        int pid = Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {
            // getRunningAppProcesses can return null, and then nothing is scanned.
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();

                ActivityManager.RunningAppProcessInfo appProcess;
                // Walks the list until an entry's pid equals this process's pid and returns null
                // if the list ends first. For example, with pid 1234 and entries 1200 then 1234,
                // the loop stops on the second entry.
                do {
                    if (!iterator.hasNext()) {
                        return null;
                    }

                    appProcess = iterator.next();
                } while (appProcess.pid != pid);

                return appProcess.processName;
            }
        }

        return null;
    }

    public static String getCurrentProcessNameByActivityThread() {
        String processName = null;

        try {
            // ActivityThread is not public API. So it is loaded by name through Application's
            // class loader without being initialised, and its static currentProcessName method is
            // then invoked with a null target.
            @SuppressLint("PrivateApi") Method declaredMethod = Class.forName("android.app.ActivityThread",
                    false,
                    Application.class.getClassLoader()).getDeclaredMethod("currentProcessName");
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return processName;
    }

    public static String getCurrentProcessNameByApplication() {
        // Application.getProcessName exists only from API 28 (P), so older versions get null and
        // the caller falls back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    public static String getProcessName() {
        int pid = Process.myPid();
        BufferedReader reader = null;
        try {
            // Each entry in cmdline ends in a NUL byte, and the first entry is the process name.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // trim removes leading and trailing characters up to U+0020, which includes NUL.
                // For example, a read of "proc\0\0" becomes "proc".
                processName = processName.trim();
            }
            // The finally block closes the reader on both the return path and the failure path;
            // failures return null.
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 打开外部浏览器
     *
     * @param url 网页地址
     */
    public static void openBrowser(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Any exception here, such as no activity handling the link, falls through to the
            // chooser path.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openBrowserChooser(context, url);
        }

    }

    private static void openBrowserChooser(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // resolveActivity checks for a handler before starting, so the no-browser case shows a
            // toast instead of throwing.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
            } else {
                UIUtil.toast("链接错误或无浏览器");
            }
        } catch (Exception e) {
            e.printStackTrace();
            UIUtil.toast("打开浏览器异常");
        }
    }
}
