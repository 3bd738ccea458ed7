/*
 * Shows one level of an organization tree. Row 0 is a horizontal breadcrumb of the path from the
 * top node down to the current node, row 1 is a fixed department title, and every later row is one
 * child of the current node. setRootNode walks parent links to build the path, copies the children
 * and sets the count to children plus two, or zero when no node is given. Child rows report a tap
 * on their sub link as onSubClick and a tap on an unchecked card as onNodeClick; the breadcrumb
 * reports a tapped ancestor as onSubClick too. toggleNode flips one child's checked flag and
 * redraws only that row.
 */
package com.ys7.enterprise.linking.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.ui.widget.tree.TreeNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrgAdapter extends RecyclerView.Adapter<YsRvBaseHolder> {
    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;
    /**
     * The values 0, 1 and 3 are only compared with one another, and getItemViewType derives them
     * from the position alone.
     */
    private static final int TYPE_DEPARTMENT_TITLE = 3;

    private LayoutInflater inflater;
    private Context context;
    private TreeNode rootNode;
    /**
     * Either 0 or childNodes.size() + 2, set only by setRootNode.
     */
    private int itemCount;
    /**
     * Path from the tree's top node down to rootNode, in that order: element 0 is the top and the
     * last element is rootNode.
     */
    private List<TreeNode> parentNodes = new ArrayList<>();
    private List<TreeNode> childNodes = new ArrayList<>();
    private OnChildClickListener listener;

    /**
     * Above zero, labels use the onDvcNums/dvcNums counts; otherwise they use onlineDvcCnt/dvcCnt.
     * The value is also passed on to the breadcrumb adapter.
     */
    private int displayMode;

    public OrgAdapter(Context context, int displayMode,OnChildClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.displayMode = displayMode;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    // 切换节点的选中状态
    public void toggleNode(TreeNode node){
         // Matches by data id rather than identity, so a different TreeNode instance with the same
         // id still toggles the shown child. Only the first match changes, and a node with no
         // match changes nothing. Adding 2 skips the breadcrumb and title rows, so the child at
         // index 3 is adapter position 5.
         for(int i = 0; i< childNodes.size(); i++){
            TreeNode n = childNodes.get(i);
            if(n.getData().id == node.getData().id){
                n.setChecked(!n.isChecked());
                notifyItemChanged(i + 2);
                break;
            }
        }
    }
    /**
     * Rebuilds all state on each call; the parameter root is reused as the walking cursor while
     * rootNode keeps the starting node.
     */
    public void setRootNode(TreeNode root) {
        parentNodes.clear();
        childNodes.clear();

        rootNode = root;

        if (rootNode != null) {
            // The walk collects the node and then each ancestor. For example, C with parent B with
            // parent A gives [C, B, A], which is reversed to [A, B, C] for left-to-right display.
            parentNodes.add(root);
            while (root.getParent() != null) {
                root = root.getParent();
                parentNodes.add(root);
            }
            Collections.reverse(parentNodes);
            // A node without children still gets the breadcrumb and title rows.
            if (rootNode.getChildren() != null) {
                childNodes.addAll(rootNode.getChildren());
            }
        }
        // parentNodes is non-empty exactly when root was non-null, so a null root gives zero rows
        // and no title either.
        itemCount = parentNodes.size() > 0 ? childNodes.size() + 2 : 0;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull YsRvBaseHolder holder, int position) {
        // Dispatch is by holder class, which matches the view type for the position. The
        // breadcrumb gets the whole path list, children are offset by 2, and the title binds
        // nothing.
        if( holder instanceof ParentViewHolder ) {
            holder.setData(parentNodes);
        }else if( holder instanceof ChildViewHolder ){
            holder.setData(childNodes.get(position-2));
        }else {
            holder.setData(null);
        }
    }

    @NonNull
    @Override
    public YsRvBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than parent or child, which in practice is 3, builds the title holder.
        if( viewType==TYPE_PARENT ) {
            return new ParentViewHolder(inflater.inflate(R.layout.ys_item_org_parent, parent, false), context);
        } else if( TYPE_CHILD == viewType ) {
            return new ChildViewHolder(
                    inflater.inflate(R.layout.ys_item_org_child, parent, false)
                    , context);
        } else {
            return new DepartmentTitleHolder(
                    inflater.inflate(R.layout.ys_item_department_title,parent,false),
                    context);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if( 0 == position ) {
            return TYPE_PARENT;
        } else if( 1 == position ) {
            return TYPE_DEPARTMENT_TITLE;
        }
        return TYPE_CHILD;
    }

    class DepartmentTitleHolder extends YsRvBaseHolder<Void>{
        public DepartmentTitleHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(Void aVoid) {
        }
    }

    /**
     * Hosts a nested horizontal RecyclerView; the parent item layout's root view must itself be a
     * RecyclerView for the cast below.
     */
    class ParentViewHolder extends YsRvBaseHolder<List<TreeNode>> {
        private RecyclerView recyclerView;
        private OrgParentAdapter adapter;
        public ParentViewHolder(View itemView, Context context) {
            super(itemView, context);
            recyclerView = (RecyclerView) itemView;
            LinearLayoutManager llm = new LinearLayoutManager(context);
            llm.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(llm);
            // A tap on a breadcrumb entry is forwarded to the outer listener as onSubClick with
            // that ancestor node.
            adapter = new OrgParentAdapter(OrgAdapter.this.inflater, context, displayMode,new OrgParentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(TreeNode node) {
                    listener.onSubClick(node);
                }
            });
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void setData(List<TreeNode> treeNodes) {
            adapter.update(treeNodes);
            // Scrolls to the last entry, the current node. The list is not empty when bound,
            // because row 0 only exists after setRootNode added at least the root.
            recyclerView.smoothScrollToPosition(treeNodes.size() - 1);
        }
    }

    class ChildViewHolder extends YsRvBaseHolder<TreeNode> {
        @BindView(R2.id.tvOrgName) TextView tvOrgName;
        @BindView(R2.id.viewRoot) CardView viewRoot;
        @BindView(R2.id.llSub) View llSub;
        private TreeNode node;
        public ChildViewHolder(View view, Context context) {
            super(view, context);
        }

        @Override
        public void setData(TreeNode treeNode) {
            node = treeNode;
            // The card's selected state mirrors the checked flag that toggleNode flips.
            viewRoot.setSelected(node.isChecked());
            if(displayMode > 0) {
                // The label shows the name with online/total counts; for example, Sales with 3 of
                // 10 devices online reads Sales(3/10).
                tvOrgName.setText(node.getData().name + "(" + node.getData().onDvcNums + "/" + node.getData().dvcNums + ")");
            }else {
                tvOrgName.setText(node.getData().name + "(" + node.getData().onlineDvcCnt + "/" + node.getData().dvcCnt + ")");
            }
            // The sub link is shown only when isParent is 1.
            llSub.setVisibility(node.getData().isParent == 1 ? View.VISIBLE : View.GONE);
        }

        @OnClick({R2.id.llSub, R2.id.viewRoot})
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.llSub) {
                listener.onSubClick(node);
            } else if (id == R.id.viewRoot) {
                // A tap on a card that is already checked does nothing; only unchecked cards are
                // reported.
                if (node.isChecked()) {
                    return;
                }
                listener.onNodeClick(node);
            }
        }
    }

    public interface OnChildClickListener{
        void onSubClick(TreeNode node);
        void onNodeClick(TreeNode node);
    }
}
