/*
 * Empty bean type that declares no fields or methods.
 */
package com.ys7.enterprise.http.response.workbench;

public class BannerBean {
}
