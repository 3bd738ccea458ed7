/*
 * Wraps one CompanyMessage in the YsBaseDto row type, giving that message row a class of its own.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.http.response.workbench.CompanyMessage;

public class OtherCompanyMsgItemDTO extends YsBaseDto<CompanyMessage> {
    public OtherCompanyMsgItemDTO(CompanyMessage data) {
        super(data);
    }
}
