/*
 * Thin builder over the platform AlertDialog.Builder. Each setter forwards and returns this for
 * chaining, and create builds the dialog without showing it.
 */
package com.videogo.ysmp.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The SDK's message dialog.
 */
public class EzDialog {
    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        /**
         * textId is a string resource id. After the listener runs on a click, AlertDialog closes
         * itself.
         */
        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        /**
         * The caller must still call show on the returned dialog.
         */
        public Dialog create() {
            return builder.create();
        }
    }
}
