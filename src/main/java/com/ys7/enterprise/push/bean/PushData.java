package com.ys7.enterprise.push.bean;

/** What an alert or snackbar message shows, and the action URI its button or tap opens. */
public class PushData {
    public String title;
    public String content;
    public String negativeBtn;
    public String positiveBtn;
    public String action;
}
