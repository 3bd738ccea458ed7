package com.ys7.enterprise.iot_program.ezrn.bridge;

import com.videogo.ezhybridnativesdk.EZReactActivity;

/**
 * Adds nothing to EZReactActivity; it only gives that behavior its own class.
 */
public class EZReactBizActivity extends EZReactActivity {
    // 该 Activity 继承自 EZReactActivity
}
