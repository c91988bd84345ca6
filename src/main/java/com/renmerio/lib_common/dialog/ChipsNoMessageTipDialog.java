/*
 * Confirmation dialog that shows only a title, with cancel and confirm buttons. The caller sets
 * the title and an optional callback before showing it, and onCreateView binds both to the
 * inflated layout.
 */
package com.renmerio.lib_common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renmerio.lib_common.R;

/**
 * 只有标题的确认弹窗：取消 / 确定，确定时回调 DefineCallBack
 */
public class ChipsNoMessageTipDialog extends DialogFragment {

    /**
     * Kept only in a field, not in the fragment arguments, so it is null if the system recreates
     * the fragment.
     */
    private String title;
    private DefineCallBack defineCallBack;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDefineCallBack(DefineCallBack defineCallBack) {
        this.defineCallBack = defineCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with theme 0 keeps the default dialog theme but removes its title bar.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_dialog_no_message_tip, container, false);
        ((TextView) view.findViewById(R.id.tvNoMessageTipTitle)).setText(title);
        view.findViewById(R.id.tvNoMessageTipCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tvNoMessageTipDefine).setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs. A missing callback just closes the
            // dialog, the same as cancel.
            dismiss();
            if (defineCallBack != null) {
                defineCallBack.define();
            }
        });
        return view;
    }

    public interface DefineCallBack {
        void define();
    }
}
