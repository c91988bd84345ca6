/*
 * A callback that receives a clicked item as string key-value pairs.
 */
package com.renmerio.im_module.callback;

import java.util.HashMap;

public interface ImModuleClickBack {
    void onItemClick(HashMap<String, String> params);
}
