/*
 * Builds the chat emoji panel and links emoji taps to the message input box. bindView stores the
 * binding and then builds two levels of ViewPager: an outer pager with one page per emoji
 * category, and inside each page a pager of grid pages filled by initDate. A horizontal
 * RecyclerView row of category icons is kept in step with the outer pager: tapping an icon moves
 * the pager, and changing the page marks that icon as selected through selectManager. The binding
 * must be set before any emoji tap or delete arrives, because those handlers write straight into
 * the input field.
 */
package com.altenex.chipsimsdk.widgets.keybord.emoji;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.imuikit.utils.KeyBroadManager;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.databinding.LayoutChatFuncationBinding;
import com.renmerio.imuikit.widget.keybord.emoji.EmojiPagerAdapter;
import com.renmerio.imuikit.widget.indicator.CircleIndicator;
import com.altenex.chipsimsdk.widgets.keybord.GridViewAdapter;
import com.renmerio.imuikit.widget.keybord.emoji.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.imuikit.bean.EmojiBean;
import com.renmerio.imuikit.widget.keybord.emoji.EmojiManager;
import com.renmerio.imuikit.widget.keybord.emoji.FixBugViewpager;

public class EmojiHelper {
    LayoutChatFuncationBinding binding;
    EmojiManagerAdapter adapter;
    ArrayList<EmojiManagerBean> emojiManagerBeans;

    /**
     * Maximum emoji slots on one grid page; with 9 columns this fills rows of 9, 9 and 8.
     */
    public static int item_grid_num = 26;

    public static int number_columns = 9;

    //每页展示
    private List<GridView> gridList = new ArrayList<GridView>();

    /**
     * Fills mAdapter with one GridView page per block of item_grid_num emojis and returns the page
     * count; gridList is emptied first so pages from an earlier call are not added again.
     */
    public int initDate(Context context, List<EmojiBean> pagerList, ViewPagerAdapter mAdapter) {
        //循环前清空表情列表
        if (gridList.size() > 0) {
            gridList.clear();
        }
        int grCount;
        //根据表情数量计算Pager数量
        if (pagerList.size() % item_grid_num == 0) {
            grCount = pagerList.size() / item_grid_num;
        } else {
            grCount = pagerList.size() / item_grid_num + 1;
        }
        for (int i = 0; i < grCount; i++) {
            //每个GridView作为一个View
            GridView gridView = new GridView(context);
            // The page index i is passed so each adapter can show its own part of the shared
            // pagerList.
            GridViewAdapter adapter = new GridViewAdapter(pagerList, i);
            gridView.setNumColumns(number_columns);
            // A transparent selector stops the grid from drawing a highlight behind the tapped
            // cell.
            gridView.setSelector(new ColorDrawable(0));
            //这里就是每个表情的点击响应
            gridView.setAdapter(adapter);
            adapter.setEmojiClickListener(new GridViewAdapter.OnEmojiClickListener() {
                @Override
                public void onClick(EmojiBean bean) {
                    if (bean != null) {
                        try {
                            ImageSpan imageSpan = new ImageSpan(context, BitmapFactory.decodeResource(context.getResources(), bean.getFile()));
                            SpannableString spannableString = new SpannableString(bean.getTag());
                            spannableString.setSpan(imageSpan, 0, spannableString.length(), 17);
                            // The cursor position after the insert is worked out before inserting,
                            // so it can be restored once setText resets the selection.
                            int a = binding.chatTop.edInputPanel.getSelectionStart() + spannableString.length();
                            Editable edittable = binding.chatTop.edInputPanel.getText().insert(binding.chatTop.edInputPanel.getSelectionStart(), spannableString);
                            //全部替换
                            SmileyParser smileyParser = new SmileyParser(context);
                            // toString drops the spans just inserted, so the whole text is parsed
                            // again and every tag gets its image back.
                            CharSequence charSequence = smileyParser.replace(edittable.toString());
                            binding.chatTop.edInputPanel.setText(charSequence);
                            binding.chatTop.edInputPanel.setSelection(a);
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onDelete() {
                    // The delete key removes a character through the shared keyboard helper rather
                    // than inserting anything.
                    KeyBroadManager.deleteChar(binding.chatTop.edInputPanel);
                }
            });
            //填充数据
            gridList.add(gridView);

        }
        //将GridView添加到ViewPager的适配器中
        mAdapter.add(gridList);


        // Returns the number of grid pages created, so 0 for an empty list.
        return gridList.size();
    }

    public void bindView(Context context, LayoutChatFuncationBinding binding) {
        // The binding is stored first because the click handlers built in initEmoji and the
        // indicator setup both read it.
        this.binding = binding;
        initEmoji(context);
        initEmojiIndicator(context);
    }

    private void initEmojiIndicator(Context context) {
        // One category entry is created and starts as selected, matching the single page the outer
        // pager gets in initEmoji.
        emojiManagerBeans = new ArrayList<>();
        emojiManagerBeans.add(new EmojiManagerBean(R.mipmap.face_33, true));
        adapter = new EmojiManagerAdapter(emojiManagerBeans);
        binding.chatEmoji.rvManager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.chatEmoji.rvManager.setAdapter(adapter);
        //设置点击事件
        adapter.setOnItemClickListener(new EmojiManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A tap moves the outer pager, which then triggers onPageSelected and with it
                // selectManager.
                binding.chatEmoji.vpEmjioMain.setCurrentItem(position);
            }
        });
    }

    /**
     * Clears every selection flag, then sets only the one at position. The position must be a
     * valid index in emojiManagerBeans, and initEmojiIndicator must already have run.
     */
    public void selectManager(int position) {
        if (emojiManagerBeans.size() > 0) {
            for (int i = 0; i < emojiManagerBeans.size(); i++) {
                emojiManagerBeans.get(i).setSelect(false);
            }
            emojiManagerBeans.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
        }
    }

    private void initEmoji(Context context) {
        ArrayList<List<EmojiBean>> listArrayList = new ArrayList<>();
        // Only the default emoji list is loaded, so the outer pager gets one category page.
        listArrayList.add(new EmojiManager().getDefaultEmojiList());
        List<View> viewList = initEmojiView(context, listArrayList);

        EmojiPagerAdapter mAdapter = new EmojiPagerAdapter();
        mAdapter.add(viewList);
        //布局填充
        binding.chatEmoji.vpEmjioMain.setAdapter(mAdapter);
        //添加切换事件
        binding.chatEmoji.vpEmjioMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectManager(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private List<View> initEmojiView(Context context, ArrayList<List<EmojiBean>> listArrayList) {
        List<View> emojiListView = new ArrayList<>();
        for (List<EmojiBean> emojiPagerList : listArrayList) {
            // Each category gets its own inflated layout holding an inner pager and its page
            // indicator.
            View item_main_emoji = LayoutInflater.from(context).inflate(R.layout.item_main_emoji, null, false);
            ViewPagerAdapter mAdapter = new ViewPagerAdapter();
            // initDate clears and refills the shared gridList for every category before its pages
            // go into this category's adapter.
            initDate(context, emojiPagerList, mAdapter);
            FixBugViewpager vp_emjio = (FixBugViewpager) item_main_emoji.findViewById(R.id.vp_emjio);
            final CircleIndicator indicator = (CircleIndicator) item_main_emoji.findViewById(R.id.indicator);
            indicator.setOnCircleIndicatorListener(new CircleIndicator.OnCircleIndicatorListener() {
                @Override
                public void onSlidingCircle(int id) {
                }
            });
            vp_emjio.setAdapter(mAdapter);
            // The pager starts on its first page before the indicator is attached, so the
            // indicator starts on that same page.
            vp_emjio.setCurrentItem(0);
            indicator.setViewPager(vp_emjio);
            emojiListView.add(item_main_emoji);
        }


        return emojiListView;
    }

}
