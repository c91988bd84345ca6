/*
 * Data binding mapper for the app module. Its own layout tables are empty, so it never creates a
 * binding itself; it supplies the variable-id-to-name table and lists the library modules' mappers
 * in collectDependencies. getDataBinder checks tags only for layouts found in the internal lookup,
 * and every lookup against the empty tables falls back to 0 or null.
 */
package com.renmerio.cpscustomer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get returns 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Because the table is empty, localizedLayoutId is always 0 here, the tag check is skipped,
    // and the method returns null for every layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot throw an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same answer as an unknown tag, 0. Since InnerLayoutIdLookup has no
    // entries, every tag resolves to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 68 are mapped and anything else returns null. For example, 68 gives "viewModel", 0
    // gives "_all", and 69 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is the mapper of one library module, listed so those modules' bindings can be
    // found through this app's mapper. The list holds 34 entries, and the initial capacity is only
    // a sizing hint.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(33);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.bugly.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsmap.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.im2.DataBinderMapperImpl());
    result.add(new com.renmerio.immodeule.DataBinderMapperImpl());
    result.add(new com.renmerio.imuikit.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_common.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_login.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_pay.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_share.DataBinderMapperImpl());
    result.add(new com.renmerio.loader.DataBinderMapperImpl());
    result.add(new com.renmerio.login.DataBinderMapperImpl());
    result.add(new com.renmerio.module_cityopt.DataBinderMapperImpl());
    result.add(new com.renmerio.module_individual.DataBinderMapperImpl());
    result.add(new com.renmerio.module_main.DataBinderMapperImpl());
    result.add(new com.renmerio.module_v2_home.DataBinderMapperImpl());
    result.add(new com.renmerio.pickerview.DataBinderMapperImpl());
    result.add(new com.renmerio.plugin.skeletonscreen.DataBinderMapperImpl());
    result.add(new com.renmerio.preview.DataBinderMapperImpl());
    result.add(new com.renmerio.savvy.DataBinderMapperImpl());
    result.add(new com.renmerio.sdk.DataBinderMapperImpl());
    result.add(new com.renmerio.videorecording.DataBinderMapperImpl());
    result.add(new com.alranex.loadsirhelper.DataBinderMapperImpl());
    result.add(new com.dalmevia.flutter.reform.DataBinderMapperImpl());
    result.add(new com.dalmevia.module_order_v2.DataBinderMapperImpl());
    result.add(new com.renmerio.module_order.DataBinderMapperImpl());
    result.add(new com.dalmevia.mpaas.DataBinderMapperImpl());
    result.add(new com.dalmevia.tradepublish.DataBinderMapperImpl());
    result.add(new com.altenex.library.DataBinderMapperImpl());
    result.add(new com.lib.module_live.DataBinderMapperImpl());
    result.add(new com.mpaas.aar.demo.custom.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, it is initialized only when sKeys is first used, so the static block
   * fills the table on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // Keys run from 0 to 68 with no gaps, and 0 is the "_all" entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "Tab");
      sKeys.put(2, "activity");
      sKeys.put(3, "adEntity");
      sKeys.put(4, "bannerEntity");
      sKeys.put(5, "city");
      sKeys.put(6, "classify");
      sKeys.put(7, "comment");
      sKeys.put(8, "commentHandler");
      sKeys.put(9, "commodity");
      sKeys.put(10, "customerListItemBean");
      sKeys.put(11, "data");
      sKeys.put(12, "debug");
      sKeys.put(13, "detailsBean");
      sKeys.put(14, "entity");
      sKeys.put(15, "evaluationActivity");
      sKeys.put(16, "evaluationDetail");
      sKeys.put(17, "evaluationEntity");
      sKeys.put(18, "evaluationViewModel");
      sKeys.put(19, "filterBean");
      sKeys.put(20, "groupId");
      sKeys.put(21, "handler");
      sKeys.put(22, "imageUrl");
      sKeys.put(23, "incomeListItemBean");
      sKeys.put(24, "lectureViewModel");
      sKeys.put(25, "lecturesActivity");
      sKeys.put(26, "liveCategory");
      sKeys.put(27, "liveConstant");
      sKeys.put(28, "liveListData");
      sKeys.put(29, "mAnchor");
      sKeys.put(30, "mBanner");
      sKeys.put(31, "mBean");
      sKeys.put(32, "mCouponBean");
      sKeys.put(33, "mEnterpriseAuthenticationBean");
      sKeys.put(34, "mInviteArticleBean");
      sKeys.put(35, "mInviteQaBean");
      sKeys.put(36, "mInviteVideoBean");
      sKeys.put(37, "mMoreGoodsBean");
      sKeys.put(38, "mPersonalInviteIncomeOrderInfoBean");
      sKeys.put(39, "mPersonalInviteSharePosterBean");
      sKeys.put(40, "mRecommendItemBean");
      sKeys.put(41, "model");
      sKeys.put(42, "navigationEntity");
      sKeys.put(43, "noServerBean");
      sKeys.put(44, "path");
      sKeys.put(45, "reserveActivity");
      sKeys.put(46, "reserveDetailActivity");
      sKeys.put(47, "reserveListEntity");
      sKeys.put(48, "reserveViewModel");
      sKeys.put(49, "searchActivity");
      sKeys.put(50, "searchAnchor");
      sKeys.put(51, "searchAnchorViewModel");
      sKeys.put(52, "searchHistory");
      sKeys.put(53, "searchResultActivity");
      sKeys.put(54, "searchResultViewModel");
      sKeys.put(55, "searchRowsBean");
      sKeys.put(56, "searchVideo");
      sKeys.put(57, "searchVideoViewModel");
      sKeys.put(58, "searchViewModel");
      sKeys.put(59, "serverTab");
      sKeys.put(60, "show");
      sKeys.put(61, "siftBean");
      sKeys.put(62, "tabInviteData");
      sKeys.put(63, "tabName");
      sKeys.put(64, "tagName");
      sKeys.put(65, "tipName");
      sKeys.put(66, "tool");
      sKeys.put(67, "tools");
      sKeys.put(68, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty and never filled, so getLayoutId always returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
