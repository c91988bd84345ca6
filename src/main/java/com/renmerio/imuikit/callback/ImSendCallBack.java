/*
 * Callback that receives text; the input-state hook is optional and does nothing by default.
 */
package com.renmerio.imuikit.callback;

public interface ImSendCallBack {
    void setSendText(String str);
    default void setInInputMessage(boolean isInputing){}
}
