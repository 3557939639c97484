/*
 * Gathers app, device, locale, display, network and CPU facts for the host app through Android
 * system services, with each static getter catching its own failures and falling back to UNKNOWN
 * (or an empty string for the CPU). The app key and channel come from the app's manifest meta-data
 * through getMetaData. The device id prefers the telephony IMEI when READ_PHONE_STATE is granted
 * and otherwise uses ANDROID_ID, and getDeviceIdMd5 hashes whatever getDeviceId returns. Nothing
 * is kept between calls, so the getters can run in any order.
 */
package com.dorneno.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.dorneno.common.util.StringUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceConfig {

    /**
     * Fallback text for values that can't be read; getCpu returns an empty string instead.
     */
    private static final String UNKNOWN = "Unknown";

    public static String getAppKey(Context context) {
        return getMetaData(context, "DORNENO_APPKEY");
    }

    public static String getChannel(Context context) {
        return getMetaData(context, "DORNENO_CHANNEL");
    }

    /**
     * Any meta-data value type is turned to text with toString, so an integer value comes back as
     * its decimal string; a missing Bundle, a missing key or a thrown lookup all give UNKNOWN.
     */
    private static String getMetaData(Context context, String name) {
        try {
            // Without GET_META_DATA the returned info carries no metaData Bundle, and every key
            // would read as UNKNOWN.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if(info.metaData != null && info.metaData.get(name) != null) {
                return info.metaData.get(name).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return UNKNOWN;
    }

    /**
     * Preference order: the IMEI when READ_PHONE_STATE is granted, then ANDROID_ID when the IMEI
     * is null or empty, then UNKNOWN.
     */
    public static String getDeviceId(Context context) {
        String deviceId = null;
        if(hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            // getImei can throw even with the permission granted; the catch leaves deviceId null
            // so the ANDROID_ID fallback still runs.
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = telephonyManager.getImei();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(StringUtil.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Only null maps to UNKNOWN; an empty ANDROID_ID is returned as is.
        return deviceId == null ? UNKNOWN : deviceId;
    }

    /**
     * Hashes the UTF-8 bytes of getDeviceId, so with no id at all it hashes the text "Unknown"
     * rather than failing.
     */
    public static String getDeviceIdMd5(Context context) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(getDeviceId(context).getBytes("UTF-8"));
            // Signum 1 reads the digest as unsigned, and %032x zero-pads it, so a digest starting
            // with a 0x00 byte still prints as 32 hex digits rather than 30.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            e.printStackTrace();
            return UNKNOWN;
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? UNKNOWN : info.versionName;
    }

    public static String getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A versionCode of 7 gives "7"; only a failed lookup gives UNKNOWN.
        return info == null ? UNKNOWN : String.valueOf(info.versionCode);
    }

    /**
     * Null marks a failed lookup for both version getters.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Index 0 is the country, index 1 the language.
     */
    public static String[] getLocaleInfo(Context context) {
        // The configuration locale follows the app's resource configuration; the JVM default is
        // used only when it is null. The country can be empty for a locale with no region.
        Locale locale = context.getResources().getConfiguration().locale;
        if(locale == null) {
            locale = Locale.getDefault();
        }
        return new String[] { locale.getCountry(), locale.getLanguage() };
    }

    public static int getTimeZone(Context context) {
        // The raw offset ignores daylight saving and integer division truncates toward zero:
        // UTC+5:30 is 19800000 ms, which gives 5.
        return TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000);
    }

    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width and height in pixels, joined with "*", e.g. "1080*1920".
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    /**
     * Index 0 is the access mode, index 1 the mobile subtype.
     */
    public static String[] getNetworkAccessMode(Context context) {
        // Both slots start as UNKNOWN, so a missing permission, no connected network or a thrown
        // call still returns two entries.
        String[] mode = { UNKNOWN, UNKNOWN };
        if(!hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return mode;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if(networkInfo != null && networkInfo.isConnected()) {
                mode[0] = networkInfo.getTypeName();
                // The subtype is filled only for mobile networks; on Wi-Fi, index 1 stays UNKNOWN.
                if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    mode[1] = networkInfo.getSubtypeName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mode;
    }

    public static String getNetworkOperatorName(Context context) {
        try {
            // Only a thrown exception maps to UNKNOWN; whatever the telephony service returns,
            // including an empty string, is passed through.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.getNetworkOperatorName();
        } catch (Exception e) {
            e.printStackTrace();
            return UNKNOWN;
        }
    }

    /**
     * The first "model name", "Processor" or "Hardware" line of /proc/cpuinfo.
     */
    public static String getCpu() {
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Limit 2 keeps any further colons inside the value; a line with no colon
                    // gives a one-element array, which the length check skips.
                    String[] pair = line.split(":", 2);
                    String key = pair[0].trim();
                    // The first matching key in file order wins, so when both "Processor" and
                    // "Hardware" lines appear, the earlier one is returned.
                    if(pair.length == 2 && (key.equals("model name") || key.equals("Processor") || key.equals("Hardware"))) {
                        return pair[1].trim();
                    }
                }
            } finally {
                // The finally block also closes the reader on the early return from inside the
                // loop.
                reader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    private static boolean hasPermission(Context context, String permission) {
        // checkCallingOrSelfPermission also passes when an IPC caller holds the permission, not
        // only this app.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
