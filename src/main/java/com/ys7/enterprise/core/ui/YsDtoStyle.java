package com.ys7.enterprise.core.ui;

import androidx.annotation.LayoutRes;

/**
 * Ties a row class to the layout it is shown with and the holder that binds it.
 */
public class YsDtoStyle {
    final Class<? extends YsBaseDto> dto;
    final int layoutRes;
    final Class<? extends YsRvBaseHolder> holder;

    public YsDtoStyle(Class<? extends YsBaseDto> dto, @LayoutRes int layoutRes, Class<? extends YsRvBaseHolder> holder) {
        this.dto = dto;
        this.layoutRes = layoutRes;
        this.holder = holder;
    }
}
