/*
 * Shows the quality options handed in by the caller as one text row each and marks as selected the
 * row whose numeric video level equals the current level. A tap hands that row's quality info to
 * the listener. The list, level and listener are final, so showing a different current level takes
 * a new adapter.
 */
package com.ys7.enterprise.video.ui.player.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.ys7.enterprise.monitor.R;

import java.util.List;

/** The camera's video qualities; the current one is selected. */
public class QualityListAdapter extends RecyclerView.Adapter<QualityListAdapter.Holder> {
    public interface OnQualitySelectListener {
        void onQualitySelect(EZVideoQualityInfo qualityInfo);
    }

    private final Activity activity;
    private final List<EZVideoQualityInfo> qualities;
    /**
     * A null level leaves every row unselected.
     */
    private final EZConstants.EZVideoLevel level;
    private final OnQualitySelectListener listener;

    public QualityListAdapter(Activity activity, List<EZVideoQualityInfo> qualities, EZConstants.EZVideoLevel level,
                              OnQualitySelectListener listener) {
        this.activity = activity;
        this.qualities = qualities;
        this.level = level;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated layout's root must be a TextView because it is cast to one, or this throws
        // ClassCastException.
        return new Holder((TextView) LayoutInflater.from(activity).inflate(R.layout.ys_live_player_quality_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final EZVideoQualityInfo info = qualities.get(position);
        holder.text.setText(info.getVideoQualityName());
        // Selection is set on every bind because holders are recycled; e.g. a current level
        // reporting 2 selects only rows whose info also reports 2.
        holder.text.setSelected(level != null && level.getVideoLevel() == info.getVideoLevel());
        // The listener is called without a null check, so it must be non-null before any tap.
        holder.text.setOnClickListener(v -> listener.onQualitySelect(info));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached with it.
        return qualities == null ? 0 : qualities.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
