/*
 * Builds an emoji keyboard panel from a data-binding layout. initView creates an outer ViewPager
 * with one page per emoji set, which today is only the default list from EmojiManager; each page
 * holds an inner pager of GridViews with a circle indicator. Tapping a tab in the horizontal tab
 * row moves the outer pager, and swiping the outer pager marks the matching tab selected. Grid
 * taps reach the OnEmojiClick listener as select or delete events.
 */
package com.renmerio.imuikit.widget.keybord.emoji;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.EmojiBean;
import com.renmerio.imuikit.bean.EmojiManagerBean;
import com.renmerio.imuikit.databinding.UiLayoutEmojiContainerBinding;
import com.renmerio.imuikit.widget.BaseFrameLayout;
import com.renmerio.imuikit.widget.indicator.CircleIndicator;
import com.renmerio.imuikit.widget.keybord.adapter.EmojiManagerAdapter;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class CpsEmojiLayout extends BaseFrameLayout<UiLayoutEmojiContainerBinding> {

    /**
     * Static, so every instance shares it; initDate reads it to split a set into grid pages.
     */
    public static int item_grid_num = 26;//每个viewpager展示数量

    /**
     * Also static and shared; applied to each GridView as its column count.
     */
    public static int number_columns = 9;//网格显示列数

    /**
     * Grid pages built by initDate; each call appends to this list and then hands the whole list
     * to the inner adapter.
     */
    private List<GridView> gridViews;

    private OnEmojiClick onEmojiClickListener;

    /**
     * One tab per outer page; selectManager indexes it by page position, so its size must match
     * the number of emoji sets.
     */
    ArrayList<EmojiManagerBean> emojiManagerBeans;
    EmojiManagerAdapter adapter;

    public CpsEmojiLayout(Context context) {
        super(context);
    }

    public CpsEmojiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CpsEmojiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_layout_emoji_container;
    }

    @Override
    protected void initView() {
        Log.d("initView", "initView");
        if (gridViews == null) {
            gridViews = new ArrayList<>();
        }
        //表情
        initEmojiData();
        // Runs after initEmojiData; the page listener added there uses the tab list and adapter,
        // but only once a page is selected.
        initEmojiIndicator();
    }

    private void initEmojiIndicator() {
        emojiManagerBeans = new ArrayList<>();
        emojiManagerBeans.add(new EmojiManagerBean(R.mipmap.face_33, true));
        adapter = new EmojiManagerAdapter(emojiManagerBeans);
        binding.rvManager.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvManager.setAdapter(adapter);
        adapter.setOnItemClickListener(new EmojiManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                binding.vpEmjioMain.setCurrentItem(position);
            }
        });
    }

    private void initEmojiData() {
        ArrayList<List<EmojiBean>> emojiLists = new ArrayList<>();
        // A single set, so the outer pager has one page and matches the one tab added in
        // initEmojiIndicator.
        emojiLists.add(new EmojiManager().getDefaultEmojiList());


        List<View> views = initEmojiView(getContext(), emojiLists);
        // This local shadows the adapter field, which holds the tab adapter instead.
        EmojiPagerAdapter adapter = new EmojiPagerAdapter();
        adapter.add(views);

        binding.vpEmjioMain.setAdapter(adapter);
        binding.vpEmjioMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                selectManager(position);
                QAPMActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void selectManager(int position) {
        // Empty tab list: nothing changes. A position at or beyond the size throws
        // IndexOutOfBoundsException.
        if (emojiManagerBeans.size() > 0) {
            for (int i = 0; i < emojiManagerBeans.size(); i++) {
                emojiManagerBeans.get(i).setSelect(false);
            }
            emojiManagerBeans.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 根据页面表情数据源生成子viewpager
     */
    private List<View> initEmojiView(Context context, ArrayList<List<EmojiBean>> emojMains) {

        List<View> viewList = new ArrayList<>();
        for (List<EmojiBean> emojMain : emojMains) {
            View view = LayoutInflater.from(context).inflate(R.layout.ui_item_main_emoji, null, false);

            /**
             * 根据单个表情集合生成子viewpager
             */
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter();
            // Fills the inner adapter with grid pages before it is set on the pager below.
            initDate(context, emojMain, viewPagerAdapter);

            FixBugViewpager viewpager = view.findViewById(R.id.vp_emjio);
            CircleIndicator circleIndicator = view.findViewById(R.id.indicator);
            circleIndicator.setOnCircleIndicatorListener(position -> { });
            viewpager.setAdapter(viewPagerAdapter);
            viewpager.setCurrentItem(0);
            // Bound last, after the pager has its adapter and start page.
            circleIndicator.setViewPager(viewpager);
            viewList.add(view);
        }
        return viewList;
    }

    public void setOnEmojiClickListener(OnEmojiClick onEmojiClickListener) {
        this.onEmojiClickListener = onEmojiClickListener;
    }

    public int initDate(Context context, List<EmojiBean> list, ViewPagerAdapter adapter) {
        if (gridViews.isEmpty()) {
            gridViews.clear();
        }
        int pageEmojiCount = list.size();

        // Ceiling division: 60 emojis at 26 per page give 60 % 26 = 8, so 60 / 26 + 1 = 3 pages;
        // 52 give exactly 2; an empty list gives 0 and adds no grids.
        int pageCount = pageEmojiCount % item_grid_num == 0 ? pageEmojiCount / item_grid_num : (pageEmojiCount / item_grid_num + 1);

        for (int i = 0; i < pageCount; i++) {
            GridView gridView = new GridView(context);
            // Each adapter gets the whole list plus its page index i.
            GridViewAdapter gAdapter = new GridViewAdapter(list, i);
            gridView.setNumColumns(number_columns);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));//设置GridView点击时的背景
            gridView.setAdapter(gAdapter);
            gAdapter.setEmojiClickListener(new GridViewAdapter.OnEmojiClickListener() {

                @Override
                public void onClick(EmojiBean emojiBean) {
                    // A listener that throws here is logged instead of breaking the grid's click
                    // handling.
                    try {
                        if (null != emojiBean) {
                            if (onEmojiClickListener != null) {
                                onEmojiClickListener.onEmojiSelect(emojiBean);
                            }

                        }
                    } catch (Exception e) {
                        Log.e("CpsEmojiLayout", "onEmojiSelect failed", e);
                    }
                }

                @Override
                public void onDelete() {
                    if (onEmojiClickListener != null) {
                        // Delete taps skip the null-bean check and go straight to the listener if
                        // one is set.
                        onEmojiClickListener.deleteEmoji();
                    }
                }
            });
            gridViews.add(gridView);
        }
        adapter.add(gridViews);
        // Counts the whole shared list, grids from earlier calls included.
        return gridViews.size();
    }
}
