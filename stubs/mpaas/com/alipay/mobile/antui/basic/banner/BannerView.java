// Stand-in for mPaaS AntUI's BannerView (com.alipay.mobile.antui, not served by a registry): a pager of banner pages
// built by the caller's adapter, with a click listener per page.
package com.alipay.mobile.antui.basic.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alipay.mobile.antui.api.AdapterCount;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends FrameLayout {

    private ViewPager pager;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewPager getPager() {
        return pager;
    }

    public void setAdapter(BaseBannerPagerAdapter adapter) {
        if (pager == null) {
            pager = new ViewPager(getContext());
            addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        pager.setAdapter(adapter);
    }

    /** One banner: its image and id. */
    public static class BannerItem {
        public String id;
        public String imageUrl;

        @Override
        public String toString() {
            return "BannerItem{id=" + id + ", imageUrl=" + imageUrl + "}";
        }
    }

    public interface BannerItemClickListener {
        void onBannerAdClick(View view, int position);
    }

    public abstract static class BaseBannerPagerAdapter extends PagerAdapter implements AdapterCount {
        protected List<BannerItem> items;
        protected BannerView bannerView;
        private BannerItemClickListener itemClickListener;

        public BaseBannerPagerAdapter(BannerView view, List<BannerItem> items) {
            this.bannerView = view;
            this.items = items == null ? new ArrayList<>() : items;
        }

        /** Builds the page at this position and adds it to the container. */
        public abstract View getView(ViewGroup container, int position);

        public BannerItemClickListener getItemClickListener() {
            return itemClickListener;
        }

        public void setItemClickListener(BannerItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public int getRealCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = getView(container, position);
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onBannerAdClick(v, position);
                    }
                });
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
