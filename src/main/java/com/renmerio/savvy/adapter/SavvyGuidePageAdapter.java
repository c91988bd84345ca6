/*
 * Supplies a fixed three-page pager made of a start view, an end view and a blank TextView. Each
 * page's view is also its key object, so instantiateItem adds and returns it, isViewFromObject
 * compares identity, and destroyItem removes that same view from the container.
 */
package com.renmerio.savvy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.renmerio.savvy.R;
import com.renmerio.savvy.widget.SavvyGuidePageEndView;
import com.renmerio.savvy.widget.SavvyGuidePageStartView;

public class SavvyGuidePageAdapter extends PagerAdapter {
    /**
     * Held for building page views, which are created when the pager asks for each position.
     */
    Context context;

    public SavvyGuidePageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView;

        if (position == 0) {
            itemView = new SavvyGuidePageStartView(context);
            // Each page gets a fixed id from resources, so its view can be found by id within the
            // pager.
            itemView.setId(R.id.guide_start);
        } else if (position == 1) {
            itemView = new SavvyGuidePageEndView(context);
            itemView.setId(R.id.guide_end);

        } else {
            itemView = new TextView(context);
            itemView.setId(R.id.guide_frame);

        }

        container.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return itemView;
    }
}
