package com.ys7.enterprise.video.application;

import java.util.HashMap;
import java.util.Map;

/** The verify codes the user entered for encrypted devices, by serial plus channel. */
public class ValidateCodeManager {
    private static final Map<String, String> codes = new HashMap<>();

    public static synchronized String getValidateCode(String key) {
        return codes.get(key);
    }

    public static synchronized void saveValidateCode(String key, String code) {
        codes.put(key, code);
    }

    public static synchronized void clear() {
        codes.clear();
    }
}
