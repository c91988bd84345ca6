/*
 * Pages a list of prebuilt GridViews in a ViewPager and uses each GridView itself as the page key,
 * so isViewFromObject is a plain identity check.
 */
package com.renmerio.imuikit.widget.keybord.emoji;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<GridView> gridList = new ArrayList<>();

    public ViewPagerAdapter() {

    }

    /**
     * Replaces the whole page list instead of appending to it, then notifies the pager.
     */
    public void add(List<GridView> list) {
        if (gridList.size() > 0) {
            gridList.clear();
        }
        gridList.addAll(list);
        notifyDataSetChanged();

    }


    @Override
    public int getCount() {
        return gridList.size();
    }



    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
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

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and re-create all pages after add,
        // so the replaced grids are the ones shown.
        return POSITION_NONE;
    }

}
