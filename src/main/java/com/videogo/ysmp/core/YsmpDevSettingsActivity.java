package com.videogo.ysmp.core;

import com.facebook.react.devsupport.DevSettingsActivity;

/**
 * React Native's developer settings for the mini-program host.
 */
public class YsmpDevSettingsActivity extends DevSettingsActivity {
}
