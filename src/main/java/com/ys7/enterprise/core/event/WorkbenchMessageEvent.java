package com.ys7.enterprise.core.event;

import com.ys7.enterprise.http.response.workbench.InviteMessageBean;

/** An invitation to answer: type 1 a plain invite, other types a company invite. */
public class WorkbenchMessageEvent {
    public int type;
    public InviteMessageBean inviteMessageBean;
}
