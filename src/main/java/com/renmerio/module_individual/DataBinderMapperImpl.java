/*
 * Maps each layout resource of this module to the binding class that wraps it, and maps tags and
 * binding-variable ids back to layout ids and names. A static SparseIntArray first turns an
 * R.layout id into a local number from 1 to 65. getDataBinder switches on that number, checks the
 * root view's tag against the one string each layout accepts, and constructs the matching binding.
 * getLayoutId goes the other way, from tag to layout id, through a HashMap held in a nested class
 * that is built on first use. convertBrIdToString turns a variable id into its name,
 * collectDependencies returns one new mapper per dependency package, and every table is filled
 * once in a static initializer and only read afterwards.
 */
package com.renmerio.module_individual;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.databinding.AcDialogPjEmoItemBindingImpl;
import com.renmerio.module_individual.databinding.AcPersonalizedRecommendBindingImpl;
import com.renmerio.module_individual.databinding.AcPjDialogLayout1BindingImpl;
import com.renmerio.module_individual.databinding.AcPjDialogLayoutBindingImpl;
import com.renmerio.module_individual.databinding.ActivityAddEnterpriseAuthenticationBindingImpl;
import com.renmerio.module_individual.databinding.ActivityEnterpriseAuthenticationBindingImpl;
import com.renmerio.module_individual.databinding.ActivityEnterpriseAuthenticationDetailsBindingImpl;
import com.renmerio.module_individual.databinding.ActivityInvitationCodeBindingImpl;
import com.renmerio.module_individual.databinding.ActivityInvitationCodeV2BindingImpl;
import com.renmerio.module_individual.databinding.ActivityPeronalInviteCutomerRecommendBindingImpl;
import com.renmerio.module_individual.databinding.ActivityPersonalIncomeDetailsBindingImpl;
import com.renmerio.module_individual.databinding.ActivityPersonalIncomeListBindingImpl;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteApplyLayoutBindingImpl;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteApplyPartnerLayoutBindingImpl;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteApplySuccessLayoutBindingImpl;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteBaseListBindingImpl;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteBaseListLayoutBindingImpl;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteBindingImpl;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteClueDetailLayoutBindingImpl;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteMoreStrategyHeadLayoutBindingImpl;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteMoreStrategyLayoutBindingImpl;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteNewBaseListBindingImpl;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteStrategyDetailsLayoutBindingImpl;
import com.renmerio.module_individual.databinding.ActivityPersonalProfileBindingImpl;
import com.renmerio.module_individual.databinding.ActivitySettingcmsBindingImpl;
import com.renmerio.module_individual.databinding.ActivityTestBindingImpl;
import com.renmerio.module_individual.databinding.AdapterInviteCustomerListItemBindingImpl;
import com.renmerio.module_individual.databinding.AdapterInviteCustomerListItemLayoutBindingImpl;
import com.renmerio.module_individual.databinding.AdapterInviteShareArticleItemBindingImpl;
import com.renmerio.module_individual.databinding.AdapterInviteSharePosterListItemBindingImpl;
import com.renmerio.module_individual.databinding.AdapterInviteShareQaItemBindingImpl;
import com.renmerio.module_individual.databinding.AdapterInviteShareVideoItemBindingImpl;
import com.renmerio.module_individual.databinding.AdapterInviteShareVideoNewItemBindingImpl;
import com.renmerio.module_individual.databinding.AdapterPersonalEnterpriseAuthenticationLayoutBindingImpl;
import com.renmerio.module_individual.databinding.AdapterPersonalinviteRecommendListItemBindingImpl;
import com.renmerio.module_individual.databinding.ApItemStrategyLayoutBindingImpl;
import com.renmerio.module_individual.databinding.ApQyUtilLayoutBindingImpl;
import com.renmerio.module_individual.databinding.DialogInviteGuideLayoutBindingImpl;
import com.renmerio.module_individual.databinding.DialogInviteRecommendBusinessHeadLayoutBindingImpl;
import com.renmerio.module_individual.databinding.DialogLayoutChangePlannerBindingImpl;
import com.renmerio.module_individual.databinding.DialogLayoutPlannerListBindingImpl;
import com.renmerio.module_individual.databinding.DialogLayoutPlannerListIemBindingImpl;
import com.renmerio.module_individual.databinding.DialogPersonalInviteSharePosterPreviewLayoutBindingImpl;
import com.renmerio.module_individual.databinding.FgPersonalInviteBaseListBindingImpl;
import com.renmerio.module_individual.databinding.FgRefreshListLayoutBindingImpl;
import com.renmerio.module_individual.databinding.ItemInviteTabBindingImpl;
import com.renmerio.module_individual.databinding.LayoutInvite3HeadBindingImpl;
import com.renmerio.module_individual.databinding.LayoutInviteHomeAdapterHeadBindingImpl;
import com.renmerio.module_individual.databinding.LayoutInviteIncomeHeadLyBindingImpl;
import com.renmerio.module_individual.databinding.LayoutPersonalInviteClueDetailItemBindingImpl;
import com.renmerio.module_individual.databinding.LayoutTrContentBindingImpl;
import com.renmerio.module_individual.databinding.LyPersonalHomeAuthPopupBindingImpl;
import com.renmerio.module_individual.databinding.MineActivityDebugAppBindingImpl;
import com.renmerio.module_individual.databinding.MineActivityMpaasAppBindingImpl;
import com.renmerio.module_individual.databinding.MyActivityAboutBindingImpl;
import com.renmerio.module_individual.databinding.MyActivityAccountBindingImpl;
import com.renmerio.module_individual.databinding.MyActivityBindingAccountBindingImpl;
import com.renmerio.module_individual.databinding.MyActivityMessageSettingBindingImpl;
import com.renmerio.module_individual.databinding.MyActivityPersonInfoBindingImpl;
import com.renmerio.module_individual.databinding.MyActivitySettingBindingImpl;
import com.renmerio.module_individual.databinding.MyCertificationResultBindingImpl;
import com.renmerio.module_individual.databinding.MyChangNickNameBindingImpl;
import com.renmerio.module_individual.databinding.MyHomeItemFixedNavigationBindingImpl;
import com.renmerio.module_individual.databinding.MyHomeSwipeNavigationBindingImpl;
import com.renmerio.module_individual.databinding.PersonalAdapterIncomeItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, because every table is static. Any number of instances therefore behave
 * the same and share the same lookups, and constructing one costs nothing beyond the object
 * itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean "not a layout of this module". The numbers follow the sorted order of the layout names,
   * which is why activity_peronal_invite_cutomer_recommend gets 10 ahead of
   * activity_personal_income_details at 11: "pero" sorts before "pers". Each constant is used
   * twice, as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in getDataBinder. Both uses
   * must exist for a layout to get a binding; a number that is in the table but has no case falls
   * out of the switch and yields null.
   */
  private static final int LAYOUT_ACDIALOGPJEMOITEM = 1;

  private static final int LAYOUT_ACPERSONALIZEDRECOMMEND = 2;

  /**
   * ac_pj_dialog_layout gets 3 and ac_pj_dialog_layout_1 gets 4. They are separate resources with
   * separate numbers, cases and tag strings.
   */
  private static final int LAYOUT_ACPJDIALOGLAYOUT = 3;

  /**
   * Each constant name is LAYOUT_ plus the layout name in upper case with its underscores dropped.
   * So ac_pj_dialog_layout_1 becomes LAYOUT_ACPJDIALOGLAYOUT1, and the trailing digit stays in the
   * name.
   */
  private static final int LAYOUT_ACPJDIALOGLAYOUT1 = 4;

  private static final int LAYOUT_ACTIVITYADDENTERPRISEAUTHENTICATION = 5;

  private static final int LAYOUT_ACTIVITYENTERPRISEAUTHENTICATION = 6;

  /**
   * The three enterprise authentication layouts take the consecutive numbers 5, 6 and 7 because
   * their names sort next to each other. Keeping the numbers distinct matters more than keeping
   * them adjacent, since the switch only tests for equality.
   */
  private static final int LAYOUT_ACTIVITYENTERPRISEAUTHENTICATIONDETAILS = 7;

  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 8;

  /**
   * activity_invitation_code_v2 sorts right after activity_invitation_code, so it takes 9 against
   * that layout's 8. Its tag string and binding class are both separate from the shorter name's.
   */
  private static final int LAYOUT_ACTIVITYINVITATIONCODEV2 = 9;

  private static final int LAYOUT_ACTIVITYPERONALINVITECUTOMERRECOMMEND = 10;

  private static final int LAYOUT_ACTIVITYPERSONALINCOMEDETAILS = 11;

  private static final int LAYOUT_ACTIVITYPERSONALINCOMELIST = 12;

  private static final int LAYOUT_ACTIVITYPERSONALINVITE = 13;

  private static final int LAYOUT_ACTIVITYPERSONALINVITEAPPLYLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYPERSONALINVITEAPPLYPARTNERLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYPERSONALINVITEAPPLYSUCCESSLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYPERSONALINVITEBASELIST = 17;

  /**
   * activity_personal_invite_base_list_layout follows activity_personal_invite_base_list (17)
   * because a name sorts after any prefix of itself. The two are unrelated as far as lookups go.
   */
  private static final int LAYOUT_ACTIVITYPERSONALINVITEBASELISTLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYPERSONALINVITECLUEDETAILLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYPERSONALINVITEMORESTRATEGYHEADLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYPERSONALINVITEMORESTRATEGYLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYPERSONALINVITENEWBASELIST = 22;

  private static final int LAYOUT_ACTIVITYPERSONALINVITESTRATEGYDETAILSLAYOUT = 23;

  private static final int LAYOUT_ACTIVITYPERSONALPROFILE = 24;

  private static final int LAYOUT_ACTIVITYSETTINGCMS = 25;

  /**
   * Value 26 is used in the worked examples for getDataBinder and getLayoutId below.
   */
  private static final int LAYOUT_ACTIVITYTEST = 26;

  private static final int LAYOUT_ADAPTERINVITECUSTOMERLISTITEM = 27;

  private static final int LAYOUT_ADAPTERINVITECUSTOMERLISTITEMLAYOUT = 28;

  private static final int LAYOUT_ADAPTERINVITESHAREARTICLEITEM = 29;

  private static final int LAYOUT_ADAPTERINVITESHAREPOSTERLISTITEM = 30;

  private static final int LAYOUT_ADAPTERINVITESHAREQAITEM = 31;

  private static final int LAYOUT_ADAPTERINVITESHAREVIDEOITEM = 32;

  private static final int LAYOUT_ADAPTERINVITESHAREVIDEONEWITEM = 33;

  private static final int LAYOUT_ADAPTERPERSONALENTERPRISEAUTHENTICATIONLAYOUT = 34;

  private static final int LAYOUT_ADAPTERPERSONALINVITERECOMMENDLISTITEM = 35;

  private static final int LAYOUT_APITEMSTRATEGYLAYOUT = 36;

  private static final int LAYOUT_APQYUTILLAYOUT = 37;

  private static final int LAYOUT_DIALOGINVITEGUIDELAYOUT = 38;

  private static final int LAYOUT_DIALOGINVITERECOMMENDBUSINESSHEADLAYOUT = 39;

  private static final int LAYOUT_DIALOGLAYOUTCHANGEPLANNER = 40;

  private static final int LAYOUT_DIALOGLAYOUTPLANNERLIST = 41;

  private static final int LAYOUT_DIALOGLAYOUTPLANNERLISTIEM = 42;

  private static final int LAYOUT_DIALOGPERSONALINVITESHAREPOSTERPREVIEWLAYOUT = 43;

  private static final int LAYOUT_FGPERSONALINVITEBASELIST = 44;

  private static final int LAYOUT_FGREFRESHLISTLAYOUT = 45;

  private static final int LAYOUT_ITEMINVITETAB = 46;

  /**
   * The digit in layout_invite3_head stays in the constant name. Its number, 47, comes before
   * layout_invite_home_adapter_head (48) because '3' sorts before '_'.
   */
  private static final int LAYOUT_LAYOUTINVITE3HEAD = 47;

  private static final int LAYOUT_LAYOUTINVITEHOMEADAPTERHEAD = 48;

  private static final int LAYOUT_LAYOUTINVITEINCOMEHEADLY = 49;

  private static final int LAYOUT_LAYOUTPERSONALINVITECLUEDETAILITEM = 50;

  private static final int LAYOUT_LAYOUTTRCONTENT = 51;

  private static final int LAYOUT_LYPERSONALHOMEAUTHPOPUP = 52;

  private static final int LAYOUT_MINEACTIVITYDEBUGAPP = 53;

  private static final int LAYOUT_MINEACTIVITYMPAASAPP = 54;

  private static final int LAYOUT_MYACTIVITYABOUT = 55;

  private static final int LAYOUT_MYACTIVITYACCOUNT = 56;

  private static final int LAYOUT_MYACTIVITYBINDINGACCOUNT = 57;

  private static final int LAYOUT_MYACTIVITYMESSAGESETTING = 58;

  private static final int LAYOUT_MYACTIVITYPERSONINFO = 59;

  private static final int LAYOUT_MYACTIVITYSETTING = 60;

  private static final int LAYOUT_MYCERTIFICATIONRESULT = 61;

  private static final int LAYOUT_MYCHANGNICKNAME = 62;

  private static final int LAYOUT_MYHOMEITEMFIXEDNAVIGATION = 63;

  private static final int LAYOUT_MYHOMESWIPENAVIGATION = 64;

  /**
   * This is the highest number, 65. The numbering runs from 1 to 65 with no gaps, and 65 is also
   * the entry count given as capacity to INTERNAL_LAYOUT_ID_LOOKUP and to the tag HashMap.
   */
  private static final int LAYOUT_PERSONALADAPTERINCOMEITEMLAYOUT = 65;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 65
   * matches the puts in the static block, so the array does not grow while it is filled.
   * SparseIntArray keeps its keys sorted and finds them by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Each put pairs one resource id with one local number. Their order does not matter, because
    // SparseIntArray places every key in sorted position. A repeated resource id would overwrite
    // the earlier value and leave that layout's number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_dialog_pj_emo_item, LAYOUT_ACDIALOGPJEMOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_personalized_recommend, LAYOUT_ACPERSONALIZEDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_pj_dialog_layout, LAYOUT_ACPJDIALOGLAYOUT);
    // Two different resource ids go to 3 and 4 here, so ac_pj_dialog_layout and
    // ac_pj_dialog_layout_1 both stay in the table side by side.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_pj_dialog_layout_1, LAYOUT_ACPJDIALOGLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_enterprise_authentication, LAYOUT_ACTIVITYADDENTERPRISEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_authentication, LAYOUT_ACTIVITYENTERPRISEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_authentication_details, LAYOUT_ACTIVITYENTERPRISEAUTHENTICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code_v2, LAYOUT_ACTIVITYINVITATIONCODEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_peronal_invite_cutomer_recommend, LAYOUT_ACTIVITYPERONALINVITECUTOMERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_income_details, LAYOUT_ACTIVITYPERSONALINCOMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_income_list, LAYOUT_ACTIVITYPERSONALINCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_invite, LAYOUT_ACTIVITYPERSONALINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_invite_apply_layout, LAYOUT_ACTIVITYPERSONALINVITEAPPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_invite_apply_partner_layout, LAYOUT_ACTIVITYPERSONALINVITEAPPLYPARTNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_invite_apply_success_layout, LAYOUT_ACTIVITYPERSONALINVITEAPPLYSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_invite_base_list, LAYOUT_ACTIVITYPERSONALINVITEBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_invite_base_list_layout, LAYOUT_ACTIVITYPERSONALINVITEBASELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_invite_clue_detail_layout, LAYOUT_ACTIVITYPERSONALINVITECLUEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_invite_more_strategy_head_layout, LAYOUT_ACTIVITYPERSONALINVITEMORESTRATEGYHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_invite_more_strategy_layout, LAYOUT_ACTIVITYPERSONALINVITEMORESTRATEGYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_invite_new_base_list, LAYOUT_ACTIVITYPERSONALINVITENEWBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_invite_strategy_details_layout, LAYOUT_ACTIVITYPERSONALINVITESTRATEGYDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_profile, LAYOUT_ACTIVITYPERSONALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settingcms, LAYOUT_ACTIVITYSETTINGCMS);
    // Entry used in the worked example: R.layout.activity_test maps to 26, which getDataBinder
    // then resolves to ActivityTestBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invite_customer_list_item, LAYOUT_ADAPTERINVITECUSTOMERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invite_customer_list_item_layout, LAYOUT_ADAPTERINVITECUSTOMERLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invite_share_article_item, LAYOUT_ADAPTERINVITESHAREARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invite_share_poster_list_item, LAYOUT_ADAPTERINVITESHAREPOSTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invite_share_qa_item, LAYOUT_ADAPTERINVITESHAREQAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invite_share_video_item, LAYOUT_ADAPTERINVITESHAREVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invite_share_video_new_item, LAYOUT_ADAPTERINVITESHAREVIDEONEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_personal_enterprise_authentication_layout, LAYOUT_ADAPTERPERSONALENTERPRISEAUTHENTICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_personalinvite_recommend_list_item, LAYOUT_ADAPTERPERSONALINVITERECOMMENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ap_item_strategy_layout, LAYOUT_APITEMSTRATEGYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ap_qy_util_layout, LAYOUT_APQYUTILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_guide_layout, LAYOUT_DIALOGINVITEGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_recommend_business_head_layout, LAYOUT_DIALOGINVITERECOMMENDBUSINESSHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_change_planner, LAYOUT_DIALOGLAYOUTCHANGEPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_planner_list, LAYOUT_DIALOGLAYOUTPLANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_planner_list_iem, LAYOUT_DIALOGLAYOUTPLANNERLISTIEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_personal_invite_share_poster_preview_layout, LAYOUT_DIALOGPERSONALINVITESHAREPOSTERPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_personal_invite_base_list, LAYOUT_FGPERSONALINVITEBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_refresh_list_layout, LAYOUT_FGREFRESHLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_tab, LAYOUT_ITEMINVITETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite3_head, LAYOUT_LAYOUTINVITE3HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_home_adapter_head, LAYOUT_LAYOUTINVITEHOMEADAPTERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_income_head_ly, LAYOUT_LAYOUTINVITEINCOMEHEADLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_invite_clue_detail_item, LAYOUT_LAYOUTPERSONALINVITECLUEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tr_content, LAYOUT_LAYOUTTRCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_personal_home_auth_popup, LAYOUT_LYPERSONALHOMEAUTHPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_debug_app, LAYOUT_MINEACTIVITYDEBUGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_mpaas_app, LAYOUT_MINEACTIVITYMPAASAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_about, LAYOUT_MYACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_account, LAYOUT_MYACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_binding_account, LAYOUT_MYACTIVITYBINDINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_message_setting, LAYOUT_MYACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_person_info, LAYOUT_MYACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_setting, LAYOUT_MYACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_certification_result, LAYOUT_MYCERTIFICATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_chang_nick_name, LAYOUT_MYCHANGNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_home_item_fixed_navigation, LAYOUT_MYHOMEITEMFIXEDNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_home_swipe_navigation, LAYOUT_MYHOMESWIPENAVIGATION);
    // This is the last of 65 puts. After the static block finishes, the table is only read, by
    // both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_adapter_income_item_layout, LAYOUT_PERSONALADAPTERINCOMEITEMLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view. For example, layoutId
   * R.layout.activity_test maps to 26, the switch selects LAYOUT_ACTIVITYTEST, the tag
   * "layout/activity_test_0" matches, and a new ActivityTestBindingImpl is returned. A layout id
   * from outside this module maps to 0, and null comes back without the view being read. A null
   * result tells the caller that this mapper does not handle the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A key missing from the table yields 0, the SparseIntArray default, and no constant uses 0.
    // So this single lookup both recognises the layout and selects its case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts of this module reach the tag checks. For any other id the method goes straight
    // to return null, so a foreign view without a tag never throws here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. It is then compared with
      // String.equals, so a tag that is not a String never matches any case.
      final Object tag = view.getTag();
      // A missing tag on a known layout throws RuntimeException. A tag that is present but wrong
      // throws IllegalArgumentException in its case instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string of the form layout/<name>_0. Any other tag throws
      // with a message naming the layout and showing the received tag. Every branch either returns
      // or throws, so no case falls into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACDIALOGPJEMOITEM: {
          // The literal is on the left of equals, so the call cannot fail on the tag object. The
          // tag has already been checked for null above.
          if ("layout/ac_dialog_pj_emo_item_0".equals(tag)) {
            return new AcDialogPjEmoItemBindingImpl(component, view);
          }
          // The message shows the received tag through string concatenation, so a non-String tag
          // appears as its toString text.
          throw new IllegalArgumentException("The tag for ac_dialog_pj_emo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPERSONALIZEDRECOMMEND: {
          if ("layout/ac_personalized_recommend_0".equals(tag)) {
            return new AcPersonalizedRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_personalized_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPJDIALOGLAYOUT: {
          if ("layout/ac_pj_dialog_layout_0".equals(tag)) {
            return new AcPjDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_pj_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPJDIALOGLAYOUT1: {
          // The expected tag ends in _1_0. The _1 belongs to the layout name ac_pj_dialog_layout_1
          // and _0 is the suffix every tag in this switch carries. So
          // "layout/ac_pj_dialog_layout_0", the tag accepted by number 3, is rejected here.
          if ("layout/ac_pj_dialog_layout_1_0".equals(tag)) {
            return new AcPjDialogLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_pj_dialog_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDENTERPRISEAUTHENTICATION: {
          if ("layout/activity_add_enterprise_authentication_0".equals(tag)) {
            return new ActivityAddEnterpriseAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_enterprise_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEAUTHENTICATION: {
          if ("layout/activity_enterprise_authentication_0".equals(tag)) {
            return new ActivityEnterpriseAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEAUTHENTICATIONDETAILS: {
          if ("layout/activity_enterprise_authentication_details_0".equals(tag)) {
            return new ActivityEnterpriseAuthenticationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_authentication_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONCODE: {
          if ("layout/activity_invitation_code_0".equals(tag)) {
            return new ActivityInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONCODEV2: {
          // Here the v2 name sits before the _0 suffix. A view tagged
          // "layout/activity_invitation_code_0" reaching this case throws, even though it is a
          // valid tag for number 8.
          if ("layout/activity_invitation_code_v2_0".equals(tag)) {
            return new ActivityInvitationCodeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_code_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERONALINVITECUTOMERRECOMMEND: {
          if ("layout/activity_peronal_invite_cutomer_recommend_0".equals(tag)) {
            return new ActivityPeronalInviteCutomerRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_peronal_invite_cutomer_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINCOMEDETAILS: {
          if ("layout/activity_personal_income_details_0".equals(tag)) {
            return new ActivityPersonalIncomeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_income_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINCOMELIST: {
          if ("layout/activity_personal_income_list_0".equals(tag)) {
            return new ActivityPersonalIncomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_income_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINVITE: {
          if ("layout/activity_personal_invite_0".equals(tag)) {
            return new ActivityPersonalInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINVITEAPPLYLAYOUT: {
          if ("layout/activity_personal_invite_apply_layout_0".equals(tag)) {
            return new ActivityPersonalInviteApplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_invite_apply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINVITEAPPLYPARTNERLAYOUT: {
          if ("layout/activity_personal_invite_apply_partner_layout_0".equals(tag)) {
            return new ActivityPersonalInviteApplyPartnerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_invite_apply_partner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINVITEAPPLYSUCCESSLAYOUT: {
          if ("layout/activity_personal_invite_apply_success_layout_0".equals(tag)) {
            return new ActivityPersonalInviteApplySuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_invite_apply_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINVITEBASELIST: {
          // Tags are compared whole, not by prefix. A view tagged
          // "layout/activity_personal_invite_base_list_layout_0" that reached this case would
          // throw, even though its text begins with this case's layout name.
          if ("layout/activity_personal_invite_base_list_0".equals(tag)) {
            return new ActivityPersonalInviteBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_invite_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINVITEBASELISTLAYOUT: {
          if ("layout/activity_personal_invite_base_list_layout_0".equals(tag)) {
            return new ActivityPersonalInviteBaseListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_invite_base_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINVITECLUEDETAILLAYOUT: {
          if ("layout/activity_personal_invite_clue_detail_layout_0".equals(tag)) {
            return new ActivityPersonalInviteClueDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_invite_clue_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINVITEMORESTRATEGYHEADLAYOUT: {
          if ("layout/activity_personal_invite_more_strategy_head_layout_0".equals(tag)) {
            return new ActivityPersonalInviteMoreStrategyHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_invite_more_strategy_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINVITEMORESTRATEGYLAYOUT: {
          if ("layout/activity_personal_invite_more_strategy_layout_0".equals(tag)) {
            return new ActivityPersonalInviteMoreStrategyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_invite_more_strategy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINVITENEWBASELIST: {
          if ("layout/activity_personal_invite_new_base_list_0".equals(tag)) {
            return new ActivityPersonalInviteNewBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_invite_new_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINVITESTRATEGYDETAILSLAYOUT: {
          if ("layout/activity_personal_invite_strategy_details_layout_0".equals(tag)) {
            return new ActivityPersonalInviteStrategyDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_invite_strategy_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALPROFILE: {
          if ("layout/activity_personal_profile_0".equals(tag)) {
            return new ActivityPersonalProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCMS: {
          if ("layout/activity_settingcms_0".equals(tag)) {
            return new ActivitySettingcmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settingcms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            // This is the case reached in the worked example above: number 26, tag
            // "layout/activity_test_0", result ActivityTestBindingImpl.
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVITECUSTOMERLISTITEM: {
          if ("layout/adapter_invite_customer_list_item_0".equals(tag)) {
            return new AdapterInviteCustomerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invite_customer_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVITECUSTOMERLISTITEMLAYOUT: {
          if ("layout/adapter_invite_customer_list_item_layout_0".equals(tag)) {
            return new AdapterInviteCustomerListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invite_customer_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVITESHAREARTICLEITEM: {
          if ("layout/adapter_invite_share_article_item_0".equals(tag)) {
            return new AdapterInviteShareArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invite_share_article_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVITESHAREPOSTERLISTITEM: {
          if ("layout/adapter_invite_share_poster_list_item_0".equals(tag)) {
            return new AdapterInviteSharePosterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invite_share_poster_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVITESHAREQAITEM: {
          if ("layout/adapter_invite_share_qa_item_0".equals(tag)) {
            return new AdapterInviteShareQaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invite_share_qa_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVITESHAREVIDEOITEM: {
          if ("layout/adapter_invite_share_video_item_0".equals(tag)) {
            return new AdapterInviteShareVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invite_share_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVITESHAREVIDEONEWITEM: {
          if ("layout/adapter_invite_share_video_new_item_0".equals(tag)) {
            return new AdapterInviteShareVideoNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invite_share_video_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPERSONALENTERPRISEAUTHENTICATIONLAYOUT: {
          if ("layout/adapter_personal_enterprise_authentication_layout_0".equals(tag)) {
            return new AdapterPersonalEnterpriseAuthenticationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_personal_enterprise_authentication_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPERSONALINVITERECOMMENDLISTITEM: {
          if ("layout/adapter_personalinvite_recommend_list_item_0".equals(tag)) {
            return new AdapterPersonalinviteRecommendListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_personalinvite_recommend_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APITEMSTRATEGYLAYOUT: {
          if ("layout/ap_item_strategy_layout_0".equals(tag)) {
            return new ApItemStrategyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ap_item_strategy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APQYUTILLAYOUT: {
          if ("layout/ap_qy_util_layout_0".equals(tag)) {
            return new ApQyUtilLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ap_qy_util_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEGUIDELAYOUT: {
          if ("layout/dialog_invite_guide_layout_0".equals(tag)) {
            return new DialogInviteGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITERECOMMENDBUSINESSHEADLAYOUT: {
          if ("layout/dialog_invite_recommend_business_head_layout_0".equals(tag)) {
            return new DialogInviteRecommendBusinessHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_recommend_business_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTCHANGEPLANNER: {
          if ("layout/dialog_layout_change_planner_0".equals(tag)) {
            return new DialogLayoutChangePlannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_change_planner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTPLANNERLIST: {
          if ("layout/dialog_layout_planner_list_0".equals(tag)) {
            return new DialogLayoutPlannerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_planner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTPLANNERLISTIEM: {
          // The expected tag uses the layout name exactly as written,
          // dialog_layout_planner_list_iem. The neighbouring case for dialog_layout_planner_list
          // accepts only its own shorter tag, so neither case accepts the other's views.
          if ("layout/dialog_layout_planner_list_iem_0".equals(tag)) {
            return new DialogLayoutPlannerListIemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_planner_list_iem is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERSONALINVITESHAREPOSTERPREVIEWLAYOUT: {
          if ("layout/dialog_personal_invite_share_poster_preview_layout_0".equals(tag)) {
            return new DialogPersonalInviteSharePosterPreviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_personal_invite_share_poster_preview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FGPERSONALINVITEBASELIST: {
          if ("layout/fg_personal_invite_base_list_0".equals(tag)) {
            return new FgPersonalInviteBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_personal_invite_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FGREFRESHLISTLAYOUT: {
          if ("layout/fg_refresh_list_layout_0".equals(tag)) {
            return new FgRefreshListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_refresh_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITETAB: {
          if ("layout/item_invite_tab_0".equals(tag)) {
            return new ItemInviteTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITE3HEAD: {
          if ("layout/layout_invite3_head_0".equals(tag)) {
            return new LayoutInvite3HeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invite3_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITEHOMEADAPTERHEAD: {
          if ("layout/layout_invite_home_adapter_head_0".equals(tag)) {
            return new LayoutInviteHomeAdapterHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invite_home_adapter_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITEINCOMEHEADLY: {
          if ("layout/layout_invite_income_head_ly_0".equals(tag)) {
            return new LayoutInviteIncomeHeadLyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invite_income_head_ly is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERSONALINVITECLUEDETAILITEM: {
          if ("layout/layout_personal_invite_clue_detail_item_0".equals(tag)) {
            return new LayoutPersonalInviteClueDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_personal_invite_clue_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRCONTENT: {
          if ("layout/layout_tr_content_0".equals(tag)) {
            return new LayoutTrContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tr_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LYPERSONALHOMEAUTHPOPUP: {
          // The name prefix plays no part in matching. This case accepts
          // "layout/ly_personal_home_auth_popup_0" and nothing else, like every other case.
          if ("layout/ly_personal_home_auth_popup_0".equals(tag)) {
            return new LyPersonalHomeAuthPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ly_personal_home_auth_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYDEBUGAPP: {
          if ("layout/mine_activity_debug_app_0".equals(tag)) {
            return new MineActivityDebugAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_debug_app is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMPAASAPP: {
          if ("layout/mine_activity_mpaas_app_0".equals(tag)) {
            return new MineActivityMpaasAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_mpaas_app is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYABOUT: {
          if ("layout/my_activity_about_0".equals(tag)) {
            return new MyActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYACCOUNT: {
          if ("layout/my_activity_account_0".equals(tag)) {
            return new MyActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYBINDINGACCOUNT: {
          if ("layout/my_activity_binding_account_0".equals(tag)) {
            return new MyActivityBindingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_binding_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYMESSAGESETTING: {
          if ("layout/my_activity_message_setting_0".equals(tag)) {
            return new MyActivityMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_message_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYPERSONINFO: {
          if ("layout/my_activity_person_info_0".equals(tag)) {
            return new MyActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYSETTING: {
          if ("layout/my_activity_setting_0".equals(tag)) {
            return new MyActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCERTIFICATIONRESULT: {
          if ("layout/my_certification_result_0".equals(tag)) {
            return new MyCertificationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_certification_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCHANGNICKNAME: {
          if ("layout/my_chang_nick_name_0".equals(tag)) {
            return new MyChangNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_chang_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MYHOMEITEMFIXEDNAVIGATION: {
          if ("layout/my_home_item_fixed_navigation_0".equals(tag)) {
            return new MyHomeItemFixedNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_home_item_fixed_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_MYHOMESWIPENAVIGATION: {
          if ("layout/my_home_swipe_navigation_0".equals(tag)) {
            return new MyHomeSwipeNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_home_swipe_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALADAPTERINCOMEITEMLAYOUT: {
          // This is the last case and the 65th. Every number from 1 to 65 has its own case, so any
          // positive value from the table lands on a branch that returns or throws.
          if ("layout/personal_adapter_income_item_layout_0".equals(tag)) {
            return new PersonalAdapterIncomeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_adapter_income_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP. Every positive
    // number either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Handles the case where a layout's content is spread across several root views. For a known
   * layout it only checks that the first view has a tag, throwing if it does not, and then returns
   * null for every input. A null or empty array also gives null, with no table lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both checks run before views[0] is read, so an empty or missing array never reaches an index
    // access.
    if(views != null && views.length > 0) {
      final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is inspected, and the other elements of the array are never
        // read.
        final Object tag = views[0].getTag();
        if(tag == null) {
          // The message and exception type match the single-view overload, so both report a
          // missing tag the same way.
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, the reverse of the tag check in
   * getDataBinder. For example, "layout/my_activity_about_0" yields R.layout.my_activity_about. A
   * null tag, or a tag not among the 65 keys, yields 0, the same value the layout table uses for
   * "not ours".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns before InnerLayoutIdLookup is touched. A null tag therefore neither
    // triggers that class's initialisation nor reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys loads InnerLayoutIdLookup and runs its static block, so the
    // HashMap is built only when a non-null tag is first looked up. The JVM runs that
    // initialisation once, even if several threads arrive together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key comes back as null, and unboxing that Integer would throw
    // NullPointerException. The ternary maps null to 0 before unboxing, matching the result for a
    // null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered under a local BR id. For example, 27 gives "viewModel"
   * and 0 gives "_all". Any id outside 0 to 27 returns null, because SparseArray.get without a
   * default gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first touch of InnerBrLookup.sKeys runs that class's static block, which fills all 28
    // entries once. Later calls only read the array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the packages this module builds on, 16 in all, which matches the list
   * capacity. Each call creates new mapper instances in the order of the add calls. Nothing here
   * caches the list or removes duplicates, so two calls give equal but distinct contents.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The first entry comes from the androidx data binding base adapters package. The other 15 are
    // each named by their package and are added in the order shown.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_common.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_share.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_upgrade.DataBinderMapperImpl());
    result.add(new com.renmerio.loader.DataBinderMapperImpl());
    result.add(new com.renmerio.pickerview.DataBinderMapperImpl());
    result.add(new com.renmerio.plugin.skeletonscreen.DataBinderMapperImpl());
    result.add(new com.renmerio.preview.DataBinderMapperImpl());
    result.add(new com.renmerio.sdk.DataBinderMapperImpl());
    result.add(new com.renmerio.videorecording.DataBinderMapperImpl());
    result.add(new com.alranex.loadsirhelper.DataBinderMapperImpl());
    result.add(new com.dalmevia.flutter.reform.DataBinderMapperImpl());
    result.add(new com.altenex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from BR id to variable name. Being a nested class, it is initialised only when
   * sKeys is first read, in convertBrIdToString, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 28 matches ids 0 to 27 below. The array is written only in the static block
     * and afterwards only read from the outer class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // The 28 names are in ordinal string order. '_' sorts before the letters, so _all lands at
      // 0, and upper case sorts before lower case, so mRecommendItemBean (20) comes before model
      // (21). Each name's position in the list equals its id.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "city");
      sKeys.put(3, "classify");
      sKeys.put(4, "commentHandler");
      sKeys.put(5, "customerListItemBean");
      sKeys.put(6, "detailsBean");
      sKeys.put(7, "filterBean");
      sKeys.put(8, "groupId");
      sKeys.put(9, "handler");
      sKeys.put(10, "incomeListItemBean");
      sKeys.put(11, "mBean");
      // The names from mBean to mRecommendItemBean keep their m prefix as written. Lookups return
      // the exact string, so a caller comparing names must use it as is.
      sKeys.put(12, "mCouponBean");
      sKeys.put(13, "mEnterpriseAuthenticationBean");
      sKeys.put(14, "mInviteArticleBean");
      sKeys.put(15, "mInviteQaBean");
      sKeys.put(16, "mInviteVideoBean");
      sKeys.put(17, "mMoreGoodsBean");
      sKeys.put(18, "mPersonalInviteIncomeOrderInfoBean");
      sKeys.put(19, "mPersonalInviteSharePosterBean");
      sKeys.put(20, "mRecommendItemBean");
      sKeys.put(21, "model");
      sKeys.put(22, "noServerBean");
      sKeys.put(23, "searchRowsBean");
      sKeys.put(24, "siftBean");
      sKeys.put(25, "tabInviteData");
      sKeys.put(26, "tipName");
      // This is the last id, 27. Looking up 28, or any negative id, in convertBrIdToString returns
      // null.
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Holds the table from tag to layout id used by getLayoutId. Like InnerBrLookup it is
   * initialised only when sKeys is first read, so the 65 string keys are not created unless
   * getLayoutId runs with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, and values are the R.layout
     * ids that also key INTERNAL_LAYOUT_ID_LOOKUP. The three tables must list the same 65 layouts
     * for the round trip to work. For example, "layout/activity_test_0" gives
     * R.layout.activity_test, which gives 26, which gives ActivityTestBindingImpl.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key must match, character for character, the literal in its getDataBinder case. A
      // mismatch would make getLayoutId return 0 for a tag that getDataBinder accepts, or the
      // reverse.
      sKeys.put("layout/ac_dialog_pj_emo_item_0", com.renmerio.module_individual.R.layout.ac_dialog_pj_emo_item);
      sKeys.put("layout/ac_personalized_recommend_0", com.renmerio.module_individual.R.layout.ac_personalized_recommend);
      sKeys.put("layout/ac_pj_dialog_layout_0", com.renmerio.module_individual.R.layout.ac_pj_dialog_layout);
      // The _1_0 ending mirrors the tag checked by the LAYOUT_ACPJDIALOGLAYOUT1 case. Without the
      // _1 this key would collide with the entry above, and HashMap.put would overwrite that
      // entry's value.
      sKeys.put("layout/ac_pj_dialog_layout_1_0", com.renmerio.module_individual.R.layout.ac_pj_dialog_layout_1);
      sKeys.put("layout/activity_add_enterprise_authentication_0", com.renmerio.module_individual.R.layout.activity_add_enterprise_authentication);
      sKeys.put("layout/activity_enterprise_authentication_0", com.renmerio.module_individual.R.layout.activity_enterprise_authentication);
      sKeys.put("layout/activity_enterprise_authentication_details_0", com.renmerio.module_individual.R.layout.activity_enterprise_authentication_details);
      sKeys.put("layout/activity_invitation_code_0", com.renmerio.module_individual.R.layout.activity_invitation_code);
      sKeys.put("layout/activity_invitation_code_v2_0", com.renmerio.module_individual.R.layout.activity_invitation_code_v2);
      sKeys.put("layout/activity_peronal_invite_cutomer_recommend_0", com.renmerio.module_individual.R.layout.activity_peronal_invite_cutomer_recommend);
      sKeys.put("layout/activity_personal_income_details_0", com.renmerio.module_individual.R.layout.activity_personal_income_details);
      sKeys.put("layout/activity_personal_income_list_0", com.renmerio.module_individual.R.layout.activity_personal_income_list);
      // This key is a prefix of several other keys below, such as the apply and base list tags.
      // HashMap matches whole strings, so each resolves to its own layout id.
      sKeys.put("layout/activity_personal_invite_0", com.renmerio.module_individual.R.layout.activity_personal_invite);
      sKeys.put("layout/activity_personal_invite_apply_layout_0", com.renmerio.module_individual.R.layout.activity_personal_invite_apply_layout);
      sKeys.put("layout/activity_personal_invite_apply_partner_layout_0", com.renmerio.module_individual.R.layout.activity_personal_invite_apply_partner_layout);
      sKeys.put("layout/activity_personal_invite_apply_success_layout_0", com.renmerio.module_individual.R.layout.activity_personal_invite_apply_success_layout);
      sKeys.put("layout/activity_personal_invite_base_list_0", com.renmerio.module_individual.R.layout.activity_personal_invite_base_list);
      sKeys.put("layout/activity_personal_invite_base_list_layout_0", com.renmerio.module_individual.R.layout.activity_personal_invite_base_list_layout);
      sKeys.put("layout/activity_personal_invite_clue_detail_layout_0", com.renmerio.module_individual.R.layout.activity_personal_invite_clue_detail_layout);
      sKeys.put("layout/activity_personal_invite_more_strategy_head_layout_0", com.renmerio.module_individual.R.layout.activity_personal_invite_more_strategy_head_layout);
      sKeys.put("layout/activity_personal_invite_more_strategy_layout_0", com.renmerio.module_individual.R.layout.activity_personal_invite_more_strategy_layout);
      sKeys.put("layout/activity_personal_invite_new_base_list_0", com.renmerio.module_individual.R.layout.activity_personal_invite_new_base_list);
      sKeys.put("layout/activity_personal_invite_strategy_details_layout_0", com.renmerio.module_individual.R.layout.activity_personal_invite_strategy_details_layout);
      sKeys.put("layout/activity_personal_profile_0", com.renmerio.module_individual.R.layout.activity_personal_profile);
      sKeys.put("layout/activity_settingcms_0", com.renmerio.module_individual.R.layout.activity_settingcms);
      sKeys.put("layout/activity_test_0", com.renmerio.module_individual.R.layout.activity_test);
      sKeys.put("layout/adapter_invite_customer_list_item_0", com.renmerio.module_individual.R.layout.adapter_invite_customer_list_item);
      sKeys.put("layout/adapter_invite_customer_list_item_layout_0", com.renmerio.module_individual.R.layout.adapter_invite_customer_list_item_layout);
      sKeys.put("layout/adapter_invite_share_article_item_0", com.renmerio.module_individual.R.layout.adapter_invite_share_article_item);
      sKeys.put("layout/adapter_invite_share_poster_list_item_0", com.renmerio.module_individual.R.layout.adapter_invite_share_poster_list_item);
      sKeys.put("layout/adapter_invite_share_qa_item_0", com.renmerio.module_individual.R.layout.adapter_invite_share_qa_item);
      sKeys.put("layout/adapter_invite_share_video_item_0", com.renmerio.module_individual.R.layout.adapter_invite_share_video_item);
      sKeys.put("layout/adapter_invite_share_video_new_item_0", com.renmerio.module_individual.R.layout.adapter_invite_share_video_new_item);
      sKeys.put("layout/adapter_personal_enterprise_authentication_layout_0", com.renmerio.module_individual.R.layout.adapter_personal_enterprise_authentication_layout);
      sKeys.put("layout/adapter_personalinvite_recommend_list_item_0", com.renmerio.module_individual.R.layout.adapter_personalinvite_recommend_list_item);
      sKeys.put("layout/ap_item_strategy_layout_0", com.renmerio.module_individual.R.layout.ap_item_strategy_layout);
      sKeys.put("layout/ap_qy_util_layout_0", com.renmerio.module_individual.R.layout.ap_qy_util_layout);
      sKeys.put("layout/dialog_invite_guide_layout_0", com.renmerio.module_individual.R.layout.dialog_invite_guide_layout);
      sKeys.put("layout/dialog_invite_recommend_business_head_layout_0", com.renmerio.module_individual.R.layout.dialog_invite_recommend_business_head_layout);
      sKeys.put("layout/dialog_layout_change_planner_0", com.renmerio.module_individual.R.layout.dialog_layout_change_planner);
      sKeys.put("layout/dialog_layout_planner_list_0", com.renmerio.module_individual.R.layout.dialog_layout_planner_list);
      sKeys.put("layout/dialog_layout_planner_list_iem_0", com.renmerio.module_individual.R.layout.dialog_layout_planner_list_iem);
      sKeys.put("layout/dialog_personal_invite_share_poster_preview_layout_0", com.renmerio.module_individual.R.layout.dialog_personal_invite_share_poster_preview_layout);
      sKeys.put("layout/fg_personal_invite_base_list_0", com.renmerio.module_individual.R.layout.fg_personal_invite_base_list);
      sKeys.put("layout/fg_refresh_list_layout_0", com.renmerio.module_individual.R.layout.fg_refresh_list_layout);
      sKeys.put("layout/item_invite_tab_0", com.renmerio.module_individual.R.layout.item_invite_tab);
      sKeys.put("layout/layout_invite3_head_0", com.renmerio.module_individual.R.layout.layout_invite3_head);
      sKeys.put("layout/layout_invite_home_adapter_head_0", com.renmerio.module_individual.R.layout.layout_invite_home_adapter_head);
      sKeys.put("layout/layout_invite_income_head_ly_0", com.renmerio.module_individual.R.layout.layout_invite_income_head_ly);
      sKeys.put("layout/layout_personal_invite_clue_detail_item_0", com.renmerio.module_individual.R.layout.layout_personal_invite_clue_detail_item);
      sKeys.put("layout/layout_tr_content_0", com.renmerio.module_individual.R.layout.layout_tr_content);
      sKeys.put("layout/ly_personal_home_auth_popup_0", com.renmerio.module_individual.R.layout.ly_personal_home_auth_popup);
      sKeys.put("layout/mine_activity_debug_app_0", com.renmerio.module_individual.R.layout.mine_activity_debug_app);
      sKeys.put("layout/mine_activity_mpaas_app_0", com.renmerio.module_individual.R.layout.mine_activity_mpaas_app);
      sKeys.put("layout/my_activity_about_0", com.renmerio.module_individual.R.layout.my_activity_about);
      sKeys.put("layout/my_activity_account_0", com.renmerio.module_individual.R.layout.my_activity_account);
      sKeys.put("layout/my_activity_binding_account_0", com.renmerio.module_individual.R.layout.my_activity_binding_account);
      sKeys.put("layout/my_activity_message_setting_0", com.renmerio.module_individual.R.layout.my_activity_message_setting);
      sKeys.put("layout/my_activity_person_info_0", com.renmerio.module_individual.R.layout.my_activity_person_info);
      sKeys.put("layout/my_activity_setting_0", com.renmerio.module_individual.R.layout.my_activity_setting);
      sKeys.put("layout/my_certification_result_0", com.renmerio.module_individual.R.layout.my_certification_result);
      sKeys.put("layout/my_chang_nick_name_0", com.renmerio.module_individual.R.layout.my_chang_nick_name);
      sKeys.put("layout/my_home_item_fixed_navigation_0", com.renmerio.module_individual.R.layout.my_home_item_fixed_navigation);
      sKeys.put("layout/my_home_swipe_navigation_0", com.renmerio.module_individual.R.layout.my_home_swipe_navigation);
      // This is the last of 65 puts. After the static block finishes, the map is only read through
      // getLayoutId, so getLayoutId returns 0 for any tag not listed here.
      sKeys.put("layout/personal_adapter_income_item_layout_0", com.renmerio.module_individual.R.layout.personal_adapter_income_item_layout);
    }
  }
}
