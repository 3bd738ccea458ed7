/*
 * A group id and name, plus a selected flag.
 */
package com.ys7.enterprise.http.response.app;

public class GroupBean {
    public int id;
    public String name;
    public boolean selected;
}
