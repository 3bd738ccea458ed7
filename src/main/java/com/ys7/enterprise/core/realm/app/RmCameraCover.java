package com.ys7.enterprise.core.realm.app;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** The last captured cover picture of a camera, by the camera's id. */
public class RmCameraCover extends RealmObject {
    @PrimaryKey
    private long id;
    private String coverUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
