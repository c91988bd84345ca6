/*
 * Builds a template view that lays out the bean's text list as rows of items that wrap onto new
 * lines. createTemplate gives a RecyclerView the flexbox layout manager from getManager and fills
 * a TmFlexboxAdapter with the bean's text list. It also adds an item decoration whose drawable
 * size sets the gaps between items and between lines.
 */
package com.renmerio.imuikit.widget.template.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.adapter.TmFlexboxAdapter;
import com.renmerio.imuikit.bean.ContentViewBean;
import com.renmerio.imuikit.widget.template.ITemplateFunCreate;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class TmFlexboxLayoutView extends ITemplateFunCreate {


    @Override
    protected View createTemplate(Context context, ContentViewBean bean, IMMessage message) {

        RecyclerView recyclerView = new RecyclerView(context);
        FlexboxLayoutManager layoutManager = getManager(context);
        recyclerView.setLayoutManager(layoutManager);

        TmFlexboxAdapter flexboxAdapter = new TmFlexboxAdapter();
        flexboxAdapter.setList(bean.getTextList());
        FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(context);
        GradientDrawable drawable = new GradientDrawable();
        // The drawable's width, converted from the line spacing in dp, becomes the horizontal gap
        // between items. Its height, converted from the row spacing, becomes the vertical gap
        // between lines. No colour is set, so it only adds empty space.
        drawable.setSize(DensityUtil.dip2px(context, bean.getLineSpacing()), DensityUtil.dip2px(context, bean.getRowSpcing()));

        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(flexboxAdapter);
        return recyclerView;
    }

    /**
     * 更改列表的管理器，以满足FLEX布局样式
     */
    private FlexboxLayoutManager getManager(Context context) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //方向 -- 主轴为水平 --
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // Together with WRAP above, items run left to right in rows and start a new line when a
        // row is full. STRETCH gives the items in one line that line's height.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //侧轴方向 -- 拉伸
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        //主轴对齐方式 -- 左对齐
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);


        return flexboxLayoutManager;
    }
}
