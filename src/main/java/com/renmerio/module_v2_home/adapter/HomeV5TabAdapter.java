/*
 * Renders a horizontal row of tab labels and keeps the selected tab in step with a ViewPager2. A
 * selection, whether it comes from the pager's page callback or from a direct call to
 * setSelectPosition, records the index and sends a "changeIndex" payload to the old and new rows.
 * That payload toggles only the tab icon; the adapter then moves the pager and scrolls the list to
 * the tab. setBindViewPager2 must run before setSelectPosition, because setSelectPosition
 * dereferences the stored pager. Bold and colour styling follow each item's checked flag, not
 * selectPosition.
 */
package com.renmerio.module_v2_home.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.diffutil.HomeV2TabEntityDiffUtil;
import com.renmerio.module_v2_home.ui.entity.HomeV2TabEntity;

import java.util.List;

import net.altenex.dggutil.SizeUtils;

import org.jetbrains.annotations.NotNull;

public class HomeV5TabAdapter extends BaseQuickAdapter<HomeV2TabEntity, BaseViewHolder> {
    /**
     * Index of the selected tab, starting at 0; it only decides which row shows tabIcon.
     */
    public int selectPosition = 0;
    ViewPager2 viewPager2;

    public HomeV5TabAdapter() {
        super(R.layout.home_item_tab_v2);
        setDiffCallback(new HomeV2TabEntityDiffUtil());
    }

    public void setSelectPosition(int selectPosition) {
        int lastPos = this.selectPosition;
        this.selectPosition = selectPosition;

        // Both notifications carry the payload, so the payload overload of convert refreshes just
        // the icon instead of rebinding the row; when the old and new index are equal, the same
        // row is notified twice.
        notifyItemChanged(lastPos, changeIndex);
        notifyItemChanged(selectPosition, changeIndex);
        viewPager2.setCurrentItem(selectPosition);
        ((LinearLayoutManager)getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(selectPosition, 100);
    }

    /**
     * Payload tag that setSelectPosition sends and the payload overload of convert matches with
     * TextUtils.equals.
     */
    private final String changeIndex = "changeIndex";

    public void setBindViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
        // Routes pager swipes back into setSelectPosition, so the tab row follows the page shown.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setSelectPosition(position);
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeV2TabEntity item) {
        TextView textView = helper.setText(R.id.tabName, item.getTabName()).getView(R.id.tabName);
        // Typeface and colour are set in both branches because recycled holders would otherwise
        // keep the previous row's styling.
        if (item.isChecked()) {
            textView.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
            textView.setTextColor(getContext().getResources().getColor(R.color.color_222));
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_999));
            textView.setTypeface(android.graphics.Typeface.DEFAULT);
        }

        // Only the last tab gets a 10dp right margin; every other row is reset to 0 so a recycled
        // last-row view doesn't carry the margin elsewhere.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            RelativeLayout tabParent = helper.getView(R.id.tabParent);
            RecyclerView.LayoutParams tabLayoutParams = (RecyclerView.LayoutParams) tabParent.getLayoutParams();
            tabLayoutParams.rightMargin = SizeUtils.dp2px(10);
            tabParent.setLayoutParams(tabLayoutParams);
        } else {
            RelativeLayout tabParent = helper.getView(R.id.tabParent);
            RecyclerView.LayoutParams tabLayoutParams = (RecyclerView.LayoutParams) tabParent.getLayoutParams();
            tabLayoutParams.rightMargin = SizeUtils.dp2px(0);
            tabParent.setLayoutParams(tabLayoutParams);
        }

        // The icon is visible only on the row whose adapter position equals selectPosition.
        helper.setGone(R.id.tabIcon, selectPosition != helper.getAdapterPosition());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, HomeV2TabEntity item, @NotNull List<?> payloads) {
        super.convert(holder, item, payloads);
        for (Object payload : payloads) {
            if (payload instanceof String) {
                // Only the changeIndex payload is handled here, and it re-evaluates the icon
                // alone, leaving text and styling as they were.
                if (TextUtils.equals((String) payload, changeIndex)) {
                    holder.setGone(R.id.tabIcon, selectPosition != holder.getAdapterPosition());
                }
            }
        }
    }
}
