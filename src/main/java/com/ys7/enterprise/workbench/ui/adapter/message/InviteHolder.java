/*
 * Binds one invitation bean to a row. setData stores the bean and shows its company name. The
 * click listener, set once in the constructor, reads the stored bean when tapped and opens the
 * join route with its logo URL, company name and invite code.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.http.response.workbench.InviteMessageBean;
import com.ys7.enterprise.workbench.R;

/** One received invitation; a tap opens the join screen for it. */
public class InviteHolder extends YsRvBaseHolder<YsBaseDto<InviteMessageBean>> {
    /**
     * Holds the bean from the latest setData, so after recycling a tap acts on the invitation the
     * row now shows.
     */
    private InviteMessageBean invite;

    public InviteHolder(View itemView, Context context) {
        super(itemView, context);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the tapped view's context makes the join screen start from the context
                // that hosts this row.
                ARouter.getInstance().build("/workbench/JoinCompanyActivity")
                        .withString("logoUrl", invite.logoUrl)
                        .withString("companyName", invite.companyName)
                        .withString("inviteCode", invite.inviteCode)
                        .navigation(v.getContext());
            }
        });
    }

    @Override
    public void setData(YsBaseDto<InviteMessageBean> data) {
        invite = data.getData();
        ((TextView) itemView.findViewById(R.id.tvCompanyName)).setText(invite.companyName);
    }
}
