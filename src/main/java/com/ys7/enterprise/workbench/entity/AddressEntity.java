package com.ys7.enterprise.workbench.entity;

import java.io.Serializable;

/** An office area ("province|city|area") with its street address. */
public class AddressEntity implements Serializable {
    public String cityName;
    public String address;
}
