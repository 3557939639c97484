/*
 * Builds identifier strings and a device description for feedback requests. createUniqueId and
 * createReplyId both append the current millisecond time and a four-digit random number to a
 * prefix, so two ids made in the same millisecond differ only by chance. buildDeviceInfo gathers
 * app, SDK, locale, network and hardware values from DeviceConfig, Build and Constants into one
 * JSONObject.
 */
package com.dorneno.fb.ids;

import android.content.Context;
import android.os.Build;

import com.dorneno.common.DeviceConfig;
import com.dorneno.fb.model.Constants;

import org.json.JSONObject;

public class IdGenerator {

    private static final String TAG = IdGenerator.class.getName();

    /**
     * The result is "FB[" + app key + "_" + md5 device id + "]", then the timestamp digits, then
     * the random digits, with no separator between the last two.
     */
    public static String createUniqueId(Context context) {
        //FB[appkey + idmd5] + timestamp + random
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Math.random() is in [0, 1), so this yields 1000 to 9999: 0.5 gives 0.5*9000+1000 = 5500,
        // and a value just below 1 gives 9999.99, truncated to 9999.
        int random = (int) (Math.random() * 9000 + 1000);
        return "FB[" + DeviceConfig.getAppKey(context) + "_" + DeviceConfig.getDeviceIdMd5(context) + "]" + timeStamp + random;
    }

    public static String createReplyId() {
        //RP + timestamp + random
        String timeStamp = String.valueOf(System.currentTimeMillis());
        int random = (int) (Math.random() * 9000 + 1000);
        return "RP" + timeStamp + random;
    }

    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("device_id", DeviceConfig.getDeviceId(context));
            deviceInfo.put("idmd5", DeviceConfig.getDeviceIdMd5(context));
            deviceInfo.put("device_model", Build.MODEL);
            deviceInfo.put("appkey", DeviceConfig.getAppKey(context));
            deviceInfo.put("channel", DeviceConfig.getChannel(context));
            deviceInfo.put("app_version", DeviceConfig.getAppVersionName(context));
            deviceInfo.put("version_code", DeviceConfig.getAppVersionCode(context));

            deviceInfo.put("sdk_type", Constants.SDK_TYPE);
            deviceInfo.put("sdk_version", Constants.SDK_VERSION);
            deviceInfo.put("os", Constants.OS);
            deviceInfo.put("os_version", Build.VERSION.RELEASE);
            deviceInfo.put("country", DeviceConfig.getLocaleInfo(context)[0]);
            deviceInfo.put("language", DeviceConfig.getLocaleInfo(context)[1]);
            deviceInfo.put("timezone", DeviceConfig.getTimeZone(context));
            deviceInfo.put("resolution", DeviceConfig.getResolution(context));

            deviceInfo.put("access", DeviceConfig.getNetworkAccessMode(context)[0]);
            deviceInfo.put("access_subtype", DeviceConfig.getNetworkAccessMode(context)[1]);
            deviceInfo.put("carrier", DeviceConfig.getNetworkOperatorName(context));
            deviceInfo.put("cpu", DeviceConfig.getCpu());
            deviceInfo.put("package", DeviceConfig.getPackageName(context));
        } catch (Exception e) {
            // Any exception stops the filling at that key, and the partly filled object is still
            // returned, never null.
            e.printStackTrace();
        }

        return deviceInfo;
    }
}
