package com.videogo.ysmp.util;

import com.videogo.ysmp.api.ScanCodeInterface;

/**
 * The built-in scanner: none in this app.
 */
public class InnerScanImpl implements ScanCodeInterface {
    private static final InnerScanImpl INSTANCE = new InnerScanImpl();

    public static ScanCodeInterface get() {
        return INSTANCE;
    }
}
