/*
 * A reply from the user side: a Reply whose type is fixed to USER_REPLY, adding no fields, so
 * toJson returns the base class JSON unchanged.
 */
package com.dorneno.fb.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UserReply extends Reply {

    public UserReply(String id, String content, String date, String contact) {
        super(id, content, date, contact, TYPE.USER_REPLY);
    }

    /**
     * Throws JSONException when the parsed type is not USER_REPLY.
     */
    UserReply(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        if(type != TYPE.USER_REPLY) {
            throw new JSONException(UserReply.class.getName() + ".type must be " + TYPE.USER_REPLY);
        }
    }

    @Override
    public JSONObject toJson() {
        return super.toJson();
    }
}
