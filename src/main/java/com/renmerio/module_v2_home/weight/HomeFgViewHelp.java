/*
 * Static helpers that fill the home screen's widgets from CMS data: a paged icon grid with its
 * page dots, a row of tool items, the top banner and its dots, the tab strip and up to two toolbar
 * icons. Most of them reuse the child views already in a container, rebind them in place, remove
 * surplus views from the end and create only the missing ones, so a refresh avoids rebuilding the
 * whole row. doScrollRecyclerData reorders grid data in pages of ten and pads the last page with
 * placeholder entities marked localType 1. The banner keeps its ad list as JSON in its tag, and
 * its click handler reads that tag at click time.
 */
package com.renmerio.module_v2_home.weight;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.adapter.CommonBindingAdapters;
import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.lib_common.bean.DataDictionaryChildBean;
import com.renmerio.lib_common.cmsdb.CMSEmpty;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.utils.HomeToolBadgeAnimUtil;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;
import com.renmerio.module_v2_home.utils.HomeAnalysisUtil;
import com.renmerio.module_v2_home.utils.PartnerUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

/**
 * description ：这里要把 HomeFg中的一些 view操作放过来
 */
public class HomeFgViewHelp {

    /**
     * 添加滑动指示器
     */
    public static void addHomeScrollRecycleViewPageIndicator(LinearLayout linearLayout, int itemCount) {
        // Ten items or fewer fit on one page, so old dots are cleared and the row is hidden.
        if (itemCount <= 10) {
            linearLayout.removeAllViews();
            linearLayout.setVisibility(View.GONE);
            return;
        }
        // Integer division: 30 items give three dots, 23 give two.
        int pageCount = itemCount / 10;
        int childCount = linearLayout.getChildCount();
        // When the dot count already matches, the dots are kept and only the first one is
        // reselected.
        if (childCount == pageCount) {
            selectHomeScrollRecycleViewPageIndicator(linearLayout, 0);
            return;
        }
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.removeAllViews();
        int margins = SizeUtils.dp2px(8);
        for (int i = 0; i < pageCount; i++) {
            ImageView indicator = new ImageView(linearLayout.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margins, margins);
            // Each dot is an 8dp square with an 8dp gap after every dot except the last; the first
            // dot starts selected.
            if (i < pageCount - 1) {
                layoutParams.rightMargin = margins;
            }
            indicator.setImageResource(i == 0 ? R.drawable.shape_home_scroll_recycler_viewpage_indicator_sel :
                    R.drawable.shape_home_scroll_recycler_viewpage_indicator_un_sel);
            indicator.setLayoutParams(layoutParams);
            linearLayout.addView(indicator);
        }
    }

    /**
     * 选中新的指示器
     */
    public static void selectHomeScrollRecycleViewPageIndicator(LinearLayout linearLayout, int newPosition) {
        int childCount = linearLayout.getChildCount();
        if (childCount == 0) {
            return;
        }
        // A position above the child count is moved to the last dot, e.g. 7 with three dots
        // selects index 2.
        if (newPosition > childCount) {
            newPosition = childCount - 1;
        }
        for (int i = 0; i < childCount; i++) {
            ImageView indicator = (ImageView) linearLayout.getChildAt(i);
            indicator.setImageResource(i == newPosition ? R.drawable.shape_home_scroll_recycler_viewpage_indicator_sel :
                    R.drawable.shape_home_scroll_recycler_viewpage_indicator_un_sel);
        }
    }

    /**
     * 整理实际应该显示的数据
     */
    public static List<CmsNavigationEntity> doScrollRecyclerData(List<CmsNavigationEntity> listData) {
        // The given list itself is returned when it fits on one page.
        if (listData.size() <= 10) {
            return listData;
        }
        // Example with 23 items: pageCount is 2 and residue is 3, so the first 20 items are
        // reordered page by page and the last 3 form a padded page.
        int pageCount = listData.size() / 10;//页面数量
        int residue = listData.size() % 10;//剩余个数 可以移动到下一页中

        int size = pageCount * 10;  //10 个一页
        List<CmsNavigationEntity> cmsNavigationEntityListCopy = listData.subList(0, size);
        int copySize = cmsNavigationEntityListCopy.size();
        SparseArray<CmsNavigationEntity> sparseArray = new SparseArray<>();
        for (int i = 0; i < copySize; i++) {
            int position;
            // position becomes the index within the current page, which is i modulo 10.
            if (i >= 10) {
                position = i - (i / 10) * 10;
            } else {
                position = i;
            }
            // 每页按两行五列排列，把页内顺序改为按列交错取数据
            position = position % 2 * 5 + position / 2;
            if (i >= 10) {
                // Adds the page offset back, e.g. i = 13 has in-page slot 3, which maps to 6, so
                // it reads item 16.
                position += (i / 10) * 10;
            }
            sparseArray.put(i, cmsNavigationEntityListCopy.get(position));
        }

        // The SparseArray keys run 0..copySize-1 in order, so this loop copies the reordered items
        // back by index.
        List<CmsNavigationEntity> listTemp = new ArrayList<>();
        for (int i = 0; i < sparseArray.size(); i++) {
            listTemp.add(sparseArray.get(i));
        }

        List<CmsNavigationEntity> listTemp2 = new ArrayList<>();
        if (residue > 0) {
            listTemp2.addAll(listData.subList(size, listData.size()));
        }

        int tempSize = listTemp2.size();

        // The leftover items form a last page in the same column-pair order, with placeholders
        // filling the empty slots. With 3 leftovers the page is item 0, placeholder, item 1,
        // placeholder, item 2, then five placeholders, so 23 input items come back as 30 entries.
        if (tempSize > 0) {
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 2; j++) {
                    int position = j * 5 + i;
                    if (position < tempSize) {
                        listTemp.add(listTemp2.get(position));
                    } else {
                        CmsNavigationEntity cmsNavigationEntity = new CmsNavigationEntity();
                        // localType 1 marks a padding entry created here rather than taken from
                        // the input.
                        cmsNavigationEntity.localType = 1;
                        listTemp.add(cmsNavigationEntity);
                    }
                }
            }
        }
        return listTemp;
    }


    public static void addUtilChild(LinearLayout mHomeUtilContainer, List<CMSEmpty> children, HomeToolBadgeAnimUtil toolBadgeAnimUtil,
                                    View.OnClickListener onClickListener) {
        // Each tool gets a fifth of the container's inner width, e.g. (1080 - 30 - 30) / 5 =
        // 204px. This needs the container to be laid out already, since getWidth returns 0 before
        // layout.
        int toolWidth = (mHomeUtilContainer.getWidth() - mHomeUtilContainer.getPaddingLeft() - mHomeUtilContainer.getPaddingRight()) / 5;
        int newSize = children.size();
        int childCount = mHomeUtilContainer.getChildCount();
        if (childCount > 0) {
            //如果旧的 > 0 就先更新
            int minSize = Math.min(childCount, newSize);
            for (int i = 0; i < minSize; i++) {
                View view = mHomeUtilContainer.getChildAt(i);
                CMSEmpty toolsBean = children.get(i);
                loadUtilItemData(view, toolsBean, toolWidth, onClickListener, toolBadgeAnimUtil);
            }
            if (newSize < childCount) {
                // Surplus views are removed from the end, so the indices still to be removed stay
                // valid.
                for (int i = childCount; i > newSize; i--) {
                    mHomeUtilContainer.removeViewAt(i - 1);
                }
                return;
            }
        }
        // Starts at the old child count, so only entries without a view are inflated; with no
        // earlier children this builds the whole row.
        for (int i = childCount; i < newSize; i++) {
            CMSEmpty toolsBean = children.get(i);
            // Inflated without a parent, so the item has no layout params until loadUtilItemData
            // sets them.
            View inflate = LayoutInflater.from(mHomeUtilContainer.getContext()).inflate(R.layout.item_home_tool_litem, null);
            loadUtilItemData(inflate, toolsBean, toolWidth, onClickListener, toolBadgeAnimUtil);
            mHomeUtilContainer.addView(inflate);
        }
    }

    private static void loadUtilItemData(View view, CMSEmpty toolsBean, int toolWidth, View.OnClickListener onClickListener,
                                         HomeToolBadgeAnimUtil toolBadgeAnimUtil) {
        // A view that already has params keeps them, and only its width is changed.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LinearLayout.LayoutParams(toolWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            view.getLayoutParams().width = toolWidth;
        }

        ImageView mImageCover = view.findViewById(R.id.image_cover);
        int itemCoverRound = 15;
        GlideKtUtil.INSTANCE.centerStrategy(1)
                .withGranularRounded(mImageCover, toolsBean.getCover(), SizeUtils.dp2px(itemCoverRound),
                        SizeUtils.dp2px(itemCoverRound), SizeUtils.dp2px(itemCoverRound), SizeUtils.dp2px(itemCoverRound),
                        R.mipmap.default_img_list, R.mipmap.default_img_list);
        ImageView tool_icon = view.findViewById(R.id.image_icon);
        TextView tool_title = view.findViewById(R.id.menuLabel);
        // Both badge views are hidden first so a reused item does not keep the badge of the entry
        // it showed before.
        tool_icon.setVisibility(View.GONE);
        tool_title.setVisibility(View.GONE);
        if (toolsBean.getExecutionParametersData().size() > 0) {
            // A text badge under hotTitle takes priority over an icon under badgeIconUrl; text
            // longer than three characters is cut to its first three, so "ABCDE" becomes "ABC".
            String badgeText = (String) toolsBean.getExecutionParametersData().get("hotTitle");
            if (!TextUtils.isEmpty(badgeText)) {
                if (badgeText.length() > 3) {
                    badgeText = badgeText.substring(0, 3);
                }
                tool_title.setVisibility(View.VISIBLE);
                tool_title.setText(badgeText);
                // Every text badge shown here is handed to toolBadgeAnimUtil.
                toolBadgeAnimUtil.addView(tool_title);
            } else {
                String tool_hint_icon = (String) toolsBean.getExecutionParametersData().get("badgeIconUrl");
                if (!TextUtils.isEmpty(tool_hint_icon)) {
                    tool_icon.setVisibility(View.VISIBLE);
                    GlideKtUtil.INSTANCE.setImageSize(27, 14).with(tool_icon, tool_hint_icon);
                }
            }
        }
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(toolsBean.getName());
        // The entry is stored on the view so a click listener can read it back from the tapped
        // view.
        view.setTag(toolsBean);
        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
    }


    public static void initBannerData(HomeTopBanner mHomeTopBanner, List<CmsAdEntity> cmsAdEntityList,
                                      LinearLayout mHomeTopBannerIndicator) {
        mHomeTopBanner.setAddIndicatorColor(false);
        // Missing or empty data shows an 80dp placeholder: one empty URL whose loader only paints
        // a flat colour, with autoplay, clicks and dots all off.
        if (cmsAdEntityList == null || cmsAdEntityList.size() <= 0) {
            //加载失败或者没数据的时候  占位
            mHomeTopBanner.setImageLoader((context, url, iv) -> {
                iv.setImageResource(R.color.color_f4);
            });
            ViewGroup.LayoutParams layoutParams = mHomeTopBanner.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(80);
            mHomeTopBanner.setLayoutParams(layoutParams);
            mHomeTopBanner.setAutoPlay(false);
            List<String> bannerUrlList = new ArrayList<>();
            bannerUrlList.add("");
            mHomeTopBanner.setViewUrls(bannerUrlList);
            mHomeTopBanner.setOnBannerItemClickListener(null);
            mHomeTopBannerIndicator.setVisibility(View.GONE);
            return;
        }
        //设置图片宽高，按设计稿 1125 宽、498 高的比例计算
        int bannerHeight = ScreenUtils.getScreenWidth() * 498 / 1125;
        ViewGroup.LayoutParams layoutParams = mHomeTopBanner.getLayoutParams();
        layoutParams.height = bannerHeight;
        mHomeTopBanner.setLayoutParams(layoutParams);

        mHomeTopBanner.setImageLoader((context, path, iv) -> {
            iv.setBackgroundResource(R.color.white);
            // The load size is passed in dp, converted from the pixel screen width and banner
            // height.
            GlideKtUtil.INSTANCE.setImageSize(SizeUtils.px2dp(ScreenUtils.getScreenWidth()), SizeUtils.px2dp(bannerHeight))
                    .withNotDefaultImg(iv, path);
        });

        List<String> bannerUrlList = new ArrayList<>();
        for (CmsAdEntity cmsAdEntity : cmsAdEntityList) {
            bannerUrlList.add(cmsAdEntity.getMaterialUrl());
        }
        // Autoplay runs only with more than one image.
        mHomeTopBanner.setAutoPlay(bannerUrlList.size() > 1);
        // The ad list is stored as JSON on the banner, and the click handler parses it again on
        // each click, so it uses the list from the latest call that had data.
        mHomeTopBanner.setTag(new Gson().toJson(cmsAdEntityList));
        // Existing pages are cleared before the new URLs are set.
        mHomeTopBanner.removeAllViews();
        mHomeTopBanner.setViewUrls(bannerUrlList);
        mHomeTopBanner.setVisibility(View.VISIBLE);
        // Dots appear only for two or more ads.
        mHomeTopBannerIndicator.setVisibility(cmsAdEntityList.size() >= 2 ? View.VISIBLE : View.GONE);
        mHomeTopBanner.setOnBannerItemClickListener(position -> {
            // Taps that NoDoubleClickUtils reports as double clicks are ignored.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            List<CmsAdEntity> adList = new Gson().fromJson((String) mHomeTopBanner.getTag(), new TypeToken<List<CmsAdEntity>>() {
            }.getType());
            CmsAdEntity cmsAdEntity = adList.get(position);
            // Partner ads go through PartnerUtil with the top activity; any other ad navigates by
            // its link type. The click is reported to analytics in both cases.
            if (cmsAdEntity.isPartnerAd()) {
                PartnerUtil partnerUtil = new PartnerUtil();
                partnerUtil.requestApplyPartnerInfo(
                        ActivityUtils.getTopActivity(),
                        cmsAdEntity.getNavigation2Router(),
                        cmsAdEntity.getExecuteParam());
            } else {
                ARouterManager.navigationUrlBanner(cmsAdEntity.getLinkType(),
                        cmsAdEntity.getNavigation2Router(),
                        cmsAdEntity.getExecuteParam());
            }
            HomeAnalysisUtil.clickHomeTopBanner(cmsAdEntity);
        });
    }

    //添加banner指示器
    public static void addBannerIndicator(LinearLayout mHomeTopBannerIndicator, int size) {
        // A size of zero leaves the existing dots untouched.
        if (size == 0) {
            return;
        }
        int childCount = mHomeTopBannerIndicator.getChildCount();
        if (childCount == size) {
            updateBannerIndicator(mHomeTopBannerIndicator, 0);
            return;
        }
        // Surplus dots are removed from the end, and then the first dot is reselected.
        if (childCount > size) {
            //移除
            for (int i = childCount; i > size; i--) {
                mHomeTopBannerIndicator.removeViewAt(i - 1);
            }
            updateBannerIndicator(mHomeTopBannerIndicator, 0);
            return;
        }
        int bannerIndicatorWidth = SizeUtils.dp2px(8);
        // The old last dot had no gap after it; it gets one now that more dots follow.
        if (childCount > 0) {
            ((LinearLayout.LayoutParams) mHomeTopBannerIndicator.getChildAt(childCount - 1).getLayoutParams()).rightMargin = bannerIndicatorWidth;
        }
        // Appends dots from the old count, e.g. 2 existing dots and size 4 add dots 2 and 3, with
        // a gap after dot 2 only. Only a dot at index 0 starts selected, so appending to existing
        // dots leaves the current selection as it was.
        for (int i = childCount; i < size; i++) {
            ImageView imageView = new ImageView(mHomeTopBannerIndicator.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(bannerIndicatorWidth, bannerIndicatorWidth);
            if (i < size - 1) {
                layoutParams.rightMargin = bannerIndicatorWidth;
            }
            imageView.setImageResource(i == 0 ? R.drawable.shape_home_banner_indicator_sel : R.drawable.shape_home_banner_indicator_un_sel);
            imageView.setLayoutParams(layoutParams);
            mHomeTopBannerIndicator.addView(imageView);
        }
    }

    //更新banner指示器
    public static void updateBannerIndicator(LinearLayout mHomeTopBannerIndicator, int position) {
        int childCount = mHomeTopBannerIndicator.getChildCount();
        // Clamps the index: above the child count it becomes the last dot (7 with three dots
        // selects index 2), and below zero it becomes 0.
        if (position > childCount) {
            position = childCount - 1;
        }
        if (position < 0) {
            position = 0;
        }
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) mHomeTopBannerIndicator.getChildAt(i);
            imageView.setImageResource(i == position ? R.drawable.shape_home_banner_indicator_sel : R.drawable.shape_home_banner_indicator_un_sel);
        }
    }

    public static void addHomeTabItemView(LinearLayout mHomeTab, List<DataDictionaryChildBean> list, View.OnClickListener listener) {
        int newSize = list.size();
        int childCount = mHomeTab.getChildCount();
        // An empty list clears every tab.
        if (newSize == 0) {
            mHomeTab.removeAllViews();
            return;
        }
        if (childCount > 0) {
            //当已有数据时，先更新数据，可能原本childCount和最新的数据是一致的
            if (childCount > newSize) {
                for (int i = childCount; i > newSize; i--) {
                    mHomeTab.removeViewAt(i - 1);
                }
            }
            int minSize = Math.min(childCount, newSize);
            for (int i = 0; i < minSize; i++) {
                DataDictionaryChildBean dataDictionaryChild = list.get(i);
                View view = mHomeTab.getChildAt(i);
                TextView tabName = view.findViewById(R.id.tabName);
                ImageView tabIcon = view.findViewById(R.id.tabIcon);
                tabName.setText(dataDictionaryChild.getName());
                // Tab 0 is marked selected with its icon shown; every other tab is deselected with
                // its icon hidden.
                if (i == 0) {
                    tabIcon.setVisibility(View.VISIBLE);
                    tabName.setSelected(true);
                } else {
                    tabName.setSelected(false);
                    tabIcon.setVisibility(View.GONE);
                }
                tabName.setSelected(i == 0);
                tabIcon.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                // The title is restyled after its selected state changes.
                CommonBindingAdapters.setTextViewSelectBold(tabName, "");
            }
            // Nothing is left to add when the old tabs already cover the new list.
            if (childCount >= newSize) {
                return;
            }
        }
        // New tabs are spaced 20dp apart, with no margin before the first, and each is centred
        // vertically.
        int tabMargin = SizeUtils.dp2px(20);
        for (int i = childCount; i < newSize; i++) {
            DataDictionaryChildBean dataDictionaryChild = list.get(i);
            View view = LayoutInflater.from(mHomeTab.getContext()).inflate(R.layout.home_item_tab_v2, null);
            LinearLayout.LayoutParams layoutParams;
            if (view.getLayoutParams() != null) {
                layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            } else {
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
            }
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.leftMargin = i == 0 ? 0 : tabMargin;
            view.setLayoutParams(layoutParams);
            TextView tabName = view.findViewById(R.id.tabName);
            ImageView tabIcon = view.findViewById(R.id.tabIcon);
            tabName.setText(dataDictionaryChild.getName());
            // The tag holds the tab's index for the shared click listener.
            view.setTag(i);
            view.setOnClickListener(listener);
            tabIcon.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            tabName.setSelected(i == 0);
            CommonBindingAdapters.setTextViewSelectBold(tabName, "");
            mHomeTab.addView(view);
        }
        // After tabs are appended to existing ones, tab 0 is marked selected again with its icon
        // shown.
        if (childCount > 0) {
            //更新默认值
            View view = mHomeTab.getChildAt(0);
            ImageView tabIcon = view.findViewById(R.id.tabIcon);
            tabIcon.setVisibility(View.VISIBLE);
            TextView tabName = view.findViewById(R.id.tabName);
            tabName.setSelected(true);
            CommonBindingAdapters.setTextViewSelectBold(tabName, "");
        }
    }

    public static void updateHomeTabSelItem(LinearLayout mHomeTab, int selectIndex) {
        int childCount = mHomeTab.getChildCount();
        // Same clamping as the banner dots: an index above the count selects the last tab, and one
        // below zero selects the first.
        if (selectIndex > childCount) {
            selectIndex = childCount - 1;
        }
        if (selectIndex < 0) {
            selectIndex = 0;
        }
        for (int i = 0; i < childCount; i++) {
            View view = mHomeTab.getChildAt(i);
            ImageView tabIcon = view.findViewById(R.id.tabIcon);
            TextView tabName = view.findViewById(R.id.tabName);
            tabName.setSelected(i == selectIndex);
            CommonBindingAdapters.setTextViewSelectBold(tabName, "");
            tabIcon.setVisibility(i == selectIndex ? View.VISIBLE : View.GONE);
        }
    }

    public static void addToolBarRightMenu(LinearLayout mHomeToolBarRightMenu, List<CmsNavigationEntity> menuList,
                                           View.OnClickListener listener) {
        int newSize = menuList.size();
        // At most two menu icons are shown, whatever the list size.
        newSize = Math.min(newSize, 2);
        if (newSize == 0) {
            mHomeToolBarRightMenu.removeAllViews();
            return;
        }
        int childCount = mHomeToolBarRightMenu.getChildCount();
        int padding = DensityUtils.dp2px(mHomeToolBarRightMenu.getContext(), 10);
        // With the same number of icons the ImageViews are reused and only rebound; any change in
        // count rebuilds them all.
        if (childCount > 0 && childCount == newSize) {
            //当已有数据时，先更新数据
            for (int i = 0; i < newSize; i++) {
                CmsNavigationEntity menu = menuList.get(i);
                ImageView view = (ImageView) mHomeToolBarRightMenu.getChildAt(i);
                view.setOnClickListener(listener);
                view.setPadding(padding, padding, padding, padding);
                GlideKtUtil.INSTANCE.setImageSize(45, 45).withNotDefaultImg(view, menu.getNavigationImageUrl());
            }
        } else {
            mHomeToolBarRightMenu.removeAllViews();
            for (int i = 0; i < newSize; i++) {
                CmsNavigationEntity menu = menuList.get(i);
                ImageView view = new ImageView(mHomeToolBarRightMenu.getContext());
                view.setOnClickListener(listener);
                view.setPadding(padding, padding, padding, padding);
                GlideKtUtil.INSTANCE.setImageSize(45, 45).withNotDefaultImg(view, menu.getNavigationImageUrl());
                // Each icon is a 45dp square with 10dp padding on every side.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(mHomeToolBarRightMenu.getContext(),
                        45), DensityUtils.dp2px(mHomeToolBarRightMenu.getContext(), 45));
                view.setLayoutParams(layoutParams);
                mHomeToolBarRightMenu.addView(view);
            }
        }
    }
}
