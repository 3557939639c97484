/*
 * Resolves the SDK's notification and contact-screen string resources to ids through
 * ResourceHelper's string lookup; the methods return ids, not the text.
 */
package com.dorneno.fb.resources;

import android.content.Context;

import com.dorneno.common.ResourceHelper;

public class StringResources {

    public static int notificationTickerText(Context context) {
        return ResourceHelper.getInstance(context).getString("dorneno_fb_notification_ticker_text");
    }

    public static int notificationContentFormatterSingleMsg(Context context) {
        return ResourceHelper.getInstance(context).getString("dorneno_fb_notification_content_formatter_single_msg");
    }

    public static int notificationContentFormatterMultipleMsg(Context context) {
        return ResourceHelper.getInstance(context).getString("dorneno_fb_notification_content_formatter_multiple_msg");
    }

    /**
     * Shares its name with ViewResources.contactUpdateAt but is looked up as a string resource, so
     * the two calls resolve different resource types.
     */
    public static int contactUpdateAt(Context context) {
        return ResourceHelper.getInstance(context).getString("dorneno_fb_contact_update_at");
    }
}
