/*
 * Abstract base that adds nothing beyond MultiDexApplication's multidex setup for subclasses.
 */
package com.ys7.enterprise.core.application;

import androidx.multidex.MultiDexApplication;

public abstract class YsApplication extends MultiDexApplication {
}
