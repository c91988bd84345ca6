/*
 * Callback that receives the clicked view and the ShareBean item behind it.
 */
package com.renmerio.preview.adapter;

import android.view.View;

import com.renmerio.preview.bean.ShareBean;

public interface OnItemClickListener {

    void onClick(View view, ShareBean shareBean);
}
