/*
 * Looks up resource ids at run time by name and type within the app's own package, so code can
 * reach resources without compiled R constants.
 */
package com.dorneno.common;

import android.content.Context;

/**
 * Finds the app's resources by type and name; 0 when there is none.
 */
public class ResourceHelper {

    private final Context context;

    /**
     * Keeps only the application context, so a passed Activity isn't held.
     */
    private ResourceHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Builds a new helper on every call; nothing is cached.
     */
    public static ResourceHelper getInstance(Context context) {
        return new ResourceHelper(context);
    }

    public int getAnim(String name) {
        return getIdentifier(name, "anim");
    }

    public int getDrawable(String name) {
        return getIdentifier(name, "drawable");
    }

    public int getLayout(String name) {
        return getIdentifier(name, "layout");
    }

    public int getString(String name) {
        return getIdentifier(name, "string");
    }

    public int getId(String name) {
        return getIdentifier(name, "id");
    }

    /**
     * getIdentifier returns 0 for an unknown name, which callers must check before using the id.
     */
    private int getIdentifier(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
