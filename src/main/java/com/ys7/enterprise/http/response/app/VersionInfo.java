/*
 * Update details: the force flag, package URL, notes and version string.
 */
package com.ys7.enterprise.http.response.app;

public class VersionInfo {
    public int isForceUpdate;
    public String packageUrl;
    public String updateContent;
    public String ver;
}
