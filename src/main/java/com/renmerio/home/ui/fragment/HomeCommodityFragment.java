/*
 * Shows a paged list of commodities for one format id, with an optional strip of ad images above
 * it. initData asks the view model for page 1. Results come back as JSON strings on LiveEventBus
 * keys that end with the format id, so each instance hears only its own format. The observer in
 * initListener parses each page with HomeCommodityListType, appends it and advances commodityPage,
 * which the load-more listener sends with the next request. Item taps arrive through the row's
 * touch listener and open the details page with a click event, and every bind records a visit
 * event. initData and initListener rely on the adapters that initView creates.
 */
package com.renmerio.home.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.basemodule.fragment.DggLazyFragment;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.home.R;
import com.renmerio.home.databinding.FragmentHomeCommodityBinding;
import com.renmerio.home.model.ShowImageType;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;
import com.renmerio.home.ui.fragment.entity.HomeCommodityEntity;
import com.renmerio.home.ui.fragment.viewmodel.HomeCommodityViewModel;
import com.renmerio.home.weight.ViewZoomAnimatorUtil;
import com.renmerio.lib_common.analysis.CpsAnalysisHelp;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.login.utils.StringUtil;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.altenex.dggutil.SizeUtils;

import org.jetbrains.annotations.NotNull;

public class HomeCommodityFragment extends DggLazyFragment<FragmentHomeCommodityBinding, HomeCommodityViewModel> {

    /**
     * Keys both the data requests and the event-bus channel names; the constructor stores it in
     * the arguments and initParameters reads it back.
     */
    private String formatId;
    /**
     * Null when built through the no-argument constructor; it is not kept in the arguments.
     */
    private final List<CmsAdEntity> adImages;
    private HomeFragment.SpecialOfferImageAdapter commodityLabelAdapter;
    private CommodityListAdapter commodityListAdapter;
    /**
     * Next page to request, starting at 1; it only advances when a full page arrives, so a short
     * or failed page leaves it unchanged.
     */
    private int commodityPage = 1;

    /**
     * Running sum of every vertical delta the product list reports, i.e. its scroll offset in
     * pixels since the listener was added.
     */
    private int productScrollDy = 0;

    /**
     * For the framework, which rebuilds the page after a process restore: the format comes back
     * from the arguments in initParameters; the ads are not kept, so the ad strip stays hidden.
     */
    public HomeCommodityFragment() {
        this(null, null);
    }

    /**
     * Puts formatId into the arguments so initParameters can recover it after the framework
     * recreates the fragment.
     */
    public HomeCommodityFragment(List<CmsAdEntity> adImages,String formatId) {
        this.adImages = adImages;
        this.formatId = formatId;
        Bundle bundle = new Bundle();
        bundle.putString("formatId", formatId);
        setArguments(bundle);
    }

    @Override
    protected void initParameters() {
        // Both constructors set arguments, so getArguments() is non-null here; on normal
        // construction this just rereads the same value.
        formatId = getArguments().getString("formatId");
    }

    @Override
    protected void initView() {
        commodityLabelAdapter = new HomeFragment.SpecialOfferImageAdapter(ShowImageType.COMMODITY);
        viewDataBinding.productLabelRecycle.setAdapter(commodityLabelAdapter);

        commodityListAdapter = new CommodityListAdapter();
        viewDataBinding.productRecycle.setAdapter(commodityListAdapter);
    }

    @Override
    protected void initData() {
        // Only starts the first request; the page is applied later by the
        // "getCommodityDataSuccess" observer.
        viewModel.getHomeCommodityData(formatId,commodityPage);
        // The ad strip and its divider line are shown only when there is at least one ad; an empty
        // or null list hides both.
        if (adImages != null && adImages.size() > 0) {
            viewDataBinding.productLabelRecycle.setVisibility(View.VISIBLE);
            viewDataBinding.commodityAdLine.setVisibility(View.VISIBLE);
            commodityLabelAdapter.setNewInstance(adImages);
        } else {
            viewDataBinding.productLabelRecycle.setVisibility(View.GONE);
            viewDataBinding.commodityAdLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // Fired from the row touch listener in CommodityListAdapter on ACTION_UP, not from a
        // normal click.
        commodityListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Repeated taps that NoDoubleClickUtils flags are dropped, so neither navigation nor
            // tracking runs twice.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                HashMap<String, Object> objectObjectHashMap = new HashMap<>();
                objectObjectHashMap.put("productId", commodityListAdapter.getData().get(position).getId());
                ARouterManager.nvToFlutter("cpsc/goods/details/trade", objectObjectHashMap);

                HashMap<String, Object> trackMap = new HashMap<>();
                trackMap.put("recommend_number", commodityListAdapter.getData().get(position).getSeqNo());
                // Defaults to an empty string so the splits below still work when the item has no
                // transaction config.
                String classPathName = "";
                if (commodityListAdapter.getData().get(position).getTransactionConfig() != null) {
                   classPathName = commodityListAdapter.getData().get(position).getTransactionConfig().getClassPathName();
                }
                String classCodeLevel = commodityListAdapter.getData().get(position).getClassCodeLevel();
                // Level names come from classPathName split on "/" and codes from classCodeLevel
                // split on ",". For "A/B" level 1 is "A" and level 2 "B"; for "A" the array has
                // length 1, so level 2 becomes "". An empty path splits to [""], giving "" for
                // level 1.
                trackMap.put("commodity_level_1", StringUtil.avoidNull(classPathName.split("/") != null && classPathName.split("/").length > 0 ? classPathName.split("/")[0] : ""));
                trackMap.put("com_level_1_code", StringUtil.avoidNull(classCodeLevel.split(",") != null && classCodeLevel.split(",").length > 0 ? classCodeLevel.split(",")[0] : ""));
                trackMap.put("commodity_level_2", StringUtil.avoidNull(classPathName.split("/") != null && classPathName.split("/").length > 1 ? classPathName.split("/")[1] : ""));
                trackMap.put("com_level_2_code", StringUtil.avoidNull(classCodeLevel.split(",") != null && classCodeLevel.split(",").length > 1 ? classCodeLevel.split(",")[1] : ""));
                trackMap.put("commodity_type", commodityListAdapter.getData().get(position).getClassName());
                trackMap.put("commodity_number", commodityListAdapter.getData().get(position).getId());
                trackMap.put("commodity_name", commodityListAdapter.getData().get(position).getName());
                trackMap.put("n_now_price", commodityListAdapter.getData().get(position).getGoodsPrice());
                CpsAnalysisHelp.init().track("p_commodityClick", requireActivity().getClass().getName(), "首页热门商品点击", "SPP000024", trackMap);

            }
        });

        commodityLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            CmsAdEntity cmsAdEntity = (CmsAdEntity) commodityLabelAdapter.getData().get(position);
            ARouterManager.navigationUrlBanner(cmsAdEntity.getLinkType(), cmsAdEntity.getNavigation2Router(), cmsAdEntity.getExecuteParam());
        });

        // observe(this) ties the observer to the fragment's lifecycle; the payload is cast to
        // String and parsed as JSON.
        LiveEventBus.get("getCommodityDataSuccess"+formatId).observe(this, commodityDataSuccess -> {
            // Gson returns null for a "null" payload, which the branch below treats as no more
            // data.
            List<HomeCommodityEntity> commodityEntity = new Gson().fromJson((String) commodityDataSuccess, new HomeCommodityListType(HomeCommodityFragment.this).getType());

            if (commodityEntity != null) {
                // addData appends, so the list accumulates every page loaded so far.
                commodityListAdapter.addData(commodityEntity);
                // a page with fewer than 15 items is the last one
                if (commodityEntity.size() < 15) {
                    viewDataBinding.commoditySmart.finishLoadMoreWithNoMoreData();
                } else {
                    // For example, page 1 returning 15 items sets commodityPage to 2 for the next
                    // load-more.
                    commodityPage++;
                    viewDataBinding.commoditySmart.finishLoadMore();
                }
            } else {
                viewDataBinding.commoditySmart.finishLoadMoreWithNoMoreData();
            }
        });
        // A failed request ends paging; load-more is not offered again.
        LiveEventBus.get("getCommodityDataFailure"+formatId).observe(this, commodityDataSuccess -> viewDataBinding.commoditySmart.finishLoadMoreWithNoMoreData());
        viewDataBinding.commoditySmart.setOnLoadMoreListener(refreshLayout -> {
            // Sends the current commodityPage, which the success observer has already advanced
            // past the last full page.
            viewModel.getHomeCommodityData(formatId,commodityPage);
        });

        viewDataBinding.productRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                productScrollDy += dy;
            }
        });

    }


    @Override
    public HomeCommodityViewModel getViewModel() {
        // Creates a fresh view model on every call; nothing is cached here.
        return new HomeCommodityViewModel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_commodity;
    }

    /**
     * Shows plain text labels in a horizontal row.
     */
    private static class CommodityLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CommodityLabelAdapter(List<String> commodityLabelList) {
            super(R.layout.home_item_commodity_label, commodityLabelList);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, String s) {
            helper.setText(R.id.labelName, s);
            TextView labelName = helper.getView(R.id.labelName);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) labelName.getLayoutParams();
            // Every label except the last gets a 4dp right margin, so there is spacing between
            // labels but not after the final one.
            if (helper.getAdapterPosition() != getData().size() - 1) {
                layoutParams.rightMargin = SizeUtils.dp2px(4);
            }
            labelName.setLayoutParams(layoutParams);
        }
    }


    /**
     * Binds commodity rows and drives their tap handling through a custom touch listener instead
     * of the adapter's click handling.
     */
    public static class CommodityListAdapter extends BaseQuickAdapter<HomeCommodityEntity, BaseViewHolder> {

        public CommodityListAdapter() {
            super(R.layout.home_item_commodity);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        protected void convert(@NotNull BaseViewHolder helper, HomeCommodityEntity commodity) {
            // Tracking runs on every bind, so an item that is bound again after scrolling back is
            // counted as another visit.
            HashMap<String, Object> trackMap = new HashMap<>();
            trackMap.put("recommend_number", commodity.getSeqNo());
            String classPathName = "";
            if (commodity.getTransactionConfig() != null) {
               classPathName = commodity.getTransactionConfig().getClassPathName();
            }
            String classCodeLevel = commodity.getClassCodeLevel();
            trackMap.put("commodity_level_1", StringUtil.avoidNull(classPathName.split("/") != null && classPathName.split("/").length > 0 ? classPathName.split("/")[0] : ""));
            trackMap.put("com_level_1_code", StringUtil.avoidNull(classCodeLevel.split(",") != null && classCodeLevel.split(",").length > 0 ? classCodeLevel.split(",")[0] : ""));
            trackMap.put("commodity_level_2", StringUtil.avoidNull(classPathName.split("/") != null && classPathName.split("/").length > 1 ? classPathName.split("/")[1] : ""));
            trackMap.put("com_level_2_code", StringUtil.avoidNull(classCodeLevel.split(",") != null && classCodeLevel.split(",").length > 1 ? classCodeLevel.split(",")[1] : ""));
            trackMap.put("commodity_type", commodity.getClassName());
            trackMap.put("commodity_number", commodity.getId());
            trackMap.put("commodity_name", commodity.getName());
            trackMap.put("n_now_price", commodity.getGoodsPrice());
            CpsAnalysisHelp.init().track("p_commodityVisit", getContext().getClass().getName(), "首页热门商品浏览", "SPP000025", trackMap);

            helper.setText(R.id.commodityTitle, commodity.getName());
            // Loads the default product image with 4dp rounded corners, using the placeholder
            // resource until it loads.
            GlideUtil.getInstance().withCircleRadius(helper.getView(R.id.commodityImage), getContext(), commodity.getProductDefaultImg(), R.mipmap.order_default_test, SizeUtils.dp2px(4));
            helper.setText(R.id.commodityAddress, commodity.getTxtLabel());
            helper.setText(R.id.commodityOriginalPrice, commodity.getGoodsPrice());
            // DOWN shrinks the row to 0.96 scale, UP restores it and forwards the tap, CANCEL
            // restores it without a tap. Returning true on DOWN is what makes the view receive the
            // later UP or CANCEL.
            helper.getView(R.id.commodityItemRoot).setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ViewZoomAnimatorUtil.setShrinkStart(v, 0.96F, 800);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ViewZoomAnimatorUtil.setReductionStart(v);
                    // Uses the position at release time; requireNonNull throws if no item-child
                    // listener is set, which initListener does set.
                    Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(this, v, helper.getAdapterPosition());
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    ViewZoomAnimatorUtil.setReductionStart(v);
                    return true;
                }
                // Other actions such as MOVE are not consumed.
                return false;
            });
        }
    }

}
