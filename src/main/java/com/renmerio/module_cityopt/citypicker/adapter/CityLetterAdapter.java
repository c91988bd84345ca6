/*
 * Lists CityBean names in a BaseQuickAdapter and can jump the attached LinearLayoutManager to the
 * first city whose section starts with a given letter. The constructor that takes a from argument
 * uses the search row layout when from is "search". The other constructor always uses the default
 * row.
 */
package com.renmerio.module_cityopt.citypicker.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.module_cityopt.R;

public class CityLetterAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    private final LinearLayoutManager layoutManager;

    public CityLetterAdapter(LinearLayoutManager layoutManager, String from) {
        super("search".equals(from) ? R.layout.cp_list_item_default_search_layout :
                R.layout.cp_list_item_default_layout);
        this.layoutManager = layoutManager;
    }

    public CityLetterAdapter(LinearLayoutManager layoutManager) {
        super(R.layout.cp_list_item_default_layout);
        this.layoutManager = layoutManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.cityNameTxt, item.getName());
        // Hides the divider only on the last row, judged against the current data size.
        helper.setGone(R.id.bottomLine, helper.getAdapterPosition() == getData().size() - 1);
    }

    /**
     * 滚动至指定的分组位置
     */
    @SuppressWarnings("ConstantConditions")
    public void scrollToSection(String sectionName) {
        if (getData().isEmpty()) return;
        if (TextUtils.isEmpty(sectionName)) {
            return;
        }
        // Only first characters are compared, and each item's section must be non-empty or
        // substring throws. The first match wins, and header views shift the target: with one
        // header, a match at index 4 scrolls to position 5.
        for (int i = 0, size = getData().size(); i < size; i++) {
            if (TextUtils.equals(
                    sectionName.substring(0, 1),
                    getData().get(i).getSection().substring(0, 1))) {
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(i + getHeaderLayoutCount(), 0);
                    return;
                }
            }
        }
    }
}
