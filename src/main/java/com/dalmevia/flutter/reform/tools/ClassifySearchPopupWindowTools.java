/*
 * Builds drop-down PopupWindows anchored to a given view for a search screen's filters: two-level
 * services, price range, sort lists, four-column category and city grids, extra trade options, a
 * three-level area and a service region. Each builder inflates or creates its content, loads the
 * data and the current selection into a filter widget or adapter, and takes the window from
 * PopViewUtil. Builders with a footer or confirm button read the selection back on confirm, pass
 * it to the caller's callback and then dismiss; reset only clears the widget. Each call builds an
 * independent window.
 */
package com.dalmevia.flutter.reform.tools;

import android.util.ArrayMap;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.base.ChipsToastUtils;
import com.renmerio.base.adapter.DesignBindingAdapter;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.LocalSiftBean;
import com.renmerio.lib_common.utils.PopViewUtil;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.lib_common.widget.MaxHeightRecyclerView;
import com.renmerio.lib_common.widget.ScreenPriceView;
import com.renmerio.lib_common.widget.ServerScreenThreeLevelView;
import com.renmerio.lib_common.widget.ServerScreenTwoLevelView;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.adapter.TradeMoreGroupAdapter;
import com.dalmevia.flutter.reform.bean.CitySiteBean;
import com.dalmevia.flutter.reform.bean.FilterBean;
import com.dalmevia.flutter.reform.widget.CpsScreenGroup;
import com.dalmevia.flutter.reform.widget.ServerRegionLayout;

import java.util.List;

public class ClassifySearchPopupWindowTools {

    /**
     * Not assigned by the sort builders. Each of them keeps its RecyclerView in a local variable
     * that hides this field.
     */
    private static RecyclerView recycler_sort;

    /**
     * Loads the service levels from a new FilterServerCacheTools on every call, so it shows
     * whatever addServerFilter last stored; with nothing stored, the cache defaults give an empty
     * list and an empty map. selectPosition and selectedCode restore the earlier choice into the
     * two-level view.
     */
    public static PopupWindow getServerPopupWindow(View view, int selectPosition, List<String> selectedCode, ServerCallBack callBack){
        View contentView = View.inflate(view.getContext(), R.layout.pop_server_screen, null);
        CpsScreenGroup screen_group = contentView.findViewById(R.id.screen_group);
        screen_group.addBottom();
        ServerScreenTwoLevelView twoLevelView = contentView.findViewById(R.id.server_two_level);
        FilterServerCacheTools tools = new FilterServerCacheTools();
        List<LocalSiftBean> serverSiftBeans = tools.getLocalSiftBeans();
        ArrayMap<String, List<LocalSiftBean>> serverSiftChildren = tools.getServerSiftChildren();
        twoLevelView.setLevelData(serverSiftBeans,serverSiftChildren);
        twoLevelView.setSelectPosition(selectPosition,selectedCode);
        PopupWindow popupWindow = PopViewUtil.setShadowStyleDropDown(contentView, view, false,false);
        // Reset clears only the view's selection; the window stays open and the callback waits for
        // confirm.
        screen_group.setFooterCallBack(new CpsScreenGroup.FooterCallBack() {
            @Override
            public void onReset() {
                twoLevelView.onReset();
            }

            @Override
            public void onDetermine() {
                callBack.onCallBack(twoLevelView.getSelectCode(), twoLevelView.getShow(), twoLevelView.getOneLevelSelect(), twoLevelView.getTwoSelectCode());
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * min and max are the bounds entered earlier, shown again in the edit fields; selectPosition
     * is the preset range chosen before, and servicePrices fill the preset list.
     */
    public static PopupWindow getPricePopupWindow(View view, List<LocalSiftBean> servicePrices, int selectPosition, String min, String max, PriceCallBack callBack){
        View contentView = View.inflate(view.getContext(), R.layout.pop_classify_price, null);
        CpsScreenGroup screen_group = contentView.findViewById(R.id.screen_group);
        screen_group.addBottom();
        ScreenPriceView priceView = contentView.findViewById(R.id.screen_price);
        priceView.setSelectPosition(selectPosition);
        priceView.serMin(min);
        priceView.setMax(max);
        priceView.setSiftBeans(servicePrices);
        PopupWindow popupWindow = PopViewUtil.setEditPopUpWindowShowAsDropDown(contentView, view);
        screen_group.setFooterCallBack(new CpsScreenGroup.FooterCallBack() {
            @Override
            public void onReset() {
                priceView.reSet();
            }

            @Override
            public void onDetermine() {
                // Both fields go through Integer.valueOf, so an empty field, non-digits or a value
                // outside the int range throws. The catch then shows a warning toast and the
                // window stays open; for example "abc" in the max field fails before min is read.
                // An exception thrown by the callback lands in the same catch.
                try {
                    // These Integer locals shadow the String min and max parameters of the
                    // enclosing method.
                    Integer max = Integer.valueOf(priceView.getEditMax());
                    Integer min = Integer.valueOf(priceView.getEditMin());
                    callBack.onCallBack(priceView.getPrice(min, max),priceView.getShow(min, max),priceView.getSelectPosition(),priceView.getMin(min, max),priceView.getMax(min, max));
                    popupWindow.dismiss();
                }catch (Exception e){
                    ChipsToastUtils.warning("金额类型转换异常");
                }
            }
        });
        return popupWindow;
    }

    /**
     * Only attaches the caller's adapter to the sort list; no click handling or callback is wired
     * here, so reacting to a choice is up to the adapter.
     */
    public static PopupWindow getSortPopupWindow(View view, DesignBindingAdapter<LocalSiftBean> siftAdapter){
        View contentView = View.inflate(view.getContext(), R.layout.pop_claddify_sort, null);
        RecyclerView recycler_sort = contentView.findViewById(R.id.recycler_sort);
        recycler_sort.setAdapter(siftAdapter);
        PopupWindow popupWindow = PopViewUtil.setShadowStyleDropDown(contentView, view, false,true);
        return popupWindow;
    }

    /**
     * Same layout and steps as getSortPopupWindow but for FilterBean items; the only other
     * difference is false instead of true as PopViewUtil's last argument.
     */
    public static PopupWindow getSortTradePopupWindow(View view, DesignBindingAdapter<FilterBean> siftAdapter){
        View contentView = View.inflate(view.getContext(), R.layout.pop_claddify_sort, null);
        RecyclerView recycler_sort = contentView.findViewById(R.id.recycler_sort);
        recycler_sort.setAdapter(siftAdapter);
        PopupWindow popupWindow = PopViewUtil.setShadowStyleDropDown(contentView, view, false,false);
        return popupWindow;
    }


    /**
     * Lays the adapter's items out in a four-column grid; the list height is capped at 500dp,
     * converted to pixels with the application context.
     */
    public static PopupWindow getCategoryPopupWindow(View view,DesignBindingAdapter<FilterBean> adapter){
        View contentView = View.inflate(view.getContext(), R.layout.pop_category, null);
        MaxHeightRecyclerView recycler_sort = contentView.findViewById(R.id.recycler_category);
        recycler_sort.setMaxHeight(DensityUtil.dip2px(Utils.getApp(),500));//最大高度
        recycler_sort.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        recycler_sort.setAdapter(adapter);
        PopupWindow popupWindow = PopViewUtil.setShadowStyleDropDown(contentView, view, false,false);
        return popupWindow;
    }

    /**
     * Identical to getCategoryPopupWindow except for CityBean items and true as PopViewUtil's last
     * argument.
     */
    public static PopupWindow getCityPopupWindow(View view,DesignBindingAdapter<CityBean> adapter){
        View contentView = View.inflate(view.getContext(), R.layout.pop_category, null);
        MaxHeightRecyclerView recycler_sort = contentView.findViewById(R.id.recycler_category);
        recycler_sort.setMaxHeight(DensityUtil.dip2px(Utils.getApp(),500));//最大高度
        recycler_sort.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        recycler_sort.setAdapter(adapter);
        PopupWindow popupWindow = PopViewUtil.setShadowStyleDropDown(contentView, view, false,true);
        return popupWindow;
    }

    /**
     * The children of filterBean become the adapter's groups first; then either the earlier
     * selectMaps are restored or, when selectMaps is null, the adapter is reset to no selection.
     */
    public static PopupWindow getMorePopupWindow(View view, FilterBean filterBean, ArrayMap<Integer,FilterBean> selectMaps,MoreCallBack callBack){
        View contentView = View.inflate(view.getContext(), R.layout.pop_trade_more, null);
        RecyclerView recycler_more = contentView.findViewById(R.id.recycler_more);
        TradeMoreGroupAdapter adapter = new TradeMoreGroupAdapter();
        recycler_more.setAdapter(adapter);
        adapter.setNewInstance(filterBean.getChildren());
        if (selectMaps == null){
            adapter.onReset();
        }else{
            adapter.setSelectMaps(selectMaps);
        }
        PopupWindow popupWindow = PopViewUtil.setShadowStyleDropDown(contentView, view, false,true);
        // Confirm passes the selected ids, the display text and the selection map, which has the
        // type this method accepts back as selectMaps, and then dismisses. Reset below only clears
        // the adapter and leaves the window open.
        contentView.findViewById(R.id.tv_determine).setOnClickListener(v -> {
            callBack.onCallBack(adapter.getSelectIds(),adapter.getShow(),adapter.getSelectMaps());
            popupWindow.dismiss();
        });
        contentView.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            adapter.onReset();
        });
        return popupWindow;
    }

    /**
     * @param view 控件
     * @param oneLevelData 一级菜单数据
     * @param oneLevelSelectPosition 一级菜单选中的位置
     * @param twoLevelSelectPosition 二级菜单选中的位置
     * @param threeLevelSelect 选中的三级菜单数据
     */
    public static PopupWindow getAreaPopupWindow(View view, List<LocalSiftBean> oneLevelData, ArrayMap<String, List<LocalSiftBean>> twoLevelData, ArrayMap<String, List<LocalSiftBean>> threeLevelData, int oneLevelSelectPosition, int twoLevelSelectPosition, List<String> threeLevelSelect,AreaCallBack areaCallBack){
        View contentView = View.inflate(view.getContext(), R.layout.pop_area_screen, null);
        CpsScreenGroup screen_group = contentView.findViewById(R.id.screen_group);
        screen_group.addBottom();
        ServerScreenThreeLevelView server_three_level = contentView.findViewById(R.id.server_three_level);
        // twoLevelData and threeLevelData are maps of child lists keyed by string; the three
        // selection arguments are applied after the data is loaded.
        server_three_level.setLevelData(oneLevelData,twoLevelData,threeLevelData);
        server_three_level.setSelectPosition(oneLevelSelectPosition,twoLevelSelectPosition,threeLevelSelect);
        PopupWindow popupWindow = PopViewUtil.setShadowStyleDropDown(contentView, view, false,false);
        screen_group.setFooterCallBack(new CpsScreenGroup.FooterCallBack() {
            @Override
            public void onReset() {
                server_three_level.onReset();
            }

            @Override
            public void onDetermine() {
                // Reports codes, display text, first- and second-level positions and third-level
                // codes in the order AreaCallBack declares.
                areaCallBack.onCallBack(server_three_level.getSelectCode(), server_three_level.getShow(), server_three_level.getOneLevelSelect(),server_three_level.getTwoLevelSelect(),server_three_level.getThreeSelectCode());
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * Receives, in order, the two-level view's getSelectCode, getShow, getOneLevelSelect and
     * getTwoSelectCode on confirm.
     */
    public interface ServerCallBack{
        void onCallBack(List<String> ids,String show,int oneLevelSelectPosition,List<String> twoLevelSelect);
    }

    /**
     * Filled from ScreenPriceView's getPrice, getShow, getSelectPosition, getMin and getMax, each
     * given the parsed min and max.
     */
    public interface PriceCallBack{
        void onCallBack(String selectPrice, String show, int selectPosition, String min, String max);
    }

    public interface MoreCallBack{
        void onCallBack(List<String> ids,String show,ArrayMap<Integer,FilterBean> selectMaps);
    }

    public interface AreaCallBack{
        void onCallBack(List<String> ids,String show,int oneLevelSelect,int twoLevelSelect,List<String> threeLevelSelect);
    }

    /**
     * Unlike the other builders, creates its content in code as a ServerRegionLayout and passes
     * true as PopViewUtil's third argument.
     */
    public static PopupWindow showServerRegionPopupWindow(View view,
                                                          List<CitySiteBean.District> data,
                                                          String selectedDistrictCode,
                                                          String selectedDistrictName,
                                                          ServerRegionLayout.OnSelectedListener listener) {
        ServerRegionLayout layout = new ServerRegionLayout(view.getContext());
        layout.setData(data, selectedDistrictCode, selectedDistrictName);

        PopupWindow popupWindow = PopViewUtil.setShadowStyleDropDown(layout, view, true,true);
        // The window is dismissed before the listener runs, so the popup is already closed by the
        // time the district code and name are delivered.
        layout.setOnSelectedListener((districtCode,districtName) -> {
            popupWindow.dismiss();
            listener.onSelected(districtCode,districtName);
        });
        return popupWindow;
    }

}
