package com.jalrovan.jxtechnology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrovan.jxtechnology.activity.FormDriver;
import com.jalrovan.jxtechnology.activity.XslctgbfActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * BizLocationManager starts the AMap client once location is granted, keeps a fix that
 * names a province as JSON in the appinfo preferences, and the report forms show it.
 */
@Config(shadows = ShadowAMapLocationClient.class)
public class LocationTest extends AppTestCase {

    private static final String KEY = "AMap_key_server_location";

    /** No fix from another test: the preferences and the manager's copy both start empty. */
    @Before
    @After
    public void forgetTheFix() throws Exception {
        AppSPHolder.AppInfoSp.remove(KEY);
        restart();
        ShadowAMapLocationClient.latest = null;
    }

    @Test
    public void withoutTheLocationPermissionNoClientStarts() {
        BizLocationManager.getInstance().startLoadLocation();
        assertNull(ShadowAMapLocationClient.latest);
        assertNull(BizLocationManager.getInstance().mlocationClient);
    }

    @Test
    public void onlyAFixWithAProvinceIsKeptAndAFormShowsItAfterARestart() throws Exception {
        // MyWorkTaskActivity starts the location once both permissions are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        BizLocationManager manager = BizLocationManager.getInstance();
        manager.startLoadLocation();
        ShadowAMapLocationClient client = ShadowAMapLocationClient.latest;
        waitUntil("the client started", () -> client.started);
        assertSame(manager, client.listener);
        assertEquals(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy, client.option.getLocationMode());
        assertEquals(600000L, client.option.getInterval());

        AMapLocation failed = new AMapLocation("");
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        client.listener.onLocationChanged(failed);
        assertTrue(client.destroyed);
        assertNull(manager.mlocationClient);
        assertEquals("", AppSPHolder.AppInfoSp.getString(KEY));
        assertEquals("", manager.getProvince());

        manager.startLoadLocation();
        ShadowAMapLocationClient second = ShadowAMapLocationClient.latest;
        waitUntil("the client started again", () -> second.started);
        AMapLocation fix = new AMapLocation("");
        fix.setProvince("河北省");
        fix.setCity("保定市");
        fix.setDistrict("竞秀区");
        fix.setLongitude(115.46);
        fix.setLatitude(38.87);
        second.listener.onLocationChanged(fix);
        assertTrue(second.destroyed);
        JsonObject saved = JsonParser.parseString(AppSPHolder.AppInfoSp.getString(KEY)).getAsJsonObject().getAsJsonObject("location");
        assertEquals("河北省", saved.get("province").getAsString());
        assertEquals("保定市", saved.get("city").getAsString());
        assertEquals("115.46", saved.get("longitude").getAsString());
        assertEquals("38.87", saved.get("latitude").getAsString());

        // The app starts again: the manager reads the saved fix back, and a task's report form
        // (opened as MyWorkTaskActivity opens it, the report carrying no location) shows it.
        restart();
        logIn();
        XslctgbfActivity form = (XslctgbfActivity) FormDriver.open(XslctgbfActivity.class, "101").form;
        assertEquals("河北省保定市竞秀区", text(form, R.id.tv_location));
    }

    /** Drops the manager's single instance, as a new start of the app does. */
    private static void restart() throws Exception {
        Field instance = BizLocationManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
