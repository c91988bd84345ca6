/*
 * Maps this module's data-bound layouts to their binding classes for the androidx data binding
 * runtime, in both directions. A layout resource id is first turned into a small positive internal
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that constant, checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. All tables are static, filled once by class initializers and only read
 * afterwards; collectDependencies supplies the mappers of other modules so their layouts can be
 * resolved as well.
 */
package com.altenex.chipsimsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.databinding.CpActivityAiteUserBindingImpl;
import com.altenex.chipsimsdk.databinding.CpActivityAnnotationAddoreditBindingImpl;
import com.altenex.chipsimsdk.databinding.CpActivityAnnotationBindingImpl;
import com.altenex.chipsimsdk.databinding.CpActivityAnnotationManagerBindingImpl;
import com.altenex.chipsimsdk.databinding.CpActivityCpsgroupchatBindingImpl;
import com.altenex.chipsimsdk.databinding.CpActivityFilehistoryBindingImpl;
import com.altenex.chipsimsdk.databinding.CpActivityImagevideoBindingImpl;
import com.altenex.chipsimsdk.databinding.CpActivitySearchchattingBindingImpl;
import com.altenex.chipsimsdk.databinding.CpActivityShowfileBindingImpl;
import com.altenex.chipsimsdk.databinding.CpActivityUsefulExpressionsAddBindingImpl;
import com.altenex.chipsimsdk.databinding.CpActivityUsefulExpressionsBindingImpl;
import com.altenex.chipsimsdk.databinding.CpFastClickLayoutBindingImpl;
import com.altenex.chipsimsdk.databinding.CpImChattingFragmentBindingImpl;
import com.altenex.chipsimsdk.databinding.CpsActivityTxCloudvideoBindingImpl;
import com.altenex.chipsimsdk.databinding.ImChatPageLayoutBindingImpl;
import com.altenex.chipsimsdk.databinding.ImChatSessionLayoutBindingImpl;
import com.altenex.chipsimsdk.databinding.ImForwardingFragmentBindingImpl;
import com.altenex.chipsimsdk.databinding.ImImagforwardingFragmentBindingImpl;
import com.altenex.chipsimsdk.databinding.ImLayoutEmptyBindingImpl;
import com.altenex.chipsimsdk.databinding.ImLayoutEmptyCommentBindingImpl;
import com.altenex.chipsimsdk.databinding.ImLayoutPreviewImageBindingImpl;
import com.altenex.chipsimsdk.databinding.ImMessageSendStatusBindingImpl;
import com.altenex.chipsimsdk.databinding.ImVoiceStautsBindingImpl;
import com.altenex.chipsimsdk.databinding.LayoutChatFuncationBindingImpl;
import com.altenex.chipsimsdk.databinding.LayoutChatFuncationSimpleBindingImpl;
import com.altenex.chipsimsdk.databinding.LayoutChatMoreBindingImpl;
import com.altenex.chipsimsdk.databinding.LayoutChatTopBindingImpl;
import com.altenex.chipsimsdk.databinding.LayoutChatTopSimpleBindingImpl;
import com.altenex.chipsimsdk.databinding.LayoutEmojiBindingImpl;
import com.altenex.chipsimsdk.databinding.LayoutEmojiSimpleBindingImpl;
import com.altenex.chipsimsdk.databinding.LayoutLineBindingImpl;
import com.altenex.chipsimsdk.databinding.UsefulLayoutEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract DataBinderMapper contract; a null result from either getDataBinder
 * overload or a 0 from getLayoutId means the layout does not belong to this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids used only by the switch in getDataBinder; every value is at least 2, so none
   * collides with the 0 that SparseIntArray.get returns for an absent key, which is what lets the
   * > 0 test tell known layouts from unknown ones.
   */
  private static final int LAYOUT_CPACTIVITYAITEUSER = 2;

  private static final int LAYOUT_CPACTIVITYANNOTATION = 3;

  private static final int LAYOUT_CPACTIVITYANNOTATIONADDOREDIT = 4;

  private static final int LAYOUT_CPACTIVITYANNOTATIONMANAGER = 5;

  private static final int LAYOUT_CPACTIVITYCPSGROUPCHAT = 6;

  private static final int LAYOUT_CPACTIVITYFILEHISTORY = 7;

  private static final int LAYOUT_CPACTIVITYIMAGEVIDEO = 8;


  private static final int LAYOUT_CPACTIVITYSEARCHCHATTING = 10;

  private static final int LAYOUT_CPACTIVITYSHOWFILE = 11;

  private static final int LAYOUT_CPACTIVITYUSEFULEXPRESSIONS = 12;

  private static final int LAYOUT_CPACTIVITYUSEFULEXPRESSIONSADD = 13;

  private static final int LAYOUT_CPFASTCLICKLAYOUT = 14;


  private static final int LAYOUT_CPIMCHATTINGFRAGMENT = 16;

  private static final int LAYOUT_CPSACTIVITYTXCLOUDVIDEO = 17;



  private static final int LAYOUT_IMCHATPAGELAYOUT = 20;

  private static final int LAYOUT_IMCHATSESSIONLAYOUT = 21;

  private static final int LAYOUT_IMFORWARDINGFRAGMENT = 22;

  private static final int LAYOUT_IMIMAGFORWARDINGFRAGMENT = 23;

  private static final int LAYOUT_IMLAYOUTEMPTY = 24;

  private static final int LAYOUT_IMLAYOUTEMPTYCOMMENT = 25;

  private static final int LAYOUT_IMLAYOUTPREVIEWIMAGE = 26;

  private static final int LAYOUT_IMMESSAGESENDSTATUS = 27;

  private static final int LAYOUT_IMVOICESTAUTS = 28;

  private static final int LAYOUT_LAYOUTCHATFUNCATION = 29;

  private static final int LAYOUT_LAYOUTCHATFUNCATIONSIMPLE = 30;

  private static final int LAYOUT_LAYOUTCHATMORE = 31;

  private static final int LAYOUT_LAYOUTCHATTOP = 32;

  private static final int LAYOUT_LAYOUTCHATTOPSIMPLE = 33;

  private static final int LAYOUT_LAYOUTEMOJI = 34;

  private static final int LAYOUT_LAYOUTEMOJISIMPLE = 35;

  private static final int LAYOUT_LAYOUTLINE = 36;

  /**
   * Largest internal id in use; a new constant must differ from all the others, since two equal
   * constants would give duplicate case labels in the switch.
   */
  private static final int LAYOUT_USEFULLAYOUTEMPTY = 37;

  /**
   * Resource-id to internal-id table; the argument is only an initial capacity, and the table
   * holds exactly the 32 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Keys are the R.layout resource ids, values the constants above; a layout added here needs a
    // matching case in getDataBinder, otherwise the switch has no branch for it and the method
    // falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_activity_aite_user, LAYOUT_CPACTIVITYAITEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_activity_annotation, LAYOUT_CPACTIVITYANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_activity_annotation_addoredit, LAYOUT_CPACTIVITYANNOTATIONADDOREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_activity_annotation_manager, LAYOUT_CPACTIVITYANNOTATIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_activity_cpsgroupchat, LAYOUT_CPACTIVITYCPSGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_activity_filehistory, LAYOUT_CPACTIVITYFILEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_activity_imagevideo, LAYOUT_CPACTIVITYIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_activity_searchchatting, LAYOUT_CPACTIVITYSEARCHCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_activity_showfile, LAYOUT_CPACTIVITYSHOWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_activity_useful_expressions, LAYOUT_CPACTIVITYUSEFULEXPRESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_activity_useful_expressions_add, LAYOUT_CPACTIVITYUSEFULEXPRESSIONSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_fast_click_layout, LAYOUT_CPFASTCLICKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_im_chatting_fragment, LAYOUT_CPIMCHATTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cps_activity_tx_cloudvideo, LAYOUT_CPSACTIVITYTXCLOUDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_page_layout, LAYOUT_IMCHATPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_session_layout, LAYOUT_IMCHATSESSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_forwarding_fragment, LAYOUT_IMFORWARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_imagforwarding_fragment, LAYOUT_IMIMAGFORWARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_layout_empty, LAYOUT_IMLAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_layout_empty_comment, LAYOUT_IMLAYOUTEMPTYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_layout_preview_image, LAYOUT_IMLAYOUTPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_message_send_status, LAYOUT_IMMESSAGESENDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_voice_stauts, LAYOUT_IMVOICESTAUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_funcation, LAYOUT_LAYOUTCHATFUNCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_funcation_simple, LAYOUT_LAYOUTCHATFUNCATIONSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_more, LAYOUT_LAYOUTCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_top, LAYOUT_LAYOUTCHATTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_top_simple, LAYOUT_LAYOUTCHATTOPSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_emoji, LAYOUT_LAYOUTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_emoji_simple, LAYOUT_LAYOUTEMOJISIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_line, LAYOUT_LAYOUTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.useful_layout_empty, LAYOUT_USEFULLAYOUTEMPTY);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of this
   * module's layouts, so a caller can try other mappers. For a known layout the view must carry
   * the tag the layout was built with; a missing tag throws RuntimeException and a different tag
   * throws IllegalArgumentException, so the method never returns null for a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only read once the layout is known; the tag is what ties this view to the layout it was
      // inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the switch, so every case below may assume a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the expected "layout/<name>_0" string with the tag
      // via equals on the literal, build the binding on a match, otherwise throw with the received
      // tag in the message.
      switch(localizedLayoutId) {
        // For example, layoutId R.layout.cp_activity_aite_user looks up to 2, which selects this
        // case; a view tagged "layout/cp_activity_aite_user_0" matches and gets a
        // CpActivityAiteUserBindingImpl, while a view tagged "layout/layout_line_0" reaches the
        // throw below.
        case  LAYOUT_CPACTIVITYAITEUSER: {
          if ("layout/cp_activity_aite_user_0".equals(tag)) {
            return new CpActivityAiteUserBindingImpl(component, view);
          }
          // A known layout with a foreign tag is treated as a caller error rather than a miss, so
          // the mapper stops here instead of returning null.
          throw new IllegalArgumentException("The tag for cp_activity_aite_user is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACTIVITYANNOTATION: {
          if ("layout/cp_activity_annotation_0".equals(tag)) {
            return new CpActivityAnnotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_activity_annotation is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACTIVITYANNOTATIONADDOREDIT: {
          if ("layout/cp_activity_annotation_addoredit_0".equals(tag)) {
            return new CpActivityAnnotationAddoreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_activity_annotation_addoredit is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACTIVITYANNOTATIONMANAGER: {
          if ("layout/cp_activity_annotation_manager_0".equals(tag)) {
            return new CpActivityAnnotationManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_activity_annotation_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACTIVITYCPSGROUPCHAT: {
          if ("layout/cp_activity_cpsgroupchat_0".equals(tag)) {
            return new CpActivityCpsgroupchatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_activity_cpsgroupchat is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACTIVITYFILEHISTORY: {
          if ("layout/cp_activity_filehistory_0".equals(tag)) {
            return new CpActivityFilehistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_activity_filehistory is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACTIVITYIMAGEVIDEO: {
          if ("layout/cp_activity_imagevideo_0".equals(tag)) {
            return new CpActivityImagevideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_activity_imagevideo is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACTIVITYSEARCHCHATTING: {
          if ("layout/cp_activity_searchchatting_0".equals(tag)) {
            return new CpActivitySearchchattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_activity_searchchatting is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACTIVITYSHOWFILE: {
          if ("layout/cp_activity_showfile_0".equals(tag)) {
            return new CpActivityShowfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_activity_showfile is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACTIVITYUSEFULEXPRESSIONS: {
          if ("layout/cp_activity_useful_expressions_0".equals(tag)) {
            return new CpActivityUsefulExpressionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_activity_useful_expressions is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACTIVITYUSEFULEXPRESSIONSADD: {
          if ("layout/cp_activity_useful_expressions_add_0".equals(tag)) {
            return new CpActivityUsefulExpressionsAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_activity_useful_expressions_add is invalid. Received: " + tag);
        }
        case  LAYOUT_CPFASTCLICKLAYOUT: {
          if ("layout/cp_fast_click_layout_0".equals(tag)) {
            return new CpFastClickLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_fast_click_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CPIMCHATTINGFRAGMENT: {
          if ("layout/cp_im_chatting_fragment_0".equals(tag)) {
            return new CpImChattingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_im_chatting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CPSACTIVITYTXCLOUDVIDEO: {
          if ("layout/cps_activity_tx_cloudvideo_0".equals(tag)) {
            return new CpsActivityTxCloudvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cps_activity_tx_cloudvideo is invalid. Received: " + tag);
        }
        // Internal id 20; the order of cases follows the numeric order of the constants, though a
        // switch does not depend on it.
        case  LAYOUT_IMCHATPAGELAYOUT: {
          if ("layout/im_chat_page_layout_0".equals(tag)) {
            return new ImChatPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATSESSIONLAYOUT: {
          if ("layout/im_chat_session_layout_0".equals(tag)) {
            return new ImChatSessionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_session_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFORWARDINGFRAGMENT: {
          if ("layout/im_forwarding_fragment_0".equals(tag)) {
            return new ImForwardingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_forwarding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMIMAGFORWARDINGFRAGMENT: {
          if ("layout/im_imagforwarding_fragment_0".equals(tag)) {
            return new ImImagforwardingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_imagforwarding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMLAYOUTEMPTY: {
          if ("layout/im_layout_empty_0".equals(tag)) {
            return new ImLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_IMLAYOUTEMPTYCOMMENT: {
          if ("layout/im_layout_empty_comment_0".equals(tag)) {
            return new ImLayoutEmptyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_layout_empty_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMLAYOUTPREVIEWIMAGE: {
          if ("layout/im_layout_preview_image_0".equals(tag)) {
            return new ImLayoutPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_layout_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_IMMESSAGESENDSTATUS: {
          if ("layout/im_message_send_status_0".equals(tag)) {
            return new ImMessageSendStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_message_send_status is invalid. Received: " + tag);
        }
        case  LAYOUT_IMVOICESTAUTS: {
          if ("layout/im_voice_stauts_0".equals(tag)) {
            return new ImVoiceStautsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_voice_stauts is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATFUNCATION: {
          if ("layout/layout_chat_funcation_0".equals(tag)) {
            return new LayoutChatFuncationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_funcation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATFUNCATIONSIMPLE: {
          if ("layout/layout_chat_funcation_simple_0".equals(tag)) {
            return new LayoutChatFuncationSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_funcation_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMORE: {
          if ("layout/layout_chat_more_0".equals(tag)) {
            return new LayoutChatMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATTOP: {
          if ("layout/layout_chat_top_0".equals(tag)) {
            return new LayoutChatTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATTOPSIMPLE: {
          if ("layout/layout_chat_top_simple_0".equals(tag)) {
            return new LayoutChatTopSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_top_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMOJI: {
          if ("layout/layout_emoji_0".equals(tag)) {
            return new LayoutEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMOJISIMPLE: {
          if ("layout/layout_emoji_simple_0".equals(tag)) {
            return new LayoutEmojiSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_emoji_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLINE: {
          if ("layout/layout_line_0".equals(tag)) {
            return new LayoutLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_line is invalid. Received: " + tag);
        }
        // Last case, internal id 37; any internal id with no case here leaves the switch and
        // reaches the null return.
        case  LAYOUT_USEFULLAYOUTEMPTY: {
          if ("layout/useful_layout_empty_0".equals(tag)) {
            return new UsefulLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for useful_layout_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that this mapper does not know.
    return null;
  }

  /**
   * Overload for a layout given as several root views. After the guards it returns null in every
   * path: for a known layout it only checks that the first view is tagged, and no binding is built
   * for any of this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; an unknown id gives 0 and goes straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view lacks a tag still throws, even though the method would
        // otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both known and unknown layouts end here when no exception was thrown.
    return null;
  }

  /**
   * Turns a tag string such as "layout/im_layout_empty_0" back into its R.layout id; 0 means the
   * tag does not belong to this module.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled up front so the map lookup is never made with a null key.
    if (tag == null) {
      return 0;
    }
    // Lookup is an exact string match, so a tag with another suffix or prefix is not found and
    // gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a hit and maps a miss to 0, the same "not found" value used by the internal id
    // table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its id, or null for any id other than 0 to 3, since
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reads the lazily built nested table; it is filled the first time InnerBrLookup is used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, so callers may change it without touching any shared state
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 is only an initial size; nine mappers are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The first entry is the androidx base adapters mapper; the rest come from other modules, and
    // the order of the adds is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsmap.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.pickerview.DataBinderMapperImpl());
    result.add(new com.renmerio.preview.DataBinderMapperImpl());
    result.add(new com.renmerio.sdk.DataBinderMapperImpl());
    // Last of the nine dependencies; a module whose layouts use data binding needs its mapper
    // listed here, or its layouts are not found through this mapper's dependencies.
    result.add(new com.altenex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable id to name table; as a nested class it is initialized only on
   * first use, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds exactly four entries, keyed 0 through 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", and ids 1 to 3 map to the handler variable names used by the
      // bindings; the keys here must match the numeric ids the bindings use, or
      // convertBrIdToString returns the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "emojiHandler");
      sKeys.put(2, "handler");
      sKeys.put(3, "moreHandler");
    }
  }

  /**
   * Holder class for the tag to layout id table; as a nested class it is initialized only on the
   * first call to getLayoutId, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keyed by the full tag string; the argument is an initial capacity only, and 32
     * entries are put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is the same string the matching getDataBinder case compares against, and each
      // value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so a tag resolved
      // here leads back to the same case; changing a string in one place without the other breaks
      // that round trip.
      sKeys.put("layout/cp_activity_aite_user_0", com.altenex.chipsimsdk.R.layout.cp_activity_aite_user);
      sKeys.put("layout/cp_activity_annotation_0", com.altenex.chipsimsdk.R.layout.cp_activity_annotation);
      sKeys.put("layout/cp_activity_annotation_addoredit_0", com.altenex.chipsimsdk.R.layout.cp_activity_annotation_addoredit);
      sKeys.put("layout/cp_activity_annotation_manager_0", com.altenex.chipsimsdk.R.layout.cp_activity_annotation_manager);
      sKeys.put("layout/cp_activity_cpsgroupchat_0", com.altenex.chipsimsdk.R.layout.cp_activity_cpsgroupchat);
      sKeys.put("layout/cp_activity_filehistory_0", com.altenex.chipsimsdk.R.layout.cp_activity_filehistory);
      sKeys.put("layout/cp_activity_imagevideo_0", com.altenex.chipsimsdk.R.layout.cp_activity_imagevideo);
      sKeys.put("layout/cp_activity_searchchatting_0", com.altenex.chipsimsdk.R.layout.cp_activity_searchchatting);
      sKeys.put("layout/cp_activity_showfile_0", com.altenex.chipsimsdk.R.layout.cp_activity_showfile);
      sKeys.put("layout/cp_activity_useful_expressions_0", com.altenex.chipsimsdk.R.layout.cp_activity_useful_expressions);
      sKeys.put("layout/cp_activity_useful_expressions_add_0", com.altenex.chipsimsdk.R.layout.cp_activity_useful_expressions_add);
      sKeys.put("layout/cp_fast_click_layout_0", com.altenex.chipsimsdk.R.layout.cp_fast_click_layout);
      sKeys.put("layout/cp_im_chatting_fragment_0", com.altenex.chipsimsdk.R.layout.cp_im_chatting_fragment);
      sKeys.put("layout/cps_activity_tx_cloudvideo_0", com.altenex.chipsimsdk.R.layout.cps_activity_tx_cloudvideo);
      sKeys.put("layout/im_chat_page_layout_0", com.altenex.chipsimsdk.R.layout.im_chat_page_layout);
      sKeys.put("layout/im_chat_session_layout_0", com.altenex.chipsimsdk.R.layout.im_chat_session_layout);
      sKeys.put("layout/im_forwarding_fragment_0", com.altenex.chipsimsdk.R.layout.im_forwarding_fragment);
      sKeys.put("layout/im_imagforwarding_fragment_0", com.altenex.chipsimsdk.R.layout.im_imagforwarding_fragment);
      sKeys.put("layout/im_layout_empty_0", com.altenex.chipsimsdk.R.layout.im_layout_empty);
      sKeys.put("layout/im_layout_empty_comment_0", com.altenex.chipsimsdk.R.layout.im_layout_empty_comment);
      sKeys.put("layout/im_layout_preview_image_0", com.altenex.chipsimsdk.R.layout.im_layout_preview_image);
      sKeys.put("layout/im_message_send_status_0", com.altenex.chipsimsdk.R.layout.im_message_send_status);
      sKeys.put("layout/im_voice_stauts_0", com.altenex.chipsimsdk.R.layout.im_voice_stauts);
      sKeys.put("layout/layout_chat_funcation_0", com.altenex.chipsimsdk.R.layout.layout_chat_funcation);
      sKeys.put("layout/layout_chat_funcation_simple_0", com.altenex.chipsimsdk.R.layout.layout_chat_funcation_simple);
      sKeys.put("layout/layout_chat_more_0", com.altenex.chipsimsdk.R.layout.layout_chat_more);
      sKeys.put("layout/layout_chat_top_0", com.altenex.chipsimsdk.R.layout.layout_chat_top);
      sKeys.put("layout/layout_chat_top_simple_0", com.altenex.chipsimsdk.R.layout.layout_chat_top_simple);
      sKeys.put("layout/layout_emoji_0", com.altenex.chipsimsdk.R.layout.layout_emoji);
      sKeys.put("layout/layout_emoji_simple_0", com.altenex.chipsimsdk.R.layout.layout_emoji_simple);
      sKeys.put("layout/layout_line_0", com.altenex.chipsimsdk.R.layout.layout_line);
      sKeys.put("layout/useful_layout_empty_0", com.altenex.chipsimsdk.R.layout.useful_layout_empty);
    }
  }
}
