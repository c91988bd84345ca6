/*
 * Builds the emoji panel of a chat input bar inside a bound layout. bindView stores the binding
 * first, since every pager and click handler reads it. An outer pager gets one page per emoji set
 * (only the default set is added now), and a horizontal row of set icons sits beside it. Each set
 * page holds an inner pager of grid pages with a circle indicator. Tapping an emoji appends its
 * tag as an image span to the input field, and the delete key removes a character there. The outer
 * pager and the icon row follow each other's selection both ways.
 */
package com.altenex.chipsimsdk.widgets.keybord.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.imuikit.utils.KeyBroadManager;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.databinding.LayoutChatFuncationSimpleBinding;
import com.renmerio.imuikit.widget.keybord.emoji.EmojiPagerAdapter;
import com.renmerio.imuikit.widget.indicator.CircleIndicator;
import com.altenex.chipsimsdk.widgets.keybord.GridViewAdapter;
import com.renmerio.imuikit.widget.keybord.emoji.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.imuikit.bean.EmojiBean;
import com.renmerio.imuikit.widget.keybord.emoji.EmojiManager;
import com.renmerio.imuikit.widget.keybord.emoji.FixBugViewpager;

/**
 * 描述	      表情包初始化
 */
public class EmojiSimpleHelper {

    /**
     * Emojis per grid page, used to work out the page count. These are public static mutable
     * values, so every instance shares them.
     */
    public static int item_grid_num = 26;
    public static int number_columns = 9;


    LayoutChatFuncationSimpleBinding binding;

    /**
     * Cleared at the start of each initDate call, so it only ever holds the grids of the latest
     * call.
     */
    private List<GridView> gridList = new ArrayList<>();

    /**
     * 把表情数据分页，每页一个GridView
     *
     * @param dataList
     */
    public int initDate(final Context context, List<EmojiBean> dataList, ViewPagerAdapter mAdapter) {
        // Page count rounds up. For 60 emojis, 60 % 26 = 8, which is not zero, so 60 / 26 + 1 = 3
        // pages. For 52 emojis there are exactly 2 pages. An empty list gives 0 pages and no
        // grids.
        if (gridList.size() > 0)
            gridList.clear();
        // 获取页数
        int page = dataList.size() % item_grid_num == 0 ? dataList.size()
                / item_grid_num : dataList.size() / item_grid_num + 1;
        // 每个页面都是一个GridView
        for (int i = 0; i < page; i++) {
            GridView grid = new GridView(context);
            //每页的数据
            GridViewAdapter adapter = new GridViewAdapter(dataList, i);
            grid.setNumColumns(number_columns);
            // A transparent selector hides the default press highlight on grid cells.
            grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            grid.setAdapter(adapter);
            adapter.setEmojiClickListener(new GridViewAdapter.OnEmojiClickListener() {
                @Override
                public void onClick(EmojiBean emojiBean) {
                    if (emojiBean != null) {
                        // Decodes the emoji's drawable resource into a bitmap. The image span
                        // covers every character of the tag, so the field shows the picture while
                        // its text stays the tag.
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), emojiBean.getFile());
                        ImageSpan imageSpan = new ImageSpan(context, bitmap);
                        String str = emojiBean.getTag();
                        SpannableString spannableString = new SpannableString(str);
                        spannableString.setSpan(imageSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Appends to the field's current Editable, sets it back, and moves the
                        // cursor to the end so the caret sits after the new emoji.
                        Editable append = binding.chatTop.edInputPanel.getText().append(spannableString);
                        binding.chatTop.edInputPanel.setText(append);
                        binding.chatTop.edInputPanel.setSelection(append.length());
                    }
                }

                @Override
                public void onDelete() {
                    KeyBroadManager.deleteChar(binding.chatTop.edInputPanel);
                }
            });
            gridList.add(grid);
        }
        // The returned count equals the number of grid pages just built.
        mAdapter.add(gridList);
        return gridList.size();
    }

    public void bindView(Context context, LayoutChatFuncationSimpleBinding binding) {
        this.binding = binding;
        // binding must be assigned before these calls because both of them read it.
        initEmoji(context);
        initEmojiIndicator(context);
    }

    ArrayList<EmojiManagerBean> emojiManagerBeans;
    EmojiManagerAdapter adapter;

    private void initEmojiIndicator(Context context) {
        emojiManagerBeans = new ArrayList<>();
        // A single icon, selected from the start, matching the single default-set page at outer
        // position 0.
        emojiManagerBeans.add(new EmojiManagerBean(R.mipmap.face_33, true));
        adapter = new EmojiManagerAdapter(emojiManagerBeans);
        binding.chatEmoji.rvManager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.chatEmoji.rvManager.setAdapter(adapter);
        adapter.setOnItemClickListener(new EmojiManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // An icon's position is used directly as the outer pager's page index.
                binding.chatEmoji.vpEmjioMain.setCurrentItem(position);


            }
        });
    }


    /**
     * 改变管理按钮的选中位置
     *
     * @param index
     */
    public void selectManager(int index) {
        // Same clear-then-set logic as the adapter's method, but driven by outer page changes. It
        // updates the shared bean list and refreshes the icon row without calling the click
        // listener.
        if (emojiManagerBeans.size() > 0) {
            for (int i = 0; i < emojiManagerBeans.size(); i++) {
                emojiManagerBeans.get(i).setSelect(false);
            }
            emojiManagerBeans.get(index).setSelect(true);
            adapter.notifyDataSetChanged();
        }
    }


    private void initEmoji(Context context) {
        ArrayList<List<EmojiBean>> emojiLists = new ArrayList<>();

        EmojiManager em = new EmojiManager();
        //默认表情
        emojiLists.add(em.getDefaultEmojiList());

        List<View> gvList = initEmojiView(context, emojiLists);
        EmojiPagerAdapter epa = new EmojiPagerAdapter();
        epa.add(gvList);

        binding.chatEmoji.vpEmjioMain.setAdapter(epa);
        binding.chatEmoji.vpEmjioMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping the outer pager moves the selection in the icon row.
                selectManager(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化ViewPager
     *
     * @param emojiLists
     * @return
     */
    private List<View> initEmojiView(Context context, ArrayList<List<EmojiBean>> emojiLists) {
        List<View> views = new ArrayList<>();
        for (List<EmojiBean> emojiList : emojiLists) {
            // inflate每个表情页，赋予各自的ViewPagerAdapter
            View view = LayoutInflater.from(context).inflate(
                    R.layout.item_main_emoji, null, false);
            final ViewPagerAdapter pagerViewAdapter = new ViewPagerAdapter();
            // Fills this set's inner pager adapter with grid pages before the adapter is attached
            // below.
            initDate(context, emojiList, pagerViewAdapter);
            FixBugViewpager vpEmjio = (FixBugViewpager) view.findViewById(R.id.vp_emjio);//表情页
            CircleIndicator indicator = (CircleIndicator) view.findViewById(R.id.indicator);
            indicator.setOnCircleIndicatorListener(new CircleIndicator.OnCircleIndicatorListener() {
                @Override
                public void onSlidingCircle(int index) {
                }

            });

            vpEmjio.setAdapter(pagerViewAdapter);
            // Starts on the first grid page. The indicator is linked only after the pager has its
            // adapter.
            vpEmjio.setCurrentItem(0);
            indicator.setViewPager(vpEmjio);
            views.add(view);

        }
        return views;
    }
}
