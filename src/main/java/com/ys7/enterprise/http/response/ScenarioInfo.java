/*
 * A title and a brief, both public strings.
 */
package com.ys7.enterprise.http.response;

public class ScenarioInfo {
    public String title;
    public String brief;
}
