package com.ys7.enterprise.linking.ui.adapter.cat;

import com.ys7.enterprise.core.ui.YsBaseDto;

/** The header row of the category list: its text. */
public class HeadDTO extends YsBaseDto<String> {
    public HeadDTO(String data) {
        super(data);
    }
}
