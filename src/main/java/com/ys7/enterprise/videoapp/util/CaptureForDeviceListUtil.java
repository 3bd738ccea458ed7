/*
 * Saves and looks up per-channel device thumbnails in one shared directory from FileUtil. Each
 * file is named after the device serial and channel, so saveCapture and findCapturePath agree on
 * the format.
 */
package com.ys7.enterprise.videoapp.util;

import android.graphics.Bitmap;

import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.LG;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class CaptureForDeviceListUtil {
    /**
     * 存储设备抓拍缩略图
     */
    public static String saveCapture(String deviceSerial, String channelNo, Bitmap mCaptureBitmap) {
        String captureFilePath = "";
        String filePath = FileUtil.getPathOfCaptureForDeviceList();
        // Example: serial ABC and channel 1 give ABC_1.jpg, so a new capture for the same channel
        // replaces the old file.
        String fileName = deviceSerial + "_" + channelNo + ".jpg";
        //新建一个文件存放缩略图
        if (FileUtil.fileIsExist(filePath)) {
            File imgFile = new File(filePath, fileName);
            try {
                FileOutputStream fout = new FileOutputStream(imgFile);
                try {
                    mCaptureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                    fout.flush();
                } finally {
                    fout.close();
                }
                LG.d("截图保存成功：" + filePath + "/" + fileName);
                captureFilePath = filePath + "/" + fileName;


            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // An empty string means nothing was saved, either because the directory check failed or
        // because writing threw.
        return captureFilePath;
    }

    /**
     * 查找设备抓拍缩略图
     */
    public static String findCapturePath(String deviceSerial, String channelNo) {
        String capturePath = "";
        try {
            String root = FileUtil.getPathOfCaptureForDeviceList();
            String[] files = new File(root).list();
            LG.d(Arrays.toString(files));
            for (int i = 0; i < files.length; i++) {
                // Parsing reverses the save naming: ABC_1.jpg becomes ABC_1, which splits into ABC
                // and 1. A later match overwrites an earlier one, and any exception ends the scan
                // with whatever was found so far.
                String fileName = files[i].replace(".jpg", "");
                String sn = fileName.split("_")[0];
                String no = fileName.split("_")[1];
                if (sn.equals(deviceSerial) && no.equals(channelNo)) {
                    capturePath = root + "/" + files[i];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return capturePath;
    }
}
