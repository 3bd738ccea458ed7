/*
 * Feeds a RecyclerView with a search header at adapter position 0, followed by one large card per
 * DeviceBean, so list index i sits at position i + 1. A card's cover comes from the Realm cache, a
 * local capture file or a fresh capture. Binding an uncaptured online device queries the capacity
 * API, and if capture is supported, captureCover requests a snapshot, stores its URL and rebinds
 * that row. The coverCaptured and decrypt flags on each DeviceBean stop repeat requests and drive
 * the locked badge; resetCoverBySerial clears coverCaptured to force a new capture.
 */
package com.ys7.enterprise.videoapp.ui.adapter;

import com.ys7.enterprise.monitor.R2;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.videogo.openapi.EzvizAPI;
import com.ys7.enterprise.core.realm.RealmManager;
import com.ys7.enterprise.core.realm.app.RmCameraCover;
import com.ys7.enterprise.core.realm.app.RmCameraCoverApi;
import com.ys7.enterprise.core.router.video.VideoNavigateUtil;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.CaptureCameraResponse;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.http.response.opensdk.OpenSdkDeviceCapacityResponse;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.tools.DateTimeUtil;
import com.ys7.enterprise.video.ui.player.DeviceDataHolder;
import com.ys7.enterprise.videoapp.util.CaptureForDeviceListUtil;
import com.ys7.enterprise.videoapp.util.DeviceListStatusKeeper;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

public class DeviceListLargerAdapter extends RecyclerView.Adapter<YsRvBaseHolder> {

    private List<DeviceBean> deviceList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Format string read once from resources in the constructor; setData fills it with the
     * formatted offline time.
     */
    private String offlineTimeFormat;
    /**
     * View type 1 is the header row at position 0; every other position is a device card of type
     * 2.
     */
    private static final int ITEM_TYPE_SEARCH = 1;
    private static final int ITEM_TYPE_DEVICE = 2;

    public DeviceListLargerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        offlineTimeFormat = context.getResources().getString(R.string.ys_offline_time_format);
    }

    @Override
    public int getItemCount() {
        // The header row is always counted: a null or empty list gives 1, and 5 devices give 6.
        return deviceList == null || deviceList.size() == 0 ? 1 : deviceList.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull YsRvBaseHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The header is skipped here. For a card at position 3, list index 2 is used for data
            // and clicks, while layoutPosition keeps 3 for the capacity check and
            // notifyItemChanged.
            viewHolder.position = position - 1;
            viewHolder.layoutPosition = position;
            if (deviceList != null && deviceList.size() > 0) {
                viewHolder.setData(deviceList.get(viewHolder.position));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_TYPE_SEARCH : ITEM_TYPE_DEVICE;
    }

    @NonNull
    @Override
    public YsRvBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_SEARCH) {
            return new SearchViewHolder(inflater.inflate(R.layout.ys_appvideo_item_index_search, parent, false), context);
        } else {
            return new ViewHolder(inflater.inflate(R.layout.item_device_list_larger, parent, false), context);
        }
    }

    /**
     * A null list is ignored and the current data stays in place.
     */
    public void setDevices(List<DeviceBean> deviceList) {
        if (deviceList != null) {
            // decrypt of a device not yet captured is set from what the list gives: locked only
            // when encrypted without a verify code, as captureCover decides.
            for (DeviceBean device : deviceList) {
                if (!device.coverCaptured) {
                    device.decrypt = device.isEncrypt != 1 || !TextUtils.isEmpty(device.ipcValidateCode);
                }
            }
            this.deviceList = deviceList;
            notifyDataSetChanged();
        }
    }

    public void resetCoverBySerial(String serial) {
        if (deviceList != null) {
            boolean hasMultiChannel = false;
            int deviceCount = 0;
            int lastDevicePosition = -1;

            // Every row sharing the serial (one per channel) is marked uncaptured, and
            // lastDevicePosition keeps the list index of the last match.
            for (int i = 0; i < deviceList.size(); i++) {
                DeviceBean tempDeviceBean = deviceList.get(i);
                if (TextUtils.equals(tempDeviceBean.deviceSerial, serial)) {
                    deviceCount++;
                    tempDeviceBean.coverCaptured = false;
                    lastDevicePosition = i;
                }
            }

            if (deviceCount > 1) {
                hasMultiChannel = true;
            }

            // Several matching channels trigger a full rebind, where each row's setData restarts
            // its own capture. A single match goes straight to the capacity check at adapter
            // position index + 1; for example, index 4 becomes position 5. If nothing matches,
            // nothing happens.
            if (hasMultiChannel) {
                notifyDataSetChanged();
            } else if (lastDevicePosition > -1) {
                checkCaptureSupport(serial, lastDevicePosition + 1);
            }
        }
    }

    private void checkCaptureSupport(String serial, int position) {
        OpenSdkApi.getDeviceCapacity(serial, new YsCallback<OpenSdkDeviceCapacityResponse>() {
            @Override
            public void onNext(OpenSdkDeviceCapacityResponse response) {
                // Capture goes ahead only when the request succeeds and capture is supported. The
                // size check makes sure position - 1 is still a valid index, since setDevices may
                // have replaced the list while the request was in flight; position 5, for example,
                // needs at least 5 devices.
                if (response.succeed() && response.data.supportCapture()) {
                    if (deviceList != null && deviceList.size() > position - 1) {
                        captureCover(position);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Capacity errors reach only the base handler. coverCaptured stays false, so the
                // next bind of that row asks again.
                super.onError(e);
            }
        });
    }

    /**
     * 抓取并刷新指定位置设备的封面
     *
     * @param position rv位置
     */
    private void captureCover(final int position) {
        if (deviceList != null && deviceList.size() > 0) {
            // position is an adapter position, so the list index is position - 1.
            DeviceBean device = deviceList.get(position - 1);

            // Encrypted devices without a verify code are never captured. They are marked done and
            // locked, which makes setData show the encrypted badge.
            if (device.isEncrypt == 1 && TextUtils.isEmpty(device.ipcValidateCode)) {
                device.coverCaptured = true;
                device.decrypt = false;
                return;
            }

            // The capture request uses the SDK's public HTTP parameters plus this device's serial
            // and channel number.
            Map<String, String> params = EzvizAPI.getInstance().getHTTPPublicParam();
            params.put("deviceSerial", device.deviceSerial);
            params.put("channelNo", String.valueOf(device.channelNo));
            OpenSdkApi.captureCamera(params, device.isTrust, new YsCallback<BaseResponse<CaptureCameraResponse>>() {
                @Override
                public void onError(Throwable e) {
                    // A failed capture still marks the row as done and unlocked, so rebinds do not
                    // retry it. The row is not refreshed, so its cover stays unchanged.
                    super.onError(e);
                    device.coverCaptured = true;
                    device.decrypt = true;
                }

                @Override
                public void onNext(BaseResponse<CaptureCameraResponse> response) {
                    // Both flags are set before success is checked, so a rejected capture also
                    // counts as done.
                    device.coverCaptured = true;
                    device.decrypt = true;
                    if (response.succeed()) {
                        device.coverUrl = response.data.picUrl;
                        // The URL is stored in Realm under device.id, replacing any earlier entry
                        // with that id; setData later passes the same id to queryCoverById. The
                        // cast requires the adapter to be built with an Activity context.
                        RealmManager.with((Activity) context).get().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RmCameraCover cover = new RmCameraCover();
                                cover.setId(device.id);
                                cover.setCoverUrl(device.coverUrl);
                                realm.copyToRealmOrUpdate(cover);
                            }
                        });
                        // Rebinding this row takes setData's captured branch, which loads the new
                        // coverUrl unless a local capture file takes its place.
                        notifyItemChanged(position);
                    }
                }
            });
        }
    }

    class ViewHolder extends YsRvBaseHolder<DeviceBean> {

        @BindView(R2.id.tvOfflineTime)
        TextView tvOfflineTime;

        @BindView(R2.id.ivCloudBg)
        YsTextView ivCloudBg;

        @BindView(R2.id.cvCloud)
        CardView cvCloud;

        @BindView(R2.id.tvCloudStatus)
        TextView tvCloudStatus;

        @BindView(R2.id.viewDeviceContent)
        View viewDeviceContent;

        @BindView(R2.id.ivCameraBg)
        ImageView ivCameraBg;

        @BindView(R2.id.ivStatusIcon)
        YsTextView ivStatusIcon;

        @BindView(R2.id.tvStatus)
        TextView tvStatus;

        @BindView(R2.id.llStatusView)
        LinearLayout llStatusView;

        @BindView(R2.id.tvDeviceName)
        TextView tvDeviceName;

        @BindView(R2.id.cvActive)
        CardView cvActive;

        @BindView(R2.id.tvActiveStatus)
        TextView tvActiveStatus;

        @BindView(R2.id.cvDefence)
        CardView cvDefence;

        @BindView(R2.id.tvDepositFlag)
        TextView tvDepositFlag;

        /**
         * position is the list index used by onClick; layoutPosition is the adapter position
         * handed to checkCaptureSupport.
         */
        int position;
        int layoutPosition;

        public ViewHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(DeviceBean deviceBean) {
            tvDeviceName.setText(deviceBean.channelName);
            // An uncaptured row picks its cover in this order: the Realm cache, then a local
            // capture file, otherwise the existing coverUrl. The placeholder drawable also shows
            // when loading fails.
            if (!deviceBean.coverCaptured) {
                String coverUrlByDb = RmCameraCoverApi.queryCoverById((Activity) context, deviceBean.id);
                if (!TextUtils.isEmpty(coverUrlByDb)) {
                    deviceBean.coverUrl = coverUrlByDb;
                } else {
                    String coverPath = CaptureForDeviceListUtil.findCapturePath(deviceBean.deviceSerial, String.valueOf(deviceBean.channelNo));
                    if (!TextUtils.isEmpty(coverPath)) {
                        deviceBean.coverUrl = coverPath;
                    }
                }
                Glide.with(context)
                        .load(deviceBean.coverUrl)
                        .apply(new RequestOptions().error(R.drawable.bg_home_video).placeholder(R.drawable.bg_home_video))
                        .into(ivCameraBg);


                // Only online devices (status 1) ask for a fresh capture. Any other status is
                // marked done, so that row never sends capacity requests.
                if (deviceBean.status == 1) {
                    checkCaptureSupport(deviceBean.deviceSerial, layoutPosition);
                } else {
                    deviceBean.coverCaptured = true;
                }

            } else {
                // A captured row still prefers a local capture file over the stored URL.
                String coverPath = CaptureForDeviceListUtil.findCapturePath(deviceBean.deviceSerial, String.valueOf(deviceBean.channelNo));
                if (!TextUtils.isEmpty(coverPath)) {
                    deviceBean.coverUrl = coverPath;
                }

                Glide.with(context)
                        .load(deviceBean.coverUrl)
                        .apply(new RequestOptions().error(R.drawable.bg_home_video).placeholder(R.drawable.bg_home_video))
                        .into(ivCameraBg);
            }


            // Detail mode shows the cloud, activation and offline-time lines and the long trust
            // label; compact mode hides those lines and uses the short label.
            if (DeviceListStatusKeeper.getInstance().isShowDetail()) {
                tvActiveStatus.setVisibility(View.VISIBLE);
                tvCloudStatus.setVisibility(View.VISIBLE);
                tvOfflineTime.setVisibility(View.VISIBLE);

                if (deviceBean.isTrust == 1) {
                    tvDepositFlag.setVisibility(View.VISIBLE);
                    tvDepositFlag.setText("托管");
                } else {
                    tvDepositFlag.setVisibility(View.GONE);
                }
            } else {
                tvActiveStatus.setVisibility(View.GONE);
                tvCloudStatus.setVisibility(View.GONE);
                tvOfflineTime.setVisibility(View.GONE);

                if (deviceBean.isTrust == 1) {
                    tvDepositFlag.setVisibility(View.VISIBLE);
                    tvDepositFlag.setText("托");
                } else {
                    tvDepositFlag.setVisibility(View.GONE);
                }
            }


            // The activation badge shows for serviceStatus 0 and the defence badge for defence 1.
            // cloudStatus 0, 1 and 2 select the paused, active and expired styles, and any other
            // value hides the cloud card.
            cvActive.setVisibility(deviceBean.serviceStatus == 0 ? View.VISIBLE : View.GONE);
            cvDefence.setVisibility(deviceBean.defence == 1 ? View.VISIBLE : View.GONE);
            switch (deviceBean.cloudStatus) {
                case 0: {
                    cvCloud.setVisibility(View.VISIBLE);
                    tvCloudStatus.setText(R.string.ys_video_cloud_stop);
                    ivCloudBg.setTextColor(context.getResources().getColor(R.color.ys_white));
                    ivCloudBg.setText(R.string.ys_icon_cloud_not_active);//云暂停
                    break;
                }
                case 1: {
                    cvCloud.setVisibility(View.VISIBLE);
                    tvCloudStatus.setText(R.string.ys_video_cloud_active);
                    ivCloudBg.setTextColor(context.getResources().getColor(R.color.ys_white));
                    ivCloudBg.setText(R.string.ys_icon_cloud);//云激活
                    break;
                }
                case 2: {
                    cvCloud.setVisibility(View.VISIBLE);
                    tvCloudStatus.setText(R.string.ys_video_cloud_expired);
                    ivCloudBg.setTextColor(context.getResources().getColor(R.color.ys_red_cloud));
                    ivCloudBg.setText(R.string.ys_icon_cloud);//云过期
                    break;
                }
                default: {
                    cvCloud.setVisibility(View.GONE);
                }
            }
            // Offline rows (status 0) show the offline badge and time, formatted from
            // onOfflineDateTime, which must not be null here. Other rows show the locked badge
            // only when decrypt is false, and then hide the offline time even in detail mode;
            // otherwise the status overlay is hidden.
            if (deviceBean.status == 0) {
                ivStatusIcon.setText(R.string.ys_icon_video_offline);
                tvStatus.setText(R.string.ys_offline);
                tvOfflineTime.setText(String.format(offlineTimeFormat, DateTimeUtil.formatTime(deviceBean.onOfflineDateTime.getTime(), "yyyy年MM月dd日 HH:mm")));
                ivStatusIcon.setVisibility(View.VISIBLE);
                llStatusView.setVisibility(View.VISIBLE);
            } else {
                if (deviceBean.decrypt == false) {
                    ivStatusIcon.setText(R.string.ys_icon_video_locked);
                    tvStatus.setText(R.string.ys_encrypted);
                    ivStatusIcon.setVisibility(View.VISIBLE);
                    tvOfflineTime.setVisibility(View.GONE);
                    llStatusView.setVisibility(View.VISIBLE);
                } else {
                    llStatusView.setVisibility(View.GONE);
                }

            }

        }

        @OnClick({R2.id.viewDeviceContent, R2.id.ivDeviceSettings})
        public void onClick(View v) {
            // position is the list index set in onBindViewHolder, so it addresses deviceList
            // directly.
            if (deviceList == null || deviceList.size() <= 0) return;
            DeviceBean deviceBean = deviceList.get(position);
            if (v.getId() == R.id.viewDeviceContent) {
                //进入直播
                DeviceDataHolder.setDeviceList(deviceList);
                VideoNavigateUtil.toYsLivePlayerActivity(deviceBean, true);
            } else if (v.getId() == R.id.ivDeviceSettings) {
                // Trust devices (isTrust 1) get a toast instead of settings. NVR channels open
                // camera settings with the whole bean; others open device settings with the
                // serial, name, channel number and the NVR flag.
                if (deviceBean.isTrust == 1) {
                    UIUtil.toast("托管设备暂不支持");
                } else {
                    // 进入设备设置界面
                    if (deviceBean.isNvr == 1) {
                        //通道设置
                        ARouter.getInstance().build("/setting/CameraSettingActivity")
                                .withSerializable("CAMERA_BEAN", deviceBean)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/setting/DeviceSettingActivity")
                                .withString("DEVICE_SERIAL", deviceBean.deviceSerial)
                                .withString("DEVICE_NAME", deviceBean.channelName)
                                .withInt("CAMERA_NO", deviceBean.channelNo)
                                .withBoolean("IS_NVR", deviceBean.isNvr == 1)
                                .navigation();
                    }
                }
            }

        }
    }

    /**
     * Header row at position 0. onBindViewHolder binds only device cards, so this adapter never
     * calls this holder's setData.
     */
    class SearchViewHolder extends YsRvBaseHolder<Object> {
        public SearchViewHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @OnClick({R2.id.ivGroupMode, R2.id.llSearch})
        public void onClick(View view) {
            if (view.getId() == R.id.ivGroupMode) {
            } else if (view.getId() == R.id.llSearch) {
            }
        }

        @Override
        public void setData(Object data) {

        }
    }

}
