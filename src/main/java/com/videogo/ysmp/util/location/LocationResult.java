/*
 * Nested holder: result wraps a ResultBean whose addressComponent carries the province, city and
 * district names.
 */
package com.videogo.ysmp.util.location;

/**
 * A located address.
 */
public class LocationResult {
    public ResultBean result;

    public static class ResultBean {
        public AddressComponent addressComponent;
    }

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }
}
