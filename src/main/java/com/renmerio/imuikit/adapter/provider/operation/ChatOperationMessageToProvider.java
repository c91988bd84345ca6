/*
 * Operation message row under view type 211 with the location "to" layout. Its template hook does
 * nothing, so all binding comes from the base class.
 */
package com.renmerio.imuikit.adapter.provider.operation;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.R;

@SuppressLint("CheckResult")
public class ChatOperationMessageToProvider extends BaseChatOperationProvider {


    @Override
    public void convertTemplateChild(BaseViewHolder helper, IMMessage item) {

    }
    @Override
    public  int getItemViewType() {
        return 211;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_location_to;
    }
}
