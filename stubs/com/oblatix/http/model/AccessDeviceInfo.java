// Stand-in for the maker's Wi-Fi configuration SDK models (com.oblatix.http.model).
package com.oblatix.http.model;

public class AccessDeviceInfo {
    public String devSubserial;
}
