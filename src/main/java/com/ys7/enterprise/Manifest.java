/*
 * Names of custom permissions as string constants, each prefixed with the application id, covering
 * push message receipt, push processing and push content providers, so that code can refer to them
 * by name.
 */
package com.ys7.enterprise;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.ys7.saas.edu.permission.MIPUSH_RECEIVE";
    public static final String PUSH_MESSAGE = "com.ys7.saas.edu.push.permission.MESSAGE";
    public static final String C2D_MESSAGE = "com.ys7.saas.edu.permission.C2D_MESSAGE";
    public static final String PROCESS_PUSH_MSG = "com.ys7.saas.edu.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "com.ys7.saas.edu.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.ys7.saas.edu.permission.PUSH_WRITE_PROVIDER";
  }
}
