/*
 * Holds a single tip text and converts it to and from a JSON object with one "tip" key.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TipMessage implements IMsgContent {

    private String tip;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null tip removes the key, so toJson then yields an empty object.
            jsonObject.put("tip", tip);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Returns a new message even for unparsable input, with tip left null after the catch logs; an
     * empty "tip" value also leaves it null.
     */
    public static TipMessage buildMessage(String json) {
        TipMessage textMessage = new TipMessage();
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("tip")) {
                String text = jsonObject.getString("tip");
                if (!TextUtils.isEmpty(text)) {
                    textMessage.setTip(text);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return textMessage;
    }
}
