/*
 * Builds a new bundle directory in three ordered steps. First a full copy of the installed tree,
 * then the patch tree copied over it so that same-named files take the patch's content, then
 * removal of each path listed in the patch's deleted.txt.
 */
package com.videogo.ezhybridnativesdk.nativemodules.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Incremental bundles: the patch folder holds the changed files of the new version (and a
 * "deleted.txt" listing removed paths); merging copies the installed bundle and lays the patch over it.
 */
public class DiffUtil {
    public static void mergeIncrement(Context context, String oldRelativePath, String patchPath, String newPath) throws IOException {
        File oldDir = new File(context.getFilesDir(), oldRelativePath);
        File newDir = new File(newPath);
        // oldRelativePath is resolved under the app's files directory, while patchPath and newPath
        // are used as given; a missing old directory copies nothing.
        copyTree(oldDir, newDir);
        File patch = new File(patchPath);
        copyTree(patch, newDir);
        File deleted = new File(newDir, "deleted.txt");
        if (deleted.exists()) {
            for (String line : new String(java.nio.file.Files.readAllBytes(deleted.toPath())).split("\n")) {
                if (!line.trim().isEmpty()) {
                    File target = new File(newDir, line.trim());
                    // A listed path is deleted only if it resolves inside newDir: "js/a.js" goes,
                    // "../x" is skipped, and trimming also drops a trailing carriage return.
                    if (target.getCanonicalPath().startsWith(newDir.getCanonicalPath() + File.separator)) {
                        FileUtil.deleteFile(target.getAbsolutePath());
                    }
                }
            }
            // deleted.txt arrived with the patch copy, so removing it keeps it out of the merged
            // bundle.
            deleted.delete();
        }
    }

    /**
     * Empty source directories produce nothing, because directories appear only when the parents
     * of copied files are created.
     */
    private static void copyTree(File from, File to) throws IOException {
        if (from.isDirectory()) {
            File[] children = from.listFiles();
            if (children != null) {
                for (File child : children) {
                    copyTree(child, new File(to, child.getName()));
                }
            }
        } else if (from.exists()) {
            try (FileInputStream in = new FileInputStream(from)) {
                FileUtil.copy(in, to);
            }
        }
    }
}
