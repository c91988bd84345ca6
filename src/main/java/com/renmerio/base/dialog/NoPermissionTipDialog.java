/*
 * Shows a fixed-width, centred tip with a title, a message and a single dismiss button. setShow or
 * setShowInfo fills the texts and rebinds. The button closes the dialog and then passes it to the
 * optional confirm callback. Any dismissal posts true on a shared event-bus key.
 */
package com.renmerio.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.renmerio.lib_common.databinding.CommonDialogNoPermissionTipBinding;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.altenex.dggutil.ActivityUtils;

public class NoPermissionTipDialog extends BaseDialog {

    private CommonDialogNoPermissionTipBinding binding;

    String missTip, title, info;
    Consumer<BaseDialog> warmConfirm;

    /**
     * Fields are stored first, then bindView pushes them into the views. Until this runs, all
     * three texts are null from the bind made during construction.
     */
    public void setShow(String title, String info, String missTip) {
        this.missTip = missTip;
        this.title = title;
        this.info = info;
        bindView();
    }

    public void setWarmConfirm(Consumer<BaseDialog> warmConfirm) {
        // Read when the button is clicked, so it can be set before or after setShow.
        this.warmConfirm = warmConfirm;
    }

    public void setShowInfo(String info) {
        // Uses a fixed default title and button label, with only the message supplied by the
        // caller.
        setShow("温馨提示", info, "我知道了");
    }

    public NoPermissionTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initDialog() {
        getWindow().getAttributes().width = AutoSizeUtils.dp2px(ActivityUtils.getTopActivity(), 270);
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    @Override
    protected void bindView() {
        binding.dialogTitle.setText(title);
        binding.tvDialogContent.setText(info);
        binding.tvDismiss.setText(missTip);
        binding.tvDismiss.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // The dismiss happens first and the callback follows, so the callback gets a
                // closed dialog.
                dismissDialog();
                if (warmConfirm != null) {
                    warmConfirm.accept(NoPermissionTipDialog.this);
                }
            }
        });
        // Posts on the same key as NoPermissionConfirmTipDialog, for any kind of dismissal.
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
        binding = CommonDialogNoPermissionTipBinding.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()));
        return binding.getRoot();
    }
}
