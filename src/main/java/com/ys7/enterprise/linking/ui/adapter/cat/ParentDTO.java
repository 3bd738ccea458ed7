package com.ys7.enterprise.linking.ui.adapter.cat;

import com.ys7.enterprise.core.ui.YsBaseDto;

import java.util.List;

/** A row of category tiles of one type; a tile tap reports the type and the tile's icon. */
public class ParentDTO extends YsBaseDto<List<CategoryBean>> {
    public int typeId;
    public OnChildClick onChildClick;

    public ParentDTO(List<CategoryBean> data, int typeId, OnChildClick onChildClick) {
        super(data);
        this.typeId = typeId;
        this.onChildClick = onChildClick;
    }

    public interface OnChildClick {
        void onChildClick(int typeId, String icon);
    }
}
