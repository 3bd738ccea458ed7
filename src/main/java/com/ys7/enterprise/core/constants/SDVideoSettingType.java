/*
 * Two int playback modes: 0 warns about data usage first, and 1 plays directly.
 */
package com.ys7.enterprise.core.constants;

public interface SDVideoSettingType {
    /**
     * 流量提示播放
     */
    int WARN_VIDEO = 0;
    /**
     * 流程直接播放
     */
    int FULL_VIDEO = 1;
}
