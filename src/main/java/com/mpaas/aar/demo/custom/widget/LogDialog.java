/*
 * A bottom-anchored dialog lists log entries in a RecyclerView, and its tab buttons swap which of
 * the lists given to setLog the one adapter shows. setLog has to be called before the dialog is
 * first shown, because onCreate hands the first list to the adapter at that point. show() runs
 * after the base show, so the window exists when it is pinned to the bottom at full width and a
 * fixed height.
 */
package com.mpaas.aar.demo.custom.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.utils.DensityUtil;
import com.mpaas.aar.demo.custom.R;

import java.util.List;

import net.altenex.dggutil.ScreenUtils;

/**
 * 底部日志弹窗，可切换展示不同的日志列表
 * */
public class LogDialog extends AlertDialog {
    private final Context mContext;
    private RecyclerView recyclerView;
    private LogRecyclerAdapter requireRecyclerAdapter;

    private List<LogModel> mList;

    private List<LogModel> mList2;
    private List<LogModel> mList3;
    private List<LogModel> mList4;

    public LogDialog(Context context) {
        super(context, R.style.DggBottomSelectDialog);
        mContext = context;
    }

    /**
     * Stores the references without copying them; onCreate reads mList, so call this before the
     * first show.
     */
    public void setLog(List<LogModel> getJsapi,
                       List<LogModel> callJsapi,
                       List<LogModel> rpcInputContext,
                       List<LogModel> coustomJsapi) {
        mList = getJsapi;
        mList2 = callJsapi;
        mList3 = rpcInputContext;
        mList4 = coustomJsapi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.log_layout_bottom_dialog);
        setCanceledOnTouchOutside(true);

        // initView must run first, since it looks up recyclerView, which the next lines configure;
        // its click listeners use requireRecyclerAdapter only when tapped, after the adapter below
        // is set.
        initView();

        // recyclerview 初始化配置
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Minimum width is one third of the app screen width, e.g. 360 px on a screen 1080 px
        // wide.
        recyclerView.setMinimumWidth((ScreenUtils.getAppScreenWidth()/3));

        requireRecyclerAdapter = new LogRecyclerAdapter();
        recyclerView.setAdapter(requireRecyclerAdapter);
        // The first tab's list is shown when the dialog opens.
        requireRecyclerAdapter.setNewInstance(mList);
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.tab0).setOnClickListener((v -> {
            requireRecyclerAdapter.setNewInstance(mList);
        }));

        findViewById(R.id.tab1).setOnClickListener((v -> {
            requireRecyclerAdapter.setNewInstance(mList2);
        }));
        findViewById(R.id.tab2).setOnClickListener((v -> {
            requireRecyclerAdapter.setNewInstance(mList3);
        }));
        findViewById(R.id.clean).setOnClickListener((v -> {
            // Null empties only what is displayed; the stored lists are kept, so tapping a tab
            // shows them again.
            requireRecyclerAdapter.setNewInstance(null);
        }));

        findViewById(R.id.hide).setOnClickListener((v -> {
            dismiss();
        }));
    }


    @Override
    public void show() {
        super.show();
        // Done after super.show() so the window is in place; clearing the decor padding lets the
        // dialog reach the screen edges.
        WindowManager.LayoutParams windowlp = getWindow().getAttributes();
        windowlp.gravity = Gravity.BOTTOM;//设置对话框置底显示
        windowlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 500 is passed through dip2px to get the pixel height.
        windowlp.height = DensityUtil.dip2px(mContext, 500);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(windowlp);
    }

}
