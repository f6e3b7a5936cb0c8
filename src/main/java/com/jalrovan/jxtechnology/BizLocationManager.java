/*
 * Keeps one device location for the app, fetched from the AMap location SDK and stored as JSON.
 * startLoadLocation checks the location permissions, tears down any previous client, and starts a
 * new high-accuracy, GPS-first client on a pool thread. The first callback with a non-empty
 * province is saved to the "appinfo" store and to the in-memory locationInfo. The client is then
 * stopped, so each start handles at most one fix. The constructor reloads the stored copy, and the
 * getters read only the in-memory one, returning "" when none exists.
 */
package com.jalrovan.jxtechnology;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jalrovan.jxtechnology.bean.LocationInfo;

public class BizLocationManager implements AMapLocationListener {
    private static final String KEY_SERVER_LOCATION = "AMap_key_server_location";
    /**
     * Created lazily by getInstance; the constructor is private, so this is the only instance.
     */
    private static BizLocationManager mInstance;
    /**
     * In-memory copy read by every getter; replaced each time saveLocation runs.
     */
    private LocationInfo locationInfo;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Checks for null twice, so the lock is taken only until the instance exists.
     */
    public static BizLocationManager getInstance() {
        if (mInstance == null) {
            synchronized (BizLocationManager.class) {
                if (mInstance == null) {
                    mInstance = new BizLocationManager();
                }
            }
        }
        return mInstance;
    }

    private BizLocationManager() {
        this.locationInfo = null;
        this.locationInfo = getSavedLocation();
    }

    /**
     * A null location writes an empty string, which getSavedLocation reads back as no location.
     * The field is updated in the same call, so the getters match the store.
     */
    private void saveLocation(LocationInfo serverLocation) {
        String data;
        if (serverLocation != null) {
            data = GsonUtils.toJson(serverLocation);
        } else {
            data = "";
        }
        AppSPHolder.AppInfoSp.put(KEY_SERVER_LOCATION, data);
        this.locationInfo = serverLocation;
    }

    /**
     * Returns null when the key is missing or empty, or when it holds text Gson cannot parse into
     * a LocationInfo.
     */
    private LocationInfo getSavedLocation() {
        String saved = AppSPHolder.AppInfoSp.getString(KEY_SERVER_LOCATION, "");
        if (TextUtils.isEmpty(saved)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(saved, LocationInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Does nothing unless PermissionUtils reports the fine and coarse location permissions as
     * granted; no permission is requested here.
     */
    public void startLoadLocation() {
        boolean granted = PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        if (granted) {
            getSdkLocation();
        }
    }

    /**
     * The two privacy calls come before the client is built. The client constructor can throw, and
     * the catch blocks only print the error.
     */
    private void getSdkLocation() {
        AMapLocationClient.updatePrivacyShow(ActivityUtils.getTopActivity(), true, true);
        AMapLocationClient.updatePrivacyAgree(ActivityUtils.getTopActivity(), true);
        try {
            // Releases any earlier client first, so only one client is registered with this
            // listener.
            stopLocation();
            this.mlocationClient = new AMapLocationClient(ActivityUtils.getTopActivity());
            this.mLocationOption = new AMapLocationClientOption();
            this.mlocationClient.setLocationListener(this);
            this.mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 600000 ms is ten minutes between fixes in continuous mode, though onLocationChanged
            // stops the client after its first callback.
            this.mLocationOption.setInterval(600000L);
            this.mLocationOption.setOnceLocation(false);
            this.mLocationOption.setGpsFirst(true);
            ThreadUtils.getCachedPool().execute(new Runnable() {
                @Override
                public void run() {
                    // The pool runs this later; by then stopLocation may have cleared the client,
                    // and a null client means there is nothing to start.
                    if (BizLocationManager.this.mlocationClient == null) {
                        return;
                    }
                    BizLocationManager.this.mlocationClient.setLocationOption(BizLocationManager.this.mLocationOption);
                    BizLocationManager.this.mlocationClient.startLocation();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private void stopLocation() {
        // Unregisters before stopping, so no callback reaches this manager after teardown. Then it
        // destroys the client and clears the field, so a later start builds a fresh one.
        if (this.mlocationClient != null) {
            this.mlocationClient.unRegisterLocationListener(this);
            this.mlocationClient.stopLocation();
            this.mlocationClient.onDestroy();
            this.mlocationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        LogUtils.e("location===" + amapLocation);
        // Results without a province, including failed fixes, are logged but not saved, yet the
        // client is still stopped below.
        if (amapLocation != null && !TextUtils.isEmpty(amapLocation.getProvince())) {
            LogUtils.i(amapLocation);
            LocationInfo.Location location = new LocationInfo.Location();
            location.setProvince(formatProvince(amapLocation.getProvince()));
            location.setCity(formatCity(amapLocation.getCity()));
            location.setDistrict(amapLocation.getDistrict());
            location.setCountry(amapLocation.getCountry());
            // Coordinates are kept as decimal strings, so longitude 120.15 becomes "120.15"; the
            // time is epoch milliseconds as text.
            location.setLongitude(String.valueOf(amapLocation.getLongitude()));
            location.setLatitude(String.valueOf(amapLocation.getLatitude()));
            location.setTime(String.valueOf(System.currentTimeMillis()));
            LocationInfo locationInfo = new LocationInfo();
            locationInfo.setStartTime(System.currentTimeMillis());
            locationInfo.setLocation(location);
            saveLocation(locationInfo);
        }
        stopLocation();
    }

    /**
     * Reads the stored copy, not the in-memory one. It returns true when nothing is saved or the
     * age exceeds cacheTime: startTime 1000, cacheTime 500 and now 1600 give 600 > 500, so true.
     */
    private boolean checkLocalLocationOutOfCacheTime() {
        LocationInfo serverLocation = getSavedLocation();
        return serverLocation == null || System.currentTimeMillis() - serverLocation.getStartTime() > serverLocation.getCacheTime();
    }

    /**
     * Maps an empty or null province to null. onLocationChanged only calls it with a non-empty
     * one.
     */
    private String formatProvince(String province) {
        if (TextUtils.isEmpty(province)) {
            return null;
        }
        return province;
    }

    /**
     * A null or empty city becomes "", so it adds nothing to the string built by getProvince.
     */
    private String formatCity(String city) {
        return TextUtils.isEmpty(city) ? "" : city;
    }

    /**
     * Joins province, city and district with no separator, so "A", "B", "C" gives "ABC"; returns
     * "" when nothing is loaded.
     */
    public String getProvince() {
        if (this.locationInfo != null && this.locationInfo.getLocation() != null) {
            return this.locationInfo.getLocation().getProvince() + this.locationInfo.getLocation().getCity() + this.locationInfo.getLocation().getDistrict();
        }
        return "";
    }

    /**
     * Like the getters below, returns "" only when no location is loaded; otherwise it returns the
     * stored field as is.
     */
    public String getCity() {
        if (this.locationInfo != null && this.locationInfo.getLocation() != null) {
            return this.locationInfo.getLocation().getCity();
        }
        return "";
    }

    public String getDistrict() {
        if (this.locationInfo != null && this.locationInfo.getLocation() != null) {
            return this.locationInfo.getLocation().getDistrict();
        }
        return "";
    }

    public String getLng() {
        if (this.locationInfo != null && this.locationInfo.getLocation() != null) {
            return this.locationInfo.getLocation().getLongitude();
        }
        return "";
    }

    public String getLat() {
        if (this.locationInfo != null && this.locationInfo.getLocation() != null) {
            return this.locationInfo.getLocation().getLatitude();
        }
        return "";
    }

    public String getTime() {
        if (this.locationInfo != null && this.locationInfo.getLocation() != null) {
            return this.locationInfo.getLocation().getTime();
        }
        return "";
    }
}
