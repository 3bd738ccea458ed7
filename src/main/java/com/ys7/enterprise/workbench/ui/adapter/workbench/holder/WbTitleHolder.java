package com.ys7.enterprise.workbench.ui.adapter.workbench.holder;

import android.content.Context;
import android.view.View;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbTitleDTO;

/** A row shown as its layout draws it; it binds no data. */
public class WbTitleHolder extends YsRvBaseHolder<WbTitleDTO> {
    public WbTitleHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(WbTitleDTO data) {
    }
}
