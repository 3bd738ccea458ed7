package com.ys7.enterprise.core.ui;

/**
 * Base of every presenter: start is called by the view once it is ready for data.
 */
public interface YsBasePresenter {
    void start();
}
