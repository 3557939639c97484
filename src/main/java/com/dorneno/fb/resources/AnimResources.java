/*
 * Resolves the SDK's four slide animations to resource ids by looking up fixed names through
 * ResourceHelper with the caller's Context. There are in and out variants for both the right and
 * left sides.
 */
package com.dorneno.fb.resources;

import android.content.Context;

import com.dorneno.common.ResourceHelper;

public class AnimResources {

    public static int slideInFromRight(Context context) {
        return ResourceHelper.getInstance(context).getAnim("dorneno_fb_slide_in_from_right");
    }

    public static int slideOutFromRight(Context context) {
        return ResourceHelper.getInstance(context).getAnim("dorneno_fb_slide_out_from_right");
    }

    public static int slideInFromLeft(Context context) {
        return ResourceHelper.getInstance(context).getAnim("dorneno_fb_slide_in_from_left");
    }

    public static int slideOutFromLeft(Context context) {
        return ResourceHelper.getInstance(context).getAnim("dorneno_fb_slide_out_from_left");
    }
}
