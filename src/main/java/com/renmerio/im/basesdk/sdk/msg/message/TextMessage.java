package com.renmerio.im.basesdk.sdk.msg.message;

import android.text.TextUtils;

import com.renmerio.im.basesdk.sdk.msg.IMsgContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Text payload: {"text": "..."}.
 */
public class TextMessage implements IMsgContent {
  private String text;

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  @Override public String toJson() {
    JSONObject object = new JSONObject();
    try {
      object.put("text", text);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return object.toString();
  }

  /**
   * Unparseable input or a missing key gives an empty text, so callers can search and show it
   * without a null check.
   */
  public static TextMessage buildMessage(String json) {
    TextMessage textMessage = new TextMessage();
    textMessage.setText("");
    try {
      JSONObject object = new JSONObject(json);
      if (object.has("text")) {
        String text = object.getString("text");
        if (!TextUtils.isEmpty(text)) {
          textMessage.setText(text);
        }
      }
    } catch (JSONException | NullPointerException e) {
      e.printStackTrace();
    }
    return textMessage;
  }
}
