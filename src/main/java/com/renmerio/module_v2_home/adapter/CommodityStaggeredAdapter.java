/*
 * Binds a mixed feed list in which each item's getItemType picks a layout: 1 is a CMS ad image, 2,
 * 3 and 4 are option cards sharing one layout, 5 is an image carousel with dot indicators, and any
 * other value is a product card. onCreateDefViewHolder inflates the layout, convert fills it by
 * the same type switch, and onViewRecycled cancels the Glide loads for that type. Click handlers
 * on the option cards remove their own item from the adapter's data list. They look up the
 * holder's current adapter position at tap time and subtract the header count. The two static
 * indicator helpers keep one dot per banner page and mark a single dot as selected.
 */
package com.renmerio.module_v2_home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.adapter.DesignBaseAdapter;
import com.zhy.view.flowlayout.TagAdapter;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.utils.ProductPriceFormat;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.widget.CpsTagFlowLayout;
import com.renmerio.lib_common.widget.DcggWidgetUtl;
import com.zhy.view.flowlayout.FlowLayout;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.config.HomeConfig;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;
import com.renmerio.module_v2_home.ui.entity.HomeBannerEntity;
import com.renmerio.module_v2_home.ui.entity.HomeCommodityCmsAdsEntity;
import com.renmerio.module_v2_home.ui.entity.HomeDcWjBean;
import com.renmerio.module_v2_home.ui.entity.HomeDicEntity;
import com.renmerio.module_v2_home.ui.entity.HomeDicImEntity;
import com.renmerio.module_v2_home.ui.entity.HomeImEntity;
import com.renmerio.module_v2_home.ui.entity.HomeV4CommodityNewEntity;
import com.renmerio.module_v2_home.ui.entity.IHomeCommodityItemTypeEntity;
import com.renmerio.module_v2_home.ui.entity.TagBean;
import com.renmerio.module_v2_home.utils.HomeAnalysisUtil;
import com.renmerio.module_v2_home.weight.HomeTopBanner;
import com.renmerio.module_v2_home.weight.ProductNameTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.altenex.dggutil.NetworkUtils;
import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

/**
 * Items must implement IHomeCommodityItemTypeEntity, and the value from getItemType decides both
 * the layout and the cast used in convert.
 */
public class CommodityStaggeredAdapter extends DesignBaseAdapter<IHomeCommodityItemTypeEntity, BaseViewHolder> {
    int maxShowUserTag = 3;
    /**
     * Passed to HomeAnalysisUtil.visitGoodItem each time a product card is bound, so callers set
     * it through setTjTab before data arrives.
     */
    private boolean isTjTab = false;

    private ProductPriceFormat format = new ProductPriceFormat();

    /**
     * The layout id passed to the base class is 0 because onCreateDefViewHolder inflates the
     * layout itself from the view type.
     */
    public CommodityStaggeredAdapter() {
        super(0, new ArrayList<>());
    }

    public void setTjTab(boolean isTjTab) {
        this.isTjTab = isTjTab;
    }

    /**
     * Positions at or past the data size, such as rows the base adapter adds after the data, fall
     * back to the base class type, so only real data rows are typed by their entity.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < getData().size()) {
            return getData().get(position).getItemType();
        }
        return super.getItemViewType(position);
    }

    /**
     * Cancels pending or finished Glide loads for a holder that is leaving the screen, so a reused
     * view does not later receive a stale image.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        int itemViewType = holder.getItemViewType();
        // Ad cards hold one image. Banner cards clear every page view, and product cards clear
        // their picture. Types 2, 3 and 4 hold only text, so nothing is cleared for them.
        if (itemViewType == 1) {
            ImageView findView = holder.findView(R.id.item_home_commodity_ads_img);
            if (findView != null) {
                Glide.with(getContext()).clear(findView);
            }
        } else if (itemViewType == 5) {
            HomeTopBanner findView = holder.findView(R.id.vp_head_home);
            if (findView != null) {
                List<View> views = findView.getViews();
                if (views != null && views.size() > 0) {
                    for (int i = 0; i < views.size(); i++) {
                        // The cast assumes every page view in the banner is an ImageView, which
                        // matches the image loader set in convert.
                        ImageView imageView = (ImageView) views.get(i);
                        if (imageView != null) {
                            Glide.with(getContext()).clear(imageView);
                        }
                    }
                }
            }
        } else if (itemViewType == 2 || itemViewType == 4 || itemViewType == 3) {
            // dictionary and IM items hold no images to clear
        } else {
            ImageView findView = holder.findView(R.id.image_user_head);
            if (findView != null) {
                Glide.with(getContext()).clear(findView);
            }
        }
    }

    /**
     * Uses the same type values as convert, so types 2, 3 and 4 share the option-card layout, and
     * any type not listed gets the product card.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_commodity_ads_v6, parent, false));
        } else if (viewType == 2 || viewType == 4 || viewType == 3) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_commodity_dic, parent, false));
        } else if (viewType == 5) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_commodity_banner, parent, false));
        } else {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_commodity_flow_v6, parent, false));
        }
    }

    /**
     * Each branch casts the item to the entity class that matches its type. An item whose type and
     * class disagree would fail with ClassCastException here.
     */
    @Override
    protected void convert(BaseViewHolder helper, IHomeCommodityItemTypeEntity item) {
        if (item.getItemType() == 1) {
            CmsAdEntity bean = ((HomeCommodityCmsAdsEntity) item).bean;
            ImageView adsImg = helper.findView(R.id.item_home_commodity_ads_img);
            if (adsImg != null) {
                String materialUrl = bean.getMaterialUrl();
                // Corners are rounded by 12dp. The image is sized to the screen width minus 15dp
                // on each side, with a height of 1.5 times that width.
                int margin = DensityUtils.dp2px(adsImg.getContext(), 12);
                float allWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(adsImg.getContext(), 15 * 2);

                // The size is given in dp. For example, a 1080px screen at density 3 gives
                // allWidth = 1080 − 90 = 990px and a height of 1485px, which is passed as 330 ×
                // 495 dp.
                GlideKtUtil.INSTANCE.setImageSize(DensityUtils.px2dp(adsImg.getContext(), allWidth), DensityUtils.px2dp(adsImg.getContext(), (int) (allWidth * 1.5f)))
                        .withGranularRounded(adsImg, materialUrl, margin, margin, margin, margin);
            }
        } else if (item.getItemType() == 2) {
            HomeDicEntity bean = (HomeDicEntity) item;
            LinearLayout llContent = helper.findView(R.id.ll_content);
            // Type 2 always shows a fixed title. Type 4 keeps the layout's current title unless
            // the entity has a non-empty title of its own.
            helper.setText(R.id.mHomeV4AdsItemTitle, "您需要办理什么业务？");
            if (llContent != null) {
                showDic(llContent, bean);
            }
        } else if (item.getItemType() == 4) {
            HomeDicImEntity bean = (HomeDicImEntity) item;
            LinearLayout llContent = helper.findView(R.id.ll_content);
            if (!TextUtils.isEmpty(bean.getTitle())) {
                helper.setText(R.id.mHomeV4AdsItemTitle, bean.getTitle());
            }
            if (llContent != null) {
                showDicToIm(llContent, bean, helper.getAdapterPosition());
            }
        } else if (item.getItemType() == 3) {
            HomeImEntity bean = (HomeImEntity) item;
            LinearLayout llContent = helper.findView(R.id.ll_content);
            TextView mHomeV4AdsItemTitle = helper.findView(R.id.mHomeV4AdsItemTitle);
            if (llContent != null) {
                clickImAds(llContent, mHomeV4AdsItemTitle, bean, helper.getAdapterPosition());
            }
        } else if (item.getItemType() == 5) {
            // This list is captured by the click lambda below, so a tap reads the entry at the
            // clicked page index from the list bound here.
            List<com.renmerio.lib_common.bean.CmsAdEntity> cmsAdEntities = ((HomeBannerEntity) item).cmsAdEntities;
            HomeTopBanner mView = helper.findView(R.id.vp_head_home);
            LinearLayout homeTopBannerIndicatorLy = helper.findView(R.id.homeTopBannerIndicatorLy);

            // Each page image gets a white rounded background and is loaded at 172 × 224 dp
            // without a default placeholder.
            mView.setImageLoader((context, path, imageView) -> {
                imageView.setBackgroundResource(R.drawable.bg_con_white_12);
                GlideKtUtil.INSTANCE.setImageSize(SizeUtils.dp2px(172), SizeUtils.dp2px(224)).withNotDefaultImg(imageView, path);
            });
            ArrayList<String> strings = new ArrayList<>();
            for (int i = 0; i < cmsAdEntities.size(); i++) {
                strings.add(cmsAdEntities.get(i).getMaterialUrl());
            }
            // A single image does not auto-scroll, and the dot row is hidden unless there are at
            // least two images.
            mView.setAutoPlay(strings.size() > 1);
            mView.setAddIndicatorColor(false);
            // Old page views are removed before the new URLs are set. Without this, a rebind of a
            // recycled holder would leave the previous pages in the banner.
            mView.removeAllViews();
            mView.setViewUrls(strings);
            mView.startPage();
            // addBannerIndicator reuses, trims or adds dots to match the page count, and selects
            // dot 0 whenever it reuses or trims dots.
            addBannerIndicator(homeTopBannerIndicatorLy, strings.size());
            if (homeTopBannerIndicatorLy != null) {
                homeTopBannerIndicatorLy.setVisibility(strings.size() >= 2 ? View.VISIBLE : View.GONE);
            }
            mView.setBannerSwitchListener((pos) -> {
                updateBannerIndicator(homeTopBannerIndicatorLy, pos);
            });
            mView.setOnBannerItemClickListener((position -> {
                // Taps that come too soon after a previous tap are ignored. Without a network
                // connection, an error toast is shown and nothing happens.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (!NetworkUtils.isConnected()) {
                    CpsToastUtils.showError("网络未开启，请检查网络设置");
                    return;
                }
                com.renmerio.lib_common.bean.CmsAdEntity bean1 = cmsAdEntities.get(position);
                ARouterManager.navigationUrlBanner(bean1.getLinkType(), bean1.getNavigation2Router(), bean1.getExecuteParam());
            }));
        } else {
            // Product card: the picture, a price with its unit, a leading tag label, the title
            // with its tags, one line of sales tags, and an exposure record sent on every bind.
            HomeV4CommodityNewEntity bean = (HomeV4CommodityNewEntity) item;
            ImageView image_user_head = helper.findView(R.id.image_user_head);
            // An empty picture URL skips the load, so the view keeps whatever drawable it already
            // has.
            if (!TextUtils.isEmpty(bean.getProductPicture())) {
                String productPicture = bean.getProductPicture();
                if (image_user_head != null) {
                    GlideKtUtil.INSTANCE.with(image_user_head, productPicture);
                }
            }

            TextView priceView = helper.findView(R.id.priceView);
            TextView unitView = helper.findView(R.id.unitView);

            // The promotion price wins over the original price. When both are empty, the unit view
            // is hidden and fixed text is shown in place of a number.
            if (TextUtils.isEmpty(bean.getPromotionPriceSwitch()) && TextUtils.isEmpty(bean.getOriSalePriceSwitch())) {
                unitView.setVisibility(View.GONE);
                priceView.setText("面议");
            } else {
                unitView.setVisibility(View.VISIBLE);
                String priceStr = "";
                if (!TextUtils.isEmpty(bean.getPromotionPriceSwitch())) {
                    priceStr = bean.getPromotionPriceSwitch();
                } else {
                    priceStr = bean.getOriSalePriceSwitch();
                }

                // The last character of the chosen price string is dropped before display. A
                // 5-character string shows its first 4 characters.
                priceView.setText(priceStr.substring(0, priceStr.length() - 1));
            }

            //标签
            TextView tv_tag_label = helper.findView(R.id.tv_tag_label);
            // Text inside a leading 【…】 in the show name becomes a tag. For "【abc】Name" this gives
            // "abc"; a name without the leading bracket gives an empty string and no tag.
            String tag = getTag1(bean.getProductShowName());
            tv_tag_label.setVisibility(View.VISIBLE);
            // Tags are collected in a fixed order: strict-card, enterprise purchase, bracket tag,
            // then each activity tag. The first one in that order styles the single label view.
            List<TagBean> tagBeans = new ArrayList<>();
            if (bean.isStrictCard()) {
                TagBean tagBean = new TagBean();
                tagBean.setType(0);
                tagBean.setName("严选价");
                tagBean.setGradientColor1("#5B5A5A");
                tagBean.setGradientColor2("#13100D");
                tagBean.setTagTextColor("#FFDDB3");
                tagBeans.add(tagBean);
            }

            if (bean.isEnterprisePurchase()) {
                TagBean tagBean = new TagBean();
                tagBean.setType(1);
                tagBean.setName("企业购");
                tagBean.setGradientColor1("#FFCA9D");
                tagBean.setGradientColor2("#FFCA9D");
                tagBean.setTagTextColor("#4A2D09");
                tagBeans.add(tagBean);
            }

            if (!TextUtils.isEmpty(tag)) {
                TagBean tagBean = new TagBean();
                tagBean.setType(2);
                tagBean.setName(tag);
                tagBean.setGradientColor1("#C00FFF");
                tagBean.setGradientColor2("#FE3B75");
                tagBean.setTagTextColor("#FFFFFF");
                tagBeans.add(tagBean);
            }

            if (bean.getActivityTagList() != null && bean.getActivityTagList().size() > 0) {
                for (int i = 0; i < bean.getActivityTagList().size(); i++) {
                    HomeV4CommodityNewEntity.ActivityTagList tags = bean.getActivityTagList().get(i);
                    // An activity tag of type 3 gets the blue gradient, and every other type gets
                    // the orange-red gradient. The name always comes from the activity tag.
                    if (tags.getType() == 3) {
                        TagBean tagBean = new TagBean();
                        tagBean.setType(3);
                        tagBean.setName(tags.getName());
                        tagBean.setGradientColor1("#1CACFF");
                        tagBean.setGradientColor2("#537EFF");
                        tagBean.setTagTextColor("#FFFFFF");
                        tagBeans.add(tagBean);
                    } else {
                        TagBean tagBean = new TagBean();
                        tagBean.setType(4);
                        tagBean.setName(tags.getName());
                        tagBean.setGradientColor1("#FF720F");
                        tagBean.setGradientColor2("#F54040");
                        tagBean.setTagTextColor("#FFFFFF");
                        tagBeans.add(tagBean);
                    }
                }
            }

            // Only the first tag's type picks the label drawable, with types 0–4 mapping to
            // shape_gradient_toptag_0 to _4. Its text color is parsed from the hex string set
            // above.
            if (tagBeans.size() > 0) {
                TagBean tagBean = tagBeans.get(0);
                if (tagBean.getType() == 0) {
                    tv_tag_label.setBackground(tv_tag_label.getContext().getDrawable(R.drawable.shape_gradient_toptag_0));
                } else if (tagBean.getType() == 1) {
                    tv_tag_label.setBackground(tv_tag_label.getContext().getDrawable(R.drawable.shape_gradient_toptag_1));
                } else if (tagBean.getType() == 2) {
                    tv_tag_label.setBackground(tv_tag_label.getContext().getDrawable(R.drawable.shape_gradient_toptag_2));
                } else if (tagBean.getType() == 3) {
                    tv_tag_label.setBackground(tv_tag_label.getContext().getDrawable(R.drawable.shape_gradient_toptag_3));
                } else if (tagBean.getType() == 4) {
                    tv_tag_label.setBackground(tv_tag_label.getContext().getDrawable(R.drawable.shape_gradient_toptag_4));
                }
                tv_tag_label.setTextColor(Color.parseColor(tagBean.getTagTextColor()));
                tv_tag_label.setText(tagBean.getName());
            } else {
                tv_tag_label.setVisibility(View.GONE);
            }

            ProductNameTextView mProductNameTextView = helper.findView(R.id.tv_title);

            // The full tag list goes to the title view along with the show name, so it can lay out
            // the title next to all tags, not just the first.
            mProductNameTextView.setText(bean.getProductShowName(), tagBeans, false, false);


            CpsTagFlowLayout tagFlowLayout = helper.findView(R.id.tag_flow);
            List<String> userTag = bean.getSalesTags();
            // No sales tags hides the flow row. Otherwise the tags are shown on at most one line.
            if (userTag.size() == 0) {
                Objects.requireNonNull(tagFlowLayout).setVisibility(View.GONE);
            } else {
                Objects.requireNonNull(tagFlowLayout).setVisibility(View.VISIBLE);
                tagFlowLayout.setMaxLine(1);
                tagFlowLayout.setAdapter(new TagAdapter<String>(userTag) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        View view = LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_home_page_commodity_user_tag, parent, false);
                        TextView textView = view.findViewById(R.id.tv_content);
                        // A tag equal to the sale_tag_group string is drawn white on a red-tinted
                        // background. All others get the blue text on a light blue tint. The tint
                        // is applied to the layout's background drawable through a SRC_ATOP
                        // filter.
                        if (TextUtils.equals(s, ResourcesHelper.getString(R.string.sale_tag_group))) {
                            textView.setTextColor(Color.WHITE);
                            textView.getBackground().setColorFilter(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP));
                        } else {
                            textView.setTextColor(ContextCompat.getColor(CommodityStaggeredAdapter.this.getContext(), R.color.color_4974F5));
                            textView.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(CommodityStaggeredAdapter.this.getContext(), R.color.color_EDF2FF), PorterDuff.Mode.SRC_ATOP));
                        }
                        textView.setText(s);
                        // The TextView is returned instead of the inflated root view, so the flow
                        // layout holds the text view itself.
                        return textView;
                    }
                }, false, 0);
            }
            //记录商品曝光
            HomeAnalysisUtil.visitGoodItem(bean, isTjTab);
        }
    }


    /**
     * Requires a non-null name, and takes the text from index 1 up to the first 】. "【】x" yields an
     * empty tag.
     */
    private String getTag1(String show_name) {
        if (show_name.startsWith("【") && show_name.contains("】")) {
            return show_name.substring(1, show_name.indexOf("】"));
        }
        return "";
    }

    /**
     * 几个圈，走这几步
     *
     * @param contentLayout 要被添加指示器的控件
     * @param size          长度
     */
    public static void addBannerIndicator(LinearLayout contentLayout, int size) {
        // A size of 0 returns at once and leaves any existing dots unchanged.
        if (size == 0) return;
        int childCount = contentLayout.getChildCount();
        // 1.已经添加的和即将数量一致
        if (childCount == size) {
            updateBannerIndicator(contentLayout, 0);
            return;
        }
        // 2.将多余的数量删除
        if (childCount > size) {
            // Removes dots from the end until the count matches. For 5 dots and size 3, the
            // children at 4 and 3 are removed, then dot 0 is selected.
            for (; childCount > size; childCount--) {
                contentLayout.removeViewAt(childCount - 1);
            }
            updateBannerIndicator(contentLayout, 0);
            return;
        }
        // 3.即将的数比当前的多
        int dotSize = SizeUtils.dp2px(8);
        // The current last dot gets a right margin so it is spaced from the dots appended after
        // it. Only a newly added final dot lacks the 8dp margin.
        if (childCount > 0) {
            ((LinearLayout.LayoutParams) contentLayout.getChildAt(childCount - 1).getLayoutParams()).rightMargin = dotSize;
        }
        int initialSize = childCount;
        // New dots are appended from the current count. For 2 existing dots and size 4, dots 2 and
        // 3 are added, and only dot 2 gets a right margin.
        for (; initialSize < size; initialSize++) {
            ImageView imageView = new ImageView(contentLayout.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
            if (initialSize < size - 1) {
                layoutParams.rightMargin = dotSize;
            }
            // A dot created at index 0 starts selected; the others start unselected.
            int drawableId = initialSize == 0 ? R.drawable.shape_home_banner_indicator_sel : R.drawable.shape_home_banner_indicator_un_sel;
            imageView.setImageResource(drawableId);
            imageView.setLayoutParams(layoutParams);
            contentLayout.addView(imageView);
        }
    }

    /**
     * 更新指示器
     *
     * @param contentLayout  要被修改指示器的控件
     * @param currentPostion 当前指定页签
     */
    public static void updateBannerIndicator(LinearLayout contentLayout, int currentPostion) {
        // 1.校验currentPostion
        int childCount = contentLayout.getChildCount();
        // A position above the child count becomes the last index, and a negative one becomes 0.
        // With 3 dots, 7 selects dot 2 and −1 selects dot 0.
        currentPostion = currentPostion > childCount ? childCount - 1 : currentPostion;
        currentPostion = currentPostion < 0 ? 0 : currentPostion;

        // 设置选中的和未选中的图片
        for (int i = 0; i < childCount; i++) {
            // Exactly one dot gets the selected drawable, and every other child is reset to
            // unselected, so no earlier selection is left behind.
            boolean isCheck = i == currentPostion;
            int drawableId = isCheck ? R.drawable.shape_home_banner_indicator_sel : R.drawable.shape_home_banner_indicator_un_sel;
            ((ImageView) contentLayout.getChildAt(i)).setImageResource(drawableId);
        }
    }

    /**
     * Rebuilds the option rows from scratch on each bind, showing at most four of the entity's
     * children.
     */
    private void showDic(LinearLayout flexLayout, HomeDicEntity bean) {
        flexLayout.removeAllViews();
        //创建主题点击事件
        final View.OnClickListener tagClickListener = view -> {
            // Row views are inserted at their loop index after removeAllViews, so a row's child
            // index equals the entity's child index used for routing and tracking.
            int index = flexLayout.indexOfChild(view);
            ARouterManager.navigation(bean.getAndroidRoute(index));
            EventTrackingUtils.eleClick("SPD001033",bean.getChildName(index));
        };
        Context context = flexLayout.getContext();
        int flexChildPadding = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
        int flexChildHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_28);
        int length = Math.min(bean.getCount(),4);
        for (int i = 0; i < length; i++) {
            createTextView(flexLayout, flexChildPadding, flexChildHeight, bean.getChildName(i), i, tagClickListener);
        }
    }

    /**
     * Builds the same row list as showDic, but a tap sends an IM message for the chosen child and
     * then drops this card from the list.
     */
    private void showDicToIm(LinearLayout flexLayout, HomeDicImEntity bean, int position) {
        flexLayout.removeAllViews();
        //创建主题点击事件
        final View.OnClickListener tagClickListener = view -> {
            int index = flexLayout.indexOfChild(view);
            // Writes the class code through HomeConfig before the message is sent and the card is
            // removed.
            HomeConfig.writeCurTabNotShowDcwj(bean.getClassCode());
            HomeDcWjBean.ChildData child = bean.getChild().get(index);
            DcggWidgetUtl dcggWidgetUtl = new DcggWidgetUtl();
            dcggWidgetUtl.homeTabWjdcItemClickCreateImAndSendMsg(flexLayout.getContext(), "strategy-first-type", child.getFirstTypeCode(), child.getName());
            // The adapter position is read from the holder when tapped. The data index subtracts
            // the header count, and the removal runs only while that index is inside the list.
            RecyclerView.ViewHolder holder = getRecyclerView().findContainingViewHolder(flexLayout);
            if (holder == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int adapterPos = holder.getAdapterPosition();
            int pos = adapterPos-getHeaderLayoutCount();
            // Unlike the other two removal paths, this one guards against an index at or past the
            // data size. notifyItemRemoved still runs with the adapter position, even if nothing
            // was removed.
            if(getData().size()>pos){
                getData().remove(pos);
            }
            notifyItemRemoved(adapterPos);
        };
        Context context = flexLayout.getContext();
        int flexChildPadding = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
        int flexChildHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_28);
        int length = Math.min(bean.getCount(),4);
        for (int i = 0; i < length; i++) {
            createTextView(flexLayout, flexChildPadding, flexChildHeight, bean.getChildName(i), i, tagClickListener);
        }
    }

    /**
     * Shows the entity title on up to three lines with an ellipsis. An empty title leaves the
     * layout's current text in place.
     */
    private void clickImAds(LinearLayout flexLayout, TextView titleTv, HomeImEntity imEntity, int position) {
        flexLayout.removeAllViews();
        if (!TextUtils.isEmpty(imEntity.getTitle())) {
            titleTv.setMaxLines(3);
            titleTv.setEllipsize(TextUtils.TruncateAt.END);
            titleTv.setText(imEntity.getTitle());
        }
        // Entities that are not marked isDc get a single IM button in place of the answer rows.
        if (!imEntity.isDc()) {
            //点击事件
            createImAds(flexLayout,position);
            return;
        }
        //创建主题点击事件
        final NoDoubleOnClickListener tagClickListener = new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // The item title is read from the list at pos, which is taken from the holder's
                // current adapter position when it is clicked.
                RecyclerView.ViewHolder holder = getRecyclerView().findContainingViewHolder(flexLayout);
                if (holder == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                int adapterPos = holder.getAdapterPosition();
                int pos = adapterPos-getHeaderLayoutCount();
                int index = flexLayout.indexOfChild(v);
                // The tracked text joins the title of the item now at that list index with the
                // tapped answer's name. The index is taken at tap time, so earlier removals above
                // this card are already accounted for.
                EventTrackingUtils.eleClick("SPD002392",((HomeImEntity) getData().get(pos)).getTitle()+"，"+imEntity.getChildName(index));
                HomeConfig.writeNotShowHomeGoodList();
                // The do-not-show flag is written, then the card is removed from the data and from
                // the RecyclerView, and then a thank-you toast is shown.
                getData().remove(pos);
                notifyItemRemoved(adapterPos);
                com.renmerio.base.CpsToastUtils.success("感谢您的反馈");
            }
        };
        Context context = flexLayout.getContext();
        int evaluateListSize = imEntity.getData().size();
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dp_9);

        // One answer row is created per data entry, each left-aligned, up to two lines, with 9dp
        // padding on every side.
        for (int i = 0; i < evaluateListSize; i++) {
            createCustomTextView(flexLayout, dimensionPixelSize,
                    imEntity.getData().get(i).getName(), i, 2,
                    tagClickListener);
        }
    }

    /**
     * A tap on the IM button writes the do-not-show flag and removes this item by its current
     * adapter position.
     */
    private void createImAds(LinearLayout flexLayout,int position) {
        // The callback writes the flag before the holder lookup. The flag is saved even when the
        // holder is gone and no item is removed.
        DcggWidgetUtl dcggWidgetUtl = new DcggWidgetUtl();
        dcggWidgetUtl.addHomeImBtn(flexLayout, () -> {
            HomeConfig.writeNotShowHomeGoodList();
            RecyclerView.ViewHolder holder = getRecyclerView().findContainingViewHolder(flexLayout);
            if (holder == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int adapterPos = holder.getAdapterPosition();
            int pos = adapterPos-getHeaderLayoutCount();
            // The removed index is the adapter position minus the header count. For one header and
            // adapter position 4, data index 3 is removed and position 4 is notified.
            getData().remove(pos);
            notifyItemRemoved(adapterPos);
        });
    }

    /**
     * Single-line rows: full parent width, a fixed height, one line, and centered text.
     */
    private void createTextView(LinearLayout flexBox, int flexChildPadding, int flexChildHeight, String evaluateItem, int index, View.OnClickListener listener) {
        createTextView(flexBox, flexChildPadding, flexChildHeight, evaluateItem, index, true, 1, Gravity.CENTER, listener);
    }

    /**
     * Multi-line rows: no explicit layout params, padding on all four sides, left-aligned, and at
     * most maxLine lines.
     */
    private void createCustomTextView(LinearLayout flexBox, int flexChildPadding, String evaluateItem, int index, int maxLine, View.OnClickListener listener) {
        createTextView(flexBox, flexChildPadding, 0, evaluateItem, index, false, maxLine, Gravity.LEFT, listener);
    }

    private void createTextView(LinearLayout flexBox, int flexChildPadding, int flexChildHeight, String evaluateItem, int index,
                                boolean isSingLine, int maxLine, int gravity, View.OnClickListener listener) {
        Context context = flexBox.getContext();
        // 1.创建添加TextView
        TextView textView = new TextView(flexBox.getContext());
        // All rows share 13sp dark text, the shape_f5_4r background, an end ellipsis and the given
        // click listener.
        textView.setText(evaluateItem);
        textView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_222, context.getTheme()));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setGravity(gravity);
        textView.setPadding(flexChildPadding, 0, flexChildPadding, 0);
        if (isSingLine) {
            textView.setLines(1);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, flexChildHeight));
        } else {
            // This overrides the horizontal-only padding set just above, so multi-line rows also
            // get vertical padding.
            textView.setPadding(flexChildPadding, flexChildPadding, flexChildPadding, flexChildPadding);
        }
        textView.setMaxLines(maxLine);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setBackgroundResource(R.drawable.shape_f5_4r);
        textView.setOnClickListener(listener);
        // The row is inserted at the given index, and the click handlers rely on that index
        // through indexOfChild.
        flexBox.addView(textView, index);
    }


    @Override
    public void showLoading() {
        // Any current empty view is removed first, so the loading view always replaces it instead
        // of being stacked on it.
        if (hasEmptyView()) {
            removeEmptyView();
        }
        // The loading layout is inflated against the attached RecyclerView and given a light gray
        // background before it is set as the empty view.
        View mView = LayoutInflater.from(getRecyclerView().getContext()).inflate(R.layout.base_layout_loading_667, getRecyclerView(), false); mView.setBackgroundColor(ContextCompat.getColor(getRecyclerView().getContext(), com.renmerio.lib_common.R.color.color_F5F5F5));setEmptyView(mView);
    }

    @Override
    public void showEmpty(int image, String message, String buttonText, View.OnClickListener emptyBtnClick) {
        // Replaces any current empty view with a freshly inflated one that carries the given
        // image, message, button text and button listener.
        if (hasEmptyView()) {
            removeEmptyView();
        }
        View mView = LayoutInflater.from(getRecyclerView().getContext()).inflate(R.layout.base_layout_empty_667, getRecyclerView(), false); ImageView emptyImage = mView.findViewById(com.renmerio.lib_common.R.id.emptyImage);
        emptyImage.setImageResource(image);
        // The image background is made transparent so that only the given image resource is
        // visible.
        emptyImage.setBackgroundResource(R.color.home_transparent);
        ((TextView)mView.findViewById(com.renmerio.lib_common.R.id.emptyTxt)).setText(message);
        TextView load = (TextView)mView.findViewById(com.renmerio.lib_common.R.id.emptyLoad);
        load.setText(buttonText);
        load.setOnClickListener(emptyBtnClick);
        setEmptyView(mView);
    }
}
