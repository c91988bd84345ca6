/*
 * Maps this module's layout resources to their binding classes, so a binding object can be built
 * from an inflated view and checked against it. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 35. That number picks a switch case in
 * getDataBinder, which compares the root view's tag with an expected string before constructing
 * the binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding variable id into its name
 * through InnerBrLookup. The local constants, the sparse lookup, the switch cases and the tag map
 * must all name the same layouts with the same strings, or a layout becomes unreachable or throws.
 */
package com.renmerio.module_order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.databinding.ActivityAnnexAgreementBindingImpl;
import com.renmerio.module_order.databinding.ActivityBillingDetailsBindingImpl;
import com.renmerio.module_order.databinding.ActivityBottomSheetDetailBindingImpl;
import com.renmerio.module_order.databinding.ActivityContractsBindingImpl;
import com.renmerio.module_order.databinding.ActivityEvaluationCompleteBindingImpl;
import com.renmerio.module_order.databinding.ActivityImproveContractInformationBindingImpl;
import com.renmerio.module_order.databinding.ActivityNodeDetailsBindingImpl;
import com.renmerio.module_order.databinding.ActivityOrderDetailBindingImpl;
import com.renmerio.module_order.databinding.ActivityPlannerEvaluationBindingImpl;
import com.renmerio.module_order.databinding.ActivityPreviewContractBindingImpl;
import com.renmerio.module_order.databinding.ActivityPreviewEvaluationBindingImpl;
import com.renmerio.module_order.databinding.ActivityShareOrderBindingImpl;
import com.renmerio.module_order.databinding.DialogOrderTradeMarkTagLabelBindingImpl;
import com.renmerio.module_order.databinding.DialogTradeMarkDetailLayoutBindingImpl;
import com.renmerio.module_order.databinding.DialogTradeMarkItemLayoutBindingImpl;
import com.renmerio.module_order.databinding.DialogTradeMarkItemTagLayoutBindingImpl;
import com.renmerio.module_order.databinding.FragmentContractsChildBindingImpl;
import com.renmerio.module_order.databinding.FragmentOrderBindingImpl;
import com.renmerio.module_order.databinding.FragmentOrderTypeBindingImpl;
import com.renmerio.module_order.databinding.OrdderItemEvaluateLabelBindingImpl;
import com.renmerio.module_order.databinding.OrderDetailItemCommodityListBindingImpl;
import com.renmerio.module_order.databinding.OrderDialogApplicableItemsBindingImpl;
import com.renmerio.module_order.databinding.OrderDialogBtnChildCancelBindingImpl;
import com.renmerio.module_order.databinding.OrderDialogBtnChildPayBindingImpl;
import com.renmerio.module_order.databinding.OrderDialogCancelOrderBindingImpl;
import com.renmerio.module_order.databinding.OrderDialogPayBalanceBindingImpl;
import com.renmerio.module_order.databinding.OrderDialogProductPropertiesBindingImpl;
import com.renmerio.module_order.databinding.OrderItemAddedServiceBindingImpl;
import com.renmerio.module_order.databinding.OrderItemAnnexBindingImpl;
import com.renmerio.module_order.databinding.OrderItemCommodityListBindingImpl;
import com.renmerio.module_order.databinding.OrderItemEvaluationDimensionBindingImpl;
import com.renmerio.module_order.databinding.OrderItemListBindingImpl;
import com.renmerio.module_order.databinding.OrderItemPlannerEvaluationBindingImpl;
import com.renmerio.module_order.databinding.OrderItemPlannerEvaluationDetailBindingImpl;
import com.renmerio.module_order.databinding.OrderItemTransactionSkuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once, so one instance or many behave
 * the same and lookups only read shared data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because getDataBinder treats the 0 that SparseIntArray.get returns
   * for an absent key as meaning the layout is not from this module; a constant of 0 would make
   * its layout unreachable. Each value must be unique and have exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYANNEXAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYBILLINGDETAILS = 2;

  private static final int LAYOUT_ACTIVITYBOTTOMSHEETDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCONTRACTS = 4;

  private static final int LAYOUT_ACTIVITYEVALUATIONCOMPLETE = 5;

  private static final int LAYOUT_ACTIVITYIMPROVECONTRACTINFORMATION = 6;

  private static final int LAYOUT_ACTIVITYNODEDETAILS = 7;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPLANNEREVALUATION = 9;

  private static final int LAYOUT_ACTIVITYPREVIEWCONTRACT = 10;

  private static final int LAYOUT_ACTIVITYPREVIEWEVALUATION = 11;

  private static final int LAYOUT_ACTIVITYSHAREORDER = 12;

  private static final int LAYOUT_DIALOGORDERTRADEMARKTAGLABEL = 13;

  private static final int LAYOUT_DIALOGTRADEMARKDETAILLAYOUT = 14;

  private static final int LAYOUT_DIALOGTRADEMARKITEMLAYOUT = 15;

  private static final int LAYOUT_DIALOGTRADEMARKITEMTAGLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTCONTRACTSCHILD = 17;

  private static final int LAYOUT_FRAGMENTORDER = 18;

  private static final int LAYOUT_FRAGMENTORDERTYPE = 19;

  private static final int LAYOUT_ORDDERITEMEVALUATELABEL = 20;

  private static final int LAYOUT_ORDERDETAILITEMCOMMODITYLIST = 21;

  private static final int LAYOUT_ORDERDIALOGAPPLICABLEITEMS = 22;

  private static final int LAYOUT_ORDERDIALOGBTNCHILDCANCEL = 23;

  private static final int LAYOUT_ORDERDIALOGBTNCHILDPAY = 24;

  private static final int LAYOUT_ORDERDIALOGCANCELORDER = 25;

  private static final int LAYOUT_ORDERDIALOGPAYBALANCE = 26;

  private static final int LAYOUT_ORDERDIALOGPRODUCTPROPERTIES = 27;

  private static final int LAYOUT_ORDERITEMADDEDSERVICE = 28;

  private static final int LAYOUT_ORDERITEMANNEX = 29;

  private static final int LAYOUT_ORDERITEMCOMMODITYLIST = 30;

  private static final int LAYOUT_ORDERITEMEVALUATIONDIMENSION = 31;

  private static final int LAYOUT_ORDERITEMLIST = 32;

  private static final int LAYOUT_ORDERITEMPLANNEREVALUATION = 33;

  private static final int LAYOUT_ORDERITEMPLANNEREVALUATIONDETAIL = 34;

  /**
   * The highest local number, 35, equals the count of layouts this class handles and the capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_ORDERITEMTRANSACTIONSKU = 35;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 35
   * holds all the entries put below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once during class initialisation, so the table is full before any getDataBinder call
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_annex_agreement, LAYOUT_ACTIVITYANNEXAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_details, LAYOUT_ACTIVITYBILLINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottom_sheet_detail, LAYOUT_ACTIVITYBOTTOMSHEETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contracts, LAYOUT_ACTIVITYCONTRACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluation_complete, LAYOUT_ACTIVITYEVALUATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_improve_contract_information, LAYOUT_ACTIVITYIMPROVECONTRACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_node_details, LAYOUT_ACTIVITYNODEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_planner_evaluation, LAYOUT_ACTIVITYPLANNEREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_contract, LAYOUT_ACTIVITYPREVIEWCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_evaluation, LAYOUT_ACTIVITYPREVIEWEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_order, LAYOUT_ACTIVITYSHAREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_trade_mark_tag_label, LAYOUT_DIALOGORDERTRADEMARKTAGLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trade_mark_detail_layout, LAYOUT_DIALOGTRADEMARKDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trade_mark_item_layout, LAYOUT_DIALOGTRADEMARKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trade_mark_item_tag_layout, LAYOUT_DIALOGTRADEMARKITEMTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contracts_child, LAYOUT_FRAGMENTCONTRACTSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_type, LAYOUT_FRAGMENTORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordder_item_evaluate_label, LAYOUT_ORDDERITEMEVALUATELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_item_commodity_list, LAYOUT_ORDERDETAILITEMCOMMODITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_applicable_items, LAYOUT_ORDERDIALOGAPPLICABLEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_btn_child_cancel, LAYOUT_ORDERDIALOGBTNCHILDCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_btn_child_pay, LAYOUT_ORDERDIALOGBTNCHILDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_cancel_order, LAYOUT_ORDERDIALOGCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_pay_balance, LAYOUT_ORDERDIALOGPAYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_product_properties, LAYOUT_ORDERDIALOGPRODUCTPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_added_service, LAYOUT_ORDERITEMADDEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_annex, LAYOUT_ORDERITEMANNEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_commodity_list, LAYOUT_ORDERITEMCOMMODITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_evaluation_dimension, LAYOUT_ORDERITEMEVALUATIONDIMENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_list, LAYOUT_ORDERITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_planner_evaluation, LAYOUT_ORDERITEMPLANNEREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_planner_evaluation_detail, LAYOUT_ORDERITEMPLANNEREVALUATIONDETAIL);
    // A new layout needs a line here as well as a constant, a switch case and a tag key in
    // InnerLayoutIdLookup; leaving this line out makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_transaction_sku, LAYOUT_ORDERITEMTRANSACTIONSKU);
  }

  /**
   * Builds the binding for a layout with a single root view. Returns null when layoutId is not one
   * of this module's layouts, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag is present but is not the one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key; for example, a resource id from another
    // module maps to 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the view passed in, which is expected to be the layout's root;
      // the expected values look like layout/fragment_order_0.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked before the switch, so a missing tag is reported the same way for every known
        // layout; a view from an unknown layout is never asked for its tag.
        throw new RuntimeException("view must have a tag");
      }
      // The lookup only holds values 1 to 35 and each has a case, so any positive
      // localizedLayoutId lands in a case that either returns a binding or throws; control never
      // falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANNEXAGREEMENT: {
          // equals is called on the string literal, so a tag that is not a String, such as an
          // Integer, simply compares unequal and reaches the throw rather than failing with a
          // ClassCastException.
          if ("layout/activity_annex_agreement_0".equals(tag)) {
            return new ActivityAnnexAgreementBindingImpl(component, view);
          }
          // The message carries the tag actually received, which shows which layout's root view
          // reached this case when a view and a layout id do not belong together.
          throw new IllegalArgumentException("The tag for activity_annex_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGDETAILS: {
          if ("layout/activity_billing_details_0".equals(tag)) {
            return new ActivityBillingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOTTOMSHEETDETAIL: {
          if ("layout/activity_bottom_sheet_detail_0".equals(tag)) {
            return new ActivityBottomSheetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bottom_sheet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTS: {
          if ("layout/activity_contracts_0".equals(tag)) {
            return new ActivityContractsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contracts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATIONCOMPLETE: {
          if ("layout/activity_evaluation_complete_0".equals(tag)) {
            return new ActivityEvaluationCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluation_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPROVECONTRACTINFORMATION: {
          if ("layout/activity_improve_contract_information_0".equals(tag)) {
            return new ActivityImproveContractInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve_contract_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNODEDETAILS: {
          if ("layout/activity_node_details_0".equals(tag)) {
            return new ActivityNodeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_node_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANNEREVALUATION: {
          if ("layout/activity_planner_evaluation_0".equals(tag)) {
            return new ActivityPlannerEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_planner_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWCONTRACT: {
          if ("layout/activity_preview_contract_0".equals(tag)) {
            return new ActivityPreviewContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWEVALUATION: {
          if ("layout/activity_preview_evaluation_0".equals(tag)) {
            return new ActivityPreviewEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREORDER: {
          if ("layout/activity_share_order_0".equals(tag)) {
            return new ActivityShareOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_order is invalid. Received: " + tag);
        }
        // The four dialog cases here follow the same pattern: one exact tag string per layout,
        // with no fallback to a neighbouring layout.
        case  LAYOUT_DIALOGORDERTRADEMARKTAGLABEL: {
          if ("layout/dialog_order_trade_mark_tag_label_0".equals(tag)) {
            return new DialogOrderTradeMarkTagLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_trade_mark_tag_label is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRADEMARKDETAILLAYOUT: {
          if ("layout/dialog_trade_mark_detail_layout_0".equals(tag)) {
            return new DialogTradeMarkDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trade_mark_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRADEMARKITEMLAYOUT: {
          if ("layout/dialog_trade_mark_item_layout_0".equals(tag)) {
            return new DialogTradeMarkItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trade_mark_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRADEMARKITEMTAGLAYOUT: {
          if ("layout/dialog_trade_mark_item_tag_layout_0".equals(tag)) {
            return new DialogTradeMarkItemTagLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trade_mark_item_tag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTSCHILD: {
          if ("layout/fragment_contracts_child_0".equals(tag)) {
            return new FragmentContractsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contracts_child is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.fragment_order looks up 18 and lands here; with tag
        // layout/fragment_order_0 it returns a FragmentOrderBindingImpl built on the same
        // component and view, and with any other non-null tag it throws.
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERTYPE: {
          if ("layout/fragment_order_type_0".equals(tag)) {
            return new FragmentOrderTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDDERITEMEVALUATELABEL: {
          if ("layout/ordder_item_evaluate_label_0".equals(tag)) {
            return new OrdderItemEvaluateLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ordder_item_evaluate_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILITEMCOMMODITYLIST: {
          if ("layout/order_detail_item_commodity_list_0".equals(tag)) {
            return new OrderDetailItemCommodityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_item_commodity_list is invalid. Received: " + tag);
        }
        // The order dialog cases from 22 to 27 sit next to each other in the numbering, but their
        // order has no effect on matching; only the value stored in the lookup for each resource
        // id matters.
        case  LAYOUT_ORDERDIALOGAPPLICABLEITEMS: {
          if ("layout/order_dialog_applicable_items_0".equals(tag)) {
            return new OrderDialogApplicableItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_applicable_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGBTNCHILDCANCEL: {
          if ("layout/order_dialog_btn_child_cancel_0".equals(tag)) {
            return new OrderDialogBtnChildCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_btn_child_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGBTNCHILDPAY: {
          if ("layout/order_dialog_btn_child_pay_0".equals(tag)) {
            return new OrderDialogBtnChildPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_btn_child_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGCANCELORDER: {
          if ("layout/order_dialog_cancel_order_0".equals(tag)) {
            return new OrderDialogCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGPAYBALANCE: {
          if ("layout/order_dialog_pay_balance_0".equals(tag)) {
            return new OrderDialogPayBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_pay_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGPRODUCTPROPERTIES: {
          if ("layout/order_dialog_product_properties_0".equals(tag)) {
            return new OrderDialogProductPropertiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_product_properties is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMADDEDSERVICE: {
          if ("layout/order_item_added_service_0".equals(tag)) {
            return new OrderItemAddedServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_added_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMANNEX: {
          if ("layout/order_item_annex_0".equals(tag)) {
            return new OrderItemAnnexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_annex is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMCOMMODITYLIST: {
          if ("layout/order_item_commodity_list_0".equals(tag)) {
            return new OrderItemCommodityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_commodity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMEVALUATIONDIMENSION: {
          if ("layout/order_item_evaluation_dimension_0".equals(tag)) {
            return new OrderItemEvaluationDimensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_evaluation_dimension is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMLIST: {
          if ("layout/order_item_list_0".equals(tag)) {
            return new OrderItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMPLANNEREVALUATION: {
          if ("layout/order_item_planner_evaluation_0".equals(tag)) {
            return new OrderItemPlannerEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_planner_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMPLANNEREVALUATIONDETAIL: {
          if ("layout/order_item_planner_evaluation_detail_0".equals(tag)) {
            return new OrderItemPlannerEvaluationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_planner_evaluation_detail is invalid. Received: " + tag);
        }
        // Case 35 is the last; its number must stay equal to the value stored for
        // R.layout.order_item_transaction_sku in the lookup.
        case  LAYOUT_ORDERITEMTRANSACTIONSKU: {
          if ("layout/order_item_transaction_sku_0".equals(tag)) {
            return new OrderItemTransactionSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_transaction_sku is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning layoutId is not registered in this module.
    return null;
  }

  /**
   * Handles layouts that inflate to several root views. For a layout of this module, only the
   * first view's tag is checked and a missing tag throws; every other path returns null, since
   * none of the 35 layouts here is built in the multi-root form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into a layout resource id, with 0 meaning
   * unknown. Example: layout/order_item_annex_0 yields R.layout.order_item_annex, while
   * layout/order_item_annex_1 or a tag from another module yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 early for null; the map holds no null key, so the lookup would also end in 0, only
    // with an extra step.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here initialises that nested class and fills its
    // map, so the map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing; unboxing an absent entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Ids 0 to 13 are known, for example 5 gives data and 11
   * gives handler; any other id gives null, because SparseArray.get returns null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and fills its array; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of 21 mapper instances for the other libraries and modules whose layouts
   * may be bound in the same app. Each call creates fresh instances and a fresh list, and nothing
   * here caches them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 equals the number of add calls below, so the list does not grow while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // The base adapters mapper from the androidx data binding library comes first, and the others
    // follow in a fixed order; the list holds every entry even if two mappers cover overlapping
    // layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsmap.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.customerservice.DataBinderMapperImpl());
    result.add(new com.renmerio.im.DataBinderMapperImpl());
    result.add(new com.renmerio.im_module.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_common.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_pay.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_share.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_upgrade.DataBinderMapperImpl());
    result.add(new com.renmerio.login.DataBinderMapperImpl());
    result.add(new com.renmerio.module_cityopt.DataBinderMapperImpl());
    result.add(new com.renmerio.pickerview.DataBinderMapperImpl());
    result.add(new com.renmerio.preview.DataBinderMapperImpl());
    result.add(new com.renmerio.sdk.DataBinderMapperImpl());
    result.add(new com.renmerio.transferee.DataBinderMapperImpl());
    result.add(new com.altenex.chipsimsdk.DataBinderMapperImpl());
    result.add(new com.altenex.library.DataBinderMapperImpl());
    result.add(new com.mpaas.aar.demo.custom.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names indexed by numeric id. As a nested class, its static block
   * runs on first use, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 14 matches the entries for ids 0 through 13.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is the _all entry; the names after it are in alphabetical order, so each id is the
      // position of its name in that sorted list.
      sKeys.put(0, "_all");
      sKeys.put(1, "annexActivity");
      sKeys.put(2, "annexEntity");
      sKeys.put(3, "annexViewModel");
      sKeys.put(4, "completeActivity");
      sKeys.put(5, "data");
      sKeys.put(6, "emojiHandler");
      sKeys.put(7, "evaluationActivity");
      sKeys.put(8, "evaluationDetail");
      sKeys.put(9, "evaluationEntity");
      sKeys.put(10, "evaluationViewModel");
      sKeys.put(11, "handler");
      sKeys.put(12, "moreHandler");
      // Id 13 is the highest; any id above it, or any negative id, falls through to null in
      // convertBrIdToString.
      sKeys.put(13, "orderActivity");
    }
  }

  /**
   * Holder for the map from tag string to resource id, built lazily on the first getLayoutId call
   * in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 35 gives a table of 64
     * buckets and a resize threshold of 48, so the 35 entries below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is the layout name with a layout/ prefix and a _0 suffix, the same string
      // getDataBinder compares against, so a key here and the literal in its switch case must be
      // identical.
      sKeys.put("layout/activity_annex_agreement_0", R.layout.activity_annex_agreement);
      sKeys.put("layout/activity_billing_details_0", R.layout.activity_billing_details);
      sKeys.put("layout/activity_bottom_sheet_detail_0", R.layout.activity_bottom_sheet_detail);
      sKeys.put("layout/activity_contracts_0", R.layout.activity_contracts);
      sKeys.put("layout/activity_evaluation_complete_0", R.layout.activity_evaluation_complete);
      sKeys.put("layout/activity_improve_contract_information_0", R.layout.activity_improve_contract_information);
      sKeys.put("layout/activity_node_details_0", R.layout.activity_node_details);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_planner_evaluation_0", R.layout.activity_planner_evaluation);
      sKeys.put("layout/activity_preview_contract_0", R.layout.activity_preview_contract);
      sKeys.put("layout/activity_preview_evaluation_0", R.layout.activity_preview_evaluation);
      sKeys.put("layout/activity_share_order_0", R.layout.activity_share_order);
      sKeys.put("layout/dialog_order_trade_mark_tag_label_0", R.layout.dialog_order_trade_mark_tag_label);
      sKeys.put("layout/dialog_trade_mark_detail_layout_0", R.layout.dialog_trade_mark_detail_layout);
      sKeys.put("layout/dialog_trade_mark_item_layout_0", R.layout.dialog_trade_mark_item_layout);
      sKeys.put("layout/dialog_trade_mark_item_tag_layout_0", R.layout.dialog_trade_mark_item_tag_layout);
      sKeys.put("layout/fragment_contracts_child_0", R.layout.fragment_contracts_child);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_type_0", R.layout.fragment_order_type);
      sKeys.put("layout/ordder_item_evaluate_label_0", R.layout.ordder_item_evaluate_label);
      sKeys.put("layout/order_detail_item_commodity_list_0", R.layout.order_detail_item_commodity_list);
      sKeys.put("layout/order_dialog_applicable_items_0", R.layout.order_dialog_applicable_items);
      sKeys.put("layout/order_dialog_btn_child_cancel_0", R.layout.order_dialog_btn_child_cancel);
      sKeys.put("layout/order_dialog_btn_child_pay_0", R.layout.order_dialog_btn_child_pay);
      sKeys.put("layout/order_dialog_cancel_order_0", R.layout.order_dialog_cancel_order);
      sKeys.put("layout/order_dialog_pay_balance_0", R.layout.order_dialog_pay_balance);
      sKeys.put("layout/order_dialog_product_properties_0", R.layout.order_dialog_product_properties);
      sKeys.put("layout/order_item_added_service_0", R.layout.order_item_added_service);
      sKeys.put("layout/order_item_annex_0", R.layout.order_item_annex);
      sKeys.put("layout/order_item_commodity_list_0", R.layout.order_item_commodity_list);
      sKeys.put("layout/order_item_evaluation_dimension_0", R.layout.order_item_evaluation_dimension);
      sKeys.put("layout/order_item_list_0", R.layout.order_item_list);
      sKeys.put("layout/order_item_planner_evaluation_0", R.layout.order_item_planner_evaluation);
      sKeys.put("layout/order_item_planner_evaluation_detail_0", R.layout.order_item_planner_evaluation_detail);
      // Last of the 35 keys. The values are the same resource ids used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP, so a tag passed through getLayoutId and then getDataBinder
      // reaches the case that expects that tag.
      sKeys.put("layout/order_item_transaction_sku_0", R.layout.order_item_transaction_sku);
    }
  }
}
