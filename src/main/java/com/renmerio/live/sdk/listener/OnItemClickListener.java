package com.renmerio.live.sdk.listener;

import com.renmerio.live.sdk.adapter.NoticeListAdapter;

/**
 * Reports a click on a notice list item together with a like flag.
 */
public interface OnItemClickListener {
    void onItemClick(NoticeListAdapter.NoticeItemInfo data, boolean like);
}
