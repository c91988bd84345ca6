/*
 * Adapter for navigation entries that shows each entry's title, a 22x22 icon loaded through
 * GlideKtUtil and a count badge. setList can stamp a badge count onto the entry named "待评价" before
 * passing the list on to BaseQuickAdapter.
 */
package com.renmerio.module_individual.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.module_individual.R;
import com.renmerio.module_v2_home.ui.entity.NavItemBean;

import java.util.Collection;
import java.util.List;

public class FunctionAdapter extends BaseQuickAdapter<NavItemBean, BaseViewHolder> {

    public FunctionAdapter(List<NavItemBean> data) {
        super(R.layout.my_item_function, data);
    }

    public FunctionAdapter(int layoutResId, List<NavItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NavItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        helper.setText(R.id.tv_title, item.getName());
        //加载
        GlideKtUtil.INSTANCE.setImageSize(22, 22).with(imageView, item.getNavigationImageUrl());
        //角标
        if(StringUtil.isEmpty(item.getLabelNum())|| "0".equals(item.getLabelNum())){
            helper.setText(R.id.label_number2, "");
            helper.setText(R.id.label_number1, "");
            // Passing true to setGone hides the view and false shows it.
            helper.setGone(R.id.label_number2,true);
            helper.setGone(R.id.label_number1,true);
        }else if(item.getNumberInt()<=9){
            helper.setText(R.id.label_number1,StringUtil.avoidNull(item.getLabelNum()));
            helper.setGone(R.id.label_number1,false);
            helper.setGone(R.id.label_number2,true);
        }else if(item.getNumberInt()<=99){
            helper.setText(R.id.label_number2,StringUtil.avoidNull(item.getLabelNum()));
            helper.setGone(R.id.label_number1,true);
            helper.setGone(R.id.label_number2,false);
        }else {
            helper.setText(R.id.label_number2,"99+");
            helper.setGone(R.id.label_number1,true);
            helper.setGone(R.id.label_number2,false);
        }
    }

    /**
     * An empty labelNum leaves the items as they are; otherwise every item named "待评价" gets the
     * count. The items are changed in place, so the caller's objects change too.
     */
    public void setList(Collection<? extends NavItemBean> data,String labelNum) {
        if(StringUtil.isEmpty(labelNum)){
            super.setList(data);
            return;
        }
        for (NavItemBean item:data){
            if("待评价".equals(item.getName())){
                item.setLabelNum(labelNum);
            }
        }
        super.setList(data);
    }
}
