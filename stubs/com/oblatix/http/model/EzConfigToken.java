// Stand-in for the maker's Wi-Fi configuration SDK models (com.oblatix.http.model).
package com.oblatix.http.model;

public class EzConfigToken {
    public String token;
    public String registerUrl;
}
