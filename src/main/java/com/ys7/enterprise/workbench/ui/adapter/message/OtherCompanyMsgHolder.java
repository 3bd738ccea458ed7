/*
 * Shows the summary row for messages from other companies. It has a fixed company icon, a title
 * taken from a string resource, and a badge driven by companyListCount. The time and tip lines are
 * always hidden. A tap anywhere on the row routes to OtherMessageEntryActivity through ARouter.
 * That listener is attached once in the constructor, so rebinding the holder does not replace it.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

public class OtherCompanyMsgHolder extends YsRvBaseHolder<OtherCompanyMsgDTO> {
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
    @BindView(R2.id.llTip)
    LinearLayout llTip;

    public OtherCompanyMsgHolder(View itemView, Context context) {
        super(itemView, context);
        itemView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/workbench/OtherMessageEntryActivity").navigation();
            }
        });
    }

    @Override
    public void setData(OtherCompanyMsgDTO data) {
        // The bundled drawable is loaded through Glide on every bind, using the holder's context.
        Glide.with(context).load(R.drawable.ys_workbench_icon_msg_company).into(ivIcon);
        String teamName = "幼儿园";
        if (TextUtils.isEmpty(teamName)) {
            tvMsgType.setText("其他企业的消息");
        } else {
            tvMsgType.setText(R.string.ys_workbench_message_other_txt);
        }
        // The count comes from the DTO's payload. At zero the badge is set to INVISIBLE rather
        // than GONE, so it keeps its space and the title does not shift.
        int count = data.getData().companyListCount;
        if (null != data.getData() && 0 == count) {
            tvCount.setVisibility(View.INVISIBLE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
        }
        // Large counts are capped for display: 150 shows as "99+", while 42 shows as "42".
        if (count > 99) {
            tvCount.setText("99+");
        } else {
            tvCount.setText(count + "");
        }
        // Both lines are hidden on every bind, so this row shows only icon, title and badge.
        tvTime.setVisibility(View.GONE);
        tvTip.setVisibility(View.GONE);
    }
}
