// Stand-in for the maker's Wi-Fi configuration SDK (com.oblatix.sdk.configwifi): the SDK's current API address.
package com.oblatix.sdk.configwifi;

public class Config {
    public static String baseUrl = "";
}
