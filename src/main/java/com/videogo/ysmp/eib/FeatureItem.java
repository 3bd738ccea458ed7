package com.videogo.ysmp.eib;

/**
 * A property, action or event of a device profile with its current value.
 */
public interface FeatureItem {
    String getKey();

    String getActionIdentifier();

    String getDomainIdentifier();

    String getResourceIdentifier();

    String getLocalIndex();

    String getDataType();

    Object getDataValue();

    String getPropertyIdentifier();

    long getTimeStamp();

    boolean isEnum();
}
