/*
 * Binding adapter for ad tiles whose style comes from each item's execution parameter "type": 0
 * shows a title with a countdown to the next local midnight, 1 shows a title with a description,
 * and anything else shows a plain rounded image at half the screen width. Countdown boxes appear
 * only while isCanAddCountTime is true. notifyCountItem updates the countdown of on-screen items
 * in place without rebinding, and hasCountTime tells whether any item would use one. getDateStr
 * supplies the hour, minute and second strings that addCountTime writes into three text views.
 */
package com.renmerio.module_v2_home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.lib_common.adapter.DesignBindingAdapter;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.module_v2_home.BR;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

/**
 * @Description: 附加倒计时的
 */
public class HomeAdsImgCountDownAdapter extends DesignBindingAdapter<CmsAdEntity> {
    /**
     * Read at each bind and refresh, so changing it affects only later binds; while false,
     * countdown rows are hidden and notifyCountItem and hasCountTime do nothing.
     */
    public boolean isCanAddCountTime = false;

    public HomeAdsImgCountDownAdapter() {
        super(R.layout.item_home_cms_2_ad, BR.adEntity);
    }

    /**
     * 刷新倒计时时间醒目
     * */
    public void notifyCountItem() {
        if (!isCanAddCountTime)
            return;
        int size = getData().size();
        for (int i = 0;i<size;i++) {
            if (isNeedCountDown(getData().get(i))) {
                RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(i);
                // Off-screen positions have no holder and are skipped; they get the current time
                // when they are bound again.
                if (holder==null)
                    continue;
                addCountTime(holder.itemView
                        .findViewById(R.id.home_ads_item_time_ly));
            }
        }
    }

    /**
     * True only when executeParam is non-empty and "type" is an Integer equal to 0; convert does
     * not check executeParam.
     */
    private boolean isNeedCountDown(CmsAdEntity bean) {
        String executeParam = bean.getExecuteParam();
        if (TextUtils.isEmpty(executeParam)) {
            return false;
        }
        Map<String, Object> executionParametersData = bean.getExecutionParametersData();
        // Assumes getExecutionParametersData never returns null.
        if (executionParametersData .size()>0){
            Object type = executionParametersData.get("type");
            if (type!=null){
                try {
                    // Unboxing cast: a "type" stored as another class, such as a Double, throws
                    // ClassCastException, which is caught, so the method returns false.
                    return (int)type==0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                return false;
            }
        }
        return false;
    }

    public boolean hasCountTime() {
        if (!isCanAddCountTime)
            return false;
        int size = getData().size();
        if (size>0){
            for (int i =0;i<size;i++){
                if (isNeedCountDown(getData().get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void convert(BaseDataBindingHolder baseViewHolder, CmsAdEntity bean) {
        super.convert(baseViewHolder, bean);
        ImageView itemImageView = (ImageView) baseViewHolder.findView(R.id.image_ad);
        SizeUtils.dp2px(12);
        boolean countTime = false;//是否按带标题的样式展示
        Map<String, Object> executionParametersData = bean.getExecutionParametersData();
        if (executionParametersData .size()>0){
            // The title area is shown for any non-empty map, but if "type" is missing countTime
            // stays false and the plain branch hides it again.
            baseViewHolder.setGone(R.id.home_ads_item_title_ly,false);
            Object type = executionParametersData.get("type");
            if (type!=null){
                try {
                    Object title = executionParametersData.get("title");
                    // A non-Integer type throws here, before the switch, and the item falls back
                    // to the plain style.
                    int type$Int = (int) type;
                    switch (type$Int){
                        case 0://倒计时类型
                            countTime = true;
                            baseViewHolder.setGone(R.id.home_ads_item_time_ly,false);
                            baseViewHolder.setText(R.id.home_ads_item_title,
                                    title == null ? "" : (String) title);
                            baseViewHolder.setGone(R.id.home_ads_item_des_title,true);
                            addCountTime(
                                    Objects.requireNonNull((LinearLayout)baseViewHolder.findView(R.id.home_ads_item_time_ly)));
                            break;
                        case 1://描述类型
                            countTime = true;
                            Object description = executionParametersData.get("description");
                            baseViewHolder.setGone(R.id.home_ads_item_time_ly,true);
                            baseViewHolder.setText(R.id.home_ads_item_title,
                                    title == null ? "" : (String) title);
                            baseViewHolder.setGone(R.id.home_ads_item_des_title,false);
                            baseViewHolder.setText(R.id.home_ads_item_des_title,
                                    description == null ? "" : (String) description);
                            break;

                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                if (countTime){
                    // Screen width minus a 5dp gap and 20dp of padding, halved, minus the 10dp
                    // left and right margins; a 1080px screen at density 3 gives (1080-15-60)/2-60
                    // = 442px.
                    int width = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(5)-SizeUtils.dp2px(20))/2-SizeUtils.dp2px(20);
                    // The cast assumes the image sits in a LinearLayout; without layout params the
                    // width and margins are skipped and only the Glide size applies.
                    if (itemImageView.getLayoutParams()!=null){
                        LinearLayout.LayoutParams layoutParams =
                                (LinearLayout.LayoutParams)itemImageView.getLayoutParams();
                        layoutParams.leftMargin = SizeUtils.dp2px(10);
                        layoutParams.rightMargin = SizeUtils.dp2px(10);
                        layoutParams.bottomMargin = SizeUtils.dp2px(10);
                        layoutParams.width = width;
                        itemImageView.setLayoutParams(layoutParams);
                    }
                    GlideKtUtil.INSTANCE.setImageSize(SizeUtils.px2dp(width),80)
                            .with(itemImageView,bean.getMaterialUrl());
                }
            }
        }

        if (!countTime){
            // Half the screen after 25dp of spacing: at density 3, (1080-75)/2 = 502px.
            int width = (ScreenUtils.getScreenWidth()-DensityUtils.dip2px(itemImageView.getContext(),25))/2;
            if (itemImageView.getLayoutParams()!=null){
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams)itemImageView.getLayoutParams();
                // Margins are reset because a recycled holder may still carry the 10dp margins of
                // the titled style.
                layoutParams.bottomMargin = 0;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                layoutParams.width = width;
                layoutParams.height = DensityUtils.dip2px(itemImageView.getContext(), 115);
                itemImageView.setLayoutParams(layoutParams);
            }
            baseViewHolder.setGone(R.id.home_ads_item_title_ly,true);
            int rotation =  DensityUtils.dip2px(itemImageView.getContext(),12);//圆角半径换算成px
            GlideKtUtil.INSTANCE.setImageSize(SizeUtils.px2dp(width),
                    115)
                    .centerStrategy(1)
                    .withGranularRounded(itemImageView,bean.getMaterialUrl(),rotation,rotation,rotation,rotation);
        }
    }


    /**
     * On first use inflates three text views, for hours, minutes and seconds, with 5dp after the
     * first two; later calls find them as children and only update the text, so the layout must
     * hold exactly these three TextViews.
     */
    private void addCountTime(LinearLayout countTimeLay) {
        if (!isCanAddCountTime) {
            countTimeLay.setVisibility(View.GONE);
            return;
        }
        int childCount = countTimeLay.getChildCount();//可能需要刷新
        String[] strings = getDateStr();
        if (childCount>0){
            for (int i=0;i<childCount;i++){
                TextView textView = (TextView)countTimeLay.getChildAt(i);
                textView.setText(strings[i]);
            }
        }else {
            int dp5 = SizeUtils.dp2px(5);
            for (int i=0;i<3;i++){
                LayoutInflater inflater = LayoutInflater.from(countTimeLay.getContext());
                // With a null root the inflated view normally has no layout params, so the
                // 20dp-wide fallback below applies.
                View item_content = inflater.inflate(R.layout.home_ads_count_time_item_tv,null);
                LinearLayout.LayoutParams params;
                if (item_content.getLayoutParams()==null){
                    params = new LinearLayout.LayoutParams(SizeUtils.dp2px(20), ViewGroup.LayoutParams.MATCH_PARENT);
                }else {
                    params =(LinearLayout.LayoutParams)item_content.getLayoutParams();
                }
                if (i<2){
                    params.rightMargin = dp5;
                }
                item_content.setLayoutParams(params);
                TextView textView = (TextView)item_content;
                textView.setText(strings[i]);
                countTimeLay.addView(item_content);
            }
        }
    }

    /**
     * Returns the time until the next local midnight as two-digit hours, minutes and seconds; at
     * 22:30:15 it yields "01", "29", "45".
     */
    private String[] getDateStr() {
        String[] result = new String[3];
        long curTime  = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // Adding a day after zeroing the time gives the next midnight, and Calendar handles month
        // and year rollover.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        long MandTime  = cal.getTimeInMillis() - curTime;
        // Guard so a non-positive gap shows all zeros instead of negative values.
        if (MandTime<=0){
            result[0]="00";
            result[1]="00";
            result[2]="00";
            return result;
        }
        MandTime=MandTime/1000;
        long H  = MandTime / 3600;
        long M = (MandTime - H * 3600) / 60;
        long S = MandTime - H * 3600 - M *60;
        // Pads to two digits; hours never exceed 24, so two digits always suffice.
        result[0]= H<10?"0"+H:String.valueOf(H);
        result[1]= M<10?"0"+M:String.valueOf(M);
        result[2]= S<10?"0"+S:String.valueOf(S);
        return result;
    }
}
