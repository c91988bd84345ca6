/*
 * Concrete template controller that keeps the activity and group id it is built with and creates
 * an order-info helper for that same pair. It takes its ChatHelper later through setChatHelper,
 * and chooseMap hands the map choice to the shared MapHelper instance.
 */
package com.altenex.chipsimsdk.controller.TemplateController;

import androidx.fragment.app.FragmentActivity;

import com.altenex.chipsimsdk.utils.ChatHelper;
import com.altenex.chipsimsdk.utils.ChooseOrderInfoHelper;
import com.altenex.chipsimsdk.utils.MapHelper;

public class TemplateControllerImp<T> extends TemplateController<T> {
    private ChatHelper helper;
    private FragmentActivity context;
    private String groupId;
    private ChooseOrderInfoHelper orderInfoHelper;

    public TemplateControllerImp(FragmentActivity context, String groupId) {
        this.context = context;
        this.groupId = groupId;
        orderInfoHelper = new ChooseOrderInfoHelper(context,groupId);
    }

    @Override
    public void setChatHelper(ChatHelper helper) {
        this.helper = helper;
    }

    @Override
    public void chooseMap() {
        // None of this controller's activity, group id or helpers is passed along, so the call is
        // the same whichever controller makes it.
        MapHelper.getInstance().chooseMapInfo();
    }
}
