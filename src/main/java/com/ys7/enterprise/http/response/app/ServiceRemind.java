/*
 * One service reminder: its numeric id and the text to show.
 */
package com.ys7.enterprise.http.response.app;

public class ServiceRemind {
    public int id;
    public String remindContent;
}
