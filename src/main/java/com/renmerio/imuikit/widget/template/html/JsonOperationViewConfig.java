/*
 * Keeps one process-wide registry that maps messages to long-press listeners. Callers register
 * with onLongClickListener. getLongClickListener later sends a long press to the listener stored
 * for a matching message. The single instance is created lazily on the first getInstance call.
 */
package com.renmerio.imuikit.widget.template.html;

import android.view.View;

import com.renmerio.im.basesdk.bean.message.IMMessage;

import java.util.HashMap;
import java.util.Map;

/*** **********************************************************
 * Description : 配置lonclickitemView
 *
 ************************************************************/
public class JsonOperationViewConfig {

    /**
     * Keyed by message equality, so registering again for an equal message replaces its listener.
     * Nothing in this class removes entries.
     */
    HashMap<IMMessage, OnCpsLongClickListener> map = new HashMap();

    /**
     * Invokes the listener stored for the given message, if any, with the message and view.
     * Return values are ignored.
     */
    public void getLongClickListener(IMMessage message, View view) {
        for (Map.Entry<IMMessage, OnCpsLongClickListener> entry : map.entrySet()) {

            // Entries with a null listener are skipped, and a null key matches only a null
            // message.
            if (entry.getValue() != null && (entry.getKey() == message
                    || (entry.getKey() != null && entry.getKey().equals(message)))) {
                entry.getValue().onLongClick(message, view);
            }
        }
    }
    private JsonOperationViewConfig() {
    }

    public static JsonOperationViewConfig instance;

    public static JsonOperationViewConfig getInstance() {
        if (instance == null) {
            instance = new JsonOperationViewConfig();

        }
        return instance;
    }


    public void onLongClickListener(IMMessage message, OnCpsLongClickListener listener) {
        map.put(message, listener);
    }

}
