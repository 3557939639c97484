/*
 * Round-trips the feedback model types through JSON: UserInfo with its optional age group, gender
 * and map fields, UserReply, and DevReply with its extra user name. The tests also require each
 * reply subclass to reject JSON whose type belongs to the other subclass, names no TYPE constant,
 * or is missing.
 */
package com.dorneno.fb.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    @Test
    public void userInfoToJsonAndBack() throws Exception {
        UserInfo info = new UserInfo();
        info.getContact().put("email", "a@b.c");
        info.getRemark().put("note", "hi");
        JSONObject json = info.toJson();
        // A fresh UserInfo leaves age_group and gender out of its JSON rather than writing default
        // values.
        assertFalse(json.has("age_group"));
        assertFalse(json.has("gender"));
        assertEquals("hi", json.getJSONObject("remark").getString("note"));

        info.setAgeGroup(2);
        info.setGender("female");
        // After a null remark is written, reading it back must give an empty map, not null.
        info.setRemark(null);
        UserInfo read = new UserInfo(info.toJson());
        assertEquals(2, read.getAgeGroup());
        assertEquals("female", read.getGender());
        assertEquals("a@b.c", read.getContact().get("email"));
        // Map equality is used here, so any empty Map implementation passes.
        assertEquals(new HashMap<String, String>(), read.getRemark());
    }

    @Test
    public void userReplyToJsonAndBack() throws Exception {
        JSONObject json = new UserReply("RP1", "hello", "2013-06-20", "a@b.c").toJson();
        assertEquals("USER_REPLY", json.getString("type"));
        // Writing, reading and writing again must give identical text, which pins both the key set
        // and the values.
        assertEquals(json.toString(), new UserReply(json).toJson().toString());
        json.put("type", "DEV_REPLY");
        // A UserReply must refuse DEV_REPLY, even though the base Reply constructor accepts any
        // TYPE constant.
        assertThrows(JSONException.class, () -> new UserReply(json));
    }

    @Test
    public void devReplyFromJson() throws Exception {
        JSONObject json = new JSONObject().put("id", "RP2").put("content", "thanks").put("date", "2013-06-21").put("type", "DEV_REPLY");
        DevReply reply = new DevReply(json);
        // Without user_name, userName defaults to empty; the test reads the field directly, so it
        // must stay visible within this package.
        assertEquals("", reply.userName);
        json.put("user_name", "dev");
        JSONObject written = new DevReply(json).toJson();
        assertEquals("dev", written.getString("user_name"));
        assertEquals("thanks", written.getString("content"));
        assertEquals("DEV_REPLY", written.getString("type"));

        // Three inputs are rejected here: the other subclass's type, a name outside TYPE, and no
        // type at all; each must surface as JSONException.
        json.put("type", "USER_REPLY");
        assertThrows(JSONException.class, () -> new DevReply(json));
        json.put("type", "OTHER");
        assertThrows(JSONException.class, () -> new DevReply(json));
        json.remove("type");
        assertThrows(JSONException.class, () -> new DevReply(json));
    }
}
