/*
 * Maps this module's layout resources to their data binding classes for the androidx data binding
 * runtime, and answers the reverse lookups the runtime asks for. A layout resource id is first
 * turned into a small internal number from 1 to 34 through a sparse table. That number picks a
 * switch case, which checks the root view's tag before constructing the matching binding. Two
 * lazily built tables serve the other direction: a tag string yields its layout id, and a small
 * integer yields a bindable property name. Each layout must appear consistently in the constants,
 * the id table, the switch and the tag table, and layouts from other modules are left to the
 * dependency mappers this class lists.
 */
package com.dalmevia.flutter.reform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.databinding.AcClassifyBaseLyBindingImpl;
import com.dalmevia.flutter.reform.databinding.AcSearchResultImDialogLayoutBindingImpl;
import com.dalmevia.flutter.reform.databinding.ActivityClassifySearchBindingImpl;
import com.dalmevia.flutter.reform.databinding.ActivityConfirmOrderBindingImpl;
import com.dalmevia.flutter.reform.databinding.ActivityProductClassifyBindingImpl;
import com.dalmevia.flutter.reform.databinding.ActivityProductClassifyResultBindingImpl;
import com.dalmevia.flutter.reform.databinding.ActivityReformClassifyBindingImpl;
import com.dalmevia.flutter.reform.databinding.ActivityReformClassifyResultBindingImpl;
import com.dalmevia.flutter.reform.databinding.ActivitySearchResultBindingImpl;
import com.dalmevia.flutter.reform.databinding.ActivitySearchResultCardXqItemLayoutBindingImpl;
import com.dalmevia.flutter.reform.databinding.ActivityTestBindingImpl;
import com.dalmevia.flutter.reform.databinding.AdapterCouponListItemLayoutBindingImpl;
import com.dalmevia.flutter.reform.databinding.AdapterOrderConfirmGoodsItemBindingImpl;
import com.dalmevia.flutter.reform.databinding.DialogConfirmOrderCouponLayoutBindingImpl;
import com.dalmevia.flutter.reform.databinding.FragmentAssetTradingBindingImpl;
import com.dalmevia.flutter.reform.databinding.FragmentClassifyNoServerLoginBindingImpl;
import com.dalmevia.flutter.reform.databinding.FragmentClassifyNoServerNoLoginBindingImpl;
import com.dalmevia.flutter.reform.databinding.FragmentCouponListBindingImpl;
import com.dalmevia.flutter.reform.databinding.FragmentProductRecommendBindingImpl;
import com.dalmevia.flutter.reform.databinding.FragmentProductServiceBindingImpl;
import com.dalmevia.flutter.reform.databinding.FragmentProductTransactionBindingImpl;
import com.dalmevia.flutter.reform.databinding.FragmentServerResultBindingImpl;
import com.dalmevia.flutter.reform.databinding.FragmentServerResultV2BindingImpl;
import com.dalmevia.flutter.reform.databinding.ItemClassifyContentTrBindingImpl;
import com.dalmevia.flutter.reform.databinding.ItemClassifyContentV2BindingImpl;
import com.dalmevia.flutter.reform.databinding.ItemClassifyContentV3BindingImpl;
import com.dalmevia.flutter.reform.databinding.ItemClassifyHotCodeBindingImpl;
import com.dalmevia.flutter.reform.databinding.ItemClassifyScreenCategoryBindingImpl;
import com.dalmevia.flutter.reform.databinding.ItemClassifyScreenCityBindingImpl;
import com.dalmevia.flutter.reform.databinding.ItemClassifySortBindingImpl;
import com.dalmevia.flutter.reform.databinding.ItemClassifySortTradeBindingImpl;
import com.dalmevia.flutter.reform.databinding.ItemCommodityUserTipBindingImpl;
import com.dalmevia.flutter.reform.databinding.ItemProductClassifyRecommendBindingImpl;
import com.dalmevia.flutter.reform.databinding.ItemProductClassifyTabBodyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields of their own: every table is static and filled once when its class is
 * initialized. Any number of mapper instances therefore read the same lookups, and after
 * initialization the methods below only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 34 with no gaps, and each must stay unique and above
   * zero. SparseIntArray reports a missing key as 0, and getDataBinder treats any number not
   * greater than zero as a layout this mapper does not own. A constant reused for two layouts
   * would send both to the same switch case.
   */
  private static final int LAYOUT_ACCLASSIFYBASELY = 1;

  private static final int LAYOUT_ACSEARCHRESULTIMDIALOGLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYCLASSIFYSEARCH = 3;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 4;

  private static final int LAYOUT_ACTIVITYPRODUCTCLASSIFY = 5;

  private static final int LAYOUT_ACTIVITYPRODUCTCLASSIFYRESULT = 6;

  private static final int LAYOUT_ACTIVITYREFORMCLASSIFY = 7;

  private static final int LAYOUT_ACTIVITYREFORMCLASSIFYRESULT = 8;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 9;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTCARDXQITEMLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYTEST = 11;

  private static final int LAYOUT_ADAPTERCOUPONLISTITEMLAYOUT = 12;

  private static final int LAYOUT_ADAPTERORDERCONFIRMGOODSITEM = 13;

  private static final int LAYOUT_DIALOGCONFIRMORDERCOUPONLAYOUT = 14;

  private static final int LAYOUT_FRAGMENTASSETTRADING = 15;

  private static final int LAYOUT_FRAGMENTCLASSIFYNOSERVERLOGIN = 16;

  private static final int LAYOUT_FRAGMENTCLASSIFYNOSERVERNOLOGIN = 17;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 18;

  private static final int LAYOUT_FRAGMENTPRODUCTRECOMMEND = 19;

  private static final int LAYOUT_FRAGMENTPRODUCTSERVICE = 20;

  private static final int LAYOUT_FRAGMENTPRODUCTTRANSACTION = 21;

  private static final int LAYOUT_FRAGMENTSERVERRESULT = 22;

  private static final int LAYOUT_FRAGMENTSERVERRESULTV2 = 23;

  private static final int LAYOUT_ITEMCLASSIFYCONTENTTR = 24;

  private static final int LAYOUT_ITEMCLASSIFYCONTENTV2 = 25;

  private static final int LAYOUT_ITEMCLASSIFYCONTENTV3 = 26;

  private static final int LAYOUT_ITEMCLASSIFYHOTCODE = 27;

  private static final int LAYOUT_ITEMCLASSIFYSCREENCATEGORY = 28;

  private static final int LAYOUT_ITEMCLASSIFYSCREENCITY = 29;

  private static final int LAYOUT_ITEMCLASSIFYSORT = 30;

  private static final int LAYOUT_ITEMCLASSIFYSORTTRADE = 31;

  private static final int LAYOUT_ITEMCOMMODITYUSERTIP = 32;

  private static final int LAYOUT_ITEMPRODUCTCLASSIFYRECOMMEND = 33;

  private static final int LAYOUT_ITEMPRODUCTCLASSIFYTABBODY = 34;

  /**
   * Keyed by the R.layout resource id and valued by one of the constants above. The initial
   * capacity of 34 equals the number of puts in the static block, so filling it needs no array
   * growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs a layout's resource id with its internal number. A layout missing from this
    // block makes getDataBinder return null for it even when a switch case exists, because the
    // lookup then yields 0 and the switch is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.ac_classify_base_ly, LAYOUT_ACCLASSIFYBASELY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.ac_search_result_im_dialog_layout, LAYOUT_ACSEARCHRESULTIMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.activity_classify_search, LAYOUT_ACTIVITYCLASSIFYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.activity_product_classify, LAYOUT_ACTIVITYPRODUCTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.activity_product_classify_result, LAYOUT_ACTIVITYPRODUCTCLASSIFYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.activity_reform_classify, LAYOUT_ACTIVITYREFORMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.activity_reform_classify_result, LAYOUT_ACTIVITYREFORMCLASSIFYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.activity_search_result_card_xq_item_layout, LAYOUT_ACTIVITYSEARCHRESULTCARDXQITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.adapter_coupon_list_item_layout, LAYOUT_ADAPTERCOUPONLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.adapter_order_confirm_goods_item, LAYOUT_ADAPTERORDERCONFIRMGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.dialog_confirm_order_coupon_layout, LAYOUT_DIALOGCONFIRMORDERCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.fragment_asset_trading, LAYOUT_FRAGMENTASSETTRADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.fragment_classify_no_server_login, LAYOUT_FRAGMENTCLASSIFYNOSERVERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.fragment_classify_no_server_no_login, LAYOUT_FRAGMENTCLASSIFYNOSERVERNOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.fragment_product_recommend, LAYOUT_FRAGMENTPRODUCTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.fragment_product_service, LAYOUT_FRAGMENTPRODUCTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.fragment_product_transaction, LAYOUT_FRAGMENTPRODUCTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.fragment_server_result, LAYOUT_FRAGMENTSERVERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.fragment_server_result_v2, LAYOUT_FRAGMENTSERVERRESULTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.item_classify_content_tr, LAYOUT_ITEMCLASSIFYCONTENTTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.item_classify_content_v2, LAYOUT_ITEMCLASSIFYCONTENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.item_classify_content_v3, LAYOUT_ITEMCLASSIFYCONTENTV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.item_classify_hot_code, LAYOUT_ITEMCLASSIFYHOTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.item_classify_screen_category, LAYOUT_ITEMCLASSIFYSCREENCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.item_classify_screen_city, LAYOUT_ITEMCLASSIFYSCREENCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.item_classify_sort, LAYOUT_ITEMCLASSIFYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.item_classify_sort_trade, LAYOUT_ITEMCLASSIFYSORTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.item_commodity_user_tip, LAYOUT_ITEMCOMMODITYUSERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.item_product_classify_recommend, LAYOUT_ITEMPRODUCTCLASSIFYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmevia.flutter.reform.R.layout.item_product_classify_tab_body, LAYOUT_ITEMPRODUCTCLASSIFYTABBODY);
  }

  /**
   * Builds the binding for a single inflated root view, given the resource id of the layout that
   * produced it. The id chooses the case, and the view's tag must equal "layout/" plus the layout
   * name plus "_0" for a binding to be returned. An id this module does not own returns null
   * without reading the view, so a caller that tries several mappers in turn can move on to the
   * next one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a resource id from another module gives 0
    // here. Example: an id never put in the static block yields 0, the check below fails, and
    // control falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views inflated
      // from foreign layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than a miss. The
      // tag is the only check that the view was inflated from the expected layout file, and
      // without it the switch could build the wrong binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. String.equals returns false for a tag that is
      // not a String, so a tag of any other type also ends in the throw below.
      switch(localizedLayoutId) {
        // Example: inflating ac_classify_base_ly maps its resource id to 1 and lands here. With
        // the tag "layout/ac_classify_base_ly_0" it returns a new AcClassifyBaseLyBindingImpl. Any
        // other tag, such as one belonging to a different layout, throws IllegalArgumentException
        // with the received value in the message.
        case  LAYOUT_ACCLASSIFYBASELY: {
          if ("layout/ac_classify_base_ly_0".equals(tag)) {
            return new AcClassifyBaseLyBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, stops the call at this mapper. A view whose
          // layout id matched this module but whose tag did not is reported at once and is not
          // offered to other mappers.
          throw new IllegalArgumentException("The tag for ac_classify_base_ly is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSEARCHRESULTIMDIALOGLAYOUT: {
          if ("layout/ac_search_result_im_dialog_layout_0".equals(tag)) {
            return new AcSearchResultImDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_search_result_im_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFYSEARCH: {
          if ("layout/activity_classify_search_0".equals(tag)) {
            return new ActivityClassifySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTCLASSIFY: {
          if ("layout/activity_product_classify_0".equals(tag)) {
            return new ActivityProductClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTCLASSIFYRESULT: {
          if ("layout/activity_product_classify_result_0".equals(tag)) {
            return new ActivityProductClassifyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_classify_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFORMCLASSIFY: {
          if ("layout/activity_reform_classify_0".equals(tag)) {
            return new ActivityReformClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reform_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFORMCLASSIFYRESULT: {
          if ("layout/activity_reform_classify_result_0".equals(tag)) {
            return new ActivityReformClassifyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reform_classify_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULTCARDXQITEMLAYOUT: {
          if ("layout/activity_search_result_card_xq_item_layout_0".equals(tag)) {
            return new ActivitySearchResultCardXqItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result_card_xq_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOUPONLISTITEMLAYOUT: {
          if ("layout/adapter_coupon_list_item_layout_0".equals(tag)) {
            return new AdapterCouponListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_coupon_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERCONFIRMGOODSITEM: {
          if ("layout/adapter_order_confirm_goods_item_0".equals(tag)) {
            return new AdapterOrderConfirmGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_confirm_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMORDERCOUPONLAYOUT: {
          if ("layout/dialog_confirm_order_coupon_layout_0".equals(tag)) {
            return new DialogConfirmOrderCouponLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_order_coupon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSETTRADING: {
          if ("layout/fragment_asset_trading_0".equals(tag)) {
            return new FragmentAssetTradingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_asset_trading is invalid. Received: " + tag);
        }
        // fragment_classify_no_server_login and fragment_classify_no_server_no_login are two
        // separate layouts with their own numbers, tags and binding classes. A view inflated from
        // one is rejected by the other's tag check.
        case  LAYOUT_FRAGMENTCLASSIFYNOSERVERLOGIN: {
          if ("layout/fragment_classify_no_server_login_0".equals(tag)) {
            return new FragmentClassifyNoServerLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify_no_server_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFYNOSERVERNOLOGIN: {
          if ("layout/fragment_classify_no_server_no_login_0".equals(tag)) {
            return new FragmentClassifyNoServerNoLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify_no_server_no_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONLIST: {
          if ("layout/fragment_coupon_list_0".equals(tag)) {
            return new FragmentCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTRECOMMEND: {
          if ("layout/fragment_product_recommend_0".equals(tag)) {
            return new FragmentProductRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSERVICE: {
          if ("layout/fragment_product_service_0".equals(tag)) {
            return new FragmentProductServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTTRANSACTION: {
          if ("layout/fragment_product_transaction_0".equals(tag)) {
            return new FragmentProductTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_transaction is invalid. Received: " + tag);
        }
        // fragment_server_result and fragment_server_result_v2 follow the same split. The "_0"
        // suffix in each tag is fixed text in the string and is not the "v2" in the layout name.
        case  LAYOUT_FRAGMENTSERVERRESULT: {
          if ("layout/fragment_server_result_0".equals(tag)) {
            return new FragmentServerResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVERRESULTV2: {
          if ("layout/fragment_server_result_v2_0".equals(tag)) {
            return new FragmentServerResultV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_result_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYCONTENTTR: {
          if ("layout/item_classify_content_tr_0".equals(tag)) {
            return new ItemClassifyContentTrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_content_tr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYCONTENTV2: {
          if ("layout/item_classify_content_v2_0".equals(tag)) {
            return new ItemClassifyContentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_content_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYCONTENTV3: {
          if ("layout/item_classify_content_v3_0".equals(tag)) {
            return new ItemClassifyContentV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_content_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYHOTCODE: {
          if ("layout/item_classify_hot_code_0".equals(tag)) {
            return new ItemClassifyHotCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_hot_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYSCREENCATEGORY: {
          if ("layout/item_classify_screen_category_0".equals(tag)) {
            return new ItemClassifyScreenCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_screen_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYSCREENCITY: {
          if ("layout/item_classify_screen_city_0".equals(tag)) {
            return new ItemClassifyScreenCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_screen_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYSORT: {
          if ("layout/item_classify_sort_0".equals(tag)) {
            return new ItemClassifySortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYSORTTRADE: {
          if ("layout/item_classify_sort_trade_0".equals(tag)) {
            return new ItemClassifySortTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_sort_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMODITYUSERTIP: {
          if ("layout/item_commodity_user_tip_0".equals(tag)) {
            return new ItemCommodityUserTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commodity_user_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCLASSIFYRECOMMEND: {
          if ("layout/item_product_classify_recommend_0".equals(tag)) {
            return new ItemProductClassifyRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_classify_recommend is invalid. Received: " + tag);
        }
        // This is the last constant in use. If a new constant is added to the table without a case
        // here, the switch has no default, so it falls through and the method returns null.
        case  LAYOUT_ITEMPRODUCTCLASSIFYTABBODY: {
          if ("layout/item_product_classify_tab_body_0".equals(tag)) {
            return new ItemProductClassifyTabBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_classify_tab_body is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not in the table. It is also reached for any internal number
    // that has no matching case.
    return null;
  }

  /**
   * Variant for a layout whose inflation produces several root views. An empty or null array, or
   * an id this module does not own, returns null. For an owned id the first view must carry a tag
   * or a RuntimeException is thrown, and otherwise the method still returns null, since no case
   * here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, because reading views[0] on an empty array would throw
    // ArrayIndexOutOfBoundsException instead of giving null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views in the array are not read by
      // this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. Callers therefore always receive null from this
    // overload.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string back into its R.layout id.
   * Example: "layout/activity_test_0" returns R.layout.activity_test, while the same name with any
   * other suffix is not a key and yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the nested table is touched. This matches the 0 returned for any
    // tag the table does not hold.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup, which fills its map exactly once.
    // tmpVal is null for an unknown tag, and the ternary below checks for null first because
    // unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a bindable id. Ids 0 through 16 are filled. For example,
   * 16 gives "viewModel" and 8 gives "handler". Any other id returns null, since SparseArray.get
   * yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of sKeys initializes InnerBrLookup, so the names are built on demand and only
    // once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding seventeen mapper instances for the libraries this
   * module uses. Layouts and property ids those libraries own are answered by those mappers, not
   * by the tables in this class. The capacity of 17 equals the number of adds, so the list does
   * not grow while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // This entry is the mapper for the data binding library's own base adapters. The entries after
    // it each cover one dependency module's layouts in the same way this class covers its own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsmap.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.im2.DataBinderMapperImpl());
    result.add(new com.renmerio.immodeule.DataBinderMapperImpl());
    result.add(new com.renmerio.imuikit.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_common.DataBinderMapperImpl());
    result.add(new com.renmerio.loader.DataBinderMapperImpl());
    result.add(new com.renmerio.pickerview.DataBinderMapperImpl());
    result.add(new com.renmerio.plugin.skeletonscreen.DataBinderMapperImpl());
    result.add(new com.renmerio.preview.DataBinderMapperImpl());
    result.add(new com.renmerio.sdk.DataBinderMapperImpl());
    result.add(new com.renmerio.videorecording.DataBinderMapperImpl());
    result.add(new com.alranex.loadsirhelper.DataBinderMapperImpl());
    result.add(new com.altenex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first reads sKeys.
   * Java initializes a nested static class on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are consecutive from 0 to 16, which is seventeen entries, matching the capacity passed
     * here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 holds "_all", the name the binding library uses to stand for every property at once.
      // Named properties therefore start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "city");
      sKeys.put(3, "classify");
      sKeys.put(4, "commentHandler");
      sKeys.put(5, "detailsBean");
      sKeys.put(6, "filterBean");
      sKeys.put(7, "groupId");
      sKeys.put(8, "handler");
      sKeys.put(9, "mCouponBean");
      sKeys.put(10, "mMoreGoodsBean");
      sKeys.put(11, "model");
      sKeys.put(12, "noServerBean");
      sKeys.put(13, "searchRowsBean");
      sKeys.put(14, "siftBean");
      sKeys.put(15, "tipName");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Built lazily in the same way as InnerBrLookup. It holds the reverse of the switch's tag
   * checks, keyed by tag string and valued by the R.layout id rather than by the internal number.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 34 rounds up to 64 buckets with a resize threshold of 48 at the
     * default load factor of 0.75. All 34 entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key must match, character for character, the string tested in the corresponding
      // switch case. If one were edited without the other, getLayoutId would accept a tag that
      // getDataBinder rejects, or the reverse, for the same view.
      sKeys.put("layout/ac_classify_base_ly_0", com.dalmevia.flutter.reform.R.layout.ac_classify_base_ly);
      sKeys.put("layout/ac_search_result_im_dialog_layout_0", com.dalmevia.flutter.reform.R.layout.ac_search_result_im_dialog_layout);
      sKeys.put("layout/activity_classify_search_0", com.dalmevia.flutter.reform.R.layout.activity_classify_search);
      sKeys.put("layout/activity_confirm_order_0", com.dalmevia.flutter.reform.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_product_classify_0", com.dalmevia.flutter.reform.R.layout.activity_product_classify);
      sKeys.put("layout/activity_product_classify_result_0", com.dalmevia.flutter.reform.R.layout.activity_product_classify_result);
      sKeys.put("layout/activity_reform_classify_0", com.dalmevia.flutter.reform.R.layout.activity_reform_classify);
      sKeys.put("layout/activity_reform_classify_result_0", com.dalmevia.flutter.reform.R.layout.activity_reform_classify_result);
      sKeys.put("layout/activity_search_result_0", com.dalmevia.flutter.reform.R.layout.activity_search_result);
      sKeys.put("layout/activity_search_result_card_xq_item_layout_0", com.dalmevia.flutter.reform.R.layout.activity_search_result_card_xq_item_layout);
      sKeys.put("layout/activity_test_0", com.dalmevia.flutter.reform.R.layout.activity_test);
      sKeys.put("layout/adapter_coupon_list_item_layout_0", com.dalmevia.flutter.reform.R.layout.adapter_coupon_list_item_layout);
      sKeys.put("layout/adapter_order_confirm_goods_item_0", com.dalmevia.flutter.reform.R.layout.adapter_order_confirm_goods_item);
      sKeys.put("layout/dialog_confirm_order_coupon_layout_0", com.dalmevia.flutter.reform.R.layout.dialog_confirm_order_coupon_layout);
      sKeys.put("layout/fragment_asset_trading_0", com.dalmevia.flutter.reform.R.layout.fragment_asset_trading);
      sKeys.put("layout/fragment_classify_no_server_login_0", com.dalmevia.flutter.reform.R.layout.fragment_classify_no_server_login);
      sKeys.put("layout/fragment_classify_no_server_no_login_0", com.dalmevia.flutter.reform.R.layout.fragment_classify_no_server_no_login);
      sKeys.put("layout/fragment_coupon_list_0", com.dalmevia.flutter.reform.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_product_recommend_0", com.dalmevia.flutter.reform.R.layout.fragment_product_recommend);
      sKeys.put("layout/fragment_product_service_0", com.dalmevia.flutter.reform.R.layout.fragment_product_service);
      sKeys.put("layout/fragment_product_transaction_0", com.dalmevia.flutter.reform.R.layout.fragment_product_transaction);
      sKeys.put("layout/fragment_server_result_0", com.dalmevia.flutter.reform.R.layout.fragment_server_result);
      sKeys.put("layout/fragment_server_result_v2_0", com.dalmevia.flutter.reform.R.layout.fragment_server_result_v2);
      sKeys.put("layout/item_classify_content_tr_0", com.dalmevia.flutter.reform.R.layout.item_classify_content_tr);
      sKeys.put("layout/item_classify_content_v2_0", com.dalmevia.flutter.reform.R.layout.item_classify_content_v2);
      sKeys.put("layout/item_classify_content_v3_0", com.dalmevia.flutter.reform.R.layout.item_classify_content_v3);
      sKeys.put("layout/item_classify_hot_code_0", com.dalmevia.flutter.reform.R.layout.item_classify_hot_code);
      sKeys.put("layout/item_classify_screen_category_0", com.dalmevia.flutter.reform.R.layout.item_classify_screen_category);
      sKeys.put("layout/item_classify_screen_city_0", com.dalmevia.flutter.reform.R.layout.item_classify_screen_city);
      sKeys.put("layout/item_classify_sort_0", com.dalmevia.flutter.reform.R.layout.item_classify_sort);
      sKeys.put("layout/item_classify_sort_trade_0", com.dalmevia.flutter.reform.R.layout.item_classify_sort_trade);
      sKeys.put("layout/item_commodity_user_tip_0", com.dalmevia.flutter.reform.R.layout.item_commodity_user_tip);
      sKeys.put("layout/item_product_classify_recommend_0", com.dalmevia.flutter.reform.R.layout.item_product_classify_recommend);
      sKeys.put("layout/item_product_classify_tab_body_0", com.dalmevia.flutter.reform.R.layout.item_product_classify_tab_body);
    }
  }
}
