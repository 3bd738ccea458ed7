/*
 * Gives each installation one id. When the file INSTALLATION is missing from the app's files
 * directory, a random UUID is written to it. The file is then read back and cached in a static
 * field, so later calls and later runs return the same text.
 */
package com.ys7.enterprise.core.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/** An id made once per installation and kept in the app's files. */
public class Installation {
    private static String id;

    public static synchronized String id(Context context) {
        if (id == null) {
            File file = new File(context.getFilesDir(), "INSTALLATION");
            try {
                if (!file.exists()) {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(UUID.randomUUID().toString().getBytes());
                    } finally {
                        out.close();
                    }
                }
                RandomAccessFile in = new RandomAccessFile(file, "r");
                // The whole file is the id, and its length is taken as an int.
                byte[] bytes = new byte[(int) in.length()];
                in.readFully(bytes);
                in.close();
                id = new String(bytes);
            } catch (IOException e) {
                // An I/O failure is rethrown unchecked, and the field stays null, so the next call
                // tries again.
                throw new RuntimeException(e);
            }
        }
        return id;
    }
}
