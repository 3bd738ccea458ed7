/*
 * Shows device search results in a RecyclerView, with the keyword colored inside each device name
 * and a cover image per model. updateData stores the list and keyword together, caches the list
 * size (0 for null) and redraws everything, so each bind reads the current keyword. The holder's
 * click listener opens the detail screen for the device it last bound.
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
import com.ys7.enterprise.linking.util.KeyWordUtil;

import java.util.List;

public class DeviceListSearchAdapter extends RecyclerView.Adapter<DeviceListSearchAdapter.ItemHolder> {
    private List<DeviceInfoBean> deviceList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Read by every holder on bind, so a new keyword only shows after updateData redraws all rows.
     */
    private String keyword;
    private int itemCount = 0;

    public DeviceListSearchAdapter(Context context){
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void updateData(List<DeviceInfoBean> deviceList, String keyword){
        this.deviceList = deviceList;
        this.keyword = keyword;
        // Null results give zero rows, so onBindViewHolder never indexes a null list.
        this.itemCount = deviceList==null ? 0 : deviceList.size();
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(inflater.inflate(R.layout.ys_item_device, parent, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setData(deviceList.get(position));
    }

    /**
     * Inner, not static, so setData can read the adapter's keyword and context directly.
     */
    class ItemHolder extends YsRvBaseHolder<DeviceInfoBean>{
        DeviceInfoBean device;
        @BindView(R2.id.tvDeviceName) TextView tvDeviceName;
        @BindView(R2.id.ivDeviceCover) ImageView ivDeviceCover;

        public ItemHolder(View itemView, Context context) {
            super(itemView, context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // device is read at click time, so it is the row now bound, not the one
                    // present when the listener was made.
                    ServiceFactory
                            .getServiceFactory()
                            .getRouterService()
                            .showDeviceDetail(DeviceListSearchAdapter.this.context, device.deviceSerial);
                }
            });
        }

        @Override
        public void setData(DeviceInfoBean deviceInfo) {
            this.device = deviceInfo;
            // The highlight color ys_c1 is looked up from this context's resources on each bind
            // and passed with the name and current keyword to KeyWordUtil.highlightKeyword, whose
            // result becomes the label text.
            tvDeviceName.setText(KeyWordUtil.highlightKeyword(context.getResources().getColor(R.color.ys_c1),deviceInfo.deviceName,keyword));
            // Glide is bound to this context's lifecycle. Every bind starts a new load into the
            // same view, and Glide replaces the earlier request on that view.
            Glide.with(context)
                    .load(OblatixUtil.getDeviceImage(deviceInfo.model))
                    .apply(RequestOptions.placeholderOf(R.drawable.ys_bg_camera_item)
                            .error(R.drawable.ys_bg_camera_item_default))
                    .into(ivDeviceCover);
        }
    }
}
