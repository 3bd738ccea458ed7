/*
 * Reads and writes whole cache files as UTF-8 text without ever overwriting an existing file.
 * Reading returns null when the file is missing or reading fails; saving writes to a uniquely
 * named temporary file and renames it into place only if the target still does not exist. Errors
 * go to ExceptionHandler instead of being thrown.
 */
package com.videogo.ysmp.data.http.config;

import android.text.TextUtils;

import com.videogo.ysmp.core.ExceptionHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * 缓存文件读写工具类
 */

public class CacheFileUtil {


    /**
     * 通过文件名获取文件内容
     *
     * @return 文件不存在或读取失败返回null, 正常返回文件内容.
     */
    public static String getStringFromFile(File fileName) {
        // Remains null when the file does not exist or any read error occurs, which is how callers
        // tell a miss from an empty file ("").
        String expiredConfig = null;
        if (fileName.exists()) {
            try (FileInputStream inputStream = new FileInputStream(fileName);
                 InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charset
                         .forName("UTF-8"));
                 BufferedReader reader = new BufferedReader(inputStreamReader);) {
                // Reads in 1024-char chunks until EOF, so files of any length are concatenated
                // whole.
                char[] buff = new char[1024];
                int len;
                StringBuilder builder = new StringBuilder();
                while ((len = reader.read(buff)) != -1) {
                    builder.append(buff, 0, len);
                }
                reader.close();
                expiredConfig = builder.toString();
            } catch (Exception e) {
                ExceptionHandler.handleException(e);
            }
        }
        return expiredConfig;
    }

    /**
     * 通过文件名保存文件内容, 文件已存在时不覆盖.
     *
     * @return : true 保存成功或文件已存在. false : 保存失败.
     */
    public static boolean saveStringToFile(String content, File fileName) {
        // Null or empty content is refused with false and nothing is written.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // An existing file counts as success without comparing its content, so a cached file is
        // never refreshed here.
        if (fileName.exists()) {
            return true;
        }
        File directory = fileName.getParentFile();
        // mkdirs' result is not checked; if the directory cannot be created, opening the temp file
        // fails and the method returns false.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        boolean ret = false;
        // write to a temporary file first, then rename it into place
        File tempFileName = new File(fileName.getPath() + ".tmp." + System.nanoTime());
        try (FileOutputStream outputStream = new FileOutputStream(tempFileName);) {
            outputStream.write(content.getBytes(Charset.forName("UTF-8")));
            outputStream.flush();
            outputStream.close();

            // Checks again just before renaming: if another writer created the file meanwhile,
            // this call reports true and its temp copy is discarded.
            if (!fileName.exists()) {
                ret = tempFileName.renameTo(fileName);
            } else {
                ret = true;
            }

        } catch (Exception e) {
            ExceptionHandler.handleException(e);
        }
        // remove the temporary file if it was not renamed into place
        if (tempFileName.exists()) {
            tempFileName.delete();
        }
        return ret;
    }
}
