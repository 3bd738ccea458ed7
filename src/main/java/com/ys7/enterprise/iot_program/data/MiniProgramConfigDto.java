/*
 * Pairs a config type with its md5 value, listed in ProductInfo.configVersions.
 */
package com.ys7.enterprise.iot_program.data;

import androidx.annotation.Keep;

@Keep
public class MiniProgramConfigDto {
    public String md5;

    public String type;
}
