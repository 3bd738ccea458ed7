/*
 * Holds StatusView's options as package-private fields that StatusView reads directly. The nested
 * Builder fills one instance through chained setters, and build returns that same instance, so
 * later setter calls on the Builder still change it.
 */
package com.ys7.enterprise.core.ui.statusView;

import android.view.View;

/**
 * What a StatusView shows besides its content: the empty notice and the retry buttons of the empty
 * and error views. Built with StatusViewBuilder.Builder and handed to StatusView.config.
 */
public class StatusViewBuilder {
    String emptyTip;
    String emptyRetryText;
    boolean showEmptyRetry;
    /**
     * Error retry is on by default while empty retry is off, so an unconfigured StatusView shows a
     * retry button only on its error view.
     */
    boolean showErrorRetry = true;
    View.OnClickListener onEmptyRetryClickListener;
    View.OnClickListener onErrorRetryClickListener;

    public static class Builder {
        /**
         * Created once per Builder; calling build twice returns the same object.
         */
        private final StatusViewBuilder config = new StatusViewBuilder();

        public Builder setEmptyip(String emptyTip) {
            config.emptyTip = emptyTip;
            return this;
        }

        public Builder setEmptyRetryText(String text) {
            config.emptyRetryText = text;
            return this;
        }

        public Builder showEmptyRetry(boolean show) {
            config.showEmptyRetry = show;
            return this;
        }

        public Builder showErrorRetry(boolean show) {
            config.showErrorRetry = show;
            return this;
        }

        public Builder setOnEmptyRetryClickListener(View.OnClickListener listener) {
            config.onEmptyRetryClickListener = listener;
            return this;
        }

        public Builder setOnErrorRetryClickListener(View.OnClickListener listener) {
            config.onErrorRetryClickListener = listener;
            return this;
        }

        public StatusViewBuilder build() {
            return config;
        }
    }
}
