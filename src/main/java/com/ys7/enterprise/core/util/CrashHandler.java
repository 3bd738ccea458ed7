/*
 * Replaces the process-wide handler for uncaught exceptions. Each crash is logged, reported as a
 * crash event, written to a timestamped file and announced with a toast before the process is
 * killed. init must run first: it stores the Context used for the toast and keeps the previous
 * default handler. A separately registered listener is reached only through onException.
 */
package com.ys7.enterprise.core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.ys7.enterprise.tools.DateTimeUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    @SuppressLint("StaticFieldLeak")
    private static CrashHandler INSTANCE;
    private OnCaughtExceptionListener onCaughtExceptionListener;
    /**
     * Handler that was installed before init. It is reached only when handleException returns
     * false, which happens just for a null throwable.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CrashHandler();
        }
        return INSTANCE;
    }

    private Context mContext;

    /**
     * 处理异常信息
     * logger抛出异常信息
     * DCLog记录异常信息
     * 子线程新建loop抛出异常提示信息
     * 异常信息写入本地文件
     */
    private boolean handleException(final Throwable ex) {
        if (ex == null) return false;

        Logger.e(ex, ex.getMessage());

        DCLogUtil.Crash.logCrash(ex.toString(), true);

        // The file write and toast run on a new thread because the crashing thread goes on to
        // sleep and end the process. Looper.prepare gives that thread the looper a Toast needs,
        // and Looper.loop keeps the thread alive until the process is killed.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                writeToFile(ex);
                Toast.makeText(mContext,"很抱歉,程序出现异常即将退出.", Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();
        return true;
    }

    private void writeToFile(Throwable throwable) {
        // The file name is the current time to the second. Two crashes within the same second
        // therefore share one path, and the later write replaces the earlier file.
        String logPath = FileUtil.getAppRootDir() + "/crashlog/" +
                DateTimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".txt";
        String folderPath = FileUtil.getAppRootDir() + "/crashlog";
        if (throwable == null) return;
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        String result = writer.toString();
        printWriter.close();
        File folder = new File(folderPath);
        if (!folder.exists()) {
            // mkdir creates only the last folder level; if it fails, the trace is dropped without
            // writing.
            if (!folder.mkdir()) {
                return;
            }
        }
        File logFile = new File(logPath);
        // try-with-resources closes the stream whether the write succeeds or throws.
        try (FileOutputStream outputStream = new FileOutputStream(logFile)) {
            outputStream.write(result.getBytes());
            outputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void init(Context context) {
        mContext = context;
        // The old handler must be saved before this one replaces it, otherwise it could no longer
        // be reached.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void onException(Throwable throwable) {
        if (onCaughtExceptionListener != null) {
            onCaughtExceptionListener.onException(throwable);
        }
    }

    public void registerOnCaughtExceptionListener(OnCaughtExceptionListener onCaughtExceptionListener) {
        this.onCaughtExceptionListener = onCaughtExceptionListener;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (!handleException(throwable) && mDefaultHandler != null) {
            //如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler.uncaughtException(thread, throwable);
        } else {
            try {
                // The 3-second wait gives the background thread time to write the file and show
                // the toast before the process is killed.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Logger.e(e.getMessage());
            }
            //退出程序
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
    }

    public interface OnCaughtExceptionListener {
        /**
         * 其他应用常量注册监听异常
         *
         * @param throwable 异常内容
         */
        void onException(Throwable throwable);
    }
}
