/*
 * String constants naming the two config types a product can have. ConfigTypeDef limits annotated
 * String values to these two, but with SOURCE retention it is only checked at build time.
 */
package com.videogo.ysmp.core;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {
    public static final String CONFIG_TYPE_EIB = "EIB";
    public static final String CONFIG_TYPE_LANG = "LANG";

    /**
     * The config types of a product.
     */
    @StringDef({CONFIG_TYPE_EIB, CONFIG_TYPE_LANG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConfigTypeDef {
    }
}
