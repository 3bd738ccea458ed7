/*
 * A focusable popup menu inflated from a layout with two items. Tapping either item closes the
 * popup and then calls the matching listener method, so the caller gets exactly one callback per
 * tap.
 */
package com.ys7.enterprise.message.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ys7.enterprise.monitor.R;

/** The detail page's menu: delete the message, save the picture. */
public class MessageOperationWindow extends PopupWindow {

    public interface MessageOperationItemClickListener {
        void onOperateClick();

        void onSaveClick();
    }

    public MessageOperationWindow(Activity activity, final MessageOperationItemClickListener listener) {
        // The content wraps its layout in both directions, and the final true makes the popup
        // focusable, so it receives key input such as back while it is shown.
        super(LayoutInflater.from(activity).inflate(R.layout.ys_message_operation_window, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        View root = getContentView();
        root.findViewById(R.id.tvOperate).setOnClickListener(v -> {
            dismiss();
            listener.onOperateClick();
        });
        root.findViewById(R.id.tvSave).setOnClickListener(v -> {
            dismiss();
            listener.onSaveClick();
        });
    }
}
