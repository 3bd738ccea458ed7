package com.ys7.enterprise.core.event;

/** The recording type was set: 0 alarm recording, 1 all-day recording. */
public class SDVideoSettingTypeEvent {
    public int mDiskSelectType;

    public SDVideoSettingTypeEvent(int mDiskSelectType) {
        this.mDiskSelectType = mDiskSelectType;
    }
}
