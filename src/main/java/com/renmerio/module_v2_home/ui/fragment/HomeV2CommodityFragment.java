/*
 * A lazily loaded fragment that shows a paged product list for one class code. initData asks the
 * view model for page 1. Results come back as JSON strings on LiveEventBus channels whose keys end
 * with the class code, and the success handler parses each page. A page holding exactly 15 items
 * moves currentPage forward for the next load-more request, and a shorter page ends paging. Item
 * clicks open the detail route and send a click event, and CommodityListAdapter sends a visit
 * event each time it binds a row. CommodityLabelAdapter2 draws each row's tag chips.
 */
package com.renmerio.module_v2_home.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.basemodule.fragment.DggLazyFragment;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.analysis.CpsAnalysisHelp;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.databinding.FragmentV2HomeCommodityBinding;
import com.renmerio.module_v2_home.ui.entity.HomeV2CommodityEntity;
import com.renmerio.module_v2_home.ui.viewmodel.HomeV2CommodityViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.SizeUtils;

import org.jetbrains.annotations.NotNull;

public class HomeV2CommodityFragment extends DggLazyFragment<FragmentV2HomeCommodityBinding, HomeV2CommodityViewModel> {

    /**
     * Holds the next page to request. It starts at 1, moves forward only after a full page of 15
     * arrives, and the retry button sets it back to 1.
     */
    private int currentPage = 1;

    private CommodityListAdapter commodityListAdapter;

    /**
     * Passed with every request and added to both event keys, so each instance handles only the
     * results for its own class code.
     */
    private final String classCode;

    public HomeV2CommodityFragment(String classCode) {
        this.classCode = classCode;
    }

    @Override
    protected void initView() {
        commodityListAdapter = new CommodityListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        viewDataBinding.commodityLotsRecycle.setLayoutManager(linearLayoutManager);
        viewDataBinding.commodityLotsRecycle.setHasFixedSize(true);
        // Nested scrolling starts off. setRecycleIsNeedScroll turns it on or off later.
        viewDataBinding.commodityLotsRecycle.setNestedScrollingEnabled(false);
        viewDataBinding.commodityLotsRecycle.setAdapter(commodityListAdapter);
    }

    @Override
    protected void initData() {
        viewModel.getHomeCommodityData(classCode, currentPage);
    }

    /**
     * Reads viewDataBinding, so it must only be called after the view has been created.
     */
    public void setRecycleIsNeedScroll(boolean isNeed) {
        viewDataBinding.commodityLotsRecycle.setNestedScrollingEnabled(isNeed);
    }

    @Override
    protected void initListener() {

        // The payload is cast to String and parsed as a JSON list. For example, 15 items on page 1
        // replace the list, currentPage becomes 2 and the footer finishes normally. If page 2 then
        // brings 9 items, they are appended, no further loading is allowed, and currentPage stays
        // at 2.
        LiveEventBus.get("getCommodityDataSuccess" + this.classCode).observe(this, o -> {
            String commodityData = (String) o;
            List<HomeV2CommodityEntity> commodityEntity =
                    new Gson().fromJson(commodityData, new TypeToken<List<HomeV2CommodityEntity>>() {
                    }.getType());

            if (commodityEntity.size() < 15) {
                viewDataBinding.commodityV2Smart.finishLoadMoreWithNoMoreData();
            }

            // The first page replaces the list, so a retry after a failure does not stack a
            // duplicate page; later pages are appended.
            if (currentPage == 1) {
                commodityListAdapter.setNewInstance(commodityEntity);
            } else {
                commodityListAdapter.addData(commodityEntity);
            }
            if (commodityEntity.size() == 15) {
                currentPage++;
                viewDataBinding.commodityV2Smart.finishLoadMore();
            }
            // An empty page has already hit the no-more-data branch above. Here it only sets the
            // "no products" empty view.
            if (commodityEntity.size() == 0) {
                commodityListAdapter.setEmptyView(CpsEmptyView.init(getContext())
                        .setEmptyImage(R.mipmap.default_img_nolook)
                        .setEmptyTxt("暂无销售商品！").setVisibilityLoadTxt());
            }
        });
        // The failure message becomes the empty-view text. Tapping the view's load text restarts
        // from page 1. finishLoadMore stops the footer spinner that a failed load-more left
        // running.
        LiveEventBus.get("getCommodityDataFailure" + this.classCode, String.class).observe(this, o -> {
            viewDataBinding.commodityV2Smart.finishLoadMore();
            commodityListAdapter.setEmptyView(CpsEmptyView.init(getContext())
                    .setEmptyTxt(o)
                    .setEmptyImage(R.mipmap.default_img_nointernet)
                    .setVisibilityLoadTxt().setLoadClickListener((v) -> {
                        currentPage = 1;
                        viewModel.getHomeCommodityData(classCode, currentPage);
                    }));
        });

        // Requests currentPage, which the last full page already moved forward, so this fetches
        // the following page.
        viewDataBinding.commodityV2Smart.setOnLoadMoreListener(refreshLayout -> {
            viewModel.getHomeCommodityData(classCode, currentPage);
        });

        commodityListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeated taps are dropped, so one tap opens one detail screen and sends one
            // tracking event.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("productId", commodityListAdapter.getData().get(position).getId());
                ARouterManager.nvToFlutter("cpsc/goods/details/service", params);

                HashMap<String, Object> allparams = new HashMap<>();
                allparams.put("recommend_number", commodityListAdapter.getData().get(position).getSeqNo());
                // The level name stays "" when it is null. Splitting "" yields [""], so
                // index 0 then gives "" and index 1 is skipped.
                String classCodeLevelName = "";
                if (commodityListAdapter.getData().get(position).classCodeLevelName != null) {
                    classCodeLevelName = commodityListAdapter.getData().get(position).classCodeLevelName;
                }
                // Unlike the level name, the level code has no null guard. split never returns
                // null, so only the length tests choose a value. For example, "A01,B02" gives
                // level-1 code "A01" and level-2 code "B02", while "A01" gives "A01" and "".
                String classCodeLevel = commodityListAdapter.getData().get(position).getClassCodeLevel();
                allparams.put("commodity_level_1", StringUtil.avoidNull(classCodeLevelName.split("/") != null
                        && classCodeLevelName.split("/").length > 0 ? classCodeLevelName.split("/")[0] : ""));
                allparams.put("com_level_1_code", StringUtil.avoidNull(classCodeLevel.split(",") != null
                        && classCodeLevel.split(",").length > 0 ? classCodeLevel.split(",")[0] : ""));
                allparams.put("commodity_level_2", StringUtil.avoidNull(classCodeLevelName.split("/") != null
                        && classCodeLevelName.split("/").length > 1 ? classCodeLevelName.split("/")[1] : ""));
                allparams.put("com_level_2_code", StringUtil.avoidNull(classCodeLevel.split(",") != null
                        && classCodeLevel.split(",").length > 1 ? classCodeLevel.split(",")[1] : ""));
                allparams.put("commodity_type", commodityListAdapter.getData().get(position).getClassName());
                allparams.put("commodity_number", commodityListAdapter.getData().get(position).getId());
                allparams.put("commodity_name", commodityListAdapter.getData().get(position).getName());
                allparams.put("n_now_price", commodityListAdapter.getData().get(position).getSalesPrice());

                // Sent after navigation has started, with the category levels split out of the
                // item's name and code paths.
                CpsAnalysisHelp.track("SPP000024", "p_commodityClick", allparams);

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_v2_home_commodity;
    }

    /**
     * Jumps to the first row at once, with no animation.
     */
    public void scrollTop() {
        viewDataBinding.commodityLotsRecycle.scrollToPosition(0);
    }

    /**
     * Builds a new view model instance on each call.
     */
    @Override
    public HomeV2CommodityViewModel getViewModel() {
        return new HomeV2CommodityViewModel();
    }

    /**
     * Binds one product row: it sends a visit event, then fills the title, image, tags, slogan and
     * price.
     */
    public static class CommodityListAdapter extends BaseQuickAdapter<HomeV2CommodityEntity, BaseViewHolder> {

        public CommodityListAdapter() {
            super(R.layout.home_item_commodity_v2);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, HomeV2CommodityEntity commodityEntity) {
            // Sent on every call to convert, so a row that scrolls back into view is tracked
            // again.
            HashMap<String, Object> params = new HashMap<>();
            params.put("recommend_number", commodityEntity.goodsNo);
            String classCodeLevelName = commodityEntity.classCodeLevelName;
            String classCodeLevel = commodityEntity.getClassCodeLevel();
            // Splits the name on "/" and the code on ",". For example, a name "x/y" gives level 1
            // "x" and level 2 "y", and one with no "/" leaves level 2 as "".
            params.put("commodity_level_1", StringUtil.avoidNull(classCodeLevelName.split("/") != null
                    && classCodeLevelName.split("/").length > 0 ? classCodeLevelName.split("/")[0] : ""));
            params.put("com_level_1_code", StringUtil.avoidNull(classCodeLevel.split(",") != null
                    && classCodeLevel.split(",").length > 0 ? classCodeLevel.split(",")[0] : ""));
            params.put("commodity_level_2", StringUtil.avoidNull(classCodeLevelName.split("/") != null
                    && classCodeLevelName.split("/").length > 1 ? classCodeLevelName.split("/")[1] : ""));
            params.put("com_level_2_code", StringUtil.avoidNull(classCodeLevel.split(",") != null
                    && classCodeLevel.split(",").length > 1 ? classCodeLevel.split(",")[1] : ""));
            params.put("commodity_type", commodityEntity.className);
            params.put("commodity_number", commodityEntity.id);
            params.put("commodity_name", commodityEntity.name);
            params.put("n_now_price", commodityEntity.salesPrice);
            CpsAnalysisHelp.track("SPP000025", "p_commodityVisit", params);
            baseViewHolder.setText(R.id.commodityTitle, commodityEntity.name);

            // Uses the first image path of the first operating-client detail. If that path list is
            // null or empty, the placeholder drawable is shown; otherwise the image loads with 4dp
            // rounded corners and the same placeholder.
            if (commodityEntity.salesGoodsOperatings.getOperatingClientDetail().get(0).imgFileIdPaths == null
                    || commodityEntity.salesGoodsOperatings.getOperatingClientDetail().get(0).imgFileIdPaths.size() == 0) {
                baseViewHolder.setImageResource(R.id.commodityImage, R.drawable.default_img_shupan);
            } else {
                GlideUtil.getInstance().withCircleRadius(
                        (ImageView) baseViewHolder.getView(R.id.commodityImage),
                        getContext(),
                        commodityEntity.salesGoodsOperatings.getOperatingClientDetail().get(0).imgFileIdPaths.get(0),
                        R.drawable.default_img_shupan,
                        SizeUtils.dp2px(4)
                );
            }

            RelativeLayout relativeLayout = baseViewHolder.getView(R.id.commodityItemRoot);

            RecyclerView.LayoutParams rootLayoutParams = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
            // Recycled views keep old margins, so this is set on every bind: 0 for the first row
            // and 10dp for all others.
            rootLayoutParams.topMargin = SizeUtils.dp2px(baseViewHolder.getAdapterPosition() == 0 ? 0 : 10);
            relativeLayout.setLayoutParams(rootLayoutParams);

            // The extra leading chip appears only when the item has more than one sub-item; a null
            // sub-item list counts as 0. For example, 3 sub-items and 2 tags give 3 chips.
            if (commodityEntity.salesGoodsTags != null && commodityEntity.salesGoodsTags.size() != 0) {
                RecyclerView labelRecyclerView = baseViewHolder.getView(R.id.commodityLabel);
                labelRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));

                int salesGoodsSubs = commodityEntity.getSalesGoodsSubVos() == null ? 0 : commodityEntity.getSalesGoodsSubVos().size();

                labelRecyclerView.setAdapter(
                        new CommodityLabelAdapter2(salesGoodsSubs > 1 ? "套餐" : null, commodityEntity.salesGoodsTags));


            }
            // Hides the whole chip row when there are no tags, so the extra sub-item chip never
            // shows on its own.
            baseViewHolder.setGone(R.id.commodityLabel, commodityEntity.salesGoodsTags == null || commodityEntity.salesGoodsTags.size() == 0);

            baseViewHolder.setText(R.id.commodityAddress, commodityEntity.salesGoodsOperatings.slogan);

            // A missing ref config becomes "", so the equals check below cannot be called on null.
            String currentGoodsType = commodityEntity.getRefConfig() != null ? commodityEntity.getRefConfig().getTaskType() : "";

            // For this task type a fixed text replaces the price and the currency unit is hidden.
            // For every other type the unit is shown again, because the view may be recycled.
            if (currentGoodsType.equals("PRO_WANT_ORDER_DIGEST")) {
                baseViewHolder.setText(R.id.commodityOriginalPrice, "面议");
                baseViewHolder.setGone(R.id.commodityOriginalPriceYuan, true);
            } else {
                baseViewHolder.setText(R.id.commodityOriginalPrice, StringUtil.avoidNull(commodityEntity.salesPrice));
                baseViewHolder.setGone(R.id.commodityOriginalPriceYuan, false);
            }


        }
    }

    /**
     * Draws tag chips. When activity is non-empty, it occupies position 0 as view type 1 and the
     * tags follow it.
     */
    private static class CommodityLabelAdapter2 extends RecyclerView.Adapter<LabelViewHolder> {

        final String activity;
        final List<HomeV2CommodityEntity.SalesGoodsTagsEntity> data;

        CommodityLabelAdapter2(String activity, List<HomeV2CommodityEntity.SalesGoodsTagsEntity> data) {
            this.data = data;
            this.activity = activity;
        }

        @NonNull
        @Override
        public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_commodity_label, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            // The leading chip and the tag chips get different fixed text and background tint
            // colours, set on each bind because the views are recycled.
            if (viewType == 1) {
                holder.labelName.setText(activity);
                holder.labelName.setTextColor(0xffffffff);
                holder.labelName.getBackground().setColorFilter(new PorterDuffColorFilter(0xffff0000, PorterDuff.Mode.SRC_ATOP));
            } else {
                // When a leading chip exists, each position is one past its tag index. For
                // example, position 1 reads data index 0.
                HomeV2CommodityEntity.SalesGoodsTagsEntity labelData = data.get(TextUtils.isEmpty(activity) ? position : position - 1);
                holder.labelName.setText(labelData.tagValueName);
                holder.labelName.setTextColor(0xff5c7499);
                holder.labelName.getBackground().setColorFilter(new PorterDuffColorFilter(0xfff0f2f5, PorterDuff.Mode.SRC_ATOP));
            }


            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.labelName.getLayoutParams();
            // Every chip except the last gets a 4dp right margin.
            if (position != getItemCount() - 1) {
                layoutParams.rightMargin = SizeUtils.dp2px(4);
            }
            holder.labelName.setLayoutParams(layoutParams);
        }

        @Override
        public int getItemCount() {

            // A null or empty activity adds no chip, and null data counts as zero tags. For
            // example, "x" with 2 tags gives 3 items.
            int controlCount = 0;
            if (!TextUtils.isEmpty(activity)) {
                controlCount++;
            }

            int dataCount = (data == null) ? 0 : data.size();

            return controlCount + dataCount;
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 can be type 1, and only when activity is non-empty.
            if (position == 0) {
                return TextUtils.isEmpty(activity) ? 0 : 1;
            } else {
                return 0;
            }
        }
    }

    private static class LabelViewHolder extends RecyclerView.ViewHolder {
        final TextView labelName;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binding reuses the view without searching the layout
            // again.
            labelName = itemView.findViewById(R.id.labelName);
        }
    }
}
