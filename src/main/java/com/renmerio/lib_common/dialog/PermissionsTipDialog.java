/*
 * Extends the tip bar so that showing it also requests the bean's permissions. After the base
 * class fills the texts, onViewCreated starts the request. Every outcome goes through finish,
 * which dismisses the bar and then reports 0 when all permissions were granted, 1 otherwise.
 */
package com.renmerio.lib_common.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.lib_common.dialog.bean.PermissionsTipBean;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 顶部显示权限使用说明，同时申请说明里的权限；结果交给 consumer（0 允许，1 拒绝）后关闭
 */
public class PermissionsTipDialog extends MpaasPermissionsTipDialog {

    private PermissionTipConsumer consumer;

    @Override
    public PermissionsTipDialog setTipBean(PermissionsTipBean tipBean) {
        super.setTipBean(tipBean);
        return this;
    }

    public PermissionsTipDialog setConsumer(PermissionTipConsumer consumer) {
        this.consumer = consumer;
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (tipBean == null) {
            // Without a bean there is nothing to request, so denial is reported immediately.
            finish(1);
            return;
        }
        XXPermissions.with(requireActivity()).permission(tipBean.getPermissions()).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                // A partial grant counts as denied. For example, camera granted but storage
                // refused gives 1.
                finish(all ? 0 : 1);
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
                finish(1);
            }
        });
    }

    private void finish(int result) {
        // dismissAllowingStateLoss does not throw if the result arrives after the host saved its
        // state. The bar closes before the consumer runs.
        dismissAllowingStateLoss();
        if (consumer != null) {
            consumer.accept(result);
        }
    }
}
