package com.altenex.chipsimsdk.utils.html;

import android.view.View;

import com.renmerio.im.basesdk.sdk.msg_data.DggIMMessage;
import com.altenex.chipsimsdk.widgets.OnCpsLongClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 当前类 的作用: 包含长按事件
 */
public class JsonOperationViewConfig {
    public static JsonOperationViewConfig instance;
    /**
     * Keyed by message equality; registering the same message again replaces its listener.
     */
    HashMap<DggIMMessage, OnCpsLongClickListener> map = new HashMap<>();

    /**
     * Every registered listener is called, whatever message it was stored under, and each gets the
     * message passed here.
     */
    public void getLongClickListener(DggIMMessage dggImmessage, View view) {
        for (Map.Entry<DggIMMessage, OnCpsLongClickListener> entry : map.entrySet()) {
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

    public void onLongClickListener(DggIMMessage dggIMMessage, OnCpsLongClickListener onLongClickListener) {
        map.put(dggIMMessage, onLongClickListener);
    }
}
