package com.ys7.enterprise.core.router.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The app's Flutter plugins: none are registered on this engine yet.
 */
public class PluginManager {
    public static void register(FlutterEngine engine) {
    }
}
