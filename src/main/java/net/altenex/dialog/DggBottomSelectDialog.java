/*
 * A bottom dialog is configured through its Builder, which collects the title, adapter, layout
 * manager, list height, cancel button visibility and color; build() passes the builder itself to
 * the dialog. Nothing is applied until onCreate, which runs on the first show, inflates the
 * layout, wires the list and cancel row, and sets the title if one was given. show() then anchors
 * the window to the bottom at full width with wrapped height. A cancel listener set through
 * setCancelOnClickListener runs before the dialog dismisses.
 */
package net.altenex.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import com.renmerio.lib_common.widget.MaxHeightRecyclerView;

import net.altenex.dialog.adapter.DggDialogAdapter;

/**
 * 通用的底部弹窗，支持顶部title 或者不支持；可设置是否有取消按钮，可支持不同的recyclerview 列表 实现不同的list 展示
 * */
public class DggBottomSelectDialog extends AlertDialog {
    private Context mContext;
    /**
     * Read only in onCreate, so builder changes made after build() but before the first show still
     * take effect.
     */
    private DggBottomSelectDialog.Builder mBuilder;
    private MaxHeightRecyclerView recyclerView;
    private TextView tvCancelBtn;
    private View row_line;
    /**
     * Copied from the builder in onCreate; it is either WRAP_CONTENT (the builder default) or a
     * height in pixels.
     */
    private int listHeight;
    private TextView tvTitle;
    /**
     * Read when cancel is tapped, so it may be set any time before that.
     */
    private View.OnClickListener onClickListener;

    public void setCancelOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Protected, so code outside the package and subclasses gets instances through
     * Builder.build().
     */
    protected DggBottomSelectDialog(Context context, Builder builder) {
        super(context, R.style.DggBottomSelectDialog);
        mContext = context;
        mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.altenex.dialog.R.layout.layout_dgg_bottom_dialog);
        setCanceledOnTouchOutside(true);

        // Must run before the lines below, which use the views it looks up.
        initView();

        listHeight = mBuilder.listHeight;

        // recyclerview 初始化配置
        recyclerView.setLayoutManager((mBuilder.mLayoutManager == null) ? new LinearLayoutManager(mContext) : mBuilder.mLayoutManager);
        recyclerView.setAdapter(mBuilder.adapter);

        // The cast requires the list's parent in the layout to be a LinearLayout; any other parent
        // type throws ClassCastException.
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) recyclerView.getLayoutParams(); //取列表当前的布局参数
        linearParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
        // For example, WRAP_CONTENT lets the list size itself to its rows, while 600 fixes it at
        // 600 px.
        linearParams.height = listHeight;
        recyclerView.setLayoutParams(linearParams); //使设置好的布局参数应用到列表上

        if (mBuilder != null){
            tvCancelBtn.setTextColor(ContextCompat.getColor(mContext, mBuilder.color_2));
        }

        // The divider and the button are always hidden or shown together.
        if (!mBuilder.showCancelBtn) {
            row_line.setVisibility(View.GONE);
            tvCancelBtn.setVisibility(View.GONE);
        } else {
            row_line.setVisibility(View.VISIBLE);
            tvCancelBtn.setVisibility(View.VISIBLE);
            tvCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit calls bracket the whole click, so the user listener and
                    // dismiss both fall inside that span.
                    QAPMActionInstrumentation.onClickEventEnter(v, this);
                    Tracker.onClick(v);
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                    // Dismisses after the user listener, whether or not one was set.
                    dismiss();
                    QAPMActionInstrumentation.onClickEventExit();
                }
            });
        }

        // An empty or null title counts as none, and the title view then stays as the layout
        // defines it.
        if (!TextUtils.isEmpty(mBuilder.title)) {
            setTvTitle(mBuilder.title);
        }
    }

    /**
     * tvTitle is looked up in onCreate, so call this only after the dialog has been created; it
     * also works later to change the title.
     */
    public TextView setTvTitle(CharSequence title) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return tvTitle;
    }

    private void initView() {
        recyclerView = findViewById(net.altenex.dialog.R.id.recycler_view);
        tvCancelBtn = findViewById(net.altenex.dialog.R.id.tv_cancel);
        row_line = findViewById(net.altenex.dialog.R.id.row_line);
        tvTitle = findViewById(net.altenex.dialog.R.id.tv_title);
    }


    @Override
    public void show() {
        // By this point onCreate has run, so the window and views exist.
        super.show();
        WindowManager.LayoutParams windowlp = getWindow().getAttributes();
        windowlp.gravity = Gravity.BOTTOM;//设置对话框置底显示
        windowlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height wraps the content, so the list height set in onCreate decides how tall the dialog
        // is.
        windowlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(windowlp);
    }


    /**
     * Each setter returns the builder for chaining; unset fields keep these defaults: cancel
     * shown, list height WRAP_CONTENT, color_btn for the cancel text.
     */
    public static class Builder {
        private CharSequence title;
        private DggDialogAdapter adapter;
        private Context context;
        private boolean showCancelBtn = true;
        private int listHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private RecyclerView.LayoutManager mLayoutManager;
        /**
         * A color resource id, resolved to a color through ContextCompat in onCreate.
         */
        private int color_2 = net.altenex.dialog.R.color.color_btn;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder layout(RecyclerView.LayoutManager layoutManager) {
            this.mLayoutManager = layoutManager;
            return this;
        }

        public Builder adapter(DggDialogAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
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

        public Builder showCancelBtnColor(@ColorRes int colorRes) {
            this.color_2 = colorRes;
            return this;
        }

        /**
         * Each call creates a new dialog, and all such dialogs share this builder's state.
         */
        public DggBottomSelectDialog build() {
            DggBottomSelectDialog dialog = new DggBottomSelectDialog(context, this);
            return dialog;
        }
    }
}
