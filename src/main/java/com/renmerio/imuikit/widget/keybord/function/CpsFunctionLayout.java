/*
 * Function panel bound to the chat function layout. During setup it registers a callback with
 * FunctionManger, so each chosen icon goes through the inherited selectFunction dispatch.
 */
package com.renmerio.imuikit.widget.keybord.function;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.imuikit.R;
import com.renmerio.imuikit.databinding.UiLayoutChatFuncationBinding;

public class CpsFunctionLayout extends BaseFunctionView<UiLayoutChatFuncationBinding> {

    public CpsFunctionLayout(@NonNull Context context) {
        super(context);
    }

    public CpsFunctionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CpsFunctionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_layout_chat_funcation;
    }

    @Override
    protected void initView() {
        try {
            // If this setup throws a NullPointerException, the exception is caught and ignored.
            // The panel then has no callback registered, and taps dispatch nothing.
            new FunctionManger<DefaultFunctionIcon>(getContext(), binding).register(functionIcon -> selectFunction(functionIcon));
        } catch (NullPointerException e) {

        }
    }
}
