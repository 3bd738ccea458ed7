/*
 * Builds one dialog at construction and wires its five options: two for layout and three for
 * status, where null means all, 1 online and 0 offline. Each tap compares the choice with the
 * keeper, writes it, closes the dialog and calls back only if the stored value changed. show reads
 * the keeper every time, so the highlighted options match what is stored even if it was changed
 * elsewhere.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.videoapp.util.DeviceListStatusKeeper;

/**
 * The filter panel of the device home: list or grid, and all, online or offline devices. A choice
 * is stored in DeviceListStatusKeeper and told to the callback: a layout change as isLinear (null
 * when the layout stays), a status change as reLoad.
 */
class FilterViewHolder {

    interface Callback {
        void onFilterChanged(Boolean isLinear, boolean reLoad);
    }

    private final Dialog dialog;
    private final Callback callback;

    FilterViewHolder(Activity activity, Callback callback) {
        this.callback = callback;
        dialog = new Dialog(activity, R.style.ysTopDialog);
        dialog.setContentView(R.layout.ys_appvideo_filter);
        // The options are looked up in the dialog's content, so setContentView must run first or
        // findViewById returns null.
        bindLayout(R.id.tvFilterList, true);
        bindLayout(R.id.tvFilterGrid, false);
        bindStatus(R.id.tvFilterAll, null);
        bindStatus(R.id.tvFilterOnline, 1);
        bindStatus(R.id.tvFilterOffline, 0);
    }

    private void bindLayout(int id, final boolean linear) {
        dialog.findViewById(id).setOnClickListener(v -> {
            DeviceListStatusKeeper keeper = DeviceListStatusKeeper.getInstance();
            // The comparison happens before the write, because after setLinear the old value is
            // gone.
            boolean changed = keeper.isLinear() != linear;
            keeper.setLinear(linear);
            dismiss();
            if (changed) {
                // For example, with list stored and grid tapped, changed is true and the callback
                // gets (false, false); tapping grid again only closes the dialog.
                callback.onFilterChanged(linear, false);
            }
        });
    }

    private void bindStatus(int id, final Integer status) {
        dialog.findViewById(id).setOnClickListener(v -> {
            DeviceListStatusKeeper keeper = DeviceListStatusKeeper.getInstance();
            Integer old = keeper.getStatus();
            // A null-aware comparison: null then null (all twice) is unchanged, 1 then null is
            // changed, and 0 then 0 uses equals, so boxed values compare by value and not by
            // identity.
            boolean changed = old == null ? status != null : !old.equals(status);
            keeper.setStatus(status);
            // The dialog closes before the callback, so a reload starts with the panel already
            // gone.
            dismiss();
            if (changed) {
                callback.onFilterChanged(null, true);
            }
        });
    }

    void show() {
        DeviceListStatusKeeper keeper = DeviceListStatusKeeper.getInstance();
        Integer status = keeper.getStatus();
        dialog.findViewById(R.id.tvFilterList).setSelected(keeper.isLinear());
        dialog.findViewById(R.id.tvFilterGrid).setSelected(!keeper.isLinear());
        dialog.findViewById(R.id.tvFilterAll).setSelected(status == null);
        // The null check comes first because comparing a null Integer with 1 would unbox it and
        // throw.
        dialog.findViewById(R.id.tvFilterOnline).setSelected(status != null && status == 1);
        dialog.findViewById(R.id.tvFilterOffline).setSelected(status != null && status == 0);
        dialog.show();
    }

    void dismiss() {
        dialog.dismiss();
    }
}
