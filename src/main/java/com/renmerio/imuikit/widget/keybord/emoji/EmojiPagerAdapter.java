/*
 * Pages a list of prebuilt Views through a ViewPager, attaching the view for a position when the
 * pager asks for it and detaching it when that page is destroyed.
 */
package com.renmerio.imuikit.widget.keybord.emoji;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {

    private List<View> gridList = new ArrayList<>();

    /**
     * Replaces rather than appends: the old pages are dropped before the new ones are added, and
     * then the pager is told to refresh.
     */
    public void add(List<View> viewList) {
        if (gridList.size() > 0) {
            gridList.clear();
        }
        gridList.addAll(viewList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gridList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(gridList.get(position));
        return gridList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * POSITION_NONE makes the pager treat every existing page as gone on notifyDataSetChanged, so
     * all pages are rebuilt from the new list after add.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
