/*
 * Resolves the view ids used by the SDK's reply list items, contact screen and conversation
 * screen, and by its back, save and send controls. Each method passes a fixed name to
 * ResourceHelper's id lookup with the given Context.
 */
package com.dorneno.fb.resources;

import android.content.Context;

import com.dorneno.common.ResourceHelper;

public class ViewResources {

    /**
     * Every method here returns whatever ResourceHelper.getId gives for its name; this class
     * caches or checks no id.
     */
    public static int replyContent(Context context) {
        return ResourceHelper.getInstance(context).getId("dorneno_fb_reply_content");
    }

    public static int replyDate(Context context) {
        return ResourceHelper.getInstance(context).getId("dorneno_fb_reply_date");
    }

    public static int replyContentRight(Context context) {
        return ResourceHelper.getInstance(context).getId("dorneno_fb_reply_content_right");
    }

    public static int replyContentLeft(Context context) {
        return ResourceHelper.getInstance(context).getId("dorneno_fb_reply_content_left");
    }

    public static int contactInfo(Context context) {
        return ResourceHelper.getInstance(context).getId("dorneno_fb_contact_info");
    }

    /**
     * Uses the same name as StringResources.contactUpdateAt but goes through getId, so it returns
     * a view id rather than the string resource id.
     */
    public static int contactUpdateAt(Context context) {
        return ResourceHelper.getInstance(context).getId("dorneno_fb_contact_update_at");
    }

    public static int replyList(Context context) {
        return ResourceHelper.getInstance(context).getId("dorneno_fb_reply_list");
    }

    public static int conversationContactEntry(Context context) {
        return ResourceHelper.getInstance(context).getId("dorneno_fb_conversation_contact_entry");
    }

    public static int conversationDornenoLogo(Context context) {
        return ResourceHelper.getInstance(context).getId("dorneno_fb_conversation_dorneno_logo");
    }

    public static int back(Context context) {
        return ResourceHelper.getInstance(context).getId("dorneno_fb_back");
    }

    public static int save(Context context) {
        return ResourceHelper.getInstance(context).getId("dorneno_fb_save");
    }
    public static int send(Context context) {
        return ResourceHelper.getInstance(context).getId("dorneno_fb_send");
    }

}
