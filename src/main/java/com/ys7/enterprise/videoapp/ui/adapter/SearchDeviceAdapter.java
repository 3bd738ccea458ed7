/*
 * Shows search hits as two-line rows, each with the channel name and either the device serial or
 * the offline label. A tap opens the live player for that row's device. setData replaces the whole
 * list and redraws every row.
 */
package com.ys7.enterprise.videoapp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.core.router.video.VideoNavigateUtil;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.monitor.R;

import java.util.ArrayList;
import java.util.List;

/** Devices found by a search: name and serial; a tap opens the live view. */
public class SearchDeviceAdapter extends RecyclerView.Adapter<SearchDeviceAdapter.Holder> {
    private final Activity activity;
    /**
     * The adapter's own list: setData copies entries in, so later changes to the caller's list
     * show only after the next setData.
     */
    private final List<DeviceBean> devices = new ArrayList<>();

    public SearchDeviceAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<DeviceBean> list) {
        devices.clear();
        // The list passed in must be non-null, because addAll throws on null.
        devices.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Android's built-in two-line item, whose text1 and text2 ids the Holder looks up.
        return new Holder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final DeviceBean device = devices.get(position);
        holder.name.setText(device.channelName);
        // Status 0 shows the offline label; any other status shows the serial.
        holder.detail.setText(device.status == 0 ? activity.getString(R.string.ys_offline) : device.deviceSerial);
        // The lambda captures this row's device, so a tap opens the device bound at that moment.
        holder.itemView.setOnClickListener(v -> VideoNavigateUtil.toYsLivePlayerActivity(device, false));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView detail;

        Holder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            detail = view.findViewById(android.R.id.text2);
        }
    }
}
