/*
 * Fills the permission tip layout with a PermissionsTipBean's title and content inside the
 * transparent dialog base. It requests no permissions itself. PermissionsTipDialog builds on it to
 * make the request after the view exists.
 */
package com.renmerio.lib_common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.base.dialog.TransparentDialogFragment;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.dialog.bean.PermissionsTipBean;

/**
 * 顶部的权限使用说明条；权限由调用方申请，申请结束后调用方关闭它
 */
public class MpaasPermissionsTipDialog extends TransparentDialogFragment {

    /**
     * Protected so subclasses can read the permissions. It must be set before show, since it is
     * only read in onViewCreated.
     */
    protected PermissionsTipBean tipBean;

    /**
     * Returns this for chaining. PermissionsTipDialog overrides it to return its own type.
     */
    public MpaasPermissionsTipDialog setTipBean(PermissionsTipBean tipBean) {
        this.tipBean = tipBean;
        return this;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.common_dialog_permission_tip, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no bean, the layout's own default texts stay in place.
        if (tipBean != null) {
            ((TextView) view.findViewById(R.id.tvPermissionTipTitle)).setText(tipBean.getTitle());
            ((TextView) view.findViewById(R.id.tvPermissionTipContent)).setText(tipBean.getContent());
        }
    }
}
