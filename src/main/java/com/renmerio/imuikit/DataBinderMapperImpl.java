/*
 * Maps Android layout resource ids to data-binding classes for this package's 33 layouts. A static
 * SparseIntArray turns each R.layout id into a local index from 1 to 33. getDataBinder switches on
 * that index and, after checking that the root view's tag equals the expected "layout/<name>_0"
 * string, constructs the matching binding class. getLayoutId goes the other way, from a tag string
 * to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString turns binding variable
 * ids into names through InnerBrLookup. For inputs this mapper does not know, these methods return
 * null or 0, and collectDependencies returns the mappers of six other packages for the data
 * binding runtime to consult as well.
 */
package com.renmerio.imuikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.databinding.CpFastClickLayoutBindingImpl;
import com.renmerio.imuikit.databinding.CpGroupPhoneLayoutHeaderBarBindingImpl;
import com.renmerio.imuikit.databinding.CpGroupPhoneSelecteLayoutHeaderBarBindingImpl;
import com.renmerio.imuikit.databinding.CpImLayoutEmptyBindingImpl;
import com.renmerio.imuikit.databinding.CpMessageSendStatusBindingImpl;
import com.renmerio.imuikit.databinding.ImChatPageLayoutBindingImpl;
import com.renmerio.imuikit.databinding.ImDialogCommonTipPermissionsBindingImpl;
import com.renmerio.imuikit.databinding.ImLayoutChatFuncationSimpleBindingImpl;
import com.renmerio.imuikit.databinding.ImLayoutEmptyBindingImpl;
import com.renmerio.imuikit.databinding.ImLayoutEmptyCommentBindingImpl;
import com.renmerio.imuikit.databinding.ImLayoutImagepreviewBindingImpl;
import com.renmerio.imuikit.databinding.ImNetTipsBindingImpl;
import com.renmerio.imuikit.databinding.ImNoticeTipsBindingImpl;
import com.renmerio.imuikit.databinding.ImSearchLayoutBindingImpl;
import com.renmerio.imuikit.databinding.ImVoiceStautsBindingImpl;
import com.renmerio.imuikit.databinding.LayoutChatTopSimpleBindingImpl;
import com.renmerio.imuikit.databinding.LayoutLineBindingImpl;
import com.renmerio.imuikit.databinding.UiImItemCommentBindingImpl;
import com.renmerio.imuikit.databinding.UiImItemSmartBindingImpl;
import com.renmerio.imuikit.databinding.UiItemGridFuncationBindingImpl;
import com.renmerio.imuikit.databinding.UiItemGridviewBindingImpl;
import com.renmerio.imuikit.databinding.UiItemMainEmojiBindingImpl;
import com.renmerio.imuikit.databinding.UiItemManagerEmojiBindingImpl;
import com.renmerio.imuikit.databinding.UiLayoutChatCommentBindingImpl;
import com.renmerio.imuikit.databinding.UiLayoutChatFuncationBindingImpl;
import com.renmerio.imuikit.databinding.UiLayoutChatKeyboardBindingImpl;
import com.renmerio.imuikit.databinding.UiLayoutChatMoreBindingImpl;
import com.renmerio.imuikit.databinding.UiLayoutChatQuickquizBindingImpl;
import com.renmerio.imuikit.databinding.UiLayoutChatTopBindingImpl;
import com.renmerio.imuikit.databinding.UiLayoutEmojiContainerBindingImpl;
import com.renmerio.imuikit.databinding.UiLayoutEmojiSimpleContainerBindingImpl;
import com.renmerio.imuikit.databinding.UiLayoutEmptyCommentBindingImpl;
import com.renmerio.imuikit.databinding.UiLineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, and all lookup tables are static and filled once in static
 * initializers, so instances are interchangeable. Adding a layout takes four coordinated edits: a
 * new LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder, and a tag entry in InnerLayoutIdLookup. If any of these is skipped, that layout
 * either falls through to null or fails the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, never 0, because SparseIntArray.get returns 0 for a missing key.
   * That lets getDataBinder treat 0 as "not one of this package's layouts". The values run without
   * gaps up to 33, one per layout, and each must stay unique or two layouts would share a switch
   * case.
   */
  private static final int LAYOUT_CPFASTCLICKLAYOUT = 1;

  private static final int LAYOUT_CPGROUPPHONELAYOUTHEADERBAR = 2;

  private static final int LAYOUT_CPGROUPPHONESELECTELAYOUTHEADERBAR = 3;

  private static final int LAYOUT_CPIMLAYOUTEMPTY = 4;

  private static final int LAYOUT_CPMESSAGESENDSTATUS = 5;

  private static final int LAYOUT_IMCHATPAGELAYOUT = 6;

  private static final int LAYOUT_IMDIALOGCOMMONTIPPERMISSIONS = 7;

  private static final int LAYOUT_IMLAYOUTCHATFUNCATIONSIMPLE = 8;

  private static final int LAYOUT_IMLAYOUTEMPTY = 9;

  private static final int LAYOUT_IMLAYOUTEMPTYCOMMENT = 10;

  private static final int LAYOUT_IMLAYOUTIMAGEPREVIEW = 11;

  private static final int LAYOUT_IMNETTIPS = 12;

  private static final int LAYOUT_IMNOTICETIPS = 13;

  private static final int LAYOUT_IMSEARCHLAYOUT = 14;

  private static final int LAYOUT_IMVOICESTAUTS = 15;

  private static final int LAYOUT_LAYOUTCHATTOPSIMPLE = 16;

  private static final int LAYOUT_LAYOUTLINE = 17;

  private static final int LAYOUT_UIIMITEMCOMMENT = 18;

  private static final int LAYOUT_UIIMITEMSMART = 19;

  private static final int LAYOUT_UIITEMGRIDFUNCATION = 20;

  private static final int LAYOUT_UIITEMGRIDVIEW = 21;

  private static final int LAYOUT_UIITEMMAINEMOJI = 22;

  private static final int LAYOUT_UIITEMMANAGEREMOJI = 23;

  private static final int LAYOUT_UILAYOUTCHATCOMMENT = 24;

  private static final int LAYOUT_UILAYOUTCHATFUNCATION = 25;

  private static final int LAYOUT_UILAYOUTCHATKEYBOARD = 26;

  private static final int LAYOUT_UILAYOUTCHATMORE = 27;

  private static final int LAYOUT_UILAYOUTCHATQUICKQUIZ = 28;

  private static final int LAYOUT_UILAYOUTCHATTOP = 29;

  private static final int LAYOUT_UILAYOUTEMOJICONTAINER = 30;

  private static final int LAYOUT_UILAYOUTEMOJISIMPLECONTAINER = 31;

  private static final int LAYOUT_UILAYOUTEMPTYCOMMENT = 32;

  private static final int LAYOUT_UILINE = 33;

  /**
   * The initial capacity of 33 equals the number of entries put below, so the array does not grow
   * while the static block runs. It is read-only after class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Keys are R.layout resource ids and values are the local LAYOUT_ constants. Each layout must
    // appear exactly once; a second put with the same key would overwrite the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_fast_click_layout, LAYOUT_CPFASTCLICKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_group_phone_layout_header_bar, LAYOUT_CPGROUPPHONELAYOUTHEADERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_group_phone_selecte_layout_header_bar, LAYOUT_CPGROUPPHONESELECTELAYOUTHEADERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_im_layout_empty, LAYOUT_CPIMLAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_message_send_status, LAYOUT_CPMESSAGESENDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_page_layout, LAYOUT_IMCHATPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_dialog_common_tip_permissions, LAYOUT_IMDIALOGCOMMONTIPPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_layout_chat_funcation_simple, LAYOUT_IMLAYOUTCHATFUNCATIONSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_layout_empty, LAYOUT_IMLAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_layout_empty_comment, LAYOUT_IMLAYOUTEMPTYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_layout_imagepreview, LAYOUT_IMLAYOUTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_net_tips, LAYOUT_IMNETTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_notice_tips, LAYOUT_IMNOTICETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_search_layout, LAYOUT_IMSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_voice_stauts, LAYOUT_IMVOICESTAUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_top_simple, LAYOUT_LAYOUTCHATTOPSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_line, LAYOUT_LAYOUTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_im_item_comment, LAYOUT_UIIMITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_im_item_smart, LAYOUT_UIIMITEMSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_item_grid_funcation, LAYOUT_UIITEMGRIDFUNCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_item_gridview, LAYOUT_UIITEMGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_item_main_emoji, LAYOUT_UIITEMMAINEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_item_manager_emoji, LAYOUT_UIITEMMANAGEREMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_chat_comment, LAYOUT_UILAYOUTCHATCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_chat_funcation, LAYOUT_UILAYOUTCHATFUNCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_chat_keyboard, LAYOUT_UILAYOUTCHATKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_chat_more, LAYOUT_UILAYOUTCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_chat_quickquiz, LAYOUT_UILAYOUTCHATQUICKQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_chat_top, LAYOUT_UILAYOUTCHATTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_emoji_container, LAYOUT_UILAYOUTEMOJICONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_emoji_simple_container, LAYOUT_UILAYOUTEMOJISIMPLECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_empty_comment, LAYOUT_UILAYOUTEMPTYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_line, LAYOUT_UILINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId not put above, such as a layout owned by one of the dependency mappers, yields
    // 0 here. In that case the whole branch is skipped and the method returns null without
    // touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper recognises, so a view for another package's
      // layout is never checked. The tag is compared as an Object, so a tag of any type can reach
      // the switch and simply fail the equals test.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout with an untagged root is a hard error, not a null result. This keeps
        // a wrongly inflated view from being reported as "no binding available".
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through to the next
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_CPFASTCLICKLAYOUT: {
          // Calling equals on the string literal instead of on the tag keeps this test from
          // throwing on non-String tags. The "_0" suffix must match the string stored for the same
          // layout in InnerLayoutIdLookup.
          if("layout/cp_fast_click_layout_0".equals(tag)) {
            return new CpFastClickLayoutBindingImpl(component, view);
          }
          // Reached when the id is known but the tag differs. For example, a root tagged
          // "layout/ui_line_0" passed with R.layout.cp_fast_click_layout ends here, and the
          // message includes the received tag.
          throw new IllegalArgumentException("The tag for cp_fast_click_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CPGROUPPHONELAYOUTHEADERBAR: {
          if("layout/cp_group_phone_layout_header_bar_0".equals(tag)) {
            return new CpGroupPhoneLayoutHeaderBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_group_phone_layout_header_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CPGROUPPHONESELECTELAYOUTHEADERBAR: {
          if("layout/cp_group_phone_selecte_layout_header_bar_0".equals(tag)) {
            return new CpGroupPhoneSelecteLayoutHeaderBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_group_phone_selecte_layout_header_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CPIMLAYOUTEMPTY: {
          if("layout/cp_im_layout_empty_0".equals(tag)) {
            return new CpImLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_im_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CPMESSAGESENDSTATUS: {
          if("layout/cp_message_send_status_0".equals(tag)) {
            return new CpMessageSendStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_message_send_status is invalid. Received: " + tag);
        }
        // Same pattern as every other case: the tag literal, the layout name in the message, and
        // the binding class all name one layout. A change to any one of them alone breaks that
        // layout's binding.
        case  LAYOUT_IMCHATPAGELAYOUT: {
          if("layout/im_chat_page_layout_0".equals(tag)) {
            return new ImChatPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMDIALOGCOMMONTIPPERMISSIONS: {
          if("layout/im_dialog_common_tip_permissions_0".equals(tag)) {
            return new ImDialogCommonTipPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_dialog_common_tip_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_IMLAYOUTCHATFUNCATIONSIMPLE: {
          if("layout/im_layout_chat_funcation_simple_0".equals(tag)) {
            return new ImLayoutChatFuncationSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_layout_chat_funcation_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_IMLAYOUTEMPTY: {
          if("layout/im_layout_empty_0".equals(tag)) {
            return new ImLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_IMLAYOUTEMPTYCOMMENT: {
          if("layout/im_layout_empty_comment_0".equals(tag)) {
            return new ImLayoutEmptyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_layout_empty_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMLAYOUTIMAGEPREVIEW: {
          if("layout/im_layout_imagepreview_0".equals(tag)) {
            return new ImLayoutImagepreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_layout_imagepreview is invalid. Received: " + tag);
        }
        case  LAYOUT_IMNETTIPS: {
          if("layout/im_net_tips_0".equals(tag)) {
            return new ImNetTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_net_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_IMNOTICETIPS: {
          if("layout/im_notice_tips_0".equals(tag)) {
            return new ImNoticeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_notice_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_IMSEARCHLAYOUT: {
          if("layout/im_search_layout_0".equals(tag)) {
            return new ImSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_search_layout is invalid. Received: " + tag);
        }
        // The layout and class names are spelled as they appear in the resources. The tag literal
        // must match the resource name exactly, since the comparison is an exact string match.
        case  LAYOUT_IMVOICESTAUTS: {
          if("layout/im_voice_stauts_0".equals(tag)) {
            return new ImVoiceStautsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_voice_stauts is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATTOPSIMPLE: {
          if("layout/layout_chat_top_simple_0".equals(tag)) {
            return new LayoutChatTopSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_top_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLINE: {
          if("layout/layout_line_0".equals(tag)) {
            return new LayoutLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_line is invalid. Received: " + tag);
        }
        // The cases appear in the same order as the constants and the lookup entries. Switch
        // matching does not depend on this order; it only makes the four lists easier to compare.
        case  LAYOUT_UIIMITEMCOMMENT: {
          if("layout/ui_im_item_comment_0".equals(tag)) {
            return new UiImItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_im_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_UIIMITEMSMART: {
          if("layout/ui_im_item_smart_0".equals(tag)) {
            return new UiImItemSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_im_item_smart is invalid. Received: " + tag);
        }
        case  LAYOUT_UIITEMGRIDFUNCATION: {
          if("layout/ui_item_grid_funcation_0".equals(tag)) {
            return new UiItemGridFuncationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_grid_funcation is invalid. Received: " + tag);
        }
        case  LAYOUT_UIITEMGRIDVIEW: {
          if("layout/ui_item_gridview_0".equals(tag)) {
            return new UiItemGridviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_gridview is invalid. Received: " + tag);
        }
        case  LAYOUT_UIITEMMAINEMOJI: {
          if("layout/ui_item_main_emoji_0".equals(tag)) {
            return new UiItemMainEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_main_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_UIITEMMANAGEREMOJI: {
          if("layout/ui_item_manager_emoji_0".equals(tag)) {
            return new UiItemManagerEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_manager_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_UILAYOUTCHATCOMMENT: {
          if("layout/ui_layout_chat_comment_0".equals(tag)) {
            return new UiLayoutChatCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_chat_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_UILAYOUTCHATFUNCATION: {
          if("layout/ui_layout_chat_funcation_0".equals(tag)) {
            return new UiLayoutChatFuncationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_chat_funcation is invalid. Received: " + tag);
        }
        case  LAYOUT_UILAYOUTCHATKEYBOARD: {
          if("layout/ui_layout_chat_keyboard_0".equals(tag)) {
            return new UiLayoutChatKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_chat_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_UILAYOUTCHATMORE: {
          if("layout/ui_layout_chat_more_0".equals(tag)) {
            return new UiLayoutChatMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_chat_more is invalid. Received: " + tag);
        }
        case  LAYOUT_UILAYOUTCHATQUICKQUIZ: {
          if("layout/ui_layout_chat_quickquiz_0".equals(tag)) {
            return new UiLayoutChatQuickquizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_chat_quickquiz is invalid. Received: " + tag);
        }
        case  LAYOUT_UILAYOUTCHATTOP: {
          if("layout/ui_layout_chat_top_0".equals(tag)) {
            return new UiLayoutChatTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_chat_top is invalid. Received: " + tag);
        }
        case  LAYOUT_UILAYOUTEMOJICONTAINER: {
          if("layout/ui_layout_emoji_container_0".equals(tag)) {
            return new UiLayoutEmojiContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_emoji_container is invalid. Received: " + tag);
        }
        case  LAYOUT_UILAYOUTEMOJISIMPLECONTAINER: {
          if("layout/ui_layout_emoji_simple_container_0".equals(tag)) {
            return new UiLayoutEmojiSimpleContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_emoji_simple_container is invalid. Received: " + tag);
        }
        case  LAYOUT_UILAYOUTEMPTYCOMMENT: {
          if("layout/ui_layout_empty_comment_0".equals(tag)) {
            return new UiLayoutEmptyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_empty_comment is invalid. Received: " + tag);
        }
        // This is the last of the 33 cases, matching the largest value INTERNAL_LAYOUT_ID_LOOKUP
        // can return.
        case  LAYOUT_UILINE: {
          if("layout/ui_line_0".equals(tag)) {
            return new UiLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_line is invalid. Received: " + tag);
        }
      }
    }
    // Since every value the lookup can return has a case that returns or throws, this line is
    // reached only when localizedLayoutId was 0, meaning the layout belongs elsewhere.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also guarantees that the views[0]
    // access below has an element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other entries in views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a recognised layout with an untagged first root throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // There is no switch in this overload, so every path that does not throw ends here with null,
    // whether or not the layout is recognised.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the HashMap. Returning 0 is the same "unknown" result
    // as for an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // This is an exact-key HashMap lookup. For example, "layout/ui_line_0" returns
    // R.layout.ui_line, while "layout/ui_line_1" or "ui_line_0" finds nothing and becomes 0. The
    // null check is needed because unboxing a missing value would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. So 2 gives "handler", 0 gives "_all", and
    // any id outside 0 to 2 gives null to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six adds below. Each call builds a new list holding new mapper
    // instances, so callers get a fresh list every time.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry comes from the androidx data binding base adapters package. The remaining
    // five come from the other packages this module depends on, one per package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsmap.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.pickerview.DataBinderMapperImpl());
    result.add(new com.renmerio.preview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: under Java's class initialization rules its static block runs only on
   * first access to sKeys, which here happens in convertBrIdToString. It therefore costs nothing
   * until a variable name is needed.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values are their names. The capacity of 3 matches the
     * three puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is mapped to "_all". The other two ids name the two binding variables used by this
      // package's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "commentHandler");
      sKeys.put(2, "handler");
    }
  }

  /**
   * Lazily initialized holder, like InnerBrLookup, loaded on the first getLayoutId call with a
   * non-null tag. It mirrors INTERNAL_LAYOUT_ID_LOOKUP in reverse, keyed by tag string instead of
   * by resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 33 entries must carry the same tag strings the getDataBinder switch compares against.
     * Otherwise a tag could resolve to a layout id here and then fail that layout's tag check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key has the form "layout/" plus the resource name plus "_0", and its value is that
      // layout's R.layout id. For example, "layout/cp_fast_click_layout_0" maps to
      // R.layout.cp_fast_click_layout.
      sKeys.put("layout/cp_fast_click_layout_0", R.layout.cp_fast_click_layout);
      sKeys.put("layout/cp_group_phone_layout_header_bar_0", R.layout.cp_group_phone_layout_header_bar);
      sKeys.put("layout/cp_group_phone_selecte_layout_header_bar_0", R.layout.cp_group_phone_selecte_layout_header_bar);
      sKeys.put("layout/cp_im_layout_empty_0", R.layout.cp_im_layout_empty);
      sKeys.put("layout/cp_message_send_status_0", R.layout.cp_message_send_status);
      sKeys.put("layout/im_chat_page_layout_0", R.layout.im_chat_page_layout);
      sKeys.put("layout/im_dialog_common_tip_permissions_0", R.layout.im_dialog_common_tip_permissions);
      sKeys.put("layout/im_layout_chat_funcation_simple_0", R.layout.im_layout_chat_funcation_simple);
      sKeys.put("layout/im_layout_empty_0", R.layout.im_layout_empty);
      sKeys.put("layout/im_layout_empty_comment_0", R.layout.im_layout_empty_comment);
      sKeys.put("layout/im_layout_imagepreview_0", R.layout.im_layout_imagepreview);
      sKeys.put("layout/im_net_tips_0", R.layout.im_net_tips);
      sKeys.put("layout/im_notice_tips_0", R.layout.im_notice_tips);
      sKeys.put("layout/im_search_layout_0", R.layout.im_search_layout);
      sKeys.put("layout/im_voice_stauts_0", R.layout.im_voice_stauts);
      sKeys.put("layout/layout_chat_top_simple_0", R.layout.layout_chat_top_simple);
      sKeys.put("layout/layout_line_0", R.layout.layout_line);
      sKeys.put("layout/ui_im_item_comment_0", R.layout.ui_im_item_comment);
      sKeys.put("layout/ui_im_item_smart_0", R.layout.ui_im_item_smart);
      sKeys.put("layout/ui_item_grid_funcation_0", R.layout.ui_item_grid_funcation);
      sKeys.put("layout/ui_item_gridview_0", R.layout.ui_item_gridview);
      sKeys.put("layout/ui_item_main_emoji_0", R.layout.ui_item_main_emoji);
      sKeys.put("layout/ui_item_manager_emoji_0", R.layout.ui_item_manager_emoji);
      sKeys.put("layout/ui_layout_chat_comment_0", R.layout.ui_layout_chat_comment);
      sKeys.put("layout/ui_layout_chat_funcation_0", R.layout.ui_layout_chat_funcation);
      sKeys.put("layout/ui_layout_chat_keyboard_0", R.layout.ui_layout_chat_keyboard);
      sKeys.put("layout/ui_layout_chat_more_0", R.layout.ui_layout_chat_more);
      sKeys.put("layout/ui_layout_chat_quickquiz_0", R.layout.ui_layout_chat_quickquiz);
      sKeys.put("layout/ui_layout_chat_top_0", R.layout.ui_layout_chat_top);
      sKeys.put("layout/ui_layout_emoji_container_0", R.layout.ui_layout_emoji_container);
      sKeys.put("layout/ui_layout_emoji_simple_container_0", R.layout.ui_layout_emoji_simple_container);
      sKeys.put("layout/ui_layout_empty_comment_0", R.layout.ui_layout_empty_comment);
      sKeys.put("layout/ui_line_0", R.layout.ui_line);
    }
  }
}
