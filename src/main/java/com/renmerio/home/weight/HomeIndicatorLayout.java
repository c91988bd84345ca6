/*
 * Horizontal tab strip: a RecyclerView built in code shows category entries, and each entry's
 * checked flag drives its styling. setData loads entries and checks the first; a tap or a call to
 * setCurrentIndicator moves the check, nudges the strip sideways and records the position in
 * oldPosition, which later calls compare against. Taps are then forwarded to the listener given
 * through setOnItemClickListener.
 */
package com.renmerio.home.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.home.R;
import com.renmerio.home.adapter.DataBindBaseViewHolder;
import com.renmerio.home.databinding.HomeItemTabBinding;
import com.renmerio.module_v2_home.ui.entity.CmsCategoryEntity;
import com.renmerio.login.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class HomeIndicatorLayout extends FrameLayout {

    private IndicatorAdapter indicatorAdapter;
    private List<CmsCategoryEntity> entities;
    private Context context;
    private RecyclerView indicatorRecycle;
    private OnItemClickListener listener;
    /**
     * Index of the checked entry; it decides the scroll direction of the next selection and
     * setData resets it to 0.
     */
    public int oldPosition = 0;

    public HomeIndicatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initListener();
    }

    private void initListener() {
        // Updates the selection before the outside listener runs, and expects that listener to be
        // set, since it is called without a null check.
        indicatorAdapter.setOnItemClickListener((adapter, view, position) -> {
            setCurrentIndicator(position);
            listener.onItemClick(indicatorAdapter, view, position);
        });
    }


    public void setCurrentIndicator(int position) {
        // Reselecting the current entry returns before scrolling or redrawing.
        if (oldPosition == position) {
            return;
        }
        if (oldPosition < position) {
            // Integer division: on a 1080 px screen this is 1080/5/5 = 43, times 4 = 172 px to the
            // right, or 172 px left in the branch below.
            indicatorRecycle.smoothScrollBy((ScreenUtils.getAppScreenWidth() / 5 / 5) * 4, 0);
        }
        if (oldPosition > position) {
            indicatorRecycle.smoothScrollBy(-(ScreenUtils.getAppScreenWidth() / 5 / 5) * 4, 0);
        }
        // Clears every flag, then sets only the new one; position must be a valid index into
        // entities.
        for (int i = 0; i < entities.size(); i++) {
            entities.get(i).setChecked(false);
        }
        entities.get(position).setChecked(true);
        indicatorAdapter.notifyDataSetChanged();
        oldPosition = position;
    }


    public List<CmsCategoryEntity> getData() {
        return indicatorAdapter.getData();
    }

    private void initView() {
        indicatorRecycle = new RecyclerView(context);
        indicatorRecycle.setNestedScrollingEnabled(false);
        indicatorRecycle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        indicatorRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        addView(indicatorRecycle);
        entities = new ArrayList<>();
        indicatorAdapter = new IndicatorAdapter(entities);
        indicatorRecycle.setAdapter(indicatorAdapter);


    }

    /**
     * Null or empty input is ignored and the current entries stay. Only the first incoming entry
     * is set checked; the others keep whatever flag they already carry.
     */
    public void setData(List<CmsCategoryEntity> indicatorEntities) {
        if (indicatorEntities != null && indicatorEntities.size() > 0) {
            indicatorEntities.get(0).setChecked(true);
            oldPosition = 0;
            // Copying first means clearing entities cannot also empty the input when the caller
            // passes that same list.
            List<CmsCategoryEntity> copy = new ArrayList<>(indicatorEntities);
            entities.clear();
            entities.addAll(copy);
            indicatorAdapter.notifyDataSetChanged();
        }

    }

    /**
     * A null listener is ignored, so once set the listener cannot be cleared.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }


    static class IndicatorAdapter extends BaseQuickAdapter<CmsCategoryEntity, DataBindBaseViewHolder<HomeItemTabBinding>> {
        public IndicatorAdapter(List<CmsCategoryEntity> entities) {
            super(R.layout.home_item_tab, entities);
        }


        @Override
        protected void convert(@NotNull DataBindBaseViewHolder<HomeItemTabBinding> homeItemTabBindingDataBindBaseViewHolder, CmsCategoryEntity indicatorEntity) {
            HomeItemTabBinding tabBinding = homeItemTabBindingDataBindBaseViewHolder.binding();
            tabBinding.indicatorName.setText(StringUtil.isEmpty(indicatorEntity.getTitle()) ? indicatorEntity.getName() : indicatorEntity.getTitle());
            // Checked entries get the blue color, text size 20 and a visible indicatorAnimation;
            // others get the dark color, size 16 and an invisible animation view that still keeps
            // its space.
            tabBinding.indicatorName.setTextColor(indicatorEntity.isChecked() ? getContext().getResources().getColor(R.color.globalTBlue) : getContext().getResources().getColor(R.color.color_222));
            tabBinding.indicatorName.setTextSize(indicatorEntity.isChecked() ? 20 : 16);
            tabBinding.indicatorAnimation.setVisibility(indicatorEntity.isChecked() ? VISIBLE : INVISIBLE);
            tabBinding.indicatorAnimation.playAnimation();
        }
    }
}
