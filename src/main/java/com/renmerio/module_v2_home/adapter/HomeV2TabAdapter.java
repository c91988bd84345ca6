/*
 * Binds tab entities to rows from home_item_tab_v2. The checked tab gets bold dark text and a
 * visible icon, and the other tabs get regular grey text with the icon gone. Only the last item in
 * the data gets a 10 dp right margin.
 */
package com.renmerio.module_v2_home.adapter;

import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.ui.entity.HomeV2TabEntity;

import net.altenex.dggutil.SizeUtils;

import org.jetbrains.annotations.NotNull;

public class HomeV2TabAdapter extends BaseQuickAdapter<HomeV2TabEntity, BaseViewHolder> {
    public HomeV2TabAdapter() {
        super(R.layout.home_item_tab_v2);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, HomeV2TabEntity homeV2TabEntity) {
        baseViewHolder.setText(R.id.tabName,homeV2TabEntity.getTabName());

        TextView tabName=baseViewHolder.getView(R.id.tabName);
        // Both branches set both typeface and colour, because a recycled holder would otherwise
        // keep the style of the row it last showed.
        if (homeV2TabEntity.isChecked()){
            tabName.setTypeface(Typeface.DEFAULT_BOLD);
            tabName.setTextColor(getContext().getResources().getColor(R.color.color_222));
        }else {
            tabName.setTextColor(getContext().getResources().getColor(R.color.color_999));
            tabName.setTypeface(Typeface.DEFAULT);
        }


        // The holder position is compared with the data size. With 5 tabs, only position 4 gets 10
        // dp. Every other row is reset to 0 so that a recycled former last row does not keep the
        // margin. The cast needs tabParent's layout params to be RecyclerView.LayoutParams.
        if (baseViewHolder.getAdapterPosition()==getData().size()-1) {
            RelativeLayout tabParent = ((RelativeLayout) baseViewHolder.getView(R.id.tabParent));
            RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) tabParent.getLayoutParams();
            params.rightMargin= SizeUtils.dp2px(10);
            tabParent.setLayoutParams(params);
        }else {
            RelativeLayout tabParent = ((RelativeLayout) baseViewHolder.getView(R.id.tabParent));
            RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) tabParent.getLayoutParams();
            params.rightMargin= SizeUtils.dp2px(0);
            tabParent.setLayoutParams(params);
        }
        // The icon is gone whenever the tab is unchecked and shown only for the checked one.
        baseViewHolder.setGone(R.id.tabIcon,!homeV2TabEntity.isChecked());
    }
}
