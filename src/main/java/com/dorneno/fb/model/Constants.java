/*
 * Fixed SDK type, version and OS strings written into the device-info JSON.
 */
package com.dorneno.fb.model;

public class Constants {

    public static final String SDK_TYPE = "Android";
    public static final String SDK_VERSION = "4.3.1.20130620";
    public static final String OS = "Android";

}
