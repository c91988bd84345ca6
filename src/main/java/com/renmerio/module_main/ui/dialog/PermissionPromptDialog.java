/*
 * Dialog fragment that shows a prompt text taken from a data-dictionary entity and offers close
 * and confirm actions. setEntity and setConsumer chain on the instance and take effect only if
 * called before initView, which reads both; the binding that initView uses is created in
 * getRootView. Confirm dismisses the dialog and opens a web page from the entity's ext3 and ext4,
 * and ext1 is passed to the permission provider during setup.
 */
package com.renmerio.module_main.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.renmerio.base.dialog.ActivityStyleDialogFragment;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.module_main.R;
import com.renmerio.module_main.databinding.DialogMainPermsssionPromptBinding;
import com.renmerio.service.ChipsProviderFactory;
import com.gyf.immersionbar.ImmersionBar;

public class PermissionPromptDialog extends ActivityStyleDialogFragment {

    private DialogMainPermsssionPromptBinding binding;
    DataDictionaryEntity entity;
    Consumer<DialogMainPermsssionPromptBinding> consumer;

    public PermissionPromptDialog setEntity(DataDictionaryEntity entity) {
        this.entity = entity;
        return this;
    }

    public PermissionPromptDialog setConsumer(Consumer<DialogMainPermsssionPromptBinding> consumer) {
        this.consumer = consumer;
        return this;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        if (entity != null) {
            // Turns literal backslash-n and backslash-t sequences in the stored text into a real
            // newline and tab.
            String text = entity.getExt2().replace("\\n", "\n").replace("\\t", "\t");
            binding.tvInfo.setText(text);

            ChipsProviderFactory.getPermissionProvider().saveVersionTipType(entity.getExt1());
        }

        binding.VDismiss.setOnClickListener(v -> dismiss());
        // A no-op handler makes the dialog body consume its own taps.
        binding.vDialog.setOnClickListener(v -> {
        });
        binding.tvLeft.setOnClickListener(v -> dismiss());
        binding.tvRight.setOnClickListener(v -> {
            dismiss();
            if (entity != null) {
                ARouterManager.nvToWeb(entity.getExt3(), entity.getExt4());
            }
        });
        // Runs last, so the consumer can change or replace any listener set above.
        if(consumer != null){
            consumer.accept(binding);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        binding = DialogMainPermsssionPromptBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

}
