/*
 * Shows ProvinceBean rows with at most one row highlighted, tracked by selIndex. The selected row
 * gets a check icon and blue text. The other rows get the white shape drawable and dark text.
 */
package com.renmerio.module_cityopt.citypicker.activity.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.bean.ProvinceBean;
import com.renmerio.module_cityopt.R;

public class CityItemAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {

    /**
     * -1 means no row is selected.
     */
    int selIndex = -1;

    public CityItemAdapter() {
        super(R.layout.ap_city_list_item_layout);
    }

    /**
     * Redraws both the old and the new row so the highlight moves. Selecting the already selected
     * index does nothing.
     */
    public void setSelIndex(int index) {
        if (this.selIndex == index){
            return;
        }
        if(this.selIndex > -1){
         notifyItemChanged(this.selIndex);
        }
        this.selIndex = index;
        notifyItemChanged(this.selIndex);
    }

    public ProvinceBean getSelData() {
        // Returns null both when nothing is selected and when selIndex falls past the end of the
        // data after it was replaced.
        if(selIndex == -1 || selIndex >= getData().size()){
            return null;
        }
        return getData().get(selIndex);
    }

    /**
     * Only clears the index and redraws no rows, so visible highlights stay until the rows are
     * rebound.
     */
    public void resetSelIndex(){
        selIndex = -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProvinceBean item) {
        holder.setText(R.id.mCityName, item.getName());
       TextView textView = (TextView) holder.findView(R.id.mCityName);
        if(textView!=null){

            // Finds the row's position from the item itself and compares it with selIndex to
            // choose the selected or plain look.
            int drawable = getItemPosition(item) == selIndex
                    ?
                    R.drawable.ic_city_select :
                    R.drawable.shape_white_bg;

            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,drawable , 0);

            textView.setTextColor(Color.parseColor(getItemPosition(item) == selIndex ?"#4974F5" :"#222222" ));

        }
    }
}
