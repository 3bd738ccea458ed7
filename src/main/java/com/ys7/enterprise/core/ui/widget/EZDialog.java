/*
 * Builds the dialog's whole layout in code when create is called; the Builder only stores values
 * until then. create stacks the title, message, sub-message and custom view vertically, skipping
 * each one that is unset, and puts a row of equal-width buttons at the bottom. Each button calls
 * its stored listener with the dialog and the matching BUTTON_ constant, then dismisses, so
 * listeners need not close it. The positive button is kept on the dialog so callers can reach it
 * after creation.
 */
package com.ys7.enterprise.core.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * The app's message dialog: title, message (links in it can be followed) or a custom view, and up to
 * three buttons. A button runs its listener, then the dialog closes.
 */
public class EZDialog extends Dialog {
    /**
     * Null unless a positive text was set before create.
     */
    private Button positiveButton;

    /**
     * Private: dialogs are made only through Builder.create.
     */
    private EZDialog(Context context) {
        super(context);
    }

    public Button getPositiveButton() {
        return positiveButton;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private CharSequence message;
        private String subMessage;
        /**
         * NO_GRAVITY leaves the TextView's default alignment.
         */
        private int messageGravity = Gravity.NO_GRAVITY;
        private View view;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private String neutralText;
        private DialogInterface.OnClickListener neutralListener;
        private DialogInterface.OnCancelListener cancelListener;
        /**
         * Defaults to true, so the back key cancels unless setCancelable(false) is called.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            return setTitle(context.getString(title));
        }

        /**
         * Takes a CharSequence so spans such as links survive into the message view.
         */
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(@StringRes int message) {
            return setMessage(context.getString(message));
        }

        /** A second, smaller line under the message. */
        public Builder setSubMessage(String subMessage) {
            this.subMessage = subMessage;
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            messageGravity = gravity;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(@StringRes int text, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(text), listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(@StringRes int text, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(text), listener);
        }

        public Builder setNeutralButton(String text, DialogInterface.OnClickListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        public Builder setNeutralButton(@StringRes int text, DialogInterface.OnClickListener listener) {
            return setNeutralButton(context.getString(text), listener);
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public EZDialog create() {
            final EZDialog dialog = new EZDialog(context);
            // Must come before setContentView, which the dialog receives later in create.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            // 16dp converted to pixels, e.g. 48 px at density 3; used for the root padding and,
            // halved, for the message's vertical padding.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            // A null or empty title adds no view; the message check is only for null, so an empty
            // message still adds a padded empty line.
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(18);
                titleView.setGravity(Gravity.CENTER);
                root.addView(titleView);
            }
            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setPadding(0, pad / 2, 0, pad / 2);
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                messageView.setGravity(messageGravity);
                root.addView(messageView);
            }
            // The sub-message ignores messageGravity and gets no padding.
            if (subMessage != null) {
                TextView subMessageView = new TextView(context);
                subMessageView.setText(subMessage);
                subMessageView.setTextSize(12);
                root.addView(subMessageView);
            }
            if (view != null) {
                root.addView(view);
            }
            // Buttons are added negative, neutral, positive, in that order, whatever order the
            // setters were called in.
            LinearLayout buttons = new LinearLayout(context);
            if (negativeText != null) {
                buttons.addView(button(dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE));
            }
            if (neutralText != null) {
                buttons.addView(button(dialog, neutralText, neutralListener, DialogInterface.BUTTON_NEUTRAL));
            }
            if (positiveText != null) {
                dialog.positiveButton = button(dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
                buttons.addView(dialog.positiveButton);
            }
            // The button row is added even when no button was set.
            root.addView(buttons);
            dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // A non-cancelable dialog also ignores touches outside; the cancel listener runs only
            // on a cancel such as the back key, not when a button dismisses.
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(cancelListener);
            return dialog;
        }

        /**
         * Builds a new dialog on each call, so calling show twice shows two dialogs.
         */
        public EZDialog show() {
            EZDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private Button button(final EZDialog dialog, String text, final DialogInterface.OnClickListener listener,
                              final int which) {
            Button button = new Button(context);
            button.setText(text);
            // Width 0 with weight 1 splits the row equally, e.g. three buttons get a third each.
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed; the button then only dismisses.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    // Dismissing after the listener means the listener still runs while the dialog
                    // is showing.
                    dialog.dismiss();
                }
            });
            return button;
        }
    
        public Builder setView(int layoutRes) {
            // Inflated with a null parent, so the layout's root layout_ attributes are dropped;
            // the view is added to the dialog later in create.
            return setView(android.view.LayoutInflater.from(context).inflate(layoutRes, null));
        }
    }
}
