/*
 * Builds and creates the app's storage folders, either on external storage or in internal files
 * depending on the storage permissions granted, and also copies files, deletes files recursively
 * and saves captures. getAppRootDir is the hub: it picks the base through getRootDirByPermission,
 * names the root folder after the package, and makes the root and its record folder on every call.
 * The image, capture and record getters append fixed names to that root. Record paths go one level
 * deeper into a folder per day, and saveCapturePicture writes into that folder on a background
 * thread.
 */
package com.ys7.enterprise.core.util;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.tools.DateTimeUtil;

import id.zelory.compressor.Compressor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 可存储的文件结构：
 * 1. 报警轨迹显示图片(ImageFile)；
 * 2. 设备列表截屏(CaptureForDeviceList)；
 * 3. 预览/回放截图(record)；
 */
public class FileUtil {
    /**
     * Largest number of bytes moved per transferTo step in copyFile: 10240 * 10 = 102400.
     */
    private static final int BUFFER_SIZE = 10240 * 10;//100K
    public static final String TEMP_FILE_NAME = "/temp.jpg";

    private static final String DEFAULT_APP_DIR_NAME = "/YsClient";//文件根目录
    private static final String DEFAULT_APP_IMAGE_CAPTURE_NAME = "/CaptureForDeviceList";//设备列表截屏
    private static final String DEFAULT_APP_IMAGE_DIR_NAME = "/ImageFile";
    private static final String DEFAULT_APP_RECORD_DIR_NAME = "/record"; //预览/回放截图

    /**
     * 确保根目录都已经存在
     */
    private static void checkDir(String appDirPath) {
        // Uses mkdir, not mkdirs, so each folder is made only when its parent already exists.
        // Failures are swallowed, including the exception that new File throws for a null path
        // from getAppRootDir.
        try {
            File appDir = new File(appDirPath);
            if (!appDir.exists()) {
                appDir.mkdir();
            }

            // The record folder is made right after the root so that record paths have an existing
            // parent. The per-day subfolders beneath it are not made here.
            File recordDir = new File(appDirPath + DEFAULT_APP_RECORD_DIR_NAME);
            if (!recordDir.exists()) {
                recordDir.mkdir();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 关闭流
     */
    public static void close(Closeable closeStream) {
        if (null == closeStream) return;
        try {
            closeStream.close();
        } catch (IOException localIOException) {
        }
    }

    /**
     * 拷贝文件
     */
    public static boolean copyFile(File sourceFile, File descFile) {
        if (null == sourceFile || null == descFile) return false;

        //声明两个输入输出流变量
        FileInputStream source = null;
        FileOutputStream destination = null;

        // An existing descFile is kept and overwritten by the FileOutputStream below. A missing
        // one needs its parent folders first, and if making them or the file fails, false is
        // returned before any copy starts.
        if (!descFile.exists()) {
            //保证父文件夹存在
            File parentDir = descFile.getParentFile();
            if (!parentDir.exists()) {
                if (!parentDir.mkdirs())
                    return false;
            }

            //保证文件存在
            try {
                descFile.createNewFile();
            } catch (Exception e) {
                return false;
            }
        }
        try {
            source = new FileInputStream(sourceFile);
            destination = new FileOutputStream(descFile);
            FileChannel fcin = source.getChannel();
            FileChannel fcout = destination.getChannel();

            int mData;
            // Copies in chunks of at most BUFFER_SIZE bytes and moves the source position on by
            // each chunk. A 250000-byte file goes as 102400, 102400 and 45200 bytes, and an empty
            // file leaves the loop at once.
            while (true) {
                if (fcin.position() == fcin.size())
                    break;
                //一次最多复制100K
                if ((fcin.size() - fcin.position()) < BUFFER_SIZE) {
                    mData = (int) (fcin.size() - fcin.position());
                } else {
                    mData = BUFFER_SIZE;
                }
                long pos = fcin.position();
                fcin.transferTo(pos, mData, fcout);
                fcin.position(fcin.position() + mData);
            }
            return true;
        } catch (Exception e) {
            // Any I/O failure reports false, and both streams are still closed by the finally
            // block.
            return false;
        } finally {
            close(source);
            close(destination);
        }
    }

    /**
     * 删除文件及文件夹下面的文件
     */
    public static boolean deleteFiles(String filePath) {

        File fileObj = new File(filePath);
        //文件夹是否存在、不存在则创建
        if (fileObj.isDirectory() && !fileObj.exists()) {
            return fileObj.mkdirs();
        }

        // A plain file is deleted and its result returned. For a folder, each entry is handled
        // recursively, the folders themselves are kept, and true is returned whatever the inner
        // deletes report.
        if (fileObj.isFile()) {
            return fileObj.delete();
        }

        File[] allFiles = fileObj.listFiles();
        // listFiles gives null for a path that does not exist or cannot be read, and that case
        // counts as success.
        if (null == allFiles) {
            return true;
        }

        for (File f : allFiles) {
            deleteFiles(f.getAbsolutePath());
        }
        return true;
    }

    /**
     * 验证文件夹是否存在、不存在则创建该路径的文件夹
     */
    public static boolean fileIsExist(String path) {

        File file = new File(path);

        if (file.exists()) {
            return true;
        }
        return file.mkdirs();
    }

    /**
     * 返回以时间、通道号和序列号命名的文件名
     */
    private static String generateFileName(String cameraNo, String deviceSeries) {
        // 生成时间格式
        String dateString = DateTimeUtil.getCurrentTime("yyyyMMddHHmmssSSS");
        // Produces a name of the form <17-digit timestamp>_<cameraNo>_<deviceSeries>, where the
        // timestamp goes down to milliseconds.
        StringBuilder builder = new StringBuilder();
        builder.append(dateString);
        builder.append("_");
        builder.append(cameraNo);
        builder.append("_");
        builder.append(deviceSeries);
        return builder.toString();
    }

    /**
     * 创建app存储根目录
     */
    public static String getAppRootDir() {
        // Stays null when YsCoreSDK has no context; checkDir then does nothing and null is
        // returned.
        String dir = null;
        Context context = YsCoreSDK.getInstance().getContext();
        if (context != null) {
            // When the running package is the one named in this check, the folder is
            // DEFAULT_APP_DIR_NAME. Any other package gets a folder named after its own package,
            // under the same base.
            if (!TextUtils.equals(
                    "com.ys7.enterprise",
                    context.getPackageName())) {
                dir = getRootDirByPermission(context) + "/" + context.getPackageName();
            } else {
                dir = getRootDirByPermission(context) + DEFAULT_APP_DIR_NAME;
            }
        }

        checkDir(dir);
        return dir;
    }

    /**
     * 获取报警轨迹显示图片(ImageFile)存储目录
     */
    public static String getImageFileDir() {
        return getAppRootDir() + DEFAULT_APP_IMAGE_DIR_NAME;
    }

    /**
     * 获取设备列表截屏(CaptureForDeviceList)目录
     */
    public static String getPathOfCaptureForDeviceList() {
        return getAppRootDir() + DEFAULT_APP_IMAGE_CAPTURE_NAME;
    }

    /**
     * 获取预览/回放截图(record)存储目录
     */
    public static String getRecordFileDir() {
        return getAppRootDir() + DEFAULT_APP_RECORD_DIR_NAME;
    }

    /**
     * 获取录像文件路径
     *
     * @param deviceSeries 设备序列号
     * @param cameraNo     通道号
     */
    public static String getRecordFilePath(String cameraNo, String deviceSeries) {
        return getRecordFilePathDir() + "/" + generateFileName(cameraNo, deviceSeries) + ".mp4";
    }

    /**
     * 获取录像文件夹路径
     */
    public static String getRecordFilePathDir() {
        // Day folder named yyyyMMdd from the current local date, so record files are grouped per
        // day; it is not created here.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return getRecordFileDir() + "/" + sdf.format(new Date());
    }

    private static String getRootDirByPermission(Context context) {
        // External storage is used only when both the read and the write permission are granted.
        // Otherwise the app's internal files folder is used.
        if (HardwareUtil.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && HardwareUtil.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return Environment.getExternalStorageDirectory().getPath();
        } else {
            return context.getFilesDir().getPath();
        }
    }

    /**
     * 保存预览/回放截图到本地文件,并通知系统图库更新
     *
     * @param bitmap       bitmap
     * @param deviceSeries 设备序列号
     * @param cameraNo     通道号
     */
    public static void saveCapturePicture(final Bitmap bitmap, final String cameraNo, final String deviceSeries) {
        // The work runs on the io scheduler and this method returns at once, so callers get no
        // result or error back.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                // Every call writes the same temp.jpg under the root. The lock on FileUtil.class
                // keeps concurrent saves from overwriting each other's temporary image before it
                // is compressed.
                synchronized (FileUtil.class) {

                    //保存录像文件夹路径
                    String recordFilePathDir = getRecordFilePathDir();

                    //保存到临时文件
                    String tempFilePath = getAppRootDir() + "/temp.jpg";
                    BitmapUtil.saveBitmapToFile(new File(tempFilePath), bitmap);

                    //压缩并保存到文件
                    String fileName = "/" + generateFileName(cameraNo, deviceSeries) + ".jpg";
                    try {
                        Compressor compressor = new Compressor(YsCoreSDK.getInstance().getContext());
                        // Compressor reads the temporary image and writes the compressed copy into
                        // the day's record folder under fileName. The album step then uses that
                        // same path.
                        compressor.setDestinationDirectoryPath(recordFilePathDir).compressToFile(new File(tempFilePath), fileName);

                        //通知图库更新
                        File file = new File(recordFilePathDir + fileName);
                        ImageUtil.saveImageToAlbum(file, false);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }
}
