/*
 * Row item for a divider line, distinguished only by its class.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

public class WbDividerLineDTO extends YsBaseDto<Object> {
    public WbDividerLineDTO(Object data) {
        super(data);
    }
}
