package com.ys7.enterprise.core.realm;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import io.realm.Realm;

/**
 * The local database's set-up: each activity opens one Realm through with(activity).get(), which
 * close(activity) releases when the activity ends.
 */
public class RealmManager {
    private static Application application;
    private static final Map<Activity, RealmManager> managers = new HashMap<>();

    private Realm realm;

    public static void init(Application app) {
        application = app;
    }

    public static synchronized RealmManager with(Activity activity) {
        RealmManager manager = managers.get(activity);
        if (manager == null) {
            manager = new RealmManager();
            managers.put(activity, manager);
        }
        return manager;
    }

    public Realm get() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    /** Releases what the activity held of the database. */
    public static synchronized void close(Activity activity) {
        RealmManager manager = managers.remove(activity);
        if (manager != null && manager.realm != null) {
            manager.realm.close();
        }
    }
}
