/*
 * Creates Android data binding objects for this module's layouts. A layout resource id is first
 * turned into a local number from 1 to 60. The root view's tag is then checked against the single
 * tag string that layout must carry, and on a match the layout's binding class is constructed.
 * getDataBinder goes through INTERNAL_LAYOUT_ID_LOOKUP and then one of two switch methods, each
 * covering one block of local numbers. getLayoutId runs the reverse way, from a tag string to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into
 * names through InnerBrLookup. collectDependencies supplies the mappers of the libraries this
 * module depends on, and all tables are static and filled once when their class is first
 * initialised.
 */
package com.renmerio.immodeule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.databinding.CpImChatActivityBindingImpl;
import com.renmerio.immodeule.databinding.CpImChatFragmentBindingImpl;
import com.renmerio.immodeule.databinding.CpImGroupphonePopLayoutBindingImpl;
import com.renmerio.immodeule.databinding.CpImMenuFragmentViewBindingImpl;
import com.renmerio.immodeule.databinding.CpImSessionFragmentBackBindingImpl;
import com.renmerio.immodeule.databinding.CpImSessionFragmentBigdatalayoutBindingImpl;
import com.renmerio.immodeule.databinding.CpImSessionFragmentBindingImpl;
import com.renmerio.immodeule.databinding.CpImSessionNormalFragmentBindingImpl;
import com.renmerio.immodeule.databinding.CpImSessionNoticeFragmentBindingImpl;
import com.renmerio.immodeule.databinding.CpSessionTitleBindingImpl;
import com.renmerio.immodeule.databinding.CpsServiceImClientChatActivityBindingImpl;
import com.renmerio.immodeule.databinding.HeaderBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityAddressbookBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityAiteUserBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityAlertsettingBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityAnnotationAddoreditBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityAnnotationBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityAnnotationManagerBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityAutoReplyBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityAutoReplySettingBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityChangeGroupNameBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityChangeRemarkBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityCpsgroupchatBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityEditNikenameBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityFilehistoryBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityGroupAudiocallBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityGroupChatSettingBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityGroupMembersBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityGroupNoticeBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityGroupPhoneselectBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityImagevideoHistoryBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityImfilepreviewBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityNewGroupAudiocallBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityPersonChatSettingBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityPersonInformationBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityPreviewImagevideoBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityReaddtailFragmentLayoutBindingImpl;
import com.renmerio.immodeule.databinding.ImActivitySearchchattingBindingImpl;
import com.renmerio.immodeule.databinding.ImActivitySelectChangeoverBindingImpl;
import com.renmerio.immodeule.databinding.ImActivitySelectContactBindingImpl;
import com.renmerio.immodeule.databinding.ImActivitySelectConversationBindingImpl;
import com.renmerio.immodeule.databinding.ImActivitySesionBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityShowfileBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityStrongNoticeBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityStrongNoticeEntryBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityTxCloudvideoBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityUsefulExpressionsAddBindingImpl;
import com.renmerio.immodeule.databinding.ImActivityUsefulExpressionsBindingImpl;
import com.renmerio.immodeule.databinding.ImForwardingFragmentBindingImpl;
import com.renmerio.immodeule.databinding.ImImagforwardingFragmentBindingImpl;
import com.renmerio.immodeule.databinding.ImReaddetailLayoutBindingImpl;
import com.renmerio.immodeule.databinding.ImSelectdialogFragmentBindingImpl;
import com.renmerio.immodeule.databinding.ImSingledialogFragmentBindingImpl;
import com.renmerio.immodeule.databinding.QdbHeaderLayoutBindingImpl;
import com.renmerio.immodeule.databinding.QsbHeaderLayoutBindingImpl;
import com.renmerio.immodeule.databinding.QsdHeaderLayoutBindingImpl;
import com.renmerio.immodeule.databinding.SelectchangeoverHeadLayoutBindingImpl;
import com.renmerio.immodeule.databinding.SessionnormalHeadLayoutBindingImpl;
import com.renmerio.immodeule.databinding.SpHeaderLayoutBindingImpl;
import com.renmerio.immodeule.databinding.UsefulLayoutEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides one of the lookups that the data binding runtime asks of a
 * DataBinderMapper. The class holds no instance state, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 60 with no gaps, in the alphabetical order of the layout names.
   * They must stay above 0, because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads back as 0.
   * They must stay contiguous, because getDataBinder picks a switch method from (number - 1) / 50:
   * a new layout numbered 61 would still fall in block 1, but 101 would give block 2, for which
   * getDataBinder has no case, so it would get null.
   */
  private static final int LAYOUT_CPIMCHATACTIVITY = 1;
  private static final int LAYOUT_CPIMCHATFRAGMENT = 2;
  private static final int LAYOUT_CPIMGROUPPHONEPOPLAYOUT = 3;
  private static final int LAYOUT_CPIMMENUFRAGMENTVIEW = 4;
  private static final int LAYOUT_CPIMSESSIONFRAGMENT = 5;
  private static final int LAYOUT_CPIMSESSIONFRAGMENTBACK = 6;
  private static final int LAYOUT_CPIMSESSIONFRAGMENTBIGDATALAYOUT = 7;
  private static final int LAYOUT_CPIMSESSIONNORMALFRAGMENT = 8;
  private static final int LAYOUT_CPIMSESSIONNOTICEFRAGMENT = 9;
  private static final int LAYOUT_CPSESSIONTITLE = 10;
  private static final int LAYOUT_CPSSERVICEIMCLIENTCHATACTIVITY = 11;
  private static final int LAYOUT_HEADER = 12;
  private static final int LAYOUT_IMACTIVITYADDRESSBOOK = 13;
  private static final int LAYOUT_IMACTIVITYAITEUSER = 14;
  private static final int LAYOUT_IMACTIVITYALERTSETTING = 15;
  private static final int LAYOUT_IMACTIVITYANNOTATION = 16;
  private static final int LAYOUT_IMACTIVITYANNOTATIONADDOREDIT = 17;
  private static final int LAYOUT_IMACTIVITYANNOTATIONMANAGER = 18;
  private static final int LAYOUT_IMACTIVITYAUTOREPLY = 19;
  private static final int LAYOUT_IMACTIVITYAUTOREPLYSETTING = 20;
  private static final int LAYOUT_IMACTIVITYCHANGEGROUPNAME = 21;
  private static final int LAYOUT_IMACTIVITYCHANGEREMARK = 22;
  private static final int LAYOUT_IMACTIVITYCPSGROUPCHAT = 23;
  private static final int LAYOUT_IMACTIVITYEDITNIKENAME = 24;
  private static final int LAYOUT_IMACTIVITYFILEHISTORY = 25;
  private static final int LAYOUT_IMACTIVITYGROUPAUDIOCALL = 26;
  private static final int LAYOUT_IMACTIVITYGROUPCHATSETTING = 27;
  private static final int LAYOUT_IMACTIVITYGROUPMEMBERS = 28;
  private static final int LAYOUT_IMACTIVITYGROUPNOTICE = 29;
  private static final int LAYOUT_IMACTIVITYGROUPPHONESELECT = 30;
  private static final int LAYOUT_IMACTIVITYIMAGEVIDEOHISTORY = 31;
  private static final int LAYOUT_IMACTIVITYIMFILEPREVIEW = 32;
  private static final int LAYOUT_IMACTIVITYNEWGROUPAUDIOCALL = 33;
  private static final int LAYOUT_IMACTIVITYPERSONCHATSETTING = 34;
  private static final int LAYOUT_IMACTIVITYPERSONINFORMATION = 35;
  private static final int LAYOUT_IMACTIVITYPREVIEWIMAGEVIDEO = 36;
  private static final int LAYOUT_IMACTIVITYREADDTAILFRAGMENTLAYOUT = 37;
  private static final int LAYOUT_IMACTIVITYSEARCHCHATTING = 38;
  private static final int LAYOUT_IMACTIVITYSELECTCHANGEOVER = 39;
  private static final int LAYOUT_IMACTIVITYSELECTCONTACT = 40;
  private static final int LAYOUT_IMACTIVITYSELECTCONVERSATION = 41;
  private static final int LAYOUT_IMACTIVITYSESION = 42;
  private static final int LAYOUT_IMACTIVITYSHOWFILE = 43;
  private static final int LAYOUT_IMACTIVITYSTRONGNOTICE = 44;
  private static final int LAYOUT_IMACTIVITYSTRONGNOTICEENTRY = 45;
  private static final int LAYOUT_IMACTIVITYTXCLOUDVIDEO = 46;
  private static final int LAYOUT_IMACTIVITYUSEFULEXPRESSIONS = 47;
  private static final int LAYOUT_IMACTIVITYUSEFULEXPRESSIONSADD = 48;
  private static final int LAYOUT_IMFORWARDINGFRAGMENT = 49;
  private static final int LAYOUT_IMIMAGFORWARDINGFRAGMENT = 50;
  private static final int LAYOUT_IMREADDETAILLAYOUT = 51;
  private static final int LAYOUT_IMSELECTDIALOGFRAGMENT = 52;
  private static final int LAYOUT_IMSINGLEDIALOGFRAGMENT = 53;
  private static final int LAYOUT_QDBHEADERLAYOUT = 54;
  private static final int LAYOUT_QSBHEADERLAYOUT = 55;
  private static final int LAYOUT_QSDHEADERLAYOUT = 56;
  private static final int LAYOUT_SELECTCHANGEOVERHEADLAYOUT = 57;
  private static final int LAYOUT_SESSIONNORMALHEADLAYOUT = 58;
  private static final int LAYOUT_SPHEADERLAYOUT = 59;
  private static final int LAYOUT_USEFULLAYOUTEMPTY = 60;
  /**
   * Maps each R.layout id of this module to its local number, and the capacity of 60 matches the
   * 60 puts below. SparseIntArray.get returns 0 for a key that was never put, which is how
   * getDataBinder tells that a layout id is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);
  static {
    // Runs once during class initialisation, so the table is complete before any getDataBinder
    // call can read it. Each resource id is put once; putting the same key again would silently
    // replace the earlier local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_im_chat_activity, LAYOUT_CPIMCHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_im_chat_fragment, LAYOUT_CPIMCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_im_groupphone_pop_layout, LAYOUT_CPIMGROUPPHONEPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_im_menu_fragment_view, LAYOUT_CPIMMENUFRAGMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_im_session_fragment, LAYOUT_CPIMSESSIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_im_session_fragment_back, LAYOUT_CPIMSESSIONFRAGMENTBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_im_session_fragment_bigdatalayout, LAYOUT_CPIMSESSIONFRAGMENTBIGDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_im_session_normal_fragment, LAYOUT_CPIMSESSIONNORMALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_im_session_notice_fragment, LAYOUT_CPIMSESSIONNOTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_session_title, LAYOUT_CPSESSIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cps_service_im_client_chat_activity, LAYOUT_CPSSERVICEIMCLIENTCHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_addressbook, LAYOUT_IMACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_aite_user, LAYOUT_IMACTIVITYAITEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_alertsetting, LAYOUT_IMACTIVITYALERTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_annotation, LAYOUT_IMACTIVITYANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_annotation_addoredit, LAYOUT_IMACTIVITYANNOTATIONADDOREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_annotation_manager, LAYOUT_IMACTIVITYANNOTATIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_auto_reply, LAYOUT_IMACTIVITYAUTOREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_auto_reply_setting, LAYOUT_IMACTIVITYAUTOREPLYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_change_group_name, LAYOUT_IMACTIVITYCHANGEGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_change_remark, LAYOUT_IMACTIVITYCHANGEREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_cpsgroupchat, LAYOUT_IMACTIVITYCPSGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_edit_nikename, LAYOUT_IMACTIVITYEDITNIKENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_filehistory, LAYOUT_IMACTIVITYFILEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_audiocall, LAYOUT_IMACTIVITYGROUPAUDIOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_chat_setting, LAYOUT_IMACTIVITYGROUPCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_members, LAYOUT_IMACTIVITYGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_notice, LAYOUT_IMACTIVITYGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_phoneselect, LAYOUT_IMACTIVITYGROUPPHONESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_imagevideo_history, LAYOUT_IMACTIVITYIMAGEVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_imfilepreview, LAYOUT_IMACTIVITYIMFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_new_group_audiocall, LAYOUT_IMACTIVITYNEWGROUPAUDIOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_person_chat_setting, LAYOUT_IMACTIVITYPERSONCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_person_information, LAYOUT_IMACTIVITYPERSONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_preview_imagevideo, LAYOUT_IMACTIVITYPREVIEWIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_readdtail_fragment_layout, LAYOUT_IMACTIVITYREADDTAILFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_searchchatting, LAYOUT_IMACTIVITYSEARCHCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_select_changeover, LAYOUT_IMACTIVITYSELECTCHANGEOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_select_contact, LAYOUT_IMACTIVITYSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_select_conversation, LAYOUT_IMACTIVITYSELECTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_sesion, LAYOUT_IMACTIVITYSESION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_showfile, LAYOUT_IMACTIVITYSHOWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_strong_notice, LAYOUT_IMACTIVITYSTRONGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_strong_notice_entry, LAYOUT_IMACTIVITYSTRONGNOTICEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_tx_cloudvideo, LAYOUT_IMACTIVITYTXCLOUDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_useful_expressions, LAYOUT_IMACTIVITYUSEFULEXPRESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_useful_expressions_add, LAYOUT_IMACTIVITYUSEFULEXPRESSIONSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_forwarding_fragment, LAYOUT_IMFORWARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_imagforwarding_fragment, LAYOUT_IMIMAGFORWARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_readdetail_layout, LAYOUT_IMREADDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_selectdialog_fragment, LAYOUT_IMSELECTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_singledialog_fragment, LAYOUT_IMSINGLEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qdb_header_layout, LAYOUT_QDBHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsb_header_layout, LAYOUT_QSBHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qsd_header_layout, LAYOUT_QSDHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectchangeover_head_layout, LAYOUT_SELECTCHANGEOVERHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sessionnormal_head_layout, LAYOUT_SESSIONNORMALHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_header_layout, LAYOUT_SPHEADERLAYOUT);
    // Last of the 60 entries, giving R.layout.useful_layout_empty the highest local number, 60,
    // which internalGetViewDataBinding1 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.useful_layout_empty, LAYOUT_USEFULLAYOUTEMPTY);
  }

  /**
   * Builds the binding for a layout whose inflated root is a single view. It returns null when
   * layoutId is not one of this module's layouts, and throws when the layout is known but the
   * view's tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into a local number. For example, R.layout.cp_im_chat_activity gives
    // 1, R.layout.useful_layout_empty gives 60, and any id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 skips all checks and falls through to return null, which tells the caller that
    // this mapper does not handle the layout; the tag is not even read in that case.
    if(localizedLayoutId > 0) {
      // The root view's tag is expected to hold the layout's tag string. The switch methods
      // compare it with the exact "layout/<name>_0" value for the chosen layout to confirm that
      // the view was inflated from that layout.
      final Object tag = view.getTag();
      // A missing tag cannot be checked. Throwing here, rather than returning null, keeps a known
      // layout from being reported as unhandled.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Numbers 1 to 50, from cp_im_chat_activity through im_imagforwarding_fragment. The
          // result, or an exception, is passed straight back to the caller.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 60, from im_readdetail_layout through useful_layout_empty.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the local number is 0, since every number from 1 to 60 lands in case 0 or
    // case 1 and returns or throws from there.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several top-level views; the views array holds
   * those roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-local-number step as the single-view method, and 0 again means
    // the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and only for this module's layouts; a missing
      // tag throws just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is constructed after the tag check, so every path that does not throw returns
    // null. None of this module's 60 layouts is built through this method.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id; 0 stands for "not a
   * tag of this module".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without reading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read here initialises InnerLayoutIdLookup and fills its map. The match is on the
    // exact string, so "layout/header_0" finds R.layout.header, while "layout/header_1" or
    // "layout/header" find nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null from the map becomes 0 here. Unboxing it directly into the int return would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name stored under a BR id. For example, 5 gives "model" and 0
   * gives "_all", while any id outside 0 to 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, and that null is passed on to the
    // caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the libraries this module depends on, so that layouts and BR ids
   * defined there are resolved by their own mappers rather than by this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of adds below. A new list is built on every
    // call, so a caller that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Every call constructs fresh mapper instances; the list order is the order of these adds,
    // starting with the data binding library's base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsmap.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.imuikit.DataBinderMapperImpl());
    result.add(new com.renmerio.pickerview.DataBinderMapperImpl());
    result.add(new com.renmerio.preview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. For each number, the tag must equal that layout's
   * "layout/<name>_0" string. A match constructs the layout's binding class with the given
   * component and view, and a mismatch throws IllegalArgumentException naming the layout and the
   * tag that was received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases follow the numbering from 1 upward. In a switch over int constants, the order of
    // the cases does not change which one is chosen.
    switch(localizedLayoutId) {
      // Number 1, for example R.layout.cp_im_chat_activity, goes to block 0 because (1 - 1) / 50 =
      // 0.
      case  LAYOUT_CPIMCHATACTIVITY: {
        // The literal is on the left because tag is typed as Object. getDataBinder has already
        // ruled out null, and a tag that is not a String compares unequal and reaches the throw.
        if ("layout/cp_im_chat_activity_0".equals(tag)) {
          return new CpImChatActivityBindingImpl(component, view);
        }
        // Throwing rather than returning null keeps a wrongly tagged view from passing as an
        // unhandled layout. For example, a view tagged "layout/cp_im_chat_fragment_0" but passed
        // with R.layout.cp_im_chat_activity fails here.
        throw new IllegalArgumentException("The tag for cp_im_chat_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CPIMCHATFRAGMENT: {
        if ("layout/cp_im_chat_fragment_0".equals(tag)) {
          return new CpImChatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cp_im_chat_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CPIMGROUPPHONEPOPLAYOUT: {
        if ("layout/cp_im_groupphone_pop_layout_0".equals(tag)) {
          return new CpImGroupphonePopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cp_im_groupphone_pop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CPIMMENUFRAGMENTVIEW: {
        if ("layout/cp_im_menu_fragment_view_0".equals(tag)) {
          return new CpImMenuFragmentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cp_im_menu_fragment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CPIMSESSIONFRAGMENT: {
        if ("layout/cp_im_session_fragment_0".equals(tag)) {
          return new CpImSessionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cp_im_session_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CPIMSESSIONFRAGMENTBACK: {
        if ("layout/cp_im_session_fragment_back_0".equals(tag)) {
          return new CpImSessionFragmentBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cp_im_session_fragment_back is invalid. Received: " + tag);
      }
      case  LAYOUT_CPIMSESSIONFRAGMENTBIGDATALAYOUT: {
        if ("layout/cp_im_session_fragment_bigdatalayout_0".equals(tag)) {
          return new CpImSessionFragmentBigdatalayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cp_im_session_fragment_bigdatalayout is invalid. Received: " + tag);
      }
      case  LAYOUT_CPIMSESSIONNORMALFRAGMENT: {
        if ("layout/cp_im_session_normal_fragment_0".equals(tag)) {
          return new CpImSessionNormalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cp_im_session_normal_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CPIMSESSIONNOTICEFRAGMENT: {
        if ("layout/cp_im_session_notice_fragment_0".equals(tag)) {
          return new CpImSessionNoticeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cp_im_session_notice_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CPSESSIONTITLE: {
        if ("layout/cp_session_title_0".equals(tag)) {
          return new CpSessionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cp_session_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CPSSERVICEIMCLIENTCHATACTIVITY: {
        if ("layout/cps_service_im_client_chat_activity_0".equals(tag)) {
          return new CpsServiceImClientChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cps_service_im_client_chat_activity is invalid. Received: " + tag);
      }
      // Number 12, with the one-word layout name header, so the only accepted tag is
      // "layout/header_0".
      case  LAYOUT_HEADER: {
        if ("layout/header_0".equals(tag)) {
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYADDRESSBOOK: {
        if ("layout/im_activity_addressbook_0".equals(tag)) {
          return new ImActivityAddressbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_addressbook is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYAITEUSER: {
        if ("layout/im_activity_aite_user_0".equals(tag)) {
          return new ImActivityAiteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_aite_user is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYALERTSETTING: {
        if ("layout/im_activity_alertsetting_0".equals(tag)) {
          return new ImActivityAlertsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_alertsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYANNOTATION: {
        if ("layout/im_activity_annotation_0".equals(tag)) {
          return new ImActivityAnnotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_annotation is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYANNOTATIONADDOREDIT: {
        if ("layout/im_activity_annotation_addoredit_0".equals(tag)) {
          return new ImActivityAnnotationAddoreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_annotation_addoredit is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYANNOTATIONMANAGER: {
        if ("layout/im_activity_annotation_manager_0".equals(tag)) {
          return new ImActivityAnnotationManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_annotation_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYAUTOREPLY: {
        if ("layout/im_activity_auto_reply_0".equals(tag)) {
          return new ImActivityAutoReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_auto_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYAUTOREPLYSETTING: {
        if ("layout/im_activity_auto_reply_setting_0".equals(tag)) {
          return new ImActivityAutoReplySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_auto_reply_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYCHANGEGROUPNAME: {
        if ("layout/im_activity_change_group_name_0".equals(tag)) {
          return new ImActivityChangeGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_change_group_name is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYCHANGEREMARK: {
        if ("layout/im_activity_change_remark_0".equals(tag)) {
          return new ImActivityChangeRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_change_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYCPSGROUPCHAT: {
        if ("layout/im_activity_cpsgroupchat_0".equals(tag)) {
          return new ImActivityCpsgroupchatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_cpsgroupchat is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYEDITNIKENAME: {
        if ("layout/im_activity_edit_nikename_0".equals(tag)) {
          return new ImActivityEditNikenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_edit_nikename is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYFILEHISTORY: {
        if ("layout/im_activity_filehistory_0".equals(tag)) {
          return new ImActivityFilehistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_filehistory is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYGROUPAUDIOCALL: {
        if ("layout/im_activity_group_audiocall_0".equals(tag)) {
          return new ImActivityGroupAudiocallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_group_audiocall is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYGROUPCHATSETTING: {
        if ("layout/im_activity_group_chat_setting_0".equals(tag)) {
          return new ImActivityGroupChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_group_chat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYGROUPMEMBERS: {
        if ("layout/im_activity_group_members_0".equals(tag)) {
          return new ImActivityGroupMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_group_members is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYGROUPNOTICE: {
        if ("layout/im_activity_group_notice_0".equals(tag)) {
          return new ImActivityGroupNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_group_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYGROUPPHONESELECT: {
        if ("layout/im_activity_group_phoneselect_0".equals(tag)) {
          return new ImActivityGroupPhoneselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_group_phoneselect is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYIMAGEVIDEOHISTORY: {
        if ("layout/im_activity_imagevideo_history_0".equals(tag)) {
          return new ImActivityImagevideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_imagevideo_history is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYIMFILEPREVIEW: {
        if ("layout/im_activity_imfilepreview_0".equals(tag)) {
          return new ImActivityImfilepreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_imfilepreview is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYNEWGROUPAUDIOCALL: {
        if ("layout/im_activity_new_group_audiocall_0".equals(tag)) {
          return new ImActivityNewGroupAudiocallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_new_group_audiocall is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYPERSONCHATSETTING: {
        if ("layout/im_activity_person_chat_setting_0".equals(tag)) {
          return new ImActivityPersonChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_person_chat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYPERSONINFORMATION: {
        if ("layout/im_activity_person_information_0".equals(tag)) {
          return new ImActivityPersonInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_person_information is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYPREVIEWIMAGEVIDEO: {
        if ("layout/im_activity_preview_imagevideo_0".equals(tag)) {
          return new ImActivityPreviewImagevideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_preview_imagevideo is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYREADDTAILFRAGMENTLAYOUT: {
        if ("layout/im_activity_readdtail_fragment_layout_0".equals(tag)) {
          return new ImActivityReaddtailFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_readdtail_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYSEARCHCHATTING: {
        if ("layout/im_activity_searchchatting_0".equals(tag)) {
          return new ImActivitySearchchattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_searchchatting is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYSELECTCHANGEOVER: {
        if ("layout/im_activity_select_changeover_0".equals(tag)) {
          return new ImActivitySelectChangeoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_select_changeover is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYSELECTCONTACT: {
        if ("layout/im_activity_select_contact_0".equals(tag)) {
          return new ImActivitySelectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_select_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYSELECTCONVERSATION: {
        if ("layout/im_activity_select_conversation_0".equals(tag)) {
          return new ImActivitySelectConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_select_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYSESION: {
        if ("layout/im_activity_sesion_0".equals(tag)) {
          return new ImActivitySesionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_sesion is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYSHOWFILE: {
        if ("layout/im_activity_showfile_0".equals(tag)) {
          return new ImActivityShowfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_showfile is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYSTRONGNOTICE: {
        if ("layout/im_activity_strong_notice_0".equals(tag)) {
          return new ImActivityStrongNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_strong_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYSTRONGNOTICEENTRY: {
        if ("layout/im_activity_strong_notice_entry_0".equals(tag)) {
          return new ImActivityStrongNoticeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_strong_notice_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYTXCLOUDVIDEO: {
        if ("layout/im_activity_tx_cloudvideo_0".equals(tag)) {
          return new ImActivityTxCloudvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_tx_cloudvideo is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYUSEFULEXPRESSIONS: {
        if ("layout/im_activity_useful_expressions_0".equals(tag)) {
          return new ImActivityUsefulExpressionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_useful_expressions is invalid. Received: " + tag);
      }
      case  LAYOUT_IMACTIVITYUSEFULEXPRESSIONSADD: {
        if ("layout/im_activity_useful_expressions_add_0".equals(tag)) {
          return new ImActivityUsefulExpressionsAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_useful_expressions_add is invalid. Received: " + tag);
      }
      case  LAYOUT_IMFORWARDINGFRAGMENT: {
        if ("layout/im_forwarding_fragment_0".equals(tag)) {
          return new ImForwardingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_forwarding_fragment is invalid. Received: " + tag);
      }
      // Number 50, the last of block 0, since (50 - 1) / 50 = 0; number 51 is sent to
      // internalGetViewDataBinding1 instead.
      case  LAYOUT_IMIMAGFORWARDINGFRAGMENT: {
        if ("layout/im_imagforwarding_fragment_0".equals(tag)) {
          return new ImImagforwardingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_imagforwarding_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder sends only 1 to 50 here, and
    // each of those is listed.
    return null;
  }

  /**
   * Handles local numbers 51 to 60 with the same tag check and exception rule as
   * internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // These cases run from 60 down to 51, the reverse of the numbering; the order has no effect on
    // dispatch. Each of the ten numbers needs its own case here, or its layout would come back as
    // null.
    switch(localizedLayoutId) {
      // Number 60, the highest local number, since (60 - 1) / 50 = 1.
      case  LAYOUT_USEFULLAYOUTEMPTY: {
        if ("layout/useful_layout_empty_0".equals(tag)) {
          return new UsefulLayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for useful_layout_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_SPHEADERLAYOUT: {
        if ("layout/sp_header_layout_0".equals(tag)) {
          return new SpHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sp_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONNORMALHEADLAYOUT: {
        if ("layout/sessionnormal_head_layout_0".equals(tag)) {
          return new SessionnormalHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sessionnormal_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCHANGEOVERHEADLAYOUT: {
        if ("layout/selectchangeover_head_layout_0".equals(tag)) {
          return new SelectchangeoverHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectchangeover_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QSDHEADERLAYOUT: {
        if ("layout/qsd_header_layout_0".equals(tag)) {
          return new QsdHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qsd_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QSBHEADERLAYOUT: {
        if ("layout/qsb_header_layout_0".equals(tag)) {
          return new QsbHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qsb_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QDBHEADERLAYOUT: {
        if ("layout/qdb_header_layout_0".equals(tag)) {
          return new QdbHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qdb_header_layout is invalid. Received: " + tag);
      }
      // Number 53; (53 - 1) / 50 = 1, so getDataBinder routes it here.
      case  LAYOUT_IMSINGLEDIALOGFRAGMENT: {
        if ("layout/im_singledialog_fragment_0".equals(tag)) {
          return new ImSingledialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_singledialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IMSELECTDIALOGFRAGMENT: {
        if ("layout/im_selectdialog_fragment_0".equals(tag)) {
          return new ImSelectdialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_selectdialog_fragment is invalid. Received: " + tag);
      }
      // Number 51, the first number of block 1, since (51 - 1) / 50 = 1.
      case  LAYOUT_IMREADDETAILLAYOUT: {
        if ("layout/im_readdetail_layout_0".equals(tag)) {
          return new ImReaddetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_readdetail_layout is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 51 to 60, because each of them has a case above.
    return null;
  }

  /**
   * Holds binding variable names keyed by BR id and is read only by convertBrIdToString. As a
   * nested class, it fills its table the first time it is touched, not when the outer class is
   * initialised.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven ids, 0 to 6, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all". The remaining names take ids 1 to 6 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "commentHandler");
      sKeys.put(3, "groupId");
      sKeys.put(4, "handler");
      sKeys.put(5, "model");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in the switch methods: each key is the exact tag string a layout's
   * root carries, and each value is that layout's R.layout id. It is read only by getLayoutId and
   * filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 60 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added there
     * also needs its key here, or getLayoutId returns 0 for its tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key must match, character for character, the literal compared for the same layout in
      // internalGetViewDataBinding0 or internalGetViewDataBinding1; otherwise getLayoutId and
      // getDataBinder would disagree about the tag.
      sKeys.put("layout/cp_im_chat_activity_0", com.renmerio.immodeule.R.layout.cp_im_chat_activity);
      sKeys.put("layout/cp_im_chat_fragment_0", com.renmerio.immodeule.R.layout.cp_im_chat_fragment);
      sKeys.put("layout/cp_im_groupphone_pop_layout_0", com.renmerio.immodeule.R.layout.cp_im_groupphone_pop_layout);
      sKeys.put("layout/cp_im_menu_fragment_view_0", com.renmerio.immodeule.R.layout.cp_im_menu_fragment_view);
      sKeys.put("layout/cp_im_session_fragment_0", com.renmerio.immodeule.R.layout.cp_im_session_fragment);
      sKeys.put("layout/cp_im_session_fragment_back_0", com.renmerio.immodeule.R.layout.cp_im_session_fragment_back);
      sKeys.put("layout/cp_im_session_fragment_bigdatalayout_0", com.renmerio.immodeule.R.layout.cp_im_session_fragment_bigdatalayout);
      sKeys.put("layout/cp_im_session_normal_fragment_0", com.renmerio.immodeule.R.layout.cp_im_session_normal_fragment);
      sKeys.put("layout/cp_im_session_notice_fragment_0", com.renmerio.immodeule.R.layout.cp_im_session_notice_fragment);
      sKeys.put("layout/cp_session_title_0", com.renmerio.immodeule.R.layout.cp_session_title);
      sKeys.put("layout/cps_service_im_client_chat_activity_0", com.renmerio.immodeule.R.layout.cps_service_im_client_chat_activity);
      sKeys.put("layout/header_0", com.renmerio.immodeule.R.layout.header);
      sKeys.put("layout/im_activity_addressbook_0", com.renmerio.immodeule.R.layout.im_activity_addressbook);
      sKeys.put("layout/im_activity_aite_user_0", com.renmerio.immodeule.R.layout.im_activity_aite_user);
      sKeys.put("layout/im_activity_alertsetting_0", com.renmerio.immodeule.R.layout.im_activity_alertsetting);
      sKeys.put("layout/im_activity_annotation_0", com.renmerio.immodeule.R.layout.im_activity_annotation);
      sKeys.put("layout/im_activity_annotation_addoredit_0", com.renmerio.immodeule.R.layout.im_activity_annotation_addoredit);
      sKeys.put("layout/im_activity_annotation_manager_0", com.renmerio.immodeule.R.layout.im_activity_annotation_manager);
      sKeys.put("layout/im_activity_auto_reply_0", com.renmerio.immodeule.R.layout.im_activity_auto_reply);
      sKeys.put("layout/im_activity_auto_reply_setting_0", com.renmerio.immodeule.R.layout.im_activity_auto_reply_setting);
      sKeys.put("layout/im_activity_change_group_name_0", com.renmerio.immodeule.R.layout.im_activity_change_group_name);
      sKeys.put("layout/im_activity_change_remark_0", com.renmerio.immodeule.R.layout.im_activity_change_remark);
      sKeys.put("layout/im_activity_cpsgroupchat_0", com.renmerio.immodeule.R.layout.im_activity_cpsgroupchat);
      sKeys.put("layout/im_activity_edit_nikename_0", com.renmerio.immodeule.R.layout.im_activity_edit_nikename);
      sKeys.put("layout/im_activity_filehistory_0", com.renmerio.immodeule.R.layout.im_activity_filehistory);
      sKeys.put("layout/im_activity_group_audiocall_0", com.renmerio.immodeule.R.layout.im_activity_group_audiocall);
      sKeys.put("layout/im_activity_group_chat_setting_0", com.renmerio.immodeule.R.layout.im_activity_group_chat_setting);
      sKeys.put("layout/im_activity_group_members_0", com.renmerio.immodeule.R.layout.im_activity_group_members);
      sKeys.put("layout/im_activity_group_notice_0", com.renmerio.immodeule.R.layout.im_activity_group_notice);
      sKeys.put("layout/im_activity_group_phoneselect_0", com.renmerio.immodeule.R.layout.im_activity_group_phoneselect);
      sKeys.put("layout/im_activity_imagevideo_history_0", com.renmerio.immodeule.R.layout.im_activity_imagevideo_history);
      sKeys.put("layout/im_activity_imfilepreview_0", com.renmerio.immodeule.R.layout.im_activity_imfilepreview);
      sKeys.put("layout/im_activity_new_group_audiocall_0", com.renmerio.immodeule.R.layout.im_activity_new_group_audiocall);
      sKeys.put("layout/im_activity_person_chat_setting_0", com.renmerio.immodeule.R.layout.im_activity_person_chat_setting);
      sKeys.put("layout/im_activity_person_information_0", com.renmerio.immodeule.R.layout.im_activity_person_information);
      sKeys.put("layout/im_activity_preview_imagevideo_0", com.renmerio.immodeule.R.layout.im_activity_preview_imagevideo);
      sKeys.put("layout/im_activity_readdtail_fragment_layout_0", com.renmerio.immodeule.R.layout.im_activity_readdtail_fragment_layout);
      sKeys.put("layout/im_activity_searchchatting_0", com.renmerio.immodeule.R.layout.im_activity_searchchatting);
      sKeys.put("layout/im_activity_select_changeover_0", com.renmerio.immodeule.R.layout.im_activity_select_changeover);
      sKeys.put("layout/im_activity_select_contact_0", com.renmerio.immodeule.R.layout.im_activity_select_contact);
      sKeys.put("layout/im_activity_select_conversation_0", com.renmerio.immodeule.R.layout.im_activity_select_conversation);
      sKeys.put("layout/im_activity_sesion_0", com.renmerio.immodeule.R.layout.im_activity_sesion);
      sKeys.put("layout/im_activity_showfile_0", com.renmerio.immodeule.R.layout.im_activity_showfile);
      sKeys.put("layout/im_activity_strong_notice_0", com.renmerio.immodeule.R.layout.im_activity_strong_notice);
      sKeys.put("layout/im_activity_strong_notice_entry_0", com.renmerio.immodeule.R.layout.im_activity_strong_notice_entry);
      sKeys.put("layout/im_activity_tx_cloudvideo_0", com.renmerio.immodeule.R.layout.im_activity_tx_cloudvideo);
      sKeys.put("layout/im_activity_useful_expressions_0", com.renmerio.immodeule.R.layout.im_activity_useful_expressions);
      sKeys.put("layout/im_activity_useful_expressions_add_0", com.renmerio.immodeule.R.layout.im_activity_useful_expressions_add);
      sKeys.put("layout/im_forwarding_fragment_0", com.renmerio.immodeule.R.layout.im_forwarding_fragment);
      sKeys.put("layout/im_imagforwarding_fragment_0", com.renmerio.immodeule.R.layout.im_imagforwarding_fragment);
      sKeys.put("layout/im_readdetail_layout_0", com.renmerio.immodeule.R.layout.im_readdetail_layout);
      sKeys.put("layout/im_selectdialog_fragment_0", com.renmerio.immodeule.R.layout.im_selectdialog_fragment);
      sKeys.put("layout/im_singledialog_fragment_0", com.renmerio.immodeule.R.layout.im_singledialog_fragment);
      sKeys.put("layout/qdb_header_layout_0", com.renmerio.immodeule.R.layout.qdb_header_layout);
      sKeys.put("layout/qsb_header_layout_0", com.renmerio.immodeule.R.layout.qsb_header_layout);
      sKeys.put("layout/qsd_header_layout_0", com.renmerio.immodeule.R.layout.qsd_header_layout);
      sKeys.put("layout/selectchangeover_head_layout_0", com.renmerio.immodeule.R.layout.selectchangeover_head_layout);
      sKeys.put("layout/sessionnormal_head_layout_0", com.renmerio.immodeule.R.layout.sessionnormal_head_layout);
      sKeys.put("layout/sp_header_layout_0", com.renmerio.immodeule.R.layout.sp_header_layout);
      // Last entry; together with the 59 above, it gives one key for each of the 60 local numbers.
      sKeys.put("layout/useful_layout_empty_0", com.renmerio.immodeule.R.layout.useful_layout_empty);
    }
  }
}
