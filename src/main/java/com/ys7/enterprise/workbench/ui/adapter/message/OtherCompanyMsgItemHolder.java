/*
 * Renders one company in the list of other-company messages: its logo, its business-entity name
 * and its message count. setData stores the CompanyMessage in a field. The click listener on
 * llContainer reads that field when tapped, so a tap always uses the company bound last. The tap
 * opens MessageDetailActivity keyed by orgId. The delete button, time and tip are hidden for every
 * row.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.http.response.workbench.CompanyMessage;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

public class OtherCompanyMsgItemHolder extends YsRvBaseHolder<OtherCompanyMsgItemDTO> {
    @BindView(R2.id.ivIcon)
    ImageViewCircle ivIcon;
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
    @BindView(R2.id.btnDelete)
    Button btnDelete;
    @BindView(R2.id.llContainer)
    LinearLayout llContainer;


    public OtherCompanyMsgItemHolder(View itemView, Context context) {
        super(itemView, context);
    }

    /**
     * Written by setData and read by the click listener at tap time.
     */
    CompanyMessage companyMessage;

    @Override
    public void setData(OtherCompanyMsgItemDTO data) {
        companyMessage = data.getData();
        // The network load is used only when logoUrl is non-empty; otherwise the bundled icon is
        // shown without rounding.
        if (!TextUtils.isEmpty(companyMessage.logoUrl)) {
            // The image is center-cropped and then given 10dp rounded corners. The placeholder and
            // the error image are both the company icon, so a URL that fails to load looks the
            // same as a row with no logo.
            RequestOptions options = new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(ViewUtil.dp2px(context, 10)))
                    .error(R.drawable.ys_workbench_icon_msg_company)
                    .placeholder(R.drawable.ys_workbench_icon_msg_company);
            Glide.with(context)
                    .load(companyMessage.logoUrl)
                    .apply(options)
                    .into(ivIcon);
        } else {
            Glide.with(context).load(R.drawable.ys_workbench_icon_msg_company).into(ivIcon);
        }

        String teamName = data.getData().businessEntity;
        tvMsgType.setText(teamName);
        int count = data.getData().count;

        // At zero the badge is INVISIBLE rather than GONE, so its layout space is kept.
        if (null != data.getData() && 0 == count) {
            tvCount.setVisibility(View.INVISIBLE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
        }
        // For example, a count of 250 shows as "99+" and a count of 7 shows as "7".
        if (count > 99) {
            tvCount.setText("99+");
        } else {
            tvCount.setText(count + "");
        }
        tvTime.setVisibility(View.GONE);
        tvTip.setVisibility(View.GONE);
        // Hidden on each bind, because a recycled holder may come from any row of this type.
        btnDelete.setVisibility(View.GONE);
        // Each bind sets a new listener, which replaces the one from the previous bind on this
        // container.
        llContainer.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // With no company, or an empty orgId, the tap does nothing, because the detail
                // screen is opened with orgId as its only extra.
                if (null == companyMessage || TextUtils.isEmpty(companyMessage.orgId)) {
                    return;
                }
                ARouter.getInstance().build("/workbench/MessageDetailActivity")
                        .withString("orgId", companyMessage.orgId)
                        .navigation();
            }
        });
    }
}
