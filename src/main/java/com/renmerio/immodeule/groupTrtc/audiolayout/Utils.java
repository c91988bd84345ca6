/*
 * Builds RelativeLayout parameter lists that tile one, two, three, four or nine views in a
 * container, with one LayoutParams per view in placement order. Every builder except the two-view
 * one uses a 10dp margin computed by dip2px. Those builders take the container size in pixels and
 * size each tile as a half or a third of it, less two margins. Positions come only from
 * parent-alignment rules plus margins, so the caller adds views with these params to a
 * RelativeLayout of that size. Each call returns a fresh list.
 */
package com.renmerio.immodeule.groupTrtc.audiolayout;

import android.content.Context;
import android.widget.RelativeLayout;

import com.renmerio.cpsui.utils.DensityUtil;

import java.util.ArrayList;

public class Utils {

    /**
     * Converts dp to pixels with the display density. Adding 0.5 before the int cast rounds
     * positive input to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px
     * rather than the truncated 27.
     */
    public static int dip2px(Context context, float dpValue) {

        final float scale = context.getResources().getDisplayMetrics().density;

        return (int) (dpValue * scale + 0.5f);

    }

    /**
     * 一人
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid1Param(Context context, int mWidth, int mHeight) {
        ArrayList<RelativeLayout.LayoutParams> rlp = new ArrayList<>();

        int margin = dip2px(context, 10);
        // The single tile takes half of each dimension after two margins are removed. A 1080x1200
        // container at density 3 gives margin 30 and a 510x570 tile, centred both ways.
        int itemWidth = (mWidth - margin * 2) / 2;
        int itemHeight = (mHeight - margin * 2) / 2;

        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlp.add(para);

        return rlp;
    }

    /**
     * 二人
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid2Param(Context context, int mWidth, int mHeight) {
        ArrayList<RelativeLayout.LayoutParams> rlp = new ArrayList<>();

        dip2px(context, 10);
        // Tile size here comes from the device screen width, not from mWidth or mHeight. Both
        // tiles are squares of half that width, so a 1080 px screen gives two 540x540 tiles
        // meeting in the middle.
        int itemWidth = DensityUtil.getMobileWidth(context) / 2;
        int itemHeight = itemWidth;

        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        // The first tile hugs the left edge and the second the right, both vertically centred, so
        // the list order is left then right.
        para.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        para.addRule(RelativeLayout.CENTER_VERTICAL);

        RelativeLayout.LayoutParams para1 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        para1.addRule(RelativeLayout.CENTER_VERTICAL);

        rlp.add(para);
        rlp.add(para1);

        return rlp;
    }

    /**
     * 三人
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid3Param(Context context, int mWidth, int mHeight) {
        int margin = dip2px(context, 10);
        ArrayList<RelativeLayout.LayoutParams> rlp = new ArrayList<>();

        // The first two half-size tiles sit in the top corners, each inset by margin from its two
        // edges. The third is centred horizontally and anchored to the bottom edge.
        int itemWidth = (mWidth - margin * 2) / 2;
        int itemHeight = (mHeight - margin * 2) / 2;

        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        para.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        para.topMargin = margin;
        para.leftMargin = margin;

        RelativeLayout.LayoutParams para1 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        para1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        para1.topMargin = margin;
        para1.rightMargin = margin;

        RelativeLayout.LayoutParams para2 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        para2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        para2.leftMargin = margin;
        para2.bottomMargin = margin;

        rlp.add(para);
        rlp.add(para1);
        rlp.add(para2);

        return rlp;
    }

    /**
     * 四人
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid4Param(Context context, int mWidth, int mHeight) {
        int margin = dip2px(context, 10);
        ArrayList<RelativeLayout.LayoutParams> rlp = new ArrayList<>();

        // Four equal tiles fill the corners in reading order: top-left, top-right, bottom-left,
        // bottom-right. With 1080x1200 at density 3 the tiles are 510x570, and with the 30 px
        // insets they span exactly 1080 and 1200.
        int itemWidth = (mWidth - margin * 2) / 2;
        int itemHeight = (mHeight - margin * 2) / 2;
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        para.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        para.topMargin = margin;
        para.leftMargin = margin;

        RelativeLayout.LayoutParams para1 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        para1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        para1.topMargin = margin;
        para1.rightMargin = margin;

        RelativeLayout.LayoutParams para2 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        para2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        para2.bottomMargin = margin;
        para2.leftMargin = margin;

        RelativeLayout.LayoutParams para3 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        para3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        para3.bottomMargin = margin;
        para3.rightMargin = margin;

        rlp.add(para);
        rlp.add(para1);
        rlp.add(para2);
        rlp.add(para3);

        return rlp;
    }

    /**
     * 九人
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid9Param(Context context, int mWidth, int mHeight) {
        int margin = dip2px(context, 10);
        ArrayList<RelativeLayout.LayoutParams> rlp = new ArrayList<>();

        // Thirds instead of halves. With 1080x1200 and margin 30, tiles are 340x380, so columns
        // run 30-370, 370-710 and 710-1050, and rows run 30-410, 410-790 and 790-1170.
        int itemWidth = (mWidth - margin * 2) / 3;
        int itemHeight = (mHeight - margin * 2) / 3;

        RelativeLayout.LayoutParams para1 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        para1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        para1.topMargin = margin;
        para1.leftMargin = margin;

        RelativeLayout.LayoutParams para2 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        para2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        para2.topMargin = margin;

        RelativeLayout.LayoutParams para3 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        para3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        para3.topMargin = margin;
        para3.rightMargin = margin;

        RelativeLayout.LayoutParams para4 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para4.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        para4.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The middle row is positioned from the top edge: one margin plus one tile height puts it
        // directly under the first row.
        para4.topMargin = margin + itemHeight;
        para4.leftMargin = margin;

        RelativeLayout.LayoutParams para5 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        // No vertical rule is set, so RelativeLayout places this tile at the top by default and
        // its topMargin alone moves it into the middle row.
        para5.addRule(RelativeLayout.CENTER_HORIZONTAL);
        para5.topMargin = margin + itemHeight;

        RelativeLayout.LayoutParams para6 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para6.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        para6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        para6.topMargin = margin + itemHeight;
        para6.rightMargin = margin;

        RelativeLayout.LayoutParams para7 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        // The bottom row is anchored to the bottom edge instead, so it lines up with the middle
        // row only when mHeight equals the container's real height.
        para7.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        para7.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        para7.bottomMargin = margin;
        para7.leftMargin = margin;

        RelativeLayout.LayoutParams para8 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para8.addRule(RelativeLayout.CENTER_HORIZONTAL);
        para8.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        para8.bottomMargin = margin;

        RelativeLayout.LayoutParams para9 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        para9.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        para9.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        para9.bottomMargin = margin;
        para9.rightMargin = margin;

        // Tiles are added row by row, left to right, so index i is row i / 3 and column i % 3.
        rlp.add(para1);
        rlp.add(para2);
        rlp.add(para3);

        rlp.add(para4);
        rlp.add(para5);
        rlp.add(para6);

        rlp.add(para7);
        rlp.add(para8);
        rlp.add(para9);

        return rlp;
    }
}
