/*
 * Builds lists of RelativeLayout.LayoutParams that place call video views in three arrangements:
 * one full-screen view with six thumbnails, a 2x2 grid, and a 3x3 grid. Sizes are given in dp and
 * turned into pixels by dip2px from the display density. Screen width and height come in as
 * pixels. Every builder reserves a 50dp strip at the bottom and uses 10dp spacing, and it returns
 * new objects on each call.
 */
package com.renmerio.imrtc.ui.videocall.videolayout;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class Utils {
    /**
     * Returns seven params. Index 0 fills the parent. Indices 1-3 stack 120x180dp thumbnails up
     * the right edge, and 4-6 do the same up the left edge. Thumbnails are placed with absolute
     * left and top margins, not alignment rules.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initFloatParamList(Context context, int screenWidth, int screenHeight){
        ArrayList<RelativeLayout.LayoutParams> paramsList = new ArrayList<>();
        RelativeLayout.LayoutParams bigView = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        paramsList.add(bigView);
        int space = dip2px(context, 10);
        int margin = dip2px(context, 15);
        int bottomControlHeight = dip2px(context, 50);
        int width = dip2px(context, 120);
        int height = dip2px(context, 180);
        // i runs 2, 1, 0, so the highest thumbnail is added first and indices 1-3 go from top to
        // bottom.
        for (int i = 2; i >= 0; i--){
            RelativeLayout.LayoutParams smallView = new RelativeLayout.LayoutParams(width, height);
            smallView.leftMargin = screenWidth - margin - width;
            // Each thumbnail sits above the bottom strip, i thumbnails below it and i+1 spaces. At
            // density 2 with a 2000px height, i=0 gives 2000-120-360=1520 and i=1 gives
            // 2000-(140+360)-360=1140. If the screen is shorter than the stack, the top margins go
            // negative.
            smallView.topMargin = screenHeight - (bottomControlHeight + space * (i + 1) + height * i) - height;
            paramsList.add(smallView);
        }

        // The same three rows are mirrored to the left edge with the fixed 15dp margin, giving
        // indices 4-6 from top to bottom.
        for (int i = 2; i >= 0; i--){
            RelativeLayout.LayoutParams smallView = new RelativeLayout.LayoutParams(width, height);
            smallView.leftMargin = margin;
            smallView.topMargin = screenHeight - (bottomControlHeight + space * (i + 1) + height * i) - height;
            paramsList.add(smallView);
        }
        return paramsList;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 10dp at density 2.75 gives 27.5+0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns four equal cells in the order top-left, top-right, bottom-left, bottom-right, each
     * anchored to the two parent edges of its corner.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid4Param(Context context, int screenWidth, int screenHeight){
        int space = dip2px(context, 10);
        int bottomControlHeight = dip2px(context, 50);
        ArrayList<RelativeLayout.LayoutParams> list = new ArrayList<>();
        RelativeLayout.LayoutParams paramLeftTop = new RelativeLayout.LayoutParams(
                (screenWidth - space * 2) / 2, (screenHeight - space * 2 - bottomControlHeight) / 2);
        paramLeftTop.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        paramLeftTop.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        paramLeftTop.topMargin = space;
        paramLeftTop.leftMargin = space;

        RelativeLayout.LayoutParams paramRightTop = new RelativeLayout.LayoutParams(
                (screenWidth - space * 2) / 2, (screenHeight - space * 2 - bottomControlHeight) / 2);
        paramRightTop.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        paramRightTop.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        paramRightTop.topMargin = space;
        paramRightTop.rightMargin = space;

        RelativeLayout.LayoutParams paramLeftBottom = new RelativeLayout.LayoutParams(
                (screenWidth - space * 2) / 2, (screenHeight - space * 2 - bottomControlHeight) / 2);
        paramLeftBottom.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        paramLeftBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The bottom row is lifted above the control strip plus one space, so its cells end where
        // the top row's cells end.
        paramLeftBottom.bottomMargin = bottomControlHeight + space;
        paramLeftBottom.leftMargin = space;

        RelativeLayout.LayoutParams paramRightBottom = new RelativeLayout.LayoutParams(
                (screenWidth - space * 2) / 2, (screenHeight - space * 2 - bottomControlHeight) / 2);
        paramRightBottom.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        paramRightBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        paramRightBottom.bottomMargin = bottomControlHeight + space;
        paramRightBottom.rightMargin = space;

        list.add(paramLeftTop);
        list.add(paramRightTop);
        list.add(paramLeftBottom);
        list.add(paramRightBottom);
        return list;
    }

    /**
     * Returns nine cells in row-major order, each a third of the usable width and height. The side
     * columns align to the parent's left or right edge with one space of margin, and the middle
     * column is centred horizontally. The top row aligns to the parent top, the middle row is
     * pushed down by one cell height, and the bottom row aligns above the control strip.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid9Param(Context context, int screenWidth, int screenHeight){
        int space = dip2px(context, 10);
        int bottomControlHeight = dip2px(context, 50);
        ArrayList<RelativeLayout.LayoutParams> list = new ArrayList<>();

        RelativeLayout.LayoutParams paramLeftTop3 = new RelativeLayout.LayoutParams(
                (screenWidth - space * 2) / 3, (screenHeight - space * 2 - bottomControlHeight) / 3);
        paramLeftTop3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        paramLeftTop3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        paramLeftTop3.topMargin = space;
        paramLeftTop3.leftMargin = space;

        RelativeLayout.LayoutParams paramCenterTop3 = new RelativeLayout.LayoutParams(
                (screenWidth - space * 2) / 3, (screenHeight - space * 2 - bottomControlHeight) / 3);
        paramCenterTop3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        paramCenterTop3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        paramCenterTop3.topMargin = space;

        RelativeLayout.LayoutParams paramRightTop3 = new RelativeLayout.LayoutParams(
                (screenWidth - space * 2) / 3, (screenHeight - space * 2 - bottomControlHeight) / 3);
        paramRightTop3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        paramRightTop3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        paramRightTop3.topMargin = space;
        paramRightTop3.rightMargin = space;

        RelativeLayout.LayoutParams paramLeftCenter3 = new RelativeLayout.LayoutParams(
                (screenWidth - space * 2) / 3, (screenHeight - space * 2 - bottomControlHeight) / 3);
        paramLeftCenter3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        paramLeftCenter3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        paramLeftCenter3.leftMargin = space;
        // The top margin is one space plus one cell height, so the middle row starts where the top
        // row ends. In the example above that is 20+620=640.
        paramLeftCenter3.topMargin = space + (screenHeight - space * 2 - bottomControlHeight) / 3;

        RelativeLayout.LayoutParams paramCenterCenter3 = new RelativeLayout.LayoutParams(
                (screenWidth - space * 2) / 3, (screenHeight - space * 2 - bottomControlHeight) / 3);
        paramCenterCenter3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Unlike its row neighbours, this cell has no ALIGN_PARENT_TOP rule. RelativeLayout places
        // a child with no vertical anchor at the top anyway, so this top margin still puts it in
        // the middle row.
        paramCenterCenter3.topMargin = space + (screenHeight - space * 2 - bottomControlHeight) / 3;

        RelativeLayout.LayoutParams paramRightCenter3 = new RelativeLayout.LayoutParams(
                (screenWidth - space * 2) / 3, (screenHeight - space * 2 - bottomControlHeight) / 3);
        paramRightCenter3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        paramRightCenter3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        paramRightCenter3.rightMargin = space;
        paramRightCenter3.topMargin = space + (screenHeight - space * 2 - bottomControlHeight) / 3;

        RelativeLayout.LayoutParams paramLeftBottom3 = new RelativeLayout.LayoutParams(
                (screenWidth - space * 2) / 3, (screenHeight - space * 2 - bottomControlHeight) / 3);
        paramLeftBottom3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        paramLeftBottom3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The bottom row ends one space above the control strip. In the example it spans
        // 1260..1880, which meets the middle row's bottom edge.
        paramLeftBottom3.bottomMargin = bottomControlHeight + space;
        paramLeftBottom3.leftMargin = space;

        RelativeLayout.LayoutParams paramCenterBottom3 = new RelativeLayout.LayoutParams(
                (screenWidth - space * 2) / 3, (screenHeight - space * 2 - bottomControlHeight) / 3);
        paramCenterBottom3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        paramCenterBottom3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        paramCenterBottom3.bottomMargin = bottomControlHeight + space;

        RelativeLayout.LayoutParams paramRightBottom3 = new RelativeLayout.LayoutParams(
                (screenWidth - space * 2) / 3, (screenHeight - space * 2 - bottomControlHeight) / 3);
        paramRightBottom3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        paramRightBottom3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        paramRightBottom3.bottomMargin = bottomControlHeight + space;
        paramRightBottom3.rightMargin = space;

        // The add order fixes each cell's index, from 0 at top-left to 8 at bottom-right.
        list.add(paramLeftTop3);
        list.add(paramCenterTop3);
        list.add(paramRightTop3);
        list.add(paramLeftCenter3);
        list.add(paramCenterCenter3);
        list.add(paramRightCenter3);
        list.add(paramLeftBottom3);
        list.add(paramCenterBottom3);
        list.add(paramRightBottom3);
        return list;
    }
}
