/*
 * Resolves data binding objects for the 23 layouts of this login module. getDataBinder turns a
 * layout resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * root view's tag equals the one string expected for that layout, and only then constructs the
 * matching binding class. getLayoutId runs the other way, from a tag string back to a resource id
 * through InnerLayoutIdLookup, while convertBrIdToString names bindable property indexes through
 * InnerBrLookup. collectDependencies returns the mappers of seven other modules, which the data
 * binding runtime also consults for layouts this class does not know.
 */
package com.renmerio.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.databinding.ActivityAccountBLoginBindingImpl;
import com.renmerio.login.databinding.ActivityAccountFindPasswordBindingImpl;
import com.renmerio.login.databinding.ActivityAccountLoginBindingImpl;
import com.renmerio.login.databinding.ActivityBindNewPhoneBindingImpl;
import com.renmerio.login.databinding.ActivityBindPhoneBindingImpl;
import com.renmerio.login.databinding.ActivityChangePasswordBindingImpl;
import com.renmerio.login.databinding.ActivityInputPhoneBindingImpl;
import com.renmerio.login.databinding.ActivityInputVerifyBBindingImpl;
import com.renmerio.login.databinding.ActivityInputVerifyBindingImpl;
import com.renmerio.login.databinding.ActivityPasswordSetSuccessBindingImpl;
import com.renmerio.login.databinding.ActivityRegisterBindingImpl;
import com.renmerio.login.databinding.ActivityRetrievePasswordBindingImpl;
import com.renmerio.login.databinding.ActivitySelectWayBindingImpl;
import com.renmerio.login.databinding.ActivitySetPasswordBindingImpl;
import com.renmerio.login.databinding.ActivityVerifyLoginBindingImpl;
import com.renmerio.login.databinding.ActivityVerifyOriginalPhoneBindingImpl;
import com.renmerio.login.databinding.ActivityVerifyPasswordBindingImpl;
import com.renmerio.login.databinding.DialogInputPwHintLayoutBindingImpl;
import com.renmerio.login.databinding.DialogInputPwLayoutBindingImpl;
import com.renmerio.login.databinding.DialogScrollImgLayoutBindingImpl;
import com.renmerio.login.databinding.LayoutLoginToolbarBindingImpl;
import com.renmerio.login.databinding.LoginLayoutLoginWorthBindingImpl;
import com.renmerio.login.databinding.LyVerifyScrollImgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups answer 0 or null for an id or tag outside these tables instead of throwing. The
 * exceptions are the single-view getDataBinder, which throws when a known layout's root view has a
 * missing or unexpected tag, and the array form, which throws on a missing one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 23 and never use 0, because SparseIntArray.get returns 0 for an
   * absent key, so 0 means the layout id does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBLOGIN = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTFINDPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 3;

  private static final int LAYOUT_ACTIVITYBINDNEWPHONE = 4;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYINPUTPHONE = 7;

  private static final int LAYOUT_ACTIVITYINPUTVERIFY = 8;

  private static final int LAYOUT_ACTIVITYINPUTVERIFYB = 9;

  private static final int LAYOUT_ACTIVITYPASSWORDSETSUCCESS = 10;

  private static final int LAYOUT_ACTIVITYREGISTER = 11;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYSELECTWAY = 13;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYVERIFYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYVERIFYORIGINALPHONE = 16;

  private static final int LAYOUT_ACTIVITYVERIFYPASSWORD = 17;

  private static final int LAYOUT_DIALOGINPUTPWHINTLAYOUT = 18;

  private static final int LAYOUT_DIALOGINPUTPWLAYOUT = 19;

  private static final int LAYOUT_DIALOGSCROLLIMGLAYOUT = 20;

  private static final int LAYOUT_LAYOUTLOGINTOOLBAR = 21;

  private static final int LAYOUT_LOGINLAYOUTLOGINWORTH = 22;

  /**
   * The highest index equals the layout count. Adding a layout needs a new constant here, a put in
   * both static tables and a case in the single-view switch, or it will not resolve.
   */
  private static final int LAYOUT_LYVERIFYSCROLLIMG = 23;

  /**
   * Keyed by R.layout resource id and valued by the local index above; the initial capacity of 23
   * matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // The table is filled once when the class loads. A layout missing here gets 0 from the lookup,
    // and getDataBinder returns null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_b_login, LAYOUT_ACTIVITYACCOUNTBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_find_password, LAYOUT_ACTIVITYACCOUNTFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login, LAYOUT_ACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_new_phone, LAYOUT_ACTIVITYBINDNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_phone, LAYOUT_ACTIVITYINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_verify, LAYOUT_ACTIVITYINPUTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_verify_b, LAYOUT_ACTIVITYINPUTVERIFYB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_set_success, LAYOUT_ACTIVITYPASSWORDSETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password, LAYOUT_ACTIVITYRETRIEVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_way, LAYOUT_ACTIVITYSELECTWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_login, LAYOUT_ACTIVITYVERIFYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_original_phone, LAYOUT_ACTIVITYVERIFYORIGINALPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_password, LAYOUT_ACTIVITYVERIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_pw_hint_layout, LAYOUT_DIALOGINPUTPWHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_pw_layout, LAYOUT_DIALOGINPUTPWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scroll_img_layout, LAYOUT_DIALOGSCROLLIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_toolbar, LAYOUT_LAYOUTLOGINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_layout_login_worth, LAYOUT_LOGINLAYOUTLOGINWORTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_verify_scroll_img, LAYOUT_LYVERIFYSCROLLIMG);
  }

  /**
   * Returns a binding for one inflated root view, or null when layoutId is not one of this
   * module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_register maps to 11 and selects the LAYOUT_ACTIVITYREGISTER
    // case, while an id from another module maps to 0 and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views from other modules never
      // need to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag is treated as an error rather than a miss, so the caller
        // gets an exception instead of a null binding.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException for anything
      // else; calling equals on the literal also rejects a tag that is not a String at all.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTBLOGIN: {
          if ("layout/activity_account_b_login_0".equals(tag)) {
            return new ActivityAccountBLoginBindingImpl(component, view);
          }
          // The message carries the received tag, showing what the view held instead of the
          // expected string.
          throw new IllegalArgumentException("The tag for activity_account_b_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTFINDPASSWORD: {
          if ("layout/activity_account_find_password_0".equals(tag)) {
            return new ActivityAccountFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_find_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
          if ("layout/activity_account_login_0".equals(tag)) {
            return new ActivityAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDNEWPHONE: {
          if ("layout/activity_bind_new_phone_0".equals(tag)) {
            return new ActivityBindNewPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_new_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTPHONE: {
          if ("layout/activity_input_phone_0".equals(tag)) {
            return new ActivityInputPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_phone is invalid. Received: " + tag);
        }
        // Tags must match exactly, so a view tagged for activity_input_verify_b that arrives under
        // this index throws instead of falling back to the other binding.
        case  LAYOUT_ACTIVITYINPUTVERIFY: {
          if ("layout/activity_input_verify_0".equals(tag)) {
            return new ActivityInputVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTVERIFYB: {
          if ("layout/activity_input_verify_b_0".equals(tag)) {
            return new ActivityInputVerifyBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_verify_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDSETSUCCESS: {
          if ("layout/activity_password_set_success_0".equals(tag)) {
            return new ActivityPasswordSetSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_set_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEPASSWORD: {
          if ("layout/activity_retrieve_password_0".equals(tag)) {
            return new ActivityRetrievePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTWAY: {
          if ("layout/activity_select_way_0".equals(tag)) {
            return new ActivitySelectWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYLOGIN: {
          if ("layout/activity_verify_login_0".equals(tag)) {
            return new ActivityVerifyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYORIGINALPHONE: {
          if ("layout/activity_verify_original_phone_0".equals(tag)) {
            return new ActivityVerifyOriginalPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_original_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPASSWORD: {
          if ("layout/activity_verify_password_0".equals(tag)) {
            return new ActivityVerifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTPWHINTLAYOUT: {
          if ("layout/dialog_input_pw_hint_layout_0".equals(tag)) {
            return new DialogInputPwHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_pw_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTPWLAYOUT: {
          if ("layout/dialog_input_pw_layout_0".equals(tag)) {
            return new DialogInputPwLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_pw_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCROLLIMGLAYOUT: {
          if ("layout/dialog_scroll_img_layout_0".equals(tag)) {
            return new DialogScrollImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scroll_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINTOOLBAR: {
          if ("layout/layout_login_toolbar_0".equals(tag)) {
            return new LayoutLoginToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUTLOGINWORTH: {
          if ("layout/login_layout_login_worth_0".equals(tag)) {
            return new LoginLayoutLoginWorthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout_login_worth is invalid. Received: " + tag);
        }
        case  LAYOUT_LYVERIFYSCROLLIMG: {
          if ("layout/ly_verify_scroll_img_0".equals(tag)) {
            return new LyVerifyScrollImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ly_verify_scroll_img is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, since each of the 23 cases above either returns or
    // throws. Returning null lets the data binding runtime try the mappers from
    // collectDependencies.
    return null;
  }

  /**
   * Variant taking an array of root views; it returns null for null or empty input and for unknown
   * ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before the lookup so that views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, every id still ends in null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, answering 0 for null or unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_register_0" yields R.layout.activity_register, while a tag
    // from another module gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property index to its name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Index 0 gives "_all", 1 gives "data", and any other index gives null, because
    // SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules, creating a new instance of each on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.pickerview.DataBinderMapperImpl());
    result.add(new com.renmerio.sdk.DataBinderMapperImpl());
    result.add(new com.altenex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static holder class it is initialized on first access, so its table is built only
   * when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 for the two entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Also a lazily initialized holder. Its keys must equal the tag literals in getDataBinder and
   * its values the R.layout ids in INTERNAL_LAYOUT_ID_LOOKUP, so a tag that passes the switch also
   * resolves back through getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_account_b_login_0", R.layout.activity_account_b_login);
      sKeys.put("layout/activity_account_find_password_0", R.layout.activity_account_find_password);
      sKeys.put("layout/activity_account_login_0", R.layout.activity_account_login);
      sKeys.put("layout/activity_bind_new_phone_0", R.layout.activity_bind_new_phone);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_input_phone_0", R.layout.activity_input_phone);
      sKeys.put("layout/activity_input_verify_0", R.layout.activity_input_verify);
      sKeys.put("layout/activity_input_verify_b_0", R.layout.activity_input_verify_b);
      sKeys.put("layout/activity_password_set_success_0", R.layout.activity_password_set_success);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_retrieve_password_0", R.layout.activity_retrieve_password);
      sKeys.put("layout/activity_select_way_0", R.layout.activity_select_way);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_verify_login_0", R.layout.activity_verify_login);
      sKeys.put("layout/activity_verify_original_phone_0", R.layout.activity_verify_original_phone);
      sKeys.put("layout/activity_verify_password_0", R.layout.activity_verify_password);
      sKeys.put("layout/dialog_input_pw_hint_layout_0", R.layout.dialog_input_pw_hint_layout);
      sKeys.put("layout/dialog_input_pw_layout_0", R.layout.dialog_input_pw_layout);
      sKeys.put("layout/dialog_scroll_img_layout_0", R.layout.dialog_scroll_img_layout);
      sKeys.put("layout/layout_login_toolbar_0", R.layout.layout_login_toolbar);
      sKeys.put("layout/login_layout_login_worth_0", R.layout.login_layout_login_worth);
      // Last of 23 entries, one per layout, matching the count of local indexes.
      sKeys.put("layout/ly_verify_scroll_img_0", R.layout.ly_verify_scroll_img);
    }
  }
}
