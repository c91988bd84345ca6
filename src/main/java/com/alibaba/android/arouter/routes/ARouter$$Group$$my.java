/*
 * Registers the "my" group's twenty-nine personal-area activity routes into the router's shared
 * route table in one loadInto call. Each entry maps a lookup key to a RouteMeta whose path is the
 * lower-cased key and whose group is "my". Screens that read extras get a double-brace HashMap
 * naming each extra and its integer type code; the others pass null. All entries are ACTIVITY
 * routes with identical priority and extra values, so none is preferred over another.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renmerio.module_individual.ui.about.AboutActivity;
import com.renmerio.module_individual.ui.account.AccountActivity;
import com.renmerio.module_individual.ui.binding.BindingAccountActivity;
import com.renmerio.module_individual.ui.change_text.ChangeEditText;
import com.renmerio.module_individual.ui.debugapp.DebugAppActivity;
import com.renmerio.module_individual.ui.enterprise_authentication.EnterpriseAuthenticationActivity;
import com.renmerio.module_individual.ui.enterprise_authentication.activity.AddEnterpriseAuthenticationActivity;
import com.renmerio.module_individual.ui.enterprise_authentication.activity.EnterpriseAuthenticationDetailsActivity;
import com.renmerio.module_individual.ui.invitationcode.InvitationCodeActivity;
import com.renmerio.module_individual.ui.invite.PersonalInviteActivity;
import com.renmerio.module_individual.ui.invite.activity.InviteApplyMainActivity;
import com.renmerio.module_individual.ui.invite.activity.InviteApplyPartnerActivity;
import com.renmerio.module_individual.ui.invite.activity.InviteApplySuccessActivity;
import com.renmerio.module_individual.ui.invite.activity.InviteClueDetailsActivity;
import com.renmerio.module_individual.ui.invite.activity.InviteCustomerListActivity;
import com.renmerio.module_individual.ui.invite.activity.InviteMoreStrategyActivity;
import com.renmerio.module_individual.ui.invite.activity.InviteStrategyDetailsActivity;
import com.renmerio.module_individual.ui.invite.activity.PersonalIncomeDetailsActivity;
import com.renmerio.module_individual.ui.invite.activity.PersonalIncomeListActivity;
import com.renmerio.module_individual.ui.invite.activity.PersonalInviteCustomerRecommendActivity;
import com.renmerio.module_individual.ui.invite.activity.PersonalInviteRecommendList3Activity;
import com.renmerio.module_individual.ui.invite.activity.inviteShareBaseListActivity;
import com.renmerio.module_individual.ui.logoff.LogOffActivity;
import com.renmerio.module_individual.ui.person.CertificationResult;
import com.renmerio.module_individual.ui.person.PersonInfoActivity;
import com.renmerio.module_individual.ui.personal_profile.PersonalProfileActivity;
import com.renmerio.module_individual.ui.setting.message.MessageSettingActivity;
import com.renmerio.module_individual.ui.setting.person.RecommendedSettingsActivity;
import com.renmerio.module_individual.ui.setting.person.SettingcmsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and stored path match exactly here, unlike the entries below, whose path is the
    // lower-cased key.
    atlas.put("/my/android//logoff", RouteMeta.build(RouteType.ACTIVITY, LogOffActivity.class, "/my/android//logoff", "my", null, -1, Integer.MIN_VALUE));
    // From here on each key keeps its mixed case while the third argument lower-cases it, so a
    // lookup must use the key's exact casing.
    atlas.put("/my/android/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/my/android/aboutactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/android/AccountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/my/android/accountactivity", "my", null, -1, Integer.MIN_VALUE));
    // Declares a single extra, dataJson, with code 8. EnterpriseAuthenticationDetails declares the
    // same name and code, so both screens accept the same extra from callers.
    atlas.put("/my/android/AddEnterpriseAuthentication", RouteMeta.build(RouteType.ACTIVITY, AddEnterpriseAuthenticationActivity.class, "/my/android/addenterpriseauthentication", "my", new HashMap<String, Integer>() {{put("dataJson", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/android/BindingAccountActivity", RouteMeta.build(RouteType.ACTIVITY, BindingAccountActivity.class, "/my/android/bindingaccountactivity", "my", null, -1, Integer.MIN_VALUE));
    // realStatus uses code 8, the same code as the dataJson and title extras, so callers supply it
    // in the same form.
    atlas.put("/my/android/CertificationResult", RouteMeta.build(RouteType.ACTIVITY, CertificationResult.class, "/my/android/certificationresult", "my", new HashMap<String, Integer>() {{put("realStatus", 8); }}, -1, Integer.MIN_VALUE));
    // Three extras: changeType uses code 3, while title and content use code 8, so the injector
    // handles changeType differently from the other two.
    atlas.put("/my/android/ChangeEditText", RouteMeta.build(RouteType.ACTIVITY, ChangeEditText.class, "/my/android/changeedittext", "my", new HashMap<String, Integer>() {{put("changeType", 3); put("title", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    // The key says DebugActivity but the target class is DebugAppActivity; navigation goes by the
    // key string.
    atlas.put("/my/android/DebugActivity", RouteMeta.build(RouteType.ACTIVITY, DebugAppActivity.class, "/my/android/debugactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/android/EnterpriseAuthentication", RouteMeta.build(RouteType.ACTIVITY, EnterpriseAuthenticationActivity.class, "/my/android/enterpriseauthentication", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/android/EnterpriseAuthenticationDetails", RouteMeta.build(RouteType.ACTIVITY, EnterpriseAuthenticationDetailsActivity.class, "/my/android/enterpriseauthenticationdetails", "my", new HashMap<String, Integer>() {{put("dataJson", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/android/InvitationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationCodeActivity.class, "/my/android/invitationcodeactivity", "my", null, -1, Integer.MIN_VALUE));
    // id and status carry different type codes, 8 and 3, so each must be supplied with the type
    // that matches its own code.
    atlas.put("/my/android/InviteClueDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, InviteClueDetailsActivity.class, "/my/android/invitecluedetailsactivity", "my", new HashMap<String, Integer>() {{put("id", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/android/MessageSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MessageSettingActivity.class, "/my/android/messagesettingactivity", "my", null, -1, Integer.MIN_VALUE));
    // The upper-case key maps to inviteShareBaseListActivity, whose one extra, type, uses code 3
    // like changeType and selectIndex.
    atlas.put("/my/android/PERSONAL_INVITE_BASE_LIST", RouteMeta.build(RouteType.ACTIVITY, inviteShareBaseListActivity.class, "/my/android/personal_invite_base_list", "my", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/android/PersonInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PersonInfoActivity.class, "/my/android/personinfoactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/android/PersonalProfileActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalProfileActivity.class, "/my/android/personalprofileactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/android/RecommendedSettingsActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendedSettingsActivity.class, "/my/android/recommendedsettingsactivity", "my", null, -1, Integer.MIN_VALUE));
    // The key names SettingActivity while the target class is SettingcmsActivity; the path follows
    // the key, not the class.
    atlas.put("/my/android/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingcmsActivity.class, "/my/android/settingactivity", "my", null, -1, Integer.MIN_VALUE));
    // applyInvite, applyInviteInputInfo and applyInviteSuccess point at InviteApplyMainActivity,
    // InviteApplyPartnerActivity and InviteApplySuccessActivity, so key and class names differ in
    // word order.
    atlas.put("/my/android/applyInvite", RouteMeta.build(RouteType.ACTIVITY, InviteApplyMainActivity.class, "/my/android/applyinvite", "my", null, -1, Integer.MIN_VALUE));
    // mInfo carries code 9, which in this group is shared only with bean at applyStrategyDetails
    // and mInfo at inviteCustomerRecommend.
    atlas.put("/my/android/applyInviteInputInfo", RouteMeta.build(RouteType.ACTIVITY, InviteApplyPartnerActivity.class, "/my/android/applyinviteinputinfo", "my", new HashMap<String, Integer>() {{put("mInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/android/applyInviteSuccess", RouteMeta.build(RouteType.ACTIVITY, InviteApplySuccessActivity.class, "/my/android/applyinvitesuccess", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/android/applyMoreStrategy", RouteMeta.build(RouteType.ACTIVITY, InviteMoreStrategyActivity.class, "/my/android/applymorestrategy", "my", null, -1, Integer.MIN_VALUE));
    // bean is the only extra here and uses the same code 9 as mInfo.
    atlas.put("/my/android/applyStrategyDetails", RouteMeta.build(RouteType.ACTIVITY, InviteStrategyDetailsActivity.class, "/my/android/applystrategydetails", "my", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/android/invite", RouteMeta.build(RouteType.ACTIVITY, PersonalInviteActivity.class, "/my/android/invite", "my", null, -1, Integer.MIN_VALUE));
    // No extras are declared, so the router injects nothing into InviteCustomerListActivity.
    atlas.put("/my/android/inviteCustomerList", RouteMeta.build(RouteType.ACTIVITY, InviteCustomerListActivity.class, "/my/android/invitecustomerlist", "my", null, -1, Integer.MIN_VALUE));
    // Same extra name and code as applyInviteInputInfo, so a caller can pass the same mInfo value
    // to either screen.
    atlas.put("/my/android/inviteCustomerRecommend", RouteMeta.build(RouteType.ACTIVITY, PersonalInviteCustomerRecommendActivity.class, "/my/android/invitecustomerrecommend", "my", new HashMap<String, Integer>() {{put("mInfo", 9); }}, -1, Integer.MIN_VALUE));
    // selectIndex uses code 3, the same code as the type and changeType extras.
    atlas.put("/my/android/inviteCustomerRecommendList", RouteMeta.build(RouteType.ACTIVITY, PersonalInviteRecommendList3Activity.class, "/my/android/invitecustomerrecommendlist", "my", new HashMap<String, Integer>() {{put("selectIndex", 3); }}, -1, Integer.MIN_VALUE));
    // The extra name is an upper-case, constant-style string that is matched literally, so callers
    // must put the extra under exactly that name.
    atlas.put("/my/android/inviteIncomeDetails", RouteMeta.build(RouteType.ACTIVITY, PersonalIncomeDetailsActivity.class, "/my/android/inviteincomedetails", "my", new HashMap<String, Integer>() {{put("PERSONAL_INVITE_INCOME_MONEY_KEY", 8); }}, -1, Integer.MIN_VALUE));
    // partnerId uses code 8. This last put ends the group, and any key repeated above would have
    // its earlier entry replaced by the later put.
    atlas.put("/my/android/inviteIncomeList", RouteMeta.build(RouteType.ACTIVITY, PersonalIncomeListActivity.class, "/my/android/inviteincomelist", "my", new HashMap<String, Integer>() {{put("partnerId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
