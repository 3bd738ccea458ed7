/*
 * Mutable holder of ten values, each read and written through a plain getter and setter pair with
 * no validation, copying or derived values, so callers get back exactly what they stored.
 */
package com.videogo.ezhybridnativesdk.nativemodules.update;

public class BidInfo {

    /**
     * Fields are package-private, so code in this package can also read or write them directly
     * without the accessors; until set, strings are null and numbers are 0.
     */
    String   bid;
    String   downloadUrl;
    String   fileHash;
    int   flag;
    int   isforce;
    int   reloadMode;
    String   version;
    int   svn;
    /**
     * The only long field, so it can hold values beyond the int range.
     */
    long expireTime;
    int isIncrement;



    public String getBid() {
        return bid;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getFileHash() {
        return fileHash;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Returned as stored; this class gives no meaning to particular values.
     */
    public int getIsIncrement() {
        return isIncrement;
    }

    public int getIsforce() {
        return isforce;
    }

    public int getReloadMode() {
        return reloadMode;
    }

    public int getSvn() {
        return svn;
    }

    public String getVersion() {
        return version;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIsIncrement(int isIncrement) {
        this.isIncrement = isIncrement;
    }

    public void setIsforce(int isforce) {
        this.isforce = isforce;
    }

    public void setReloadMode(int reloadMode) {
        this.reloadMode = reloadMode;
    }

    public void setSvn(int svn) {
        this.svn = svn;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
