/*
 * Wraps an InviteMessageBean directly as a row item, without a separate bean class around it.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.http.response.workbench.InviteMessageBean;

public class WbJoinDTO extends YsBaseDto<InviteMessageBean> {
    public WbJoinDTO(InviteMessageBean data) {
        super(data);
    }
}
