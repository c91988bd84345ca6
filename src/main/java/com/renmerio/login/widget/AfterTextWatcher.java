package com.renmerio.login.widget;

/**
 * 只需实现 afterTextChanged 的输入监听：与公共的 AfterTextWatcher 相同
 */
public interface AfterTextWatcher extends com.renmerio.lib_common.widget.AfterTextWatcher {
}
