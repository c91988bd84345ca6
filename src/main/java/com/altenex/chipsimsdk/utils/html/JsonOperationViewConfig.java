/*
 * Keeps one shared map from each message to its long-press listener: onLongClickListener registers
 * an entry, getLongClickListener dispatches to the listeners, and clear empties the map.
 */
package com.altenex.chipsimsdk.utils.html;

import android.view.View;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.widget.template.html.OnCpsLongClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 当前类 的作用: 包含长按事件
 */
public class JsonOperationViewConfig {
    public static JsonOperationViewConfig instance;
    HashMap<IMMessage, OnCpsLongClickListener> map = new HashMap<>();

    /**
     * Calls every non-null listener in the map with the given message and view, not only the one
     * registered for that message, in HashMap iteration order.
     */
    public void getLongClickListener(IMMessage dggImmessage, View view) {
        for (Map.Entry<IMMessage, OnCpsLongClickListener> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().onLongClick(dggImmessage, view);
            }
        }
    }

    public static JsonOperationViewConfig getInstance() {
        if (instance == null) {
            instance = new JsonOperationViewConfig();
        }
        return instance;
    }

    public void onLongClickListener(IMMessage dggIMMessage, OnCpsLongClickListener onLongClickListener) {
        // Registering again for an equal message replaces the earlier listener.
        map.put(dggIMMessage, onLongClickListener);
    }

    /**
     * Drops every registered listener, with the views they hold, once their chat page is gone.
     */
    public void clear() {
        map.clear();
    }
}
