/*
 * A full-width dialog anchored to the bottom of the screen, offering three choices. Each tap
 * dismisses it and then calls exactly one listener method. Leaving with the back key calls none of
 * them; only the cancel item calls onCancel.
 */
package com.ys7.enterprise.org.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.ys7.enterprise.org.R;

/** Bottom sheet: invite as the first type (1) or the second (0), or cancel. */
public class ChooseDepartmentOrTypeDialog extends Dialog {

    public interface OnSelectOperateListener {
        void onFirstOptionSelected();

        void onSecondOptionSelected();

        void onCancel();
    }

    public ChooseDepartmentOrTypeDialog(Activity activity, final OnSelectOperateListener listener) {
        super(activity, R.style.ysBottomDialog);
        setContentView(R.layout.ys_org_dialog_choose_type);
        getWindow().setGravity(Gravity.BOTTOM);
        // Setting the layout after setContentView stretches the window to the full screen width,
        // while the height follows the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tvFirstOption).setOnClickListener(v -> {
            dismiss();
            listener.onFirstOptionSelected();
        });
        findViewById(R.id.tvSecondOption).setOnClickListener(v -> {
            dismiss();
            listener.onSecondOptionSelected();
        });
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
    }
}
