/*
 * Shows a dialog with one text field and three buttons: dismiss closes it, while open and update
 * pass the field's text to the stored callback with update flag 0 or 1 and then close it. The type
 * given to setCallBack is handed back unchanged, and if no callback was set, open and update only
 * dismiss.
 */
package com.dalmevia.mpaas.dialog;

import android.view.View;
import android.widget.EditText;

import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.dalmevia.mpaas.R;

public class MpassIDSheet extends BaseDialogFragment {
    int type;
    MpaasCallBack callBack;
    private EditText edit_id;

    @Override
    protected int setLayoutId() {
        return R.layout.sheet_mpass_id;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        edit_id = view.findViewById(R.id.edit_id);
        view.findViewById(R.id.tv_dismiss).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_open).setOnClickListener(v -> {
            if (callBack != null) callBack.onCallBack(type, edit_id.getText().toString(), 0);
            dismiss();
        });
        view.findViewById(R.id.tv_updata).setOnClickListener(v -> {
            if (callBack != null) callBack.onCallBack(type, edit_id.getText().toString(), 1);
            dismiss();
        });
    }

    public void setCallBack(MpaasCallBack callBack,int type) {
        this.callBack = callBack;
        this.type = type;
    }

    public interface MpaasCallBack {
        void onCallBack(int type, String id, int update);
    }
}
