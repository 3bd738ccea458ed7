package com.ys7.enterprise.linking.ui.adapter.cat;

import com.ys7.enterprise.core.ui.YsBaseDto;

/** A section title of the category list. */
public class SectionDTO extends YsBaseDto<String> {
    public SectionDTO(String data) {
        super(data);
    }
}
