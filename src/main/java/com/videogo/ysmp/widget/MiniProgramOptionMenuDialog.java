/*
 * Builds the option menu from three fixed key-label pairs and drops the keys listed in
 * excludedTypes. It shows the rest in a SelectMenuDialog whose listener maps the tapped key to
 * sharing the page title, opening the main page, or finishing the activity.
 */
package com.videogo.ysmp.widget;

import android.app.Activity;
import android.content.Intent;

import com.videogo.ysmp.R;
import com.videogo.ysmp.api.YsmpConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The mini-program's "..." menu: share, back to home, close; the types the page excludes are left out.
 */
public class MiniProgramOptionMenuDialog {
    public static void show(Activity activity, ArrayList<String> excludedTypes) {
        String[][] options = {{"share", activity.getString(R.string.ysmp_menu_share)},
                {"home", activity.getString(R.string.ysmp_menu_home)},
                {"close", activity.getString(R.string.ysmp_menu_close)}};
        List<SelectMenuDialog.Item> items = new ArrayList<>();
        for (String[] option : options) {
            // excludedTypes must not be null. Matching is by key, so ["share"] leaves home and
            // close.
            if (!excludedTypes.contains(option[0])) {
                items.add(new SelectMenuDialog.Item(option[0], option[1], "#333333"));
            }
        }
        // The listener indexes this filtered array. With share excluded, index 0 is home and index
        // 1 is close.
        SelectMenuDialog.Item[] array = items.toArray(new SelectMenuDialog.Item[0]);
        new SelectMenuDialog(activity, true, null, array,
                new SelectMenuDialog.Item("cancel", activity.getString(R.string.ysmp_cancel), "#333333"), (dialog, index) -> {
            switch (array[index].key) {
                case "share":
                    // Shares the activity title as plain text through a system chooser whose title
                    // is the tapped row's label.
                    Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, activity.getTitle());
                    activity.startActivity(Intent.createChooser(intent, array[index].text));
                    break;
                case "home":
                    YsmpConfig.getInstance().getNavigator().navigateToMainPage();
                    break;
                // Only close reaches this branch, since the cancel row calls cancel() and never
                // the item listener.
                default:
                    activity.finish();
            }
        }).show();
    }
}
