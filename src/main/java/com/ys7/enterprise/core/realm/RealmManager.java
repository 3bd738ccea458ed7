package com.ys7.enterprise.core.realm;

import android.app.Activity;
import android.app.Application;

/**
 * The local database's set-up. The database engine (Realm, native only) is not part of this
 * program; the screens that read it join with their own parts.
 */
public class RealmManager {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    /** Releases what the activity held of the database. */
    public static void close(Activity activity) {
    }
}
