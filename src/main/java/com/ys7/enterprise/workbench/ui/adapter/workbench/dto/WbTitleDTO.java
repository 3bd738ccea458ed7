/*
 * Row item distinguished only by its class. Its data is untyped.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

public class WbTitleDTO extends YsBaseDto<Object> {
    public WbTitleDTO(Object data) {
        super(data);
    }
}
