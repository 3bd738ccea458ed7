/*
 * Wraps a SysMsg as a row item: a message count and the latest invitation as a nested LastInvite,
 * which stays null when the data carry none.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import com.ys7.enterprise.core.ui.YsBaseDto;

/** The system-message summary row: the count and the latest invitation. */
public class SysMsgDTO extends YsBaseDto<SysMsgDTO.SysMsg> {
    public SysMsgDTO(SysMsg data) {
        super(data);
    }

    public static class SysMsg {
        public int systemMsgCount;
        public LastInvite sysMsgLastOneByInvite;
    }

    public static class LastInvite {
        public long createDateL;
        public String inviteMobile;
        public String companyName;
        public String orgName;
    }
}
