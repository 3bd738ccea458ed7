// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata), not served by a registry:
// keeps what it is told in memory.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TCAgent {
    public static boolean LOG_ON;
    public static final List<String> pages = Collections.synchronizedList(new ArrayList<String>());
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static void onPageStart(Context context, String page) {
        if (initialized) {
            pages.add("start " + page);
        }
    }

    public static void onPageEnd(Context context, String page) {
        if (initialized) {
            pages.add("end " + page);
        }
    }

    /** A registration: kept as "register <account id> <type>". */
    public static void onRegister(String accountId, TDAccount.AccountType type, String name) {
        if (initialized) {
            pages.add("register " + accountId + " " + type);
        }
    }
}
