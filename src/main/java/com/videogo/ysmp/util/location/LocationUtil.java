/*
 * Takes the first last-known position from the enabled providers and reverse-geocodes it with a
 * Chinese locale into province, city and district. It reports either a filled ResultBean or a
 * failure message through the callback.
 */
package com.videogo.ysmp.util.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;
import java.util.Locale;

/**
 * The phone's last known position turned into province / city / district.
 */
public class LocationUtil {
    /**
     * Location permission must already be granted. Without it, getLastKnownLocation throws and the
     * catch reports the message as a failure.
     */
    @SuppressLint("MissingPermission")
    public static void getLocation(boolean useCache, String key, Context context, Callback callback) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            // getProviders(true) lists only enabled providers. The first one with a cached fix is
            // used, with no comparison of age or accuracy.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    location = last;
                    break;
                }
            }
            if (location == null) {
                callback.onFail("no location");
                return;
            }
            // Asks for at most one address. Geocoder works synchronously and may use the network,
            // so it runs on the caller's thread.
            List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                callback.onFail("no address");
                return;
            }
            Address address = addresses.get(0);
            LocationResult.ResultBean bean = new LocationResult.ResultBean();
            bean.addressComponent = new LocationResult.AddressComponent();
            // Admin area, locality and sub-locality become province, city and district; any of
            // them may be null.
            bean.addressComponent.province = address.getAdminArea();
            bean.addressComponent.city = address.getLocality();
            bean.addressComponent.district = address.getSubLocality();
            callback.onSuccess(bean);
        } catch (Exception e) {
            callback.onFail(e.getMessage());
        }
    }
}
