package com.ys7.enterprise.message.util;

import com.ys7.enterprise.http.response.app.MessageDateBean;

import java.util.List;

/** The message list handed from the list screen to the detail pager (too big for an Intent). */
public class MessageDataHolder {

    private static List<MessageDateBean> messageList;

    public static List<MessageDateBean> getMessageList() {
        return messageList;
    }

    public static void setMessageList(List<MessageDateBean> list) {
        messageList = list;
    }
}
