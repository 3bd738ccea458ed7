/*
 * Serializable record of one mini-program whose equality compares every field while its hash uses
 * only a subset.
 */
package com.videogo.ysmp.data.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * A mini-program: business id, entry and display data.
 */
public class MiniAppInfo implements Serializable {
    public String biz;
    public String appId;
    public String pic;
    public String entry;
    public String desc;
    public String version;
    public String name;
    public int common;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MiniAppInfo)) return false;
        MiniAppInfo that = (MiniAppInfo) o;
        return common == that.common && Objects.equals(biz, that.biz) && Objects.equals(appId, that.appId)
                && Objects.equals(pic, that.pic) && Objects.equals(entry, that.entry) && Objects.equals(desc, that.desc)
                && Objects.equals(version, that.version) && Objects.equals(name, that.name);
    }

    /**
     * Hashes only biz, appId, entry and version. equals also compares these, so equal objects
     * still get equal hashes. Entries that differ only in pic, desc, name or common share a hash
     * but are not equal.
     */
    @Override
    public int hashCode() {
        return Objects.hash(biz, appId, entry, version);
    }
}
