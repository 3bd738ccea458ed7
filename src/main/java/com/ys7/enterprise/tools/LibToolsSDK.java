/*
 * An eagerly created process-wide singleton holding the application context set by init and a
 * debug flag. getContext returns null until init runs, and debug is false until setDebug is
 * called.
 */
package com.ys7.enterprise.tools;

import android.app.Application;
import android.content.Context;

/** Holds the application context and the debug flag for the tool classes. */
public class LibToolsSDK {
    private static final LibToolsSDK instance = new LibToolsSDK();
    private Context context;
    private boolean debug;

    public static LibToolsSDK getInstance() {
        return instance;
    }

    public void init(Application application) {
        // The application context is stored, which lives as long as the process.
        context = application.getApplicationContext();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public Context getContext() {
        return context;
    }
}
