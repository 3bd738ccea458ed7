/*
 * Launches the system picker, the camera and the crop screen with startActivityForResult, so each
 * result arrives in the activity's onActivityResult under the request code given. The camera and
 * the crop by file name share the path from ImageUtil.getPicturePath, exposed through the app's
 * FileProvider authority (package name plus .fileprovider). A photo taken under a name can
 * therefore be cropped by the same name.
 */
package com.ys7.enterprise.core.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/** Starts the gallery, the camera and the crop screen for a picture; results come back to the activity. */
public class PhotoUtil {

    public static void gotoPhoneFile(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** The camera writes the photo to ImageUtil.getPicturePath(fileName). */
    public static void gotoPhotograph(Activity activity, int requestCode, String fileName) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(activity, new File(ImageUtil.getPicturePath(fileName))));
        // These flags let the camera app write the photo through the content URI, since it cannot
        // reach the app's file by path.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startphotoZoom(Activity activity, int requestCode, String fileName, int aspectX, int aspectY, int outputX, int outputY) {
        startphotoZoom(activity, requestCode, uriOf(activity, new File(ImageUtil.getPicturePath(fileName))), aspectX, aspectY, outputX, outputY);
    }

    /** Crops the picture to the aspect and size given; the result's data is the cropped picture. */
    public static void startphotoZoom(Activity activity, int requestCode, Uri uri, int aspectX, int aspectY, int outputX, int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // The crop screen gets read access to the content URI only through this flag.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        // With return-data false, the crop screen is asked not to return the picture as a bitmap
        // extra.
        intent.putExtra("return-data", false);
        activity.startActivityForResult(intent, requestCode);
    }

    private static Uri uriOf(Activity activity, File file) {
        // The authority must match a provider the app declares, and getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }
}
