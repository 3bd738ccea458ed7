package com.ys7.enterprise.core.ui;

/**
 * One row of a YsBaseAdapter: the data a holder binds. The row's class picks its YsDtoStyle.
 */
public class YsBaseDto<T> {
    private T data;

    public YsBaseDto(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
