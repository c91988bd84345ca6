/*
 * Shows an auto-advancing banner: the frame hosts a BannerViewPager fed by a
 * BaseBannerPagerAdapter subclass and, optionally, a ChipsRectanglePageIndicator laid over its
 * bottom edge. A BannerHandler tick fires after loopTime and moves the pager one page forward or
 * wraps it to 0. The selection this causes comes back through onPageSelected, which reposts the
 * next tick and reports the page index, folded modulo the real item count, to a
 * BannerPageSelectedListener. The pager records touches in isTouching so ticks wait while a finger
 * is down. Under a ViewPager2 parent it also turns that parent's swiping off during mostly
 * horizontal drags.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.mobile.antui.api.AdapterCount;
import com.alipay.mobile.antui.basic.banner.BannerView;
import com.alipay.mobile.antui.utils.AuiLogger;
import com.bytedance.applog.tracker.Tracker;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChipsBannerView extends FrameLayout implements ViewPager.OnPageChangeListener {

    private final String TAG = "BannerView";
    private final boolean isDetached = false;
    private boolean isRotating;
    private BannerPageSelectedListener bannerPageSelectedListener;
    /**
     * Delay in milliseconds between automatic advances; a value set through setLoopTime applies
     * from the next doRotation call.
     */
    private long loopTime = 2000;
    /**
     * Created lazily by doRotation, so it binds to the thread that first starts rotation.
     */
    private Handler mHandler;
    /**
     * Replaced with a new instance by each setAdapter call and null until then; handler ticks read
     * it through the view.
     */
    private BannerViewPager mPager;

    /**
     * Kept so that pagers built later by refresh receive it too; it only has an effect in
     * BannerViewPager.get when it is a ViewPager2.
     */
    ViewParent mViewParent;

    /**
     * Must be set before setAdapter: only refresh attaches it to the pager and adds it as a child,
     * so setting it afterwards has no visible effect until the next setAdapter.
     */
    private ChipsRectanglePageIndicator mRectanglePageIndicator;

    public ChipsBannerView(Context context) {
        this(context, null);
    }

    public ChipsBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ChipsBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * The shorter constructors pass null attributes or -1 style values here; no pager is built
     * until setAdapter.
     */
    public ChipsBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setmRectanglePageIndicator(ChipsRectanglePageIndicator mRectanglePageIndicator) {
        this.mRectanglePageIndicator = mRectanglePageIndicator;
    }


    /**
     * Works in either order relative to setAdapter: the parent is stored for future pagers and
     * pushed to the current one if it exists.
     */
    public void setViewParent(ViewParent viewParent) {
        mViewParent = viewParent;
        if (mPager != null) {
            mPager.setViewParent(viewParent);
        }
    }

    /**
     * 设置View辅助功能失效
     */
    private static void setAccessibilityDisable(View view) {
        if (null != view) {
            view.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.w(TAG, "onDetachedFromWindow");
        stopRotation();
    }

    @Override
    protected void onAttachedToWindow() {
        // Rotation restarts on every attach, even after an explicit stopRotation.
        super.onAttachedToWindow();
        Log.d(TAG, "onAttachedToWindow");
        startRotation();
    }

    /**
     * 开启轮播
     */
    public void startRotation() {
        Log.d(TAG, "startRotation");
        isRotating = true;
        doRotation();
    }

    /**
     * Keeps at most one pending tick: removing message 0 before posting makes repeated calls
     * restart the countdown instead of stacking ticks. For example, a swipe 1.5 s into a 2 s wait
     * moves the next advance to 2 s after the swipe.
     */
    private void doRotation() {
        // Ticks that arrive after stopRotation end the chain here.
        if (!isRotating) {
            Log.d(TAG, "doRotation cancel");
            return;
        }
        if (mHandler == null)
            mHandler = new BannerHandler(this);
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, loopTime);
    }

    /**
     * 停止轮播
     */
    public void stopRotation() {
        if (mHandler != null) {
            mHandler.removeMessages(0);
        }
        isRotating = false;
        Log.d(TAG, "stopRotation");
    }

    public boolean isRotating() {
        Log.d(TAG, "isRotating " + isRotating);
        return isRotating;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // Reposting here is what keeps the loop going: the handler only advances the page, and the
        // selection this causes returns through this method.
        QAPMActionInstrumentation.onPageSelectedEnter(position, this);
        doRotation();
        callBannerPageSelectedListener(position);
        QAPMActionInstrumentation.onPageSelectedExit();

    }

    public void setAdapter(BaseBannerPagerAdapter adapter) {
        if (adapter != null) {
            refresh(adapter);
        }
    }

    private void refresh(BaseBannerPagerAdapter adapter) {
        // Discards the previous pager and indicator views; a fresh pager is built on each call
        // rather than swapping the adapter.
        removeAllViews();
        mPager = new BannerViewPager(getContext());
        mPager.addOnPageChangeListener(this);

        if (mViewParent != null)
            mPager.setViewParent(mViewParent);

        LayoutParams pagerLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pagerLayout.gravity = Gravity.CENTER_VERTICAL;
        // The adapter is set before the indicator is attached because setViewPager throws
        // IllegalStateException for a pager without an adapter.
        mPager.setAdapter(adapter);
        addView(mPager, pagerLayout);
        if (mRectanglePageIndicator != null) {
            mRectanglePageIndicator.setViewPager(mPager);
            mRectanglePageIndicator.setOnPageChangeListener(this);

            LayoutParams indicatorLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            indicatorLayout.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            // Bottom padding lifts the indicator row off the banner's lower edge by disToBottom,
            // 12dp by default.
            mRectanglePageIndicator.setPadding(0, 0, 0, mRectanglePageIndicator.disToBottom);
            addView(mRectanglePageIndicator, indicatorLayout);
        }

        // The first automatic advance happens loopTime after the adapter is set.
        startRotation();

        setAccessibilityDisable(mPager);

    }

    /**
     * 页面变换回调
     */
    private void callBannerPageSelectedListener(int position) {
        try {
            if (bannerPageSelectedListener != null) {
                // Folds the position into the item range: with 3 real items, page 7 reports 1. An
                // empty adapter makes the modulo throw ArithmeticException and a null adapter
                // fails requireNonNull; the catch logs both without notifying.
                int realSize = ((BaseBannerPagerAdapter) Objects.requireNonNull(mPager.getAdapter())).getRealCount();
                int realPos = position % realSize;
                bannerPageSelectedListener.onPageSelected(realPos);
            }
        } catch (Exception e) {
            AuiLogger.error(TAG, e.getMessage());
        }
    }

    public void setBannerPageSelectedListener(BannerPageSelectedListener bannerPageSelectedListener) {
        this.bannerPageSelectedListener = bannerPageSelectedListener;
    }

    public interface BannerPageSelectedListener {
        public void onPageSelected(int position);
    }

    public interface BannerItemClickListener {
        public void onBannerAdClick(View v, int position);
    }

    /**
     * Holds the banner only through a weak reference, so a queued tick does not keep a discarded
     * view alive; a cleared reference simply ends the tick.
     */
    private static class BannerHandler extends Handler {

        WeakReference<ChipsBannerView> viewRef;

        public BannerHandler(ChipsBannerView banner) {
            this.viewRef = new WeakReference<ChipsBannerView>(banner);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                ChipsBannerView view = viewRef.get();
                if (view == null) {
                    Log.d("BannerView", "handleMessage, bannerView==null");
                    return;
                }
                BannerViewPager pager = view.mPager;

                Log.d("BannerView", "handleMessage, " + pager.getCurrentItem());
                // While a finger is down the tick is reposted instead of advancing, so auto-scroll
                // does not move the page under a drag.
                if (pager.isTouching) {
                    Log.w("BannerView", "page isTouching");
                    view.doRotation();
                    return;
                }
                // With zero or one real item the chain stops without reposting; it resumes only
                // through startRotation or a later page selection.
                if (((BaseBannerPagerAdapter) pager.getAdapter()).getRealCount() <= 1) {
                    Log.w("BannerView", "getRealCount <=1");
                    return;
                }
                // Trace with 3 pages and 3 items: item 0 moves to 1 and then to 2 with animation,
                // and item 2, being last, jumps to 0 without animation. If a subclass reports a
                // larger getCount, e.g. 9 pages for 3 items, the inner check returns to 0 once
                // item 2 is shown.
                if (pager.getCurrentItem() >= pager.getAdapter().getCount()-1) {
                    pager.setCurrentItem(0, false);
                } else {
                    if (((BaseBannerPagerAdapter) pager.getAdapter()).getRealCount() == pager.getCurrentItem() + 1) {
                        pager.setCurrentItem(0, false);
                    } else {
                        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                    }
                }
            } catch (Throwable e) {
                Log.e("BannerView", "BannerView handleMessage", e);
            }
        }

    }

    /**
     * Subclasses only build a page view for an item index in getView. This class keeps its own
     * copy of the items, maps pager positions onto them and installs click handling on each page.
     */
    public static abstract class BaseBannerPagerAdapter extends PagerAdapter implements AdapterCount {

        protected List<BannerView.BannerItem> items;
        protected ChipsBannerView bannerView;
        protected BannerItemClickListener bannerClickListener;

        /**
         * The view must be non-null because setItems dereferences it for the indicator refresh.
         */
        public BaseBannerPagerAdapter(ChipsBannerView view, List<BannerView.BannerItem> items) {
            bannerView = view;
            setItems(items);
        }

        public List<BannerView.BannerItem> getItems() {
            return items;
        }

        /**
         * A null list keeps the current items but still refreshes the indicator. Otherwise the
         * elements are copied into this adapter's own list, so later edits to the caller's list
         * show only after another setItems call.
         */
        public void setItems(List<BannerView.BannerItem> items) {
            if (items != null) {
                if (this.items == null) {
                    this.items = new ArrayList<BannerView.BannerItem>();
                } else {
                    this.items.clear();
                }
                this.items.addAll(items);
                notifyDataSetChanged();
            }
            // The indicator re-reads the count from the pager it is attached to; during
            // construction that pager does not yet have this adapter set on it.
            if (bannerView.mRectanglePageIndicator != null) {
                bannerView.mRectanglePageIndicator.refreshIndicators();
            }

        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged treat every page as changed, so all pages
            // are instantiated again with the new items.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * Equal to getCount here. A subclass may enlarge getCount while this stays the number of
         * items, and the modulo mappings in this file depend on that split.
         */
        @Override
        public int getRealCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Maps any pager position onto an item index, e.g. position 5 with 3 items gives 2.
            final int realPos = position % getRealCount();
            View view = getView(container, realPos);
            if (view == null) {
                Log.w("BannerView", "create null item " + items.get(realPos));
                return null;
            }
            // The listener captures realPos, so clicks report the item index rather than the pager
            // position.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    QAPMActionInstrumentation.onClickEventEnter(v, this);

                    Tracker.onClick(v);
                    if (bannerClickListener != null) {
                        bannerClickListener.onBannerAdClick(v, realPos);
                    }

                    try {
                        // Clearing the flag after a tap lets the next tick advance instead of
                        // treating the pager as still held; the catch covers a banner that has no
                        // pager yet.
                        bannerView.mPager.isTouching = false;
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    Log.d("BannerView", "click " + realPos);
                    QAPMActionInstrumentation.onClickEventExit();

                }
            });
            Log.d("BannerView", "create item " + items.get(realPos));
            return view;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are keyed by their view, which is the object instantiateItem returns.
            return arg0 == arg1;
        }

        /**
         * Receives an index already reduced modulo getRealCount; a null result makes
         * instantiateItem return null for that position.
         */
        public abstract View getView(ViewGroup container, int position);

        public BannerItemClickListener getItemClickListener() {
            return bannerClickListener;
        }

        public void setItemClickListener(BannerItemClickListener itemClickListener) {
            this.bannerClickListener = itemClickListener;
        }

    }

    public long getLoopTime() {
        return loopTime;
    }

    public void setLoopTime(long time) {
        loopTime = time;
    }

    public BannerViewPager getPager() {
        return mPager;
    }

    public static class BannerViewPager extends ViewPager {

        /**
         * Set by a down event in onInterceptTouchEvent and cleared by up or cancel events and by a
         * page click; BannerHandler reads it.
         */
        boolean isTouching = false;
        private float x1;
        private float y1;
        private ViewParent mViewParent;

        public BannerViewPager(Context context) {
            super(context);
        }

        public BannerViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // A cancel is rewritten as an up before it reaches ViewPager, so it clears isTouching
            // and ends the drag like a normal release.
            if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
                ev.setAction(MotionEvent.ACTION_UP);
            }

            if (ev.getAction() == MotionEvent.ACTION_UP) {
                isTouching = false;
            }
            try {
                // Exceptions from ViewPager's touch handling are logged, and the event is reported
                // as not handled.
                return enable() && super.onTouchEvent(ev);
            } catch (Exception e) {
                AuiLogger.error("BannerView", e.getMessage());
                return false;
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent arg0) {
            // Interception is called for the down event even when a child page takes the gesture,
            // so the flag is set whether or not the pager itself handles the touch.
            if (arg0.getAction() == MotionEvent.ACTION_DOWN) {
                isTouching = true;
            } else if (arg0.getAction() == MotionEvent.ACTION_UP || arg0.getAction() == MotionEvent.ACTION_CANCEL) {
                isTouching = false;
            }
            try {
                return enable() && super.onInterceptTouchEvent(arg0);
            } catch (Exception e) {
                AuiLogger.error("BannerView", e.getMessage());
                return false;
            }
        }

        /**
         * Turns off all touch handling when the adapter's count divided by 10000 is exactly 1,
         * that is, for counts 10000 through 19999. A missing adapter or an exception leaves
         * touches enabled.
         */
        private boolean enable() {
            try {
                if (getAdapter() != null) {
                    int x = getAdapter().getCount();
                    if (x / 10000 == 1) {
                        return false;
                    }
                }
            } catch (Exception e) {

            }

            return true;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            get(false);
            // Each event first gives input back to a ViewPager2 parent, and only a move whose
            // horizontal distance from the down point is at least its vertical distance takes it
            // away again. For example, with a down at (100,100), a move to (130,110) blocks the
            // parent, while a move to (105,140) leaves it free.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x1 = ev.getX();
                    y1 = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveX = ev.getX();
                    float moveY = ev.getY();
                    boolean isx = (Math.abs(moveX - x1) >= Math.abs(moveY - y1));
                    get(isx);
                    break;
                case MotionEvent.ACTION_UP:
                    x1 = 0;
                    y1 = 0;
                    get(false);
                    break;
            }
            return super.dispatchTouchEvent(ev);

        }


        public void setViewParent(ViewParent viewParent) {
            mViewParent = viewParent;
        }

        private void get(boolean canScroll) {
            // Acts only under a ViewPager2 parent and with more than one child page. true turns
            // off the parent's user input and asks it not to intercept; false restores both.
            if (mViewParent != null && mViewParent instanceof ViewPager2 && getChildCount() > 1) {
                ViewPager2 parent = (ViewPager2) mViewParent;
                parent.setUserInputEnabled(!canScroll);
                parent.requestDisallowInterceptTouchEvent(!canScroll);
            }
        }
    }
}
