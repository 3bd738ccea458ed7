package com.ys7.enterprise.core.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.ys7.enterprise.tools.LibToolsSDK;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtil {

    /** Copies an image file into the photo album; deletes the file afterwards when asked. */
    public static boolean saveImageToAlbum(File file, boolean deleteSource) {
        Context context = LibToolsSDK.getInstance().getContext();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return false;
        }
        if (deleteSource) {
            file.delete();
        }
        return true;
    }

    /** Where a picture taken for the app under this file name is kept. */
    public static String getPicturePath(String fileName) {
        return FileUtil.getAppRootDir() + "/" + fileName;
    }

    /** The picture behind a content URI, or null when it can't be read. */
    public static Bitmap getBitmapFromUri(ContentResolver resolver, Uri uri) {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
