/*
 * Profile data sent with feedback: an age group, a gender and two string-to-string maps, contact
 * and remark. It is built either empty or from a JSON object. toJson writes back only the fields
 * that hold a value, and it skips the rest.
 */
package com.dorneno.fb.model;

import com.dorneno.common.Log;
import com.dorneno.common.util.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private static final String TAG = UserInfo.class.getName();

    /**
     * -1 marks the age group as unset, and toJson omits it; 0 and above are written, so 0 is kept.
     */
    int ageGroup = -1;
    /**
     * toJson writes gender only when StringUtil.isEmpty reports it non-empty.
     */
    String gender = "";
    Map<String, String> contact;
    Map<String, String> remark;

    public UserInfo() {
        contact = new HashMap<String, String>();
        remark = new HashMap<String, String>();
    }

    /**
     * Missing age_group and gender fall back to -1 and ""; a missing or non-object contact or
     * remark leaves that map empty. Each map value is read with getString, and a JSONException
     * from it propagates to the caller.
     */
    UserInfo(JSONObject jsonObject) throws JSONException {
        ageGroup = jsonObject.optInt("age_group", -1);
        gender = jsonObject.optString("gender", "");
        contact = new HashMap<String, String>();
        remark = new HashMap<String, String>();
        JSONObject contactJsonObject = jsonObject.optJSONObject("contact");
        if(contactJsonObject != null) {
            Iterator<String> keyIterator = contactJsonObject.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                contact.put(key, contactJsonObject.getString(key));
            }
        }
        JSONObject remarkJsonObject = jsonObject.optJSONObject("remark");
        // String concatenation logs the text "null" when remark is absent.
        Log.debug(TAG, "" + remarkJsonObject);
        if(remarkJsonObject != null) {
            Iterator<String> keyIterator = remarkJsonObject.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                remark.put(key, remarkJsonObject.getString(key));
            }
        }
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if(ageGroup > -1) {
                jsonObject.put("age_group", ageGroup);
            }
            if(!StringUtil.isEmpty(gender)) {
                jsonObject.put("gender", gender);
            }
            // A null or empty map is skipped, so a map set to null through setContact or setRemark
            // is tolerated here.
            if(contact != null && contact.size() > 0) {
                JSONObject contactJson = new JSONObject();
                for (Map.Entry<String, String> contactEntry : contact.entrySet()) {
                    contactJson.put(contactEntry.getKey(), contactEntry.getValue());
                }

                jsonObject.put("contact", contactJson);
            }
            if(remark != null && remark.size() > 0) {
                JSONObject remarkJson = new JSONObject();
                for (Map.Entry<String, String> remarkEntry : remark.entrySet()) {
                    remarkJson.put(remarkEntry.getKey(), remarkEntry.getValue());
                }

                jsonObject.put("remark", remarkJson);
            }
        }catch (JSONException e) {
            // A JSONException stops serialization at that field, but the object built so far is
            // still returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    public int getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Returns the stored map itself, so callers that change it change this object.
     */
    public Map<String, String> getContact() {
        return contact;
    }

    public void setContact(Map<String, String> contact) {
        this.contact = contact;
    }

    public Map<String, String> getRemark() {
        return remark;
    }

    public void setRemark(Map<String, String> remark) {
        this.remark = remark;
    }
}
