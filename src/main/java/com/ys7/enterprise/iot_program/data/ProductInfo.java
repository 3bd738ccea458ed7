/*
 * Product entry whose untyped profile is re-serialized by Gson and whose rnPackage is parsed into
 * an entry config.
 */
package com.ys7.enterprise.iot_program.data;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ProductInfo {
    public String id;
    public String productId;
    public String version;
    public Object profile;
    public String rnPackage;
    public List<MiniProgramConfigDto> configVersions;
}
