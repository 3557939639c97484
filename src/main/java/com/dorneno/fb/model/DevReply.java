/*
 * A reply from the developer side: a Reply whose type is fixed to DEV_REPLY, which also carries a
 * user name under the JSON key user_name.
 */
package com.dorneno.fb.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DevReply extends Reply {

    protected String userName;

    private DevReply(String id, String content, String date, String contact, String userName) {
        super(id, content, date, contact, TYPE.DEV_REPLY);
        this.userName = userName;
    }

    /**
     * Rejects JSON whose parsed type is not DEV_REPLY; a missing user_name becomes an empty
     * string.
     */
    public DevReply(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        if(type != TYPE.DEV_REPLY) {
            throw new JSONException(DevReply.class.getName() + ".type must be " + TYPE.DEV_REPLY);
        }
        this.userName = jsonObject.optString("user_name", "");
    }

    @Override
    public JSONObject toJson() {
        // Returns null when the base class gives null or when adding user_name fails.
        JSONObject jsonObject = super.toJson();
        if(jsonObject != null) {
            try {
                jsonObject.put("user_name", userName);
                return jsonObject;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
