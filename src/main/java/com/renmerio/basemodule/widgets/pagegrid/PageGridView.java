/*
 * Custom FrameLayout that splits a list into pages of pageSize items and shows each page as a
 * RecyclerView grid of numColumns columns inside a ViewPager, with an optional row of dot
 * indicators. Layout attributes are read first in initAttrs. initViews then inflates the container
 * and fixes the pager height from the item layout, so the pageSize and numColumns present at
 * construction decide that height. setData builds one page per pageSize items and hands them to
 * the pager; setCurrentItem then selects a page and either rebuilds the dots through setOvalLayout
 * or removes them. selectedPosition and curIndex are the shared state that keeps the highlighted
 * dot in step with the visible page.
 */
package com.renmerio.basemodule.widgets.pagegrid;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.basemodule.R;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class PageGridView<T extends ItemModel> extends FrameLayout {
    private Context mContext;
    private LayoutInflater mInflater;
    //总数据，页面数据
    private List<T> mDatas;
    /**
     * Holds the per-page RecyclerViews built in setData, in page order.
     */
    private List mPagerList;

    //总页数，每页数量，显示几列
    private int pageCount;
    /**
     * Items per page, read from vpPageSize with 8 as the default.
     */
    private int pageSize;

    private int numColumns = 0;

    //点指示器是否显示
    private boolean isShowIndicator;

    private int selectedIndicator;
    private int unSelectedIndicator;
    //显示点的位置，background,padding
    private int indicatorGravity;
    private int indicatorBackground;
    /**
     * A value of -1 means unset, and the four per-side paddings are used instead.
     */
    private int indicatorPadding;
    private int indicatorPaddingLeft;
    private int indicatorPaddingRight;
    private int indicatorPaddingTop;
    private int indicatorPaddingBottom;

    //每页显示项的布局
    private int mItemView;

    //是否设置第几页默认选中
    private int selectedPosition = 0;

    /**
     * 装点的布局
     */
    private LinearLayout mLlDot;

    /**
     * 当前页,总View,VP
     */
    private int curIndex = 0;
    private View mContentView;
    private ViewPager mViewPager;

    private int vpBackground;
    private int vpPadding;

    public static final int DEFAULT_NUM_COUNT = 4;
    public static final int DEFAULT_PAGE_Size = 8;
    public static final boolean DEFAULT_IS_ShOW_INDICATOR = true;
    /**
     * In initViews, 1 maps to Gravity.CENTER, 0 to LEFT and 2 to RIGHT.
     */
    public static final int DEFAULT_INDICATOR_GRAVITY = 1;
    public static final int DEFAULT_INDICATOR_PADDING = 0;
    public static final int DEFAULT_VP_PADDING = 0;

    public PageGridView(Context context) {
        this(context, null);
    }

    public PageGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttrs must run before initViews, which reads the pageSize, numColumns, mItemView and
     * padding values that initAttrs sets.
     */
    public PageGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initViews(context);
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        // recycle in the finally block returns the TypedArray even if a lookup throws.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PageGridView);
        try {
            pageSize = attributes.getInteger(R.styleable.PageGridView_vpPageSize, 8);
            numColumns = attributes.getInteger(R.styleable.PageGridView_vpNumColumns, DEFAULT_NUM_COUNT);
            isShowIndicator = attributes.getBoolean(R.styleable.PageGridView_vpIsShowIndicator, DEFAULT_IS_ShOW_INDICATOR);
            selectedIndicator = attributes.getResourceId(R.styleable.PageGridView_vpSelectedIndicator, 0);
            unSelectedIndicator = attributes.getResourceId(R.styleable.PageGridView_vpUnSelectedIndicator, 0);
            mItemView = attributes.getResourceId(R.styleable.PageGridView_vpItemView, 0);
            indicatorGravity = attributes.getInt(R.styleable.PageGridView_vpIndicatorGravity, DEFAULT_INDICATOR_GRAVITY);
            indicatorPaddingLeft = attributes.getDimensionPixelOffset(R.styleable.PageGridView_vpIndicatorPaddingLeft, DEFAULT_INDICATOR_PADDING);
            indicatorPaddingRight = attributes.getDimensionPixelOffset(R.styleable.PageGridView_vpIndicatorPaddingRight, DEFAULT_INDICATOR_PADDING);
            indicatorPaddingTop = attributes.getDimensionPixelOffset(R.styleable.PageGridView_vpIndicatorPaddingTop, DEFAULT_INDICATOR_PADDING);
            indicatorPaddingBottom = attributes.getDimensionPixelOffset(R.styleable.PageGridView_vpIndicatorPaddingBottom, DEFAULT_INDICATOR_PADDING);
            indicatorPadding = attributes.getDimensionPixelOffset(R.styleable.PageGridView_vpIndicatorPadding, -1);
            indicatorBackground = attributes.getColor(R.styleable.PageGridView_vpIndicatorBackground, Color.parseColor("#F5F5F5"));
            vpBackground = attributes.getResourceId(R.styleable.PageGridView_vpBackground, Color.parseColor("#F5F5F5"));
            vpPadding = attributes.getDimensionPixelOffset(R.styleable.PageGridView_vpPadding, DEFAULT_VP_PADDING);
        } finally {
            attributes.recycle();
        }
    }

    private void initViews(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // The layout is attached to this view, so the pager and the dot row become children of
        // this FrameLayout.
        mContentView = mInflater.inflate(R.layout.vp_gridview, this, true);
        mViewPager = mContentView.findViewById(R.id.view_pager);
        mViewPager.setPadding(vpPadding, vpPadding, vpPadding, vpPadding);

        //设置ViewPager的自定义高度
        RelativeLayout.LayoutParams vpParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // For example, pageSize 8 with 4 columns gives ceil(8 / 4) = 2 rows, while pageSize 10
        // with 4 columns gives 3.
        int row = (int) Math.ceil((float) pageSize / numColumns);
        // Inflated with this as parent but not attached, so it still gets layout params whose
        // declared height can be read. mItemView must name a real layout, because the 0 default
        // cannot be inflated.
        View itemView = mInflater.inflate(mItemView, this, false);

        int itemViewHeight;
        int layoutParamHeight = itemView.getLayoutParams().height;

        // A negative height means MATCH_PARENT or WRAP_CONTENT, so the item is measured
        // unconstrained instead. A fixed height of 120px with 2 rows gives 2 * 120 = 240px before
        // padding.
        itemViewHeight = layoutParamHeight < 0 ? unDisplayViewSize(itemView)[1] : layoutParamHeight;

        vpParams.height = row * itemViewHeight;
        // vpPadding is applied on both top and bottom, hence twice.
        vpParams.height = vpParams.height + vpPadding * 2;
        mViewPager.setLayoutParams(vpParams);


        //初始化小圆点布局
        mLlDot = mContentView.findViewById(R.id.ll_dot);
        // Any other gravity value leaves the dot row's gravity as inflated.
        if (indicatorGravity == 0) {
            mLlDot.setGravity(Gravity.LEFT);
        } else if (indicatorGravity == 1) {
            mLlDot.setGravity(Gravity.CENTER);
        } else if (indicatorGravity == 2) {
            mLlDot.setGravity(Gravity.RIGHT);
        }
        //设置点布局内边距
        if (indicatorPadding != -1) {
            mLlDot.setPadding(indicatorPadding, indicatorPadding, indicatorPadding, indicatorPadding);
        } else {
            mLlDot.setPadding(indicatorPaddingLeft, indicatorPaddingTop, indicatorPaddingRight, indicatorPaddingBottom);
        }
        mLlDot.setBackgroundColor(indicatorBackground);
    }

    //通过wrap_content获取不可见view的尺寸
    public int[] unDisplayViewSize(View view) {
        // Both specs are UNSPECIFIED, so the view reports the size its content wants with no
        // parent limit.
        int[] viewSize = new int[2];
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int expandSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, expandSpec);
        viewSize[0] = view.getMeasuredWidth();
        viewSize[1] = view.getMeasuredHeight();
        return viewSize;
    }

    /**
     * Only later setData calls read this; the pager height set in initViews keeps the column count
     * given at construction.
     */
    public void setNumColumns(int num) {
        numColumns = num;
    }

    public void setPageSize(int size) {
        pageSize = size;
    }

    /* 计算总页数，并赋值给指示器
     * */
    public void setData(List<T> datas, ItemBind bind) {
        mDatas = datas;
        // For example, 10 items with pageSize 8 give ceil(1.25) = 2 pages, while an empty list
        // gives 0 pages and no RecyclerViews.
        pageCount = (int) Math.ceil(mDatas.size() * 1.0 / pageSize);
        mPagerList = new ArrayList();
        // curIndex names the dot that onPageSelected clears next; new data starts it at page 0.
        curIndex = 0;
        for (int i = 0; i < pageCount; i++) {
            // 每个页面都是一个新的RecyclerView
            RecyclerView gridView = new RecyclerView(mContext);
            gridView.setLayoutManager(new GridLayoutManager(mContext, numColumns));
            // Every page adapter shares the full list and differs only by page index, so bind
            // receives positions into the whole list.
            gridView.setAdapter(new PageGridAdapter(mDatas, mItemView, i, pageSize) {
                @Override
                public void covert(PageGridHolder holder, List mDatas, int position) {
                    bind.covert(holder, mDatas, position);
                }

                @Override
                public void clickItem(ItemModel item, int position) {
                    bind.clickItem(item, position);
                }
            });
            mPagerList.add(gridView);
        }
        // 设置ViewPager适配器
        mViewPager.setAdapter(new GridPagerAdapter(mPagerList));
        // Reapplies the last selected page, limited to the new page count, rather than resetting to the first.
        setCurrentItem(Math.min(selectedPosition, Math.max(pageCount - 1, 0)));
    }


    /**
     * 设置小圆点指示器
     */
    public void setOvalLayout() {
        //设置小圆点
        if (mLlDot.getChildCount() > 0) {
            //小圆点数量和ViewPagerd的子Item数量不相等时将原来的所有小圆点remove掉
            mLlDot.removeAllViews();
        }
        // Dots are inflated without a parent and added in page order, so child i of mLlDot is the
        // dot for page i.
        for (int i = 0; i < pageCount; i++) {
            // 循环加入点点
            mLlDot.addView(mInflater.inflate(R.layout.page_grid_dot, null));
            ImageView img = mLlDot.getChildAt(i).findViewById(R.id.v_dot);
            img.setImageResource(unSelectedIndicator);
        }
        //将选中页的点设为选中状态
        ImageView img = mLlDot.getChildAt(selectedPosition).findViewById(R.id.v_dot);
        // The lookup just before this line needs selectedPosition to be below pageCount, because
        // getChildAt returns null past the last dot. setData clamps the position, but direct
        // setCurrentItem calls do not.
        img.setImageResource(selectedIndicator);

        // Each call replaces the listeners added by earlier calls.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                QAPMActionInstrumentation.onPageSelectedEnter(arg0, this);
                //取消圆点选中
                ImageView imgSelected = mLlDot.getChildAt(curIndex).findViewById(R.id.v_dot);
                imgSelected.setImageResource(unSelectedIndicator);
                //圆点选中
                ImageView imgUnSelected = mLlDot.getChildAt(arg0).findViewById(R.id.v_dot);
                imgUnSelected.setImageResource(selectedIndicator);

                // Updated last because the lines above use it as the previously highlighted page.
                curIndex = arg0;
                QAPMActionInstrumentation.onPageSelectedExit();
            }
        });
    }

    public void setCurrentItem(int position) {
        // Stored first so that setOvalLayout highlights this page's dot.
        this.selectedPosition = position;
        mViewPager.setCurrentItem(position);
        // With one page or fewer, or with indicators turned off, no dots are shown and the
        // listener only records the current page.
        if (isShowIndicator && pageCount > 1) {
            setOvalLayout();
        } else {
            if (mLlDot.getChildCount() > 0) {
                //小圆点数量和ViewPagerd的子Item数量不相等时将原来的所有小圆点remove掉
                mLlDot.removeAllViews();
            }
            mViewPager.clearOnPageChangeListeners();
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageSelected(int arg0) {
                    QAPMActionInstrumentation.onPageSelectedEnter(arg0, this);
                    // Keeps curIndex in step with the visible page even when no dots are drawn.
                    curIndex = arg0;
                    QAPMActionInstrumentation.onPageSelectedExit();
                }
            });
        }
    }
}
