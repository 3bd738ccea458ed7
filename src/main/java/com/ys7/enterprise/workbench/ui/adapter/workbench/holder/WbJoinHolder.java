/*
 * Shows an invitation card and turns its confirm tap into an event. setData stores the current
 * invitation bean and shows its company name. The click listener, set once in the constructor,
 * posts a WorkbenchMessageEvent of type 1 carrying that bean on the default EventBus.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ys7.enterprise.core.event.WorkbenchMessageEvent;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.http.response.workbench.InviteMessageBean;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbJoinDTO;

import org.greenrobot.eventbus.EventBus;

/** An invitation card: the inviting company; joining posts the invitation to the workbench. */
public class WbJoinHolder extends YsRvBaseHolder<WbJoinDTO> {
    /**
     * The invitation of the last bind; the click listener reads it, so a reused holder posts the
     * row it currently shows.
     */
    private InviteMessageBean invite;

    public WbJoinHolder(View itemView, Context context) {
        super(itemView, context);
        itemView.findViewById(R.id.tvComfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row bound with no invitation posts nothing when tapped.
                if (invite != null) {
                    WorkbenchMessageEvent event = new WorkbenchMessageEvent();
                    event.type = 1;
                    event.inviteMessageBean = invite;
                    EventBus.getDefault().post(event);
                }
            }
        });
    }

    @Override
    public void setData(WbJoinDTO data) {
        // Stored before the text is set, so a tap after rebinding uses the new row's invitation; a
        // null bean leaves the company name empty.
        invite = data.getData();
        ((TextView) itemView.findViewById(R.id.tvCompanyName)).setText(invite != null ? invite.companyName : "");
    }
}
