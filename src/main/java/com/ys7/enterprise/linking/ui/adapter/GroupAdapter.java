/*
 * Lists groups as selectable cards and reports a tap to a listener. The constructor fills ten
 * groups with indexed names and ids 0 to 9. It marks as selected the group whose id equals the int
 * stored under key_video_monitor_group_serial. setGroups replaces the list unless the new one is
 * null or empty. A tap clears every selected flag, marks the tapped group, redraws all rows and
 * then calls onGroupSelected, leaving exactly one group selected.
 */
package com.ys7.enterprise.linking.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.http.response.app.GroupBean;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.tools.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupVH> {
    /**
     * Owned by the adapter: setGroups copies entries into it, so the caller's list object is not
     * kept.
     */
    private List<GroupBean> groups = new ArrayList<>();
    OnChildClickListener listener;

    private int selectedIndex = -1;

    public GroupAdapter(OnChildClickListener listener) {
        this.listener = listener;

        for (int i = 0; i < 10; i++) {
            GroupBean b = new GroupBean();
            b.name = "流程质量运营部 " + i;
            b.id = i;

            // The stored value is read on each loop pass; with the default -1 no id matches, so
            // nothing starts selected.
            if( SPUtil.getInt("key_video_monitor_group_serial",-1)==i){
                b.selected =true;
            }
            groups.add(b);
        }

    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @NonNull
    @Override
    public GroupVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(YsCoreSDK.getInstance().getContext()).inflate(
                R.layout.ys_item_group
                , parent, false);
        return new GroupVH(view);
    }
    public void setGroups(List<GroupBean> groups){
        // Null or empty input is ignored, so the current groups stay on screen instead of being
        // cleared.
        if( groups==null || groups.size()<=0 ){
            return;
        }
        this.groups.clear();
        this.groups.addAll(groups);

        notifyDataSetChanged();

    }
    @Override
    public void onBindViewHolder(@NonNull GroupVH viewHolder, int i) {
        final GroupBean bean = groups.get(i);
        // A null entry leaves the row's text, selection and click listener as they were from its
        // previous binding.
        if (bean == null) {
            return;
        }
        viewHolder.nameView.setText(TextUtils.isEmpty(bean.name) ? "" : bean.name);

        // The card and the text get the same selected state, and both branches set it because
        // recycled views keep the state of their last row.
        if( bean.selected ){
            viewHolder.cardRoot.setSelected(true);
            viewHolder.nameView.setSelected(true);

        }else {
            viewHolder.cardRoot.setSelected(false);
            viewHolder.nameView.setSelected(false);
        }
        // A new listener is made on each bind so it captures this row's bean.
        viewHolder.cardRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectGroup(bean);
                if (listener != null) {
                    listener.onGroupSelected(bean);
                }
            }
        });

    }

    /**
     * Flags live on the beans, so selection follows the data rather than positions. For example,
     * tapping group 3 after group 7 clears 7 and sets 3 before the full redraw.
     */
    private void selectGroup(GroupBean bean){
        if( groups==null || groups.size()<=0) return;

        for(int i=0;i<groups.size();i++){
            groups.get(i).selected =false;
        }

        bean.selected =true;
        notifyDataSetChanged();
    }
    /**
     * Finds its views by id directly rather than through ButterKnife.
     */
    static class GroupVH extends RecyclerView.ViewHolder {
        TextView nameView;
        CardView cardRoot;

        public GroupVH(@NonNull View itemView) {
            super(itemView);
            cardRoot = itemView.findViewById(R.id.viewRoot);
            nameView = itemView.findViewById(R.id.tvGroupName);
        }
    }
    public interface OnChildClickListener {
        void onGroupSelected(GroupBean child);
    }
}
