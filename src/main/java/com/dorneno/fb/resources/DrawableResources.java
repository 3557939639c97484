/*
 * Resolves the notification icon and the left and right reply background drawables to resource ids
 * by passing fixed names to ResourceHelper's drawable lookup with the given Context.
 */
package com.dorneno.fb.resources;

import android.content.Context;

import com.dorneno.common.ResourceHelper;

public class DrawableResources {

    public static int notificationIcon(Context context) {
        return ResourceHelper.getInstance(context).getDrawable("dorneno_fb_statusbar_icon");
    }

    public static int replyLeftBg(Context context) {
        return ResourceHelper.getInstance(context).getDrawable("dorneno_fb_reply_left_bg");
    }

    public static int replyRightBg(Context context) {
        return ResourceHelper.getInstance(context).getDrawable("dorneno_fb_reply_right_bg");
    }
}
