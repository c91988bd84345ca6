/*
 * Maps this module's seven binding layouts to their generated binding classes for the data binding
 * runtime. getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then builds the matching binding.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString gives the name of a binding variable id. collectDependencies lists the other
 * modules' mappers for the runtime to consult as well. Every table is static and filled once, when
 * its class is first loaded.
 */
package com.dalmevia.module_order_v2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.module_order_v2.databinding.ActivityPlannerEvaluationBindingImpl;
import com.dalmevia.module_order_v2.databinding.ActivityPreviewEvaluationBindingImpl;
import com.dalmevia.module_order_v2.databinding.DialogOrderNtsBindingImpl;
import com.dalmevia.module_order_v2.databinding.OrdderItemEvaluateLabelBindingImpl;
import com.renmerio.module_order.databinding.OrderItemEvaluationDimensionBindingImpl;
import com.renmerio.module_order.databinding.OrderItemPlannerEvaluationBindingImpl;
import com.renmerio.module_order.databinding.OrderItemPlannerEvaluationDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout id does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYPLANNEREVALUATION = 1;

  private static final int LAYOUT_ACTIVITYPREVIEWEVALUATION = 2;

  private static final int LAYOUT_DIALOGORDERNTS = 3;

  private static final int LAYOUT_ORDDERITEMEVALUATELABEL = 4;

  private static final int LAYOUT_ORDERITEMEVALUATIONDIMENSION = 5;

  private static final int LAYOUT_ORDERITEMPLANNEREVALUATION = 6;

  private static final int LAYOUT_ORDERITEMPLANNEREVALUATIONDETAIL = 7;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 7; the capacity of 7 matches the
   * seven puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_planner_evaluation, LAYOUT_ACTIVITYPLANNEREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_evaluation, LAYOUT_ACTIVITYPREVIEWEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_nts, LAYOUT_DIALOGORDERNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordder_item_evaluate_label, LAYOUT_ORDDERITEMEVALUATELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_evaluation_dimension, LAYOUT_ORDERITEMEVALUATIONDIMENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_planner_evaluation, LAYOUT_ORDERITEMPLANNEREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_planner_evaluation_detail, LAYOUT_ORDERITEMPLANNEREVALUATIONDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_order_nts gives 3 and reaches the LAYOUT_DIALOGORDERNTS case, while
    // a layout id from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data binding tags the root of each binding layout as "layout/<name>_0", and that tag is
      // what each case below compares against.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLANNEREVALUATION: {
          if ("layout/activity_planner_evaluation_0".equals(tag)) {
            return new ActivityPlannerEvaluationBindingImpl(component, view);
          }
          // A known layout id whose root carries any other tag throws instead of returning null,
          // so a wrong view fails at bind time.
          throw new IllegalArgumentException("The tag for activity_planner_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWEVALUATION: {
          if ("layout/activity_preview_evaluation_0".equals(tag)) {
            return new ActivityPreviewEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERNTS: {
          if ("layout/dialog_order_nts_0".equals(tag)) {
            return new DialogOrderNtsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_nts is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDDERITEMEVALUATELABEL: {
          if ("layout/ordder_item_evaluate_label_0".equals(tag)) {
            return new OrdderItemEvaluateLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ordder_item_evaluate_label is invalid. Received: " + tag);
        }
        // The binding classes for this case and the next two are imported from the
        // com.renmerio.module_order.databinding package, not from this module's databinding
        // package.
        case  LAYOUT_ORDERITEMEVALUATIONDIMENSION: {
          if ("layout/order_item_evaluation_dimension_0".equals(tag)) {
            return new OrderItemEvaluationDimensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_evaluation_dimension is invalid. Received: " + tag);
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
      }
    }
    // Returning null for unknown ids leaves the lookup to the dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. Even for a known layout this overload ends in null, so
    // the missing-tag exception is its only effect.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_order_nts_0" gives R.layout.dialog_order_nts, and any tag not in the
    // map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 11 give null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 matches the eighteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsmap.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.im2.DataBinderMapperImpl());
    result.add(new com.renmerio.immodeule.DataBinderMapperImpl());
    result.add(new com.renmerio.imuikit.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_common.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_share.DataBinderMapperImpl());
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
   * As a nested class, this table is built only when convertBrIdToString first reads sKeys, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0, "_all", is the data binding id that stands for every bound property.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "commentHandler");
      sKeys.put(3, "evaluationActivity");
      sKeys.put(4, "evaluationDetail");
      sKeys.put(5, "evaluationEntity");
      sKeys.put(6, "evaluationViewModel");
      sKeys.put(7, "groupId");
      sKeys.put(8, "handler");
      sKeys.put(9, "model");
      sKeys.put(10, "siftBean");
      sKeys.put(11, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must match, character for character, the tag strings checked in getDataBinder, or a
     * tag will resolve to 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_planner_evaluation_0", com.dalmevia.module_order_v2.R.layout.activity_planner_evaluation);
      sKeys.put("layout/activity_preview_evaluation_0", com.dalmevia.module_order_v2.R.layout.activity_preview_evaluation);
      sKeys.put("layout/dialog_order_nts_0", com.dalmevia.module_order_v2.R.layout.dialog_order_nts);
      sKeys.put("layout/ordder_item_evaluate_label_0", com.dalmevia.module_order_v2.R.layout.ordder_item_evaluate_label);
      sKeys.put("layout/order_item_evaluation_dimension_0", com.dalmevia.module_order_v2.R.layout.order_item_evaluation_dimension);
      sKeys.put("layout/order_item_planner_evaluation_0", com.dalmevia.module_order_v2.R.layout.order_item_planner_evaluation);
      sKeys.put("layout/order_item_planner_evaluation_detail_0", com.dalmevia.module_order_v2.R.layout.order_item_planner_evaluation_detail);
    }
  }
}
