/*
 * Three config ints, graphic type, luminance and duration, each 0 until parsed or set; Gson fills
 * them by field name.
 */
package com.ys7.enterprise.http.response;

public class NightVisionValueInfo {
    private int graphicType;
    private int luminance;
    private int duration;

    public int getGraphicType() {
        return graphicType;
    }

    public void setGraphicType(int graphicType) {
        this.graphicType = graphicType;
    }

    public int getLuminance() {
        return luminance;
    }

    public void setLuminance(int luminance) {
        this.luminance = luminance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
