/*
 * Shows a horizontal strip of quick-function icons in a RecyclerView and passes taps to the
 * inherited selectFunction dispatcher. initView creates the adapter, so setFastClickData,
 * setSelectView and isSelectView depend on it having run first. Selection state lives on the
 * DefaultFunctionIcon items themselves, and items are matched to a task id through their title.
 */
package com.renmerio.imuikit.widget.keybord.fastfun;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.databinding.CpFastClickLayoutBinding;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.widget.keybord.adapter.FastClickAdapter;
import com.renmerio.imuikit.widget.keybord.function.BaseFunctionView;
import com.renmerio.imuikit.widget.keybord.function.DefaultFunctionIcon;

import java.util.ArrayList;
import java.util.List;

public class FastFunctionLayout extends BaseFunctionView<CpFastClickLayoutBinding> {

    private FastClickAdapter fastClickAdapter;

    public FastFunctionLayout(@NonNull Context context) {
        super(context);
    }

    public FastFunctionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastFunctionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cp_fast_click_layout;
    }

    @Override
    protected void initView() {
        inflateAdapter(getContext());
    }


    /**
     * 设置快捷数据
     *
     * @param list
     */
    public void setFastClickData(List<DefaultFunctionIcon> list) {
        // A null or empty list is ignored, so the strip keeps the data it already had instead of
        // being cleared.
        if (list != null && list.size() > 0) {
            fastClickAdapter.setNewInstance(list);
        }
    }

    public void setSelectView(String taskId) {
        // An empty data list skips both the loop and the final refresh.
        if (!CommonUtils.isEmpty(fastClickAdapter.getData())) {
            int size = fastClickAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                // Every item whose title equals taskId is selected and all others are cleared, so
                // duplicate titles can leave several items selected. A null taskId matches only
                // items with a null title.
                if (TextUtils.equals(taskId, fastClickAdapter.getData().get(i).title())) {
                    fastClickAdapter.getData().get(i).setSelect(true);
                    fastClickAdapter.setData(i, fastClickAdapter.getData().get(i));
                } else {
                    fastClickAdapter.getData().get(i).setSelect(false);
                    fastClickAdapter.setData(i, fastClickAdapter.getData().get(i));
                }
            }
            // Once every flag has been updated, one full refresh redraws the whole strip.
            fastClickAdapter.notifyDataSetChanged();
        }
    }

    public boolean isSelectView(String taskId) {
        if (!CommonUtils.isEmpty(fastClickAdapter.getData())) {
            int size = fastClickAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                // Returns true as soon as one item both matches taskId by title and is flagged
                // selected. An empty adapter gives false.
                if (TextUtils.equals(taskId, fastClickAdapter.getData().get(i).title())
                        && fastClickAdapter.getData().get(i).isSelect()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void inflateAdapter(Context context) {
        // The adapter starts empty, and data arrives only through setFastClickData.
        fastClickAdapter = new FastClickAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal orientation lays the icons out in a single scrolling row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.cpRvFast.setLayoutManager(layoutManager);
        binding.cpRvFast.setAdapter(fastClickAdapter);

        fastClickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                try {
                    // A tap that comes too soon after the previous one is dropped before any
                    // lookup.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    // A failed cast or stale position throws here, and the catch below logs it and
                    // skips the tap.
                    DefaultFunctionIcon bean = (DefaultFunctionIcon) adapter.getData().get(position);
                    selectFunction(bean);
                } catch (Exception e) {
                    Log.e("FastFunctionLayout", "Quick function item click failed", e);
                }
            }
        });
    }
}
