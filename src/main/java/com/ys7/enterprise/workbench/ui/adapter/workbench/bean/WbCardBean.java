/*
 * Holds the invite card's invitation by reference, and setInviteMessage can replace it on the same
 * bean. While it is null, WbCardHolder shows an empty name and ignores the join tap.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.bean;

import com.ys7.enterprise.http.response.workbench.InviteMessageBean;

/** The invite card: the invitation shown, or none. */
public class WbCardBean {
    private InviteMessageBean inviteMessage;

    public WbCardBean(InviteMessageBean inviteMessage) {
        this.inviteMessage = inviteMessage;
    }

    public InviteMessageBean getInviteMessage() {
        return inviteMessage;
    }

    public void setInviteMessage(InviteMessageBean inviteMessage) {
        this.inviteMessage = inviteMessage;
    }
}
