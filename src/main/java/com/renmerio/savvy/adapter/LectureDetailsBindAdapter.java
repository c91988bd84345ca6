/*
 * Data-binding adapters for a lecture details screen. One installs a fragment pager adapter on a
 * ViewPager from a fragment list; the other styles a tab label as selected or not.
 */
package com.renmerio.savvy.adapter;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.lib_common.adapter.SimpleFragmentPageAdapter;
import com.renmerio.savvy.R;

import java.util.List;

import net.altenex.dggutil.ActivityUtils;

public class LectureDetailsBindAdapter {

    @BindingAdapter(value = {"bindViewPagerAdapter"})
    public static void bindViewPagerAdapter(ViewPager viewPager, List<Fragment> list) {
        // Uses the fragment manager of whichever activity is on top, so that activity must be an
        // AppCompatActivity or the cast throws.
        SimpleFragmentPageAdapter commonPagerAdapter = new SimpleFragmentPageAdapter(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), list);
        viewPager.setAdapter(commonPagerAdapter);
    }

    @BindingAdapter(value = {"setTabTextSelectChange"})
    public static void setTabTextSelectChange(TextView view, boolean isSelect) {
        // Selected tabs get color_22 and fake bold; others get color_999 and normal weight.
        view.setTextColor(isSelect ? ContextCompat.getColor(view.getContext(), R.color.color_22) : ContextCompat.getColor(view.getContext(), R.color.color_999));
        view.getPaint().setFakeBoldText(isSelect);
    }
}
