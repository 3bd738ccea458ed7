/*
 * Offers the create-company route from a card. The confirm view's listener, set once in the
 * constructor, opens the route with the tapped view's context. setData binds nothing, because this
 * card carries no data of its own.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.holder;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbCreateDTO;

/** The card offered to a user without company: create one. */
public class WbCreateHolder extends YsRvBaseHolder<WbCreateDTO> {
    public WbCreateHolder(View itemView, Context context) {
        super(itemView, context);
        itemView.findViewById(R.id.tvComfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/workbench/CreateCompanyActivity").navigation(v.getContext());
            }
        });
    }

    /**
     * Nothing here depends on the row's data, so rebinding a recycled holder changes nothing.
     */
    @Override
    public void setData(WbCreateDTO data) {
    }
}
