/*
 * Recursively deletes a file or directory tree, children first.
 */
package com.videogo.ysmp.util;

import java.io.File;

public class FileUtil {
    /**
     * Deletes a file or a whole directory.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles is null for a plain file, so recursion stops there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Comes after the children, since File.delete fails on a non-empty directory.
        file.delete();
    }
}
