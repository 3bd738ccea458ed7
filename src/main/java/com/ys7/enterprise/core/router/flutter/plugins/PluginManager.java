package com.ys7.enterprise.core.router.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's plugins with a Flutter engine. The group picker of the linking part needs none
 * of its own: its pick comes back as VideoMonitorGroupEvent.
 */
public class PluginManager {

    public static void register(FlutterEngine engine) {
    }
}
