/*
 * Binds one workbench row of app entries. setData clears the row's container and adds one
 * equal-width text item for each bean in the DTO. Each item opens its app through AppHelper, using
 * the holder's context as the activity.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbItemsBean;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbItemsDTO;
import com.ys7.enterprise.workbench.utils.AppHelper;

/** One row of up to four apps; a tap opens the app. */
public class WbItemsHolder extends YsRvBaseHolder<WbItemsDTO> {
    public WbItemsHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(WbItemsDTO data) {
        LinearLayout container = itemView.findViewById(R.id.llContainer);
        // Holders are reused across rows, so the previous row's items are removed first; otherwise
        // items would pile up on each rebind.
        container.removeAllViews();
        for (final WbItemsBean bean : data.getData()) {
            TextView item = new TextView(context);
            item.setText(bean.getAppData().appName);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to Activity, so the holder has to be created with an
                    // activity context.
                    new AppHelper().openApp(bean.getAppData(), (Activity) context);
                }
            });
            // A width of 0 with weight 1 gives every item an equal share of the row; with three
            // beans, each item takes a third.
            container.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
