package com.ys7.enterprise.workbench.ui.adapter.message;

import com.ys7.enterprise.core.ui.YsBaseDto;

/** The summary row of the messages of the user's other companies. */
public class OtherCompanyMsgDTO extends YsBaseDto<OtherCompanyMsgDTO.OtherCompanyMsg> {
    public OtherCompanyMsgDTO(OtherCompanyMsg data) {
        super(data);
    }

    public static class OtherCompanyMsg {
        public int companyListCount;
    }
}
