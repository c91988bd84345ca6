/*
 * Keeps a message's raw string without interpreting it. buildMessage stores the string as given,
 * and toJson nests it as a string value under a "json" key.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

import org.json.JSONException;
import org.json.JSONObject;

public class UnKnownMessage implements IMsgContent {

    private String json;
    public String getJson() {
        return json;
    }
    public void setJson(String json) {
        this.json = json;
    }
    @Override
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("json", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * No unwrapping happens, so passing toJson output back in wraps the text a second time.
     */
    public static UnKnownMessage buildMessage(String json) {
        UnKnownMessage unKnownMessage = new UnKnownMessage();
        unKnownMessage.setJson(json);
        return unKnownMessage;
    }
}
