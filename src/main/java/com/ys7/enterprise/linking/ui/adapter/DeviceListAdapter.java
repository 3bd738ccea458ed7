/*
 * Shows a list of devices in a RecyclerView, each row with the device name, a cover image and a
 * status label. updateData replaces the list reference, caches its size in itemCount (which
 * getItemCount returns) and redraws every row. onBindViewHolder hands the device at that position
 * to the holder's setData. Tapping a row asks the router service to open the detail screen for the
 * device serial last bound to that holder.
 */
package com.ys7.enterprise.linking.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.router.ServiceFactory;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.util.OblatixUtil;
import com.ys7.enterprise.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<YsRvBaseHolder> {
    /**
     * Held by reference, not copied, so a caller that changes the list afterwards must call
     * updateData again to keep itemCount equal to its size.
     */
    private List<DeviceInfoBean> deviceList;
    private LayoutInflater inflater;
    private String keyword;
    private int itemCount = 0;
    private Context context;

    public DeviceListAdapter(Context context){
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void updateData(List<DeviceInfoBean> deviceList, String keyword){
        this.keyword = keyword;
        this.deviceList = deviceList;
        // A null list counts as empty: with a count of 0, onBindViewHolder is never called, so
        // deviceList.get is never reached on null.
        this.itemCount = deviceList==null ? 0 : deviceList.size();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull YsRvBaseHolder holder, int position) {
        DeviceInfoBean deviceInfo = deviceList.get(position);
        holder.setData(deviceInfo);
    }

    @NonNull
    @Override
    public YsRvBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and the holder gets the adapter's context for Glide and
        // for the click route.
        return new ItemHolder(inflater.inflate(R.layout.ys_item_device, parent, false), context);
    }

    /**
     * Keeps the bound device in a field because the click listener is attached once in the
     * constructor and must read whichever device the recycled holder currently shows.
     */
    class ItemHolder extends YsRvBaseHolder<DeviceInfoBean>{
        DeviceInfoBean device;
        @BindView(R2.id.tvDeviceName)
        TextView tvDeviceName;
        @BindView(R2.id.tvDeviceStatus)
        TextView tvDeviceStatus;
        @BindView(R2.id.ivDeviceCover)
        ImageView ivDeviceCover;

        public ItemHolder(View itemView, Context context) {
            super(itemView, context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // device is read at click time, and the router receives the adapter's context
                    // rather than the view's.
                    ServiceFactory
                            .getServiceFactory()
                            .getRouterService()
                            .showDeviceDetail(DeviceListAdapter.this.context, device.deviceSerial);
                }
            });
        }

        @Override
        public void setData(DeviceInfoBean deviceInfo) {
            this.device = deviceInfo;
            tvDeviceName.setText(deviceInfo.deviceName);

            // 判断是否激活
            if(deviceInfo.serviceStatus == 0 && deviceInfo.isNvr == 0){
                // A device counts as not activated only when serviceStatus is 0 and isNvr is 0, so
                // an NVR with serviceStatus 0 takes the image branch. Clearing Glide first cancels
                // any load still pending for this recycled view, so a late image cannot overwrite
                // the fixed cover.
                Glide.with(context.getApplicationContext()).clear(ivDeviceCover);
                ivDeviceCover.setImageResource(R.drawable.ys_bg_camera_item);
                tvDeviceStatus.setText("未激活");
            } else {
                // The cover is loaded from the value OblatixUtil.getDeviceImage returns for the
                // model, with the placeholder shown while loading and a separate default drawable
                // on error; the application context ties the request to the app lifetime.
                Glide.with(context.getApplicationContext())
                        .load(OblatixUtil.getDeviceImage(deviceInfo.model))
                        .apply(RequestOptions.placeholderOf(R.drawable.ys_bg_camera_item)
                                .error(R.drawable.ys_bg_camera_item_default))
                        .into(ivDeviceCover);
                // Reset to empty because this recycled holder may still show the inactive label
                // from an earlier device.
                tvDeviceStatus.setText("");
            }
        }
    }
}
