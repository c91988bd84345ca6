/*
 * Renders filter groups for city, industry and business address, each as a title over a nested
 * four-column grid of options, and keeps the user's picks in adapter fields. convert builds a new
 * FeatureSelectAdapter on every bind and makes it single- or multi-select by view type. It wires
 * that adapter's callbacks to write into selectCity, industrys or selectBusinessAddress. Callers
 * read the picks through getSelectCity, getIndustry and getBusinessAddress, and calling
 * setSelectCity before a bind preselects a city. The city group also has a header that shows or
 * hides its option grid.
 */
package com.renmerio.module_v2_home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.base.adapter.ChipsMultiItemQuickAdapter;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.empty.local.FeatureArrayBean;
import com.renmerio.module_v2_home.empty.local.FeatureShowBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFeaturedAdapter extends ChipsMultiItemQuickAdapter<FeatureShowBean, BaseViewHolder> {
    /**
     * Current city pick. It is read when the city row binds to preselect and label it, and it is
     * replaced by the city grid's select callback.
     */
    FeatureArrayBean selectCity;
    FeatureArrayBean selectBusinessAddress;
    /**
     * Replaced as a whole, not merged, by the industry grid's multi-select callback. It starts
     * empty, so getIndustry returns "" before any pick.
     */
    List<FeatureArrayBean> industrys = new ArrayList<>();

    public HomeFeaturedAdapter() {
        addItemType(FeatureShowBean.SHOW_TYPE_CITY, R.layout.item_home_featured_group_city);
        addItemType(FeatureShowBean.SHOW_TYPE_INDUSTRY, R.layout.item_home_featured_group);
        addItemType(FeatureShowBean.SHOW_TYPE_BUSINESS_ADDRESS, R.layout.item_home_featured_group);
    }

    public FeatureArrayBean getSelectCity() {
        return selectCity;
    }

    public void setSelectCity(FeatureArrayBean selectCity) {
        this.selectCity = selectCity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FeatureShowBean featureShowBean) {
        holder.setText(R.id.tvItemName, featureShowBean.getName());
        RecyclerView view = holder.getView(R.id.recyclerGroup);
        // A fresh option adapter on every bind, so a selection held only inside it is lost on
        // rebind. Picks that must survive live in this adapter's fields.
        FeatureSelectAdapter featureSelectAdapter = new FeatureSelectAdapter();

        if (holder.getItemViewType() == FeatureShowBean.SHOW_TYPE_CITY) {
            featureSelectAdapter.setRadio(true);
            if (selectCity != null) {
                holder.setText(R.id.tvItemCity, selectCity.getName());
                // Clearing first leaves the single-select grid with just the stored city selected.
                featureSelectAdapter.getSelectBeans().clear();
                featureSelectAdapter.getSelectBeans().add(selectCity);
            }

            // Flips the grid between VISIBLE and GONE and mirrors that in the header's selected
            // state.
            holder.getView(R.id.tvItemCity).setOnClickListener(v -> {
                if (view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                    v.setSelected(false);
                } else {
                    view.setVisibility(View.VISIBLE);
                    v.setSelected(true);
                }
            });
            featureSelectAdapter.setSelectConsumer(featureArrayBean -> {
                selectCity = featureArrayBean;
                holder.setText(R.id.tvItemCity, selectCity.getName());
            });
        } else if (holder.getItemViewType() == FeatureShowBean.SHOW_TYPE_INDUSTRY) {
            featureSelectAdapter.setRadio(false);
            featureSelectAdapter.setArraySelectConsumer(new Consumer<List<FeatureArrayBean>>() {
                @Override
                public void accept(List<FeatureArrayBean> featureArrayBeans) {
                    industrys = featureArrayBeans;
                }
            });
        } else {
            featureSelectAdapter.setRadio(true);
            featureSelectAdapter.setSelectConsumer(featureArrayBean -> {
                selectBusinessAddress = featureArrayBean;
            });
        }
        view.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));
        view.setAdapter(featureSelectAdapter);
        // Items are handed over last, after the layout manager and adapter are attached.
        featureSelectAdapter.setNewInstance(featureShowBean.getArrayBeans());
    }

    public String getIndustry() {
        StringBuffer stringBuffer = new StringBuffer();
        for (FeatureArrayBean featureArrayBean :
                industrys) {
            // Every name gets a trailing "、", and the last one is trimmed below. For example, [A,
            // B] becomes "A、B、", which becomes "A、B".
            stringBuffer.append(featureArrayBean.getName()).append("、");
        }
        // A single name "A" gives "A、" (length 2), which becomes "A". An empty builder, or a lone
        // "、" from an empty name, returns "".
        return stringBuffer.length() > 1 ? stringBuffer.substring(0, stringBuffer.length() - 1) : "";
    }

    public String getBusinessAddress() {
        if (selectBusinessAddress != null) {
            return selectBusinessAddress.getName();
        }
        // Returns an empty string rather than null when nothing is picked.
        return "";
    }
}
