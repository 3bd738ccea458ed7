/*
 * Shows the system-message summary row: a fixed icon and title, a badge from systemMsgCount, and a
 * preview of the latest invitation. The preview has the invitation's time and a formatted
 * sentence. A tap routes to InviteListActivity through ARouter, using a listener set once in the
 * constructor. Unlike the other-company rows, the time and tip lines stay visible even when there
 * is no invitation, and they then show empty text.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.tools.DateTimeUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

public class SysMsgHolder extends YsRvBaseHolder<SysMsgDTO> {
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

    public SysMsgHolder(View itemView, Context context) {
        super(itemView, context);
        itemView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/workbench/InviteListActivity").navigation();
            }
        });
    }

    @Override
    public void setData(SysMsgDTO data) {
        Glide.with(context).load(R.drawable.ys_workbench_icon_msg_sys).into(ivIcon);

        tvMsgType.setText(R.string.ys_workbench_message_sys_txt);

        // At zero the badge becomes INVISIBLE and keeps its space. Any other value shows it.
        int count = data.getData().systemMsgCount;
        if (null != data.getData() && 0 == count) {
            tvCount.setVisibility(View.INVISIBLE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
        }
        // For example, 120 shows as "99+" and 3 shows as "3".
        if (count > 99) {
            tvCount.setText("99+");
        } else {
            tvCount.setText(count + "");
        }

        // The invite format resource receives three arguments in this order: inviteMobile,
        // companyName, orgName. Its placeholders must match that order.
        if (null != data.getData().sysMsgLastOneByInvite) {
            tvTime.setText(DateTimeUtil.formatTime(data.getData().sysMsgLastOneByInvite.createDateL));
            tvTip.setText(String.format(context.getResources().getString(R.string.ys_workbench_message_invite_format),
                    data.getData().sysMsgLastOneByInvite.inviteMobile, data.getData().sysMsgLastOneByInvite.companyName, data.getData().sysMsgLastOneByInvite.orgName));
        } else {
            // Both lines are cleared explicitly because holders are recycled. Without this, a
            // previous row's invitation time and text would remain.
            tvTime.setText("");
            tvTip.setText("");
        }
        // Visibility is set on every bind, so an empty preview still takes up its lines.
        tvTime.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.VISIBLE);
    }
}
