/*
 * Recycler view holder that renders a ParentDTO as a row of category tiles. setData rebuilds the
 * container from scratch. It inflates one icon-and-name child per CategoryBean, sizes each to a
 * quarter of the padded screen width, and wires each tile's click to the DTO's onChildClick
 * callback.
 */
package com.ys7.enterprise.linking.ui.adapter.cat;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;

public class ParentHolder extends YsRvBaseHolder<ParentDTO> {

    @BindView(R2.id.ll_container)
    LinearLayout ll_container;

    public ParentHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(ParentDTO data) {
        // Holders are reused across rows, so children from a previous bind are cleared first;
        // without this, tiles would pile up on every rebind.
        this.ll_container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this.context);
        int screenPadding = ViewUtil.dp2px(this.context, 12.0F);
        this.ll_container.setPadding(screenPadding, 0, screenPadding, 0);
        // Four tiles share the width left after both side paddings; e.g. a 1080 px screen with 36
        // px padding gives (1080 - 72) / 4 = 252 px per tile.
        int itemWidth = (AndroidUtil.getScreenWidth(this.context) - screenPadding * 2) / 4;
        int margin = ViewUtil.dp2px(this.context, 10.0F);
        int size = data.getData().size();
        for (int i = 0; i < size; i++) {
            CategoryBean item = data.getData().get(i);
            View child = inflater.inflate(R.layout.ys_item_d_child, ll_container, false);
            ImageView ivIcon = child.findViewById(R.id.ivIcon);
            TextView tvName = child.findViewById(R.id.tvName);
            // If the icon fails to load, the default result picture is shown instead.
            Glide.with(this.context).load(item.icon).apply(RequestOptions.errorOf(R.drawable.results_pic_default)).into(ivIcon);
            tvName.setText(item.name);
            child.findViewById(R.id.llRoot).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ParentDTO parentDTO = data;
                    // Reports the parent's typeId together with this child's icon value, so
                    // onChildClick must be non-null on the DTO.
                    parentDTO.onChildClick.onChildClick(parentDTO.typeId, item.icon);
                }
            });
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivIcon.getLayoutParams();
            // The icon is square and one margin narrower than the tile: 252 px tiles with a 30 px
            // margin give a 222 × 222 icon.
            lp.width = lp.height = itemWidth - margin;
            lp.gravity = Gravity.CENTER;
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp1.gravity = Gravity.CENTER;
            child.setLayoutParams(lp1);
            child.setPadding(0, margin, 0, margin);
            ll_container.addView(child);
        }
    }
}
