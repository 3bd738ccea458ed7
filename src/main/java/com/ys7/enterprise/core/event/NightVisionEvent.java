package com.ys7.enterprise.core.event;

/** The night vision mode was set: 0 black and white, 1 full colour, 2 smart. */
public class NightVisionEvent {
    public int VisionType;

    public NightVisionEvent(int VisionType) {
        this.VisionType = VisionType;
    }
}
