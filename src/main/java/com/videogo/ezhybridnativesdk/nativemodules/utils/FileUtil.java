/*
 * File helpers of the bundle updater: reading text, recursive deletion, moves, unzipping and
 * stream copies. Most failures come back as null, false or error text, while copy throws
 * IOException to its caller.
 */
package com.videogo.ezhybridnativesdk.nativemodules.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Files of the bundle updater.
 */
public class FileUtil {
    /**
     * Gives the whole file as UTF-8 text, or null when it is missing or unreadable;
     * JsonUtils.fromJson then turns that null into a null object.
     */
    public static String readSDCardFile(Context context, String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isFileExists(String path) {
        return new File(path).exists();
    }

    public static boolean isFileEmpty(String path) {
        File file = new File(path);
        // A missing file counts as empty.
        return !file.exists() || file.length() == 0;
    }

    public static void delFolder(String path) {
        delete(new File(path));
    }

    public static void deleteFile(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        // Children go first because a directory must be empty before it can be deleted; for a
        // plain file, listFiles gives null and only the file itself is removed.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static boolean renameTo(String from, String to) {
        File target = new File(to);
        // Parent directories of the target are created first, since File.renameTo does not create
        // them.
        target.getParentFile().mkdirs();
        return new File(from).renameTo(target);
    }

    /**
     * Unzips zipPath into destDir; returns "" when it worked, else the error.
     */
    public static String decompression(String zipPath, String destDir) {
        File dest = new File(destDir);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            String root = dest.getCanonicalPath() + File.separator;
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                // An entry whose canonical path leaves destDir stops the unzip with "bad entry
                // <name>"; entries written before it stay on disk.
                if (!out.getCanonicalPath().startsWith(root)) {
                    return "bad entry " + entry.getName();
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    for (int n; (n = zip.read(buffer)) > 0; ) {
                        os.write(buffer, 0, n);
                    }
                }
            }
            // An empty string means success; a failure whose exception has no message returns the
            // text "null", which is still non-empty.
            return "";
        } catch (Exception e) {
            return String.valueOf(e.getMessage());
        }
    }

    /**
     * Creates the target's parent directories and overwrites any existing file; the caller owns
     * and closes the input stream.
     */
    static void copy(InputStream in, File to) throws java.io.IOException {
        to.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        }
    }
}
