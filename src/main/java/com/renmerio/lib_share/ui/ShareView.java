/*
 * Empty view contract that types ShareNewDialog's presenter through BaseView.
 */
package com.renmerio.lib_share.ui;

import com.renmerio.lib_share.bean.BaseView;

public interface ShareView extends BaseView {
}
