/*
 * Location content type; its toJson returns null instead of JSON text.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

public class LocationMessage implements IMsgContent {
    @Override
    public String toJson() {
        return null;
    }
}
