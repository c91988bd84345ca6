package com.renmerio.module_order.ui.weight;

/**
 * The text watcher of lib_common that only needs afterTextChanged, under this module's name.
 */
public interface AfterTextWatcher extends com.renmerio.lib_common.widget.AfterTextWatcher {
}
