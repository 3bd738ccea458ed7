/*
 * Row item for the create-company card. WbCreateHolder ignores its data.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;

public class WbCreateDTO extends YsBaseDto<Object> {
    public WbCreateDTO(Object data) {
        super(data);
    }
}
