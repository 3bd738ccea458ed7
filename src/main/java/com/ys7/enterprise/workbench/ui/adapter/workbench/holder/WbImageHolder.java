package com.ys7.enterprise.workbench.ui.adapter.workbench.holder;

import android.content.Context;
import android.view.View;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbImageDTO;

/** A row shown as its layout draws it; it binds no data. */
public class WbImageHolder extends YsRvBaseHolder<WbImageDTO> {
    public WbImageHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(WbImageDTO data) {
    }
}
