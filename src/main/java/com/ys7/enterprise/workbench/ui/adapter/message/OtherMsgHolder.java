/*
 * Binds the icon, title, time, tip and count views of a message row. The constructor puts a click
 * listener on the whole item view, with the SingleClick annotation.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.http.response.workbench.AuditBean;
import com.ys7.enterprise.workbench.R2;

public class OtherMsgHolder extends YsRvBaseHolder<YsBaseDto<AuditBean>> {
    @BindView(R2.id.ivIcon)
    ImageView ivIcon;
    @BindView(R2.id.tvMsgType)
    TextView tvMsgType;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvTip)
    TextView tvTip;
    @BindView(R2.id.tvCount)
    TextView tvCount;

    public OtherMsgHolder(View itemView, Context context) {
        super(itemView, context);
        // Registering the listener makes the item view clickable; its handler runs no action.
        itemView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Writes to none of the bound views, so a recycled holder keeps whatever text and images it
     * already had.
     */
    @Override
    public void setData(YsBaseDto<AuditBean> data) {
    }
}
