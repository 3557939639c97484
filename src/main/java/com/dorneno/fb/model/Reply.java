/*
 * Base for feedback messages that holds the id, content, date, contact and whether the user or the
 * developer wrote the message. It turns these to and from a JSONObject with matching keys. When
 * reading JSON, absent text fields default to empty strings, but the type must name a TYPE
 * constant.
 */
package com.dorneno.fb.model;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Reply {

    public enum TYPE {
        USER_REPLY, DEV_REPLY
    }

    protected String id;
    protected String content;
    protected String date;
    protected String contact;
    protected TYPE type;

    public Reply(String id, String content, String date, String contact, TYPE type) {
        this.id = id;
        this.content = content;
        this.date = date;
        this.contact = contact;
        this.type = type;
    }

    /**
     * An unknown or missing type throws JSONException.
     */
    public Reply(JSONObject jsonObject) throws JSONException {
        id = jsonObject.optString("id", "");
        content = jsonObject.optString("content", "");
        date = jsonObject.optString("date", "");
        contact = jsonObject.optString("contact", "");
        try {
            // getString throws JSONException when "type" is absent, and valueOf's
            // IllegalArgumentException for an unknown name is rethrown as JSONException, so
            // callers catch a single exception type.
            type = TYPE.valueOf(jsonObject.getString("type"));
        } catch (IllegalArgumentException e) {
            throw new JSONException("unknown type " + jsonObject.getString("type"));
        }
    }

    /**
     * Returns null when building the JSON fails.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // On org.json, putting a null value removes the key, so null text fields are left out
            // of the output instead of being written as null.
            jsonObject.put("id", id);
            jsonObject.put("content", content);
            jsonObject.put("date", date);
            jsonObject.put("contact", contact);
            jsonObject.put("type", type.name());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonObject;
    }
}
