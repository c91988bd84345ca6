/*
 * Resolves data-binding layout ids and tags for this module, which has one such layout, and lists
 * the mappers of the modules it depends on so their layouts resolve too.
 */
package com.dalmevia.tradepublish;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.tradepublish.databinding.ActivityTestTradepublishBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's one data-binding layout to its binding class (normally generated).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_test_tradepublish) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout version, so this fails at once.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only this exact tag builds the binding; any other tag on this layout throws below.
      if ("layout/activity_test_tradepublish_0".equals(tag)) {
        return new ActivityTestTradepublishBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_test_tradepublish is invalid. Received: " + tag);
    }
    // Null for any other layout id, leaving the lookup to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for an unknown tag.
    return "layout/activity_test_tradepublish_0".equals(tag) ? R.layout.activity_test_tradepublish : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 for the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    return result;
  }
}
