/*
 * Checks the device-info JSON and the id formats from IdGenerator under a French-Canadian locale,
 * a granted phone-state permission and a fixed IMEI, so device_id and its hash are predictable.
 * The app key from the meta-data also feeds into the unique id.
 */
package com.dorneno.fb.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.dorneno.fb.model.Constants;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The fr-rCA qualifier sets the resource configuration locale to French with region CA, which the
 * country and language assertions check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCA")
public class IdGeneratorTest {

    private static final String IMEI = "356938035643809";
    /**
     * This value must stay the lowercase 32-digit hex MD5 of the UTF-8 bytes of IMEI, as
     * getDeviceIdMd5 computes it; change the two together.
     */
    private static final String IMEI_MD5 = "af2d48f2495881aed1737bb21017f9b6";

    private Application app;

    @Before
    public void setUp() {
        // As a host app's manifest and a device would give them.
        app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("DORNENO_APPKEY", "key42");
        metaData.putString("DORNENO_CHANNEL", "store");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        // Without this grant, getDeviceId skips the IMEI and returns ANDROID_ID, and the device_id
        // and idmd5 assertions would fail.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei(IMEI);
    }

    @Test
    public void buildDeviceInfo() throws Exception {
        JSONObject info = IdGenerator.buildDeviceInfo(app);
        // Pins the number of keys, so adding or removing a device-info field means updating this
        // count.
        assertEquals(20, info.length());
        assertEquals(IMEI, info.getString("device_id"));
        assertEquals(IMEI_MD5, info.getString("idmd5"));
        assertEquals("key42", info.getString("appkey"));
        assertEquals("store", info.getString("channel"));
        assertEquals(app.getPackageName(), info.getString("package"));
        assertEquals(Constants.SDK_VERSION, info.getString("sdk_version"));
        assertEquals("CA", info.getString("country"));
        assertEquals("fr", info.getString("language"));
    }

    @Test
    public void createUniqueId() {
        String id = IdGenerator.createUniqueId(app);
        // The brackets are escaped because they are regex metacharacters; after the app key and
        // the device hash come 17 digits, written in the pattern as 13 followed by 4.
        assertTrue(id, id.matches("FB\\[key42_" + IMEI_MD5 + "\\]\\d{13}\\d{4}"));
    }

    @Test
    public void createReplyId() {
        String id = IdGenerator.createReplyId();
        // Reply ids use the same 17-digit tail after an RP prefix, with no app key or device hash.
        assertTrue(id, id.matches("RP\\d{13}\\d{4}"));
    }
}
