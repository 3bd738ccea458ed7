/*
 * Shows a list dialog of five visibility choices and maps the tapped position to the listener
 * method for that choice. The dialog is created once in the constructor and shown on demand.
 */
package com.ys7.enterprise.workbench.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** Bottom list of an app's visibility choices. */
public class BottomChooseDialog {

    public interface OnSelectTypeListener {
        void onOnlyAdminSelected();

        void onCreatorSelected();

        void onAllMembersSelected();

        void onSpecifiedMembersSelected();

        void onInsideCompanySelected();
    }

    private final AlertDialog dialog;

    public BottomChooseDialog(Activity activity, final OnSelectTypeListener listener) {
        // The order of these strings decides the mapping in the switch below; reordering them
        // without changing the cases would send taps to the wrong callback.
        String[] items = {"全部成员可见", "仅管理员可见", "仅企业创建者可见", "企业内部可见", "指定成员可见"};
        dialog = new AlertDialog.Builder(activity).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                switch (which) {
                    case 0: listener.onAllMembersSelected(); break;
                    case 1: listener.onOnlyAdminSelected(); break;
                    case 2: listener.onCreatorSelected(); break;
                    case 3: listener.onInsideCompanySelected(); break;
                    // Position 4, the last entry, falls to default and so reaches
                    // onSpecifiedMembersSelected.
                    default: listener.onSpecifiedMembersSelected(); break;
                }
            }
        }).create();
    }

    public void show() {
        dialog.show();
    }
}
