/*
 * Holds the download page URL taken from the web configuration.
 */
package com.ys7.enterprise.http.response.org;

public class WebConfigBean {
    public String web_downloadpage_url;
}
