/*
 * Shows a fixed-width, centred tip with a title, a message and confirm and cancel buttons.
 * setDialogConfig stores the labels, the message and the two callbacks, then rebinds the views.
 * Each button dismisses the dialog and then passes it to its callback. Any dismissal posts true on
 * a shared event-bus key.
 */
package com.renmerio.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.renmerio.lib_common.databinding.CommonDialogNoPermissionConfirmTipBinding;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.altenex.dggutil.ActivityUtils;

public class NoPermissionConfirmTipDialog extends BaseDialog {

    private CommonDialogNoPermissionConfirmTipBinding binding;

    /**
     * 根部标题
     */
    String title = "温馨提示";


    public NoPermissionConfirmTipDialog(@NonNull Context context) {
        super(context);
    }

    public void setTitle(String title) {
        // This only stores the value; the text changes on the next bindView, for example from
        // setDialogConfig.
        this.title = title;
    }

    String dialogInfo = "";
    String warmConfirmName = "", warmCancelName = "";
    Consumer<BaseDialog> warmConfirm, warmCancel;

    public void setDialogConfig(String warmConfirmName, String warmCancelName, String info, Consumer<BaseDialog> warmConfirm, Consumer<BaseDialog> warmCancel) {
        this.warmConfirmName = warmConfirmName;
        this.warmCancelName = warmCancelName;
        this.warmConfirm = warmConfirm;
        this.warmCancel = warmCancel;
        this.dialogInfo = info;
        // Rebinding replaces both click listeners and the dismiss listener, so the latest
        // callbacks take effect.
        bindView();
    }

    @Override
    protected void initDialog() {
        // Replaces the screen-relative default with a fixed 270dp, measured against the top
        // activity rather than the dialog context.
        getWindow().getAttributes().width = AutoSizeUtils.dp2px(ActivityUtils.getTopActivity(), 270);
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    @Override
    protected void bindView() {
        binding.dialogTitle.setText(title);
        binding.tvDialogContent.setText(dialogInfo);
        binding.warmCancel.setText(warmCancelName);
        binding.warmConfirm.setText(warmConfirmName);
        binding.warmConfirm.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback receives an
                // already-closed dialog.
                dismissDialog();
                if (warmConfirm != null) {
                    warmConfirm.accept(NoPermissionConfirmTipDialog.this);
                }
            }
        });
        binding.warmCancel.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                dismissDialog();
                if (warmCancel != null) {
                    warmCancel.accept(NoPermissionConfirmTipDialog.this);
                }
            }
        });
        // Fires on every dismissal, whether by button, back press or outside touch.
        // NoPermissionTipDialog posts on the same key, so a subscriber cannot tell the two apart.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LiveEventBus.get("NoPermissionTipDialog_DisMiss")
                        .post(true);
            }
        });
    }

    @Override
    protected View getRootView() {
        // Runs during the super constructor, and this field has no initializer that would
        // overwrite it afterwards.
        binding = CommonDialogNoPermissionConfirmTipBinding
                .inflate(LayoutInflater.from(ActivityUtils.getTopActivity()));
        return binding.getRoot();
    }
}
