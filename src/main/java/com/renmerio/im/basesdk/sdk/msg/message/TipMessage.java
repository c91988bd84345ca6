/*
 * Carries a single tip text, serialized as an org.json object with one "tip" key.
 */
package com.renmerio.im.basesdk.sdk.msg.message;

import android.text.TextUtils;

import com.renmerio.im.basesdk.sdk.msg.IMsgContent;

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

  /**
   * A null tip yields "{}" because org.json drops keys put with null.
   */
  @Override public String toJson() {
    JSONObject object = new JSONObject();
    try {
      object.put("tip", tip);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return object.toString();
  }

  /**
   * Invalid JSON, a missing key or an empty string all leave tip null; errors are printed, not
   * thrown.
   */
  public static TipMessage buildMessage(String json) {
    TipMessage tipMessage = new TipMessage();
    try {
      JSONObject object = new JSONObject(json);
      if (object.has("tip")) {
        String tip = object.getString("tip");
        if (!TextUtils.isEmpty(tip)) {
          tipMessage.setTip(tip);
        }
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }

    return tipMessage;
  }
}
