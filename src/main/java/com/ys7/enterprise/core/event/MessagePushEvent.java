package com.ys7.enterprise.core.event;

import com.ys7.enterprise.http.response.app.MessageDateBean;

/** An alarm message was pushed; messageDateBean may be null. */
public class MessagePushEvent {
    public MessageDateBean messageDateBean;
}
