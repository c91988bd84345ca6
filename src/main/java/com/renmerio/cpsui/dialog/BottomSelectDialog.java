/*
 * Shows a bottom-anchored, full-width selection list whose rows come from a caller-supplied
 * adapter. Callers set the adapter, list height and cancel-button option on a Builder and call
 * build(). The dialog keeps that Builder and reads it only in onCreate, which runs on the first
 * show, so Builder changes made after that are not picked up. show() then moves the window to the
 * bottom edge and stretches it across the screen.
 */
package com.renmerio.cpsui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.R;
import net.altenex.dialog.adapter.DggDialogAdapter;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class BottomSelectDialog extends AlertDialog {
    private Context mContext;
    private RecyclerView recyclerView;
    private TextView tvCancelBtn;
    private View row_line;
    private int listHeight;
    private Builder mBuilder;
    private DggDialogAdapter adapter;

    protected BottomSelectDialog(Context context, Builder builder) {
        super(context, R.style.StyleDggBottomSelectDialog);
        mContext = context;
        mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cps_layout_dgg_bottom_dialog);
        setCanceledOnTouchOutside(true);
        // Views can only be found after setContentView; before it, findViewById returns null.
        initView();

        listHeight = mBuilder.listHeight;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With a null adapter the list shows no rows.
        recyclerView.setAdapter(mBuilder.adapter);
        // The cast requires the RecyclerView's parent in the layout to be a LinearLayout.
        // listHeight is either pixels or a LayoutParams constant; the Builder default WRAP_CONTENT
        // sizes the list to its rows.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = listHeight;
        recyclerView.setLayoutParams(lp);

        // GONE removes both the divider and the button along with their space, so the list sits at
        // the bottom.
        if (!mBuilder.showCancelBtn) {
            row_line.setVisibility(View.GONE);
            tvCancelBtn.setVisibility(View.GONE);
        } else {
            row_line.setVisibility(View.VISIBLE);
            tvCancelBtn.setVisibility(View.VISIBLE);
            tvCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Instrumentation hooks bracket the click, with dismiss running between the
                    // enter and exit calls.
                    QAPMActionInstrumentation.onClickEventEnter(v, this);
                    Tracker.onClick(v);
                    BottomSelectDialog.this.dismiss();
                    QAPMActionInstrumentation.onClickEventExit();
                }
            });
        }

    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        tvCancelBtn = (TextView) findViewById(R.id.tv_cancel);
        row_line = findViewById(R.id.row_line);
    }

    @Override
    public void show() {
        // super.show() has to come first: it creates the window and runs onCreate on the first
        // call, and only afterwards are these attributes changed.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Zero decor padding lets MATCH_PARENT span the whole screen width instead of stopping at
        // the background's inset.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public static class Builder {
        private DggDialogAdapter adapter;
        private boolean showCancelBtn = true;
        private Context context;
        /**
         * WindowManager.LayoutParams.WRAP_CONTENT has the same value as ViewGroup's constant, so
         * it works here as the RecyclerView height.
         */
        private int listHeight = WindowManager.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder adapter(DggDialogAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder listHeight(int listHeight) {
            this.listHeight = listHeight;
            return this;
        }

        public Builder showCancelBtn(boolean showCancelBtn) {
            this.showCancelBtn = showCancelBtn;
            return this;
        }

        public BottomSelectDialog build() {
            // The dialog stores this Builder itself rather than copying its values, and reads them
            // later in onCreate.
            return new BottomSelectDialog(context, this);
        }
    }
}
