/*
 * RecyclerView adapter for a short strip of cloud-recording cards. updateList filters and reverses
 * the given videos and then appends a blank sentinel bean. The sentinel is the last position and
 * is drawn and handled as a "view all" item. Each ViewHolder records its bound position, and both
 * setData and onClick compare that position with the list size to tell the sentinel apart from a
 * recording. Clicks go to an OnFileClickListener given to the constructor.
 */
package com.ys7.enterprise.video.ui.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.util.TimeUtil;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;

import java.util.ArrayList;
import java.util.List;

public class CloudRecordFileAdapter extends RecyclerView.Adapter<CloudRecordFileAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<CloudVideoBean> cloudVideos = new ArrayList<>();
    private OnFileClickListener clickListener; // 点击回调接口
    private RequestOptions requestOptions;

    public CloudRecordFileAdapter(Context context, OnFileClickListener clickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        // Covers are never written to Glide's disk cache, and the placeholder drawable shows until
        // a cover loads.
        this.requestOptions = new RequestOptions();
        this.requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        this.requestOptions.placeholder(R.drawable.ys_default_cover_02);
    }

    @Override
    public int getItemCount() {
        return cloudVideos == null ? 0 : cloudVideos.size();
    }

    /**
     * 更新录像列表
     * @param  videos 新的录像列表
     */
    public void updateList(List<CloudVideoBean> videos) {
        // videos must be non-null because size() is called on it. Iterating from the end reverses
        // the order and keeps only videoType 2. For example [A(2), B(1), C(2)] becomes [C, A,
        // sentinel], and an empty input leaves just the sentinel, giving a count of 1.
        cloudVideos.clear();
        for (int i = videos.size() - 1; i >= 0; i--) {
            CloudVideoBean cloudVideoBean = videos.get(i);
            if (cloudVideoBean.videoType == 2) {
                cloudVideos.add(cloudVideoBean);
            }
        }
        cloudVideos.add(new CloudVideoBean());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ys_live_player_cloud_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position must be stored before setData, which reads it to choose the sentinel
        // layout.
        holder.position = position;
        holder.setData(cloudVideos.get(position));
    }

    public interface OnFileClickListener {
        /* 回调函数，文件item被点击时触发
        * @param cloudVideoBean 视频信息
        *  */
        void onFileClick(CloudVideoBean cloudVideoBean);

        /**
         * 查看全部点击事件
         */
        void onViewAllClick();
    }

    /**
     * 云录像列表项
     */
    class ViewHolder extends YsRvBaseHolder<CloudVideoBean> {

        @BindView(R2.id.cloud_item_layout)
        RelativeLayout cloudItemLayout; // 录像容器,用于控制与用户交互
        @BindView(R2.id.time_tv)
        TextView timeTv; // 录像时间显示
        @BindView(R2.id.view_all_tv)
        TextView viewAllTv; // “查看全部”显示
        @BindView(R2.id.cover_image)
        ImageView coverImage; // 录像封面显示
        @BindView(R2.id.today_review_iv)
        ImageView todayReviewIv; // 今日事件回放显示
        @BindView(R2.id.today_review_tv)
        TextView todayReviewTv; // 今日事件回放显示
        @BindView(R2.id.today_review_fg)
        ImageView todayReviewFg; // 今日事件回放遮幕

        int position;

        ViewHolder(View itemView) {
            super(itemView, CloudRecordFileAdapter.this.context);
        }

        @Override
        public void setData(CloudVideoBean data) {
            EZCloudRecordFile videoInfo = data.cloudRecordFile;
            // The last slot is the sentinel appended by updateList, so its bean has no recording
            // data.
            if (position == cloudVideos.size() - 1) {
                /*最后一个按钮为“查看全部”，点击查看全部录像*/
                timeTv.setVisibility(View.GONE);
                coverImage.setVisibility(View.GONE);
                todayReviewFg.setVisibility(View.GONE);
                todayReviewIv.setVisibility(View.GONE);
                todayReviewTv.setVisibility(View.GONE);
                viewAllTv.setVisibility(View.VISIBLE);
            } else {
                todayReviewFg.setVisibility(View.GONE);
                todayReviewIv.setVisibility(View.GONE);
                todayReviewTv.setVisibility(View.GONE);
                viewAllTv.setVisibility(View.GONE);
                timeTv.setVisibility(View.VISIBLE);

                if (videoInfo != null) {
                    if (videoInfo.getStartTime() != null) {
                        // The text is derived from the start time in milliseconds through
                        // TimeUtil.getNumberOfDaysFromToday and is left unchanged when there is no
                        // start time.
                        timeTv.setText(TimeUtil.getNumberOfDaysFromToday(context, videoInfo.getStartTime().getTimeInMillis()));
                    }
                    coverImage.setVisibility(View.VISIBLE);
                    // The whole CloudVideoBean is passed as the Glide model, not a URL.
                    Glide.with(context).load(data).apply(requestOptions).into(coverImage);

                }
            }
        }

        @OnClick(R2.id.cloud_item_layout)
        public void onClick(View v) {
            // 点击回调接口为空则直接返回
            if (clickListener == null) {
                return;
            }

            if (v.getId() == R.id.cloud_item_layout) {
                // The position recorded at bind time picks the target. The last slot opens the
                // full list, and any other slot passes its bean to onFileClick.
                if (position == cloudVideos.size() - 1) {
                   clickListener.onViewAllClick();
                } else {
                    clickListener.onFileClick(cloudVideos.get(position));
                }
            }
        }
    }
}
