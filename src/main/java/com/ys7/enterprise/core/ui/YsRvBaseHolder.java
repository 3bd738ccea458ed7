package com.ys7.enterprise.core.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base of the list holders: binds the holder's views (ButterKnife) to the item view, and shows one
 * row through setData.
 */
public abstract class YsRvBaseHolder<T> extends RecyclerView.ViewHolder {
    protected Context context;

    public YsRvBaseHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data);
}
