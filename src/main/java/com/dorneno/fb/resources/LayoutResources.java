/*
 * Resolves the SDK's five layouts to resource ids: the conversation and contact screens, list
 * items, the list header and the new-reply alert dialog. Each one passes a fixed name to
 * ResourceHelper's layout lookup.
 */
package com.dorneno.fb.resources;

import android.content.Context;

import com.dorneno.common.ResourceHelper;

public class LayoutResources {

    /**
     * Each call fetches the helper for the given Context and looks the name up again; this class
     * caches no id.
     */
    public static int activityConversation(Context context) {
        return ResourceHelper.getInstance(context).getLayout("dorneno_fb_activity_conversation");
    }

    public static int listItem(Context context) {
        return ResourceHelper.getInstance(context).getLayout("dorneno_fb_list_item");
    }

    public static int newReplyAlertDialog(Context context) {
        return ResourceHelper.getInstance(context).getLayout("dorneno_fb_new_reply_alert_dialog");
    }

    public static int activityContact(Context context) {
        return ResourceHelper.getInstance(context).getLayout("dorneno_fb_activity_contact");
    }

    public static int listHeader(Context context) {
        return ResourceHelper.getInstance(context).getLayout("dorneno_fb_list_header");
    }
}
