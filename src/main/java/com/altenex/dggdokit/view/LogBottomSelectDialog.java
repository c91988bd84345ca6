/*
 * Shows a dialog anchored to the bottom of the screen that lists log entries from a LogAdapter
 * supplied through the nested Builder. Its hide button dismisses the dialog, and its clear button
 * forwards to a listener the caller sets. build() passes the Builder into the constructor, and
 * onCreate then inflates the layout, looks up the views and wires up the list and the buttons.
 * show() then stretches the window across the bottom edge. The clear listener is read when the
 * button is tapped, so setClearOnClickListener can be called at any time before that tap.
 */
package com.altenex.dggdokit.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.altenex.dggdokit.R;
import com.altenex.dggdokit.adapter.LogAdapter;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class LogBottomSelectDialog extends AlertDialog {

    private Context mContext;
    private RecyclerView recyclerView;
    private TextView tvHideBtn,tvClearBtn;
    /**
     * Optional callback for the clear button; while it is null, tapping clear does nothing and the
     * dialog stays open.
     */
    private View.OnClickListener onClickClearListener;
    private View row_line;

    public void setClearOnClickListener(View.OnClickListener listener) {
        this.onClickClearListener = listener;
    }

    /**
     * Kept so onCreate can read the adapter, because the content view only exists once the dialog
     * is being shown.
     */
    private LogBottomSelectDialog.Builder mBuilder;


    protected LogBottomSelectDialog(Context context, Builder builder) {
        super(context, R.style.DggBottomSelectDialog);
        this.mContext = context;
        this.mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dokit_bottom_dialog);
        // Lets a tap outside the bottom sheet close it, just as the hide button does.
        setCanceledOnTouchOutside(true);
        initView();
        // On each touch, finds the item under the finger and asks its holder whether the raw
        // screen point lies in that item's scrollable area. The answer turns the list's own
        // interception off or on. The cast relies on the adapter creating only MyViewHolder items.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e != null) {
                    View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (view != null) {
                        // Keep the list from intercepting touches that land on the item's own scroll view
                        LogAdapter.MyViewHolder holder = (LogAdapter.MyViewHolder) recyclerView.getChildViewHolder(view);
                        boolean isSwipeView = holder.isTouchNsv(e.getRawX(), e.getRawY());
                        recyclerView.requestDisallowInterceptTouchEvent(isSwipeView);
                    }
                }
                // Returning false means the list never consumes the gesture itself, so the two
                // empty callbacks below are never needed.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // If the Builder's adapter was never set, this passes null and the list stays empty.
        recyclerView.setAdapter(mBuilder.adapter);
        tvHideBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                dismiss();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        tvClearBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if(onClickClearListener != null)
                onClickClearListener.onClick(v);
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Must run after setContentView; before that, these lookups find nothing and the later
     * listener setup would fail.
     */
    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        tvHideBtn = findViewById(R.id.tv_hide);
        tvClearBtn = findViewById(R.id.tv_clear);
        row_line = findViewById(R.id.row_line);
    }


    @Override
    public void show() {
        // The window attributes are changed after super.show, so they override what the dialog
        // style and onCreate set up. Clearing the decor padding lets MATCH_PARENT reach both
        // screen edges.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);

    }

    /**
     * Collects the context and adapter; build() hands the whole Builder to the dialog, which reads
     * the adapter later in onCreate.
     */
    public static class Builder {
        private Context context;
        private LogAdapter adapter;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder adapter(LogAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public LogBottomSelectDialog build() {
            return new LogBottomSelectDialog(context, this);
        }
    }


}
