/*
 * Carries one config request across Android Parcels. writeToParcel writes the four strings in a
 * fixed order, and CREATOR's Parcel constructor reads them back in that same order.
 */
package com.videogo.ysmp.data.http.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One config asked for: product, version, known md5 and type (EIB or LANG).
 */
public class ConfigRequestParamModel implements Parcelable {
    public String productId;
    public String version;
    public String md5;
    public String type;

    public ConfigRequestParamModel(String productId, String version, String md5, String type) {
        this.productId = productId;
        this.version = version;
        this.md5 = md5;
        this.type = type;
    }

    protected ConfigRequestParamModel(Parcel in) {
        // Reads must match writeToParcel's order exactly: productId, version, md5, type.
        // Reordering either side silently swaps the fields.
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(version);
        dest.writeString(md5);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    public static final Creator<ConfigRequestParamModel> CREATOR = new Creator<ConfigRequestParamModel>() {
        @Override
        public ConfigRequestParamModel createFromParcel(Parcel in) {
            return new ConfigRequestParamModel(in);
        }

        @Override
        public ConfigRequestParamModel[] newArray(int size) {
            return new ConfigRequestParamModel[size];
        }
    };
}
