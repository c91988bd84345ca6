/*
 * Keeps the body of a message of unrecognized type as its raw string.
 */
package com.renmerio.im.basesdk.sdk.msg.message;

import com.renmerio.im.basesdk.sdk.msg.IMsgContent;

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

  /**
   * Wraps the stored text as a string value, so {"a":1} becomes {"json":"{\"a\":1}"}; feeding that
   * back to buildMessage nests it one level deeper.
   */
  @Override public String toJson() {
    JSONObject object = new JSONObject();
    try {
      object.put("json", json);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return object.toString();
  }

  /**
   * Stores the input without parsing it, so any text, valid JSON or not, is accepted.
   */
  public static UnKnownMessage buildMessage(String json) {
    UnKnownMessage unKnownMessage = new UnKnownMessage();
    unKnownMessage.setJson(json);
    return unKnownMessage;
  }
}
