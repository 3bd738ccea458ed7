/*
 * Binds a category header row by writing the DTO's title into the tvTitle text view; the row has
 * no click handling.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbSubTitleDTO;

/** A category name. */
public class WbSubTitleHolder extends YsRvBaseHolder<WbSubTitleDTO> {
    public WbSubTitleHolder(View itemView, Context context) {
        super(itemView, context);
    }

    /**
     * Each bind overwrites the text, so a reused holder shows the new row's title.
     */
    @Override
    public void setData(WbSubTitleDTO data) {
        ((TextView) itemView.findViewById(R.id.tvTitle)).setText(data.getData().getTitle());
    }
}
