/*
 * Lists Wi-Fi networks, binding each EzWifiInfo's ssid into tv_wifi_name; the inherited filter
 * matches on EzWifiInfo.toString(), not on that ssid.
 */
package com.ys7.enterprise.iot_linking.adapter;

import android.widget.TextView;

import com.oblatix.http.model.EzWifiInfo;
import com.ys7.enterprise.iot_linking.R;

public class WifiListAdapter extends AbsRecyclerViewAdapter<EzWifiInfo> {
    public WifiListAdapter() {
        super(R.layout.ys_iot_wifi_item_layout);
    }

    @Override
    protected void onBindItem(RecyclerViewHolder holder, EzWifiInfo data, int position) {
        TextView tv = holder.getView(R.id.tv_wifi_name);
        tv.setText(data.ssid);
    }
}
