/*
 * Self-building image carousel: a ViewPager fills the layout, and a row of dot views is pinned to
 * the bottom edge. setViewUrls rebuilds one ImageView page per address, asks the image loader to
 * fill each page, and resets the dots; page changes recolor the dots through switchIndicator.
 * Auto-play runs on a main-looper handler that re-posts one delayed message per step. setViewUrls
 * or attachment starts it, and detachment or the next setViewUrls cancels it.
 */
package com.renmerio.cpsui.weight.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.cpsui.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：setViewUrls 给出图片地址，图片由 setImageLoader 加载；多于一张且 setAutoPlay(true) 时自动翻页，
 * 翻到末尾回到第一张。setAddIndicatorColor(false) 时不画自带的圆点指示器（由子类在 switchIndicator 里自行处理）
 */
public class CpsBannerLayout extends RelativeLayout {

    /**
     * Number of pages from the last setViewUrls call; auto-play and the dots both need more than
     * one.
     */
    protected int itemCount;
    /**
     * Read when setViewUrls runs, when the view attaches, and on each tick. Turning it off lets
     * the pending tick advance one more page and then stop.
     */
    protected boolean isAutoPlay;
    protected int autoPlayDuration = 4000;
    protected final int whatAutoPlay = 1000;
    protected Handler handler;

    private ViewPager pager;
    private final LinearLayout indicatorContainer;
    private boolean addIndicator = true;
    private ImageLoader imageLoader;
    private OnBannerItemClickListener onBannerItemClickListener;
    /**
     * Holds the pages of the current set. Each setViewUrls call replaces it with a new list, so
     * callers of getViews keep the old list.
     */
    private List<View> views = new ArrayList<>();

    public CpsBannerLayout(Context context) {
        this(context, null);
    }

    public CpsBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CpsBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(Looper.getMainLooper(), msg -> {
            // Wraps with modulo, so with 3 pages the index runs 0, 1, 2, 0. itemCount is checked
            // again, so a tick left over after the list shrinks to one page does nothing.
            if (msg.what == whatAutoPlay && itemCount > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % itemCount);
                if (isAutoPlay) {
                    // Re-posts for the next step. Each start path removes any pending tick first,
                    // so ticks do not pile up.
                    handler.sendEmptyMessageDelayed(whatAutoPlay, autoPlayDuration);
                }
            }
            return true;
        });
        pager = new ViewPager(context);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switchIndicator(position);
            }
        });
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        // The dot row sits 8 dp above the bottom edge. These params stay on the container and are
        // reused if the children are added again.
        indicatorParams.bottomMargin = DensityUtil.dip2px(context, 8);
        setupChildren(indicatorParams);
    }

    private void setupChildren(LayoutParams indicatorParams) {
        super.addView(pager, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.addView(indicatorContainer, -1, indicatorParams);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    public void setAddIndicatorColor(boolean addIndicator) {
        this.addIndicator = addIndicator;
    }

    /**
     * 重建全部页面与指示器，回到第一张
     */
    public void setViewUrls(List<String> urls) {
        // Removes any pending tick before the pages change, so it cannot act on the old page
        // count.
        handler.removeMessages(whatAutoPlay);
        if (pager.getParent() == null) {
            // 调用方可能先 removeAllViews 清空了旧内容
            setupChildren((LayoutParams) indicatorContainer.getLayoutParams());
        }
        // A new list rather than clear(), so the list held by the previous adapter stays
        // unchanged.
        views = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int position = i;
            imageView.setOnClickListener(v -> {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(position);
                }
            });
            // Without a loader the pages stay empty; a loader set later does not fill them until
            // the next setViewUrls call.
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), urls.get(i), imageView);
            }
            views.add(imageView);
        }
        itemCount = views.size();
        // A new adapter each time makes ViewPager drop the old pages and start again from page 0.
        pager.setAdapter(new BannerAdapter(views));
        indicatorContainer.removeAllViews();
        // A single page or a hidden indicator leaves the dot row empty. With 4 pages the row gets
        // 4 dots of 6 dp, each with 3 dp on either side.
        if (addIndicator && itemCount > 1) {
            int size = DensityUtil.dip2px(getContext(), 6);
            int margin = DensityUtil.dip2px(getContext(), 3);
            for (int i = 0; i < itemCount; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(margin, 0, margin, 0);
                indicatorContainer.addView(dot, params);
            }
        }
        // Colors the dots for page 0 to match the new adapter; it does nothing when there are no
        // dots.
        switchIndicator(0);
        if (isAutoPlay && itemCount > 1) {
            handler.sendEmptyMessageDelayed(whatAutoPlay, autoPlayDuration);
        }
    }

    /**
     * 当前的页面（每页一个 ImageView）
     */
    public List<View> getViews() {
        return views;
    }

    /**
     * 当前页变化：选中的圆点为白色，其余半透明
     */
    public void switchIndicator(int location) {
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            // A new oval drawable for every dot on each call, because each dot needs its own
            // color.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == location ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            indicatorContainer.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeMessages(whatAutoPlay);
        if (isAutoPlay && itemCount > 1) {
            handler.sendEmptyMessageDelayed(whatAutoPlay, autoPlayDuration);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching cancels the tick, so the handler stops turning pages of a view that is no
        // longer attached.
        handler.removeMessages(whatAutoPlay);
        super.onDetachedFromWindow();
    }

    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private static class BannerAdapter extends PagerAdapter {
        private final List<View> views;

        BannerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            // Adds the stored page view, and destroyItem removes it again, so each view has only
            // one parent at a time.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
