/*
 * Shows the path of organization nodes as a horizontal strip, the last entry being the current
 * node. update replaces the node list, caches its size and redraws every entry. Each holder
 * records its bound position so it can tell whether it is the last entry. The last entry is drawn
 * selected with no arrow and ignores taps, while a tap on any earlier entry passes that node to
 * the listener.
 */
package com.ys7.enterprise.linking.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.http.response.app.OrganizationBean;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.ui.widget.tree.TreeNode;

import java.util.List;

public class OrgParentAdapter extends RecyclerView.Adapter<OrgParentAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference. Holders read its size on bind and on click, so it must not change without
     * a call to update.
     */
    private List<TreeNode> nodes;
    private int itemCount = 0;
    private OnItemClickListener listener;
    private int displayMode = 0;

    public OrgParentAdapter(LayoutInflater inflater,Context context,int displayMode,OnItemClickListener listener){
        this.inflater = inflater;
        this.context = context;
        this.listener = listener;
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void update(List<TreeNode> nodes){
        this.nodes = nodes;
        // nodes must not be null here; its size becomes the entry count.
        this.itemCount = nodes.size();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Stored before setData because setData reads it to decide whether this is the last entry.
        viewHolder.position = position;
        viewHolder.setData(nodes.get(position).getData());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                inflater.inflate(R.layout.ys_item_org_parent_item,parent, false)
                , context);
    }


    class ViewHolder extends YsRvBaseHolder<OrganizationBean>{
        @BindView(R2.id.tvName) TextView tvName;
        @BindView(R2.id.tvArrow) TextView tvArrow;

        /**
         * 绑定的position
         */
        int position;

        public ViewHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(OrganizationBean org) {
            // For a path of three entries, positions 0 and 1 show an arrow and plain text, while
            // position 2 is selected with its arrow hidden. Both branches set both states because
            // views are recycled.
            if(position == nodes.size() - 1){
                tvArrow.setVisibility(View.GONE);
                tvName.setSelected(true);
            } else {
                tvArrow.setVisibility(View.VISIBLE);
                tvName.setSelected(false);
            }
            // An id of 0 shows the bare name without counts.
            if(org.id == 0){
                tvName.setText(org.name);
            } else {
                // displayMode picks which count fields fill name(online/total), the same choice
                // OrgAdapter's child rows make.
                if(displayMode > 0) {
                    tvName.setText(org.name +
                            "(" +
                            org.onDvcNums +
                            "/" +
                            org.dvcNums +
                            ")");
                }else {
                    tvName.setText(org.name +
                            "(" +
                            org.onlineDvcCnt +
                            "/" +
                            org.dvcCnt +
                            ")");
                }
            }
        }

        @OnClick(R2.id.tvName)
        public void onClick(){
            if(listener != null){
                // The entry for the current node is never reported, so a tap on it does nothing;
                // position is the one recorded at bind time.
                if(position != nodes.size() - 1) {
                    listener.onItemClick(nodes.get(position));
                }
            }
        }
    }
    public interface OnItemClickListener{
        void onItemClick(TreeNode node);
    }
}
