/*
 * Implements the savvy navigation and UI-state provider. Most methods build a web URL from
 * CpsConstant.getBaseUrl() plus a "/known" path and query string and hand it to ARouterManager,
 * while search uses the native router instead. The remaining methods keep red-dot and guide flags
 * in MMKV. The tab dot is driven by a stored day-of-year and year, and the classify dot and guide
 * by booleans that start true and are only ever set to false here.
 */
package com.renmerio.savvy.service;

import android.content.Context;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EventTrackingKtUtils;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.service.savvy.SavvyProvider;

import java.util.Calendar;

import net.altenex.dggutil.ActivityUtils;

public class SavvyProviderImpl implements SavvyProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void toWebHomePage(String homeUserId, String type) {
        // Query values are concatenated as given, so a homeUserId of 42 and a type of 1 yield
        // ".../known/home?homeUserId=42&type=1".
        ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/known/home?homeUserId=" + homeUserId + "&type=" + type);
    }

    @Override
    public void toSelfHomePage() {
        // A logged-in user gets the home page at once. Otherwise the same navigation is moved into
        // the callback passed to the login flow, which is started from the top activity.
        if (CpsUserHelper.isLogin()) {
            ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/known/home");
        } else {
            ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity(), entity -> {
                ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/known/home");
            });
        }
    }

    @Override
    public void toWebPostArticles() {
        // Publishing pages use nvToWebNeedLoginAndGone, whereas the viewing pages in this class
        // use nvToWebAndGone.
        ARouterManager.nvToWebNeedLoginAndGone(CpsConstant.getBaseUrl() + "/known/publish/article");
    }

    @Override
    public void toDebugWebPage() {
        ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/known");
    }


    @Override
    public void toWebPostQuestions() {
        ARouterManager.nvToWebNeedLoginAndGone(CpsConstant.getBaseUrl() + "/known/publish/question");
    }

    @Override
    public void toWebPostAnswers() {
        ARouterManager.nvToWebNeedLoginAndGone(CpsConstant.getBaseUrl() + "/known/publish/chooseque");
    }

    @Override
    public void toWebNewspaper(String id) {
        ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/known/newspaper?id=" + id);
        // The click event is recorded after navigation is requested, on every call whatever the
        // id.
        EventTrackingKtUtils.INSTANCE.eleClick("SPD002106", "必懂热榜列表日报精选内容点击");
    }

    @Override
    public void toWebMustSee(String id) {
        ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/known/mustSee?id=" + id);
        EventTrackingKtUtils.INSTANCE.eleClick("SPD002104", "必懂热榜列表进站必看元素点击");
    }

    @Override
    public void toWebFollowMoreUser() {
        ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/known/more");
    }

    @Override
    public void toWebItemDetailArticle(String id, int type, String categorId) {
        // type and categorId go straight into the type and categorIds query parameters, the same
        // as in the question and answer variants below.
        ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/known/detail/article?id=" + id + "&type=" + type + "&categorIds=" + categorId);
    }

    @Override
    public void toWebItemDetailQuestion(String id, int type, String categorId) {
        ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/known/detail/question?id=" + id + "&type=" + type + "&categorIds=" + categorId);
    }

    @Override
    public void toWebItemDetailAnswer(String id, int type, String categorId) {
        ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/known/detail/answer?id=" + id + "&type=" + type + "&categorIds=" + categorId);
    }

    @Override
    public void toWebSearch() {
        // Unlike the other targets, search opens a native route by path rather than a web page.
        ChipsProviderFactory.getDGGRouter().build("/dggsavvy/home/Search").navigation();
    }

    @Override
    public void toWebInvitation(String id) {
        ARouterManager.nvToWebNeedLoginAndGone(CpsConstant.getBaseUrl() + "/known/detail/invitationList?id=" + id);
    }

    @Override
    public void toWebToanswer(String id) {
        ARouterManager.nvToWebNeedLoginAndGone(CpsConstant.getBaseUrl() + "/known/publish/answer?id=" + id);
    }

    @Override
    public void toWebRecommendTopic(String id) {
        ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/known/detail/topic?id=" + id);
    }

    @Override
    public void toWebTopicSquare() {
        ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/known/topicSquare");
    }


    //==================  是否显示小红点 ==================
    @Override
    public boolean showTabRedDot() {
        //获取当前日期
        Calendar cal = Calendar.getInstance();
        int currentDay = cal.get(Calendar.DAY_OF_YEAR);
        // Any change of year shows the dot, even one day apart. Within a year, a stored day of 100
        // keeps it hidden on days 101 and 102 and shows it from day 103, because the gap must
        // exceed 2.
        int currentYear = cal.get(Calendar.YEAR);

        //读取上次记录的日期和年份
        long lastClickDay = CpsMMKVHelper.getInstance().getMmkv().getInt("savvyTabRedDotKey" + "_" + "day", 0);
        // When nothing is stored the day reads 0 and the year reads the current year. So on first
        // use the dot shows only once currentDay exceeds 2, which is from the third day of the
        // year, since DAY_OF_YEAR starts at 1.
        int lastClickYear = CpsMMKVHelper.getInstance().getMmkv().getInt("savvyTabRedDotKey" + "_" + "year", currentYear);

        //不是同一年则显示
        if (lastClickYear != currentYear) return true;

        //相隔超过2天则显示
        return (currentDay - lastClickDay) > 2;
    }

    @Override
    public void changeTabRedDotTime() {
        //获取当前日期
        Calendar cal = Calendar.getInstance();
        int currentDay = cal.get(Calendar.DAY_OF_YEAR);
        int currentYear = cal.get(Calendar.YEAR);

        // The stamp is written only while the dot is due, so repeated calls during the hidden
        // window do not push the next showing further away.
        if (showTabRedDot()) {
            CpsMMKVHelper.getInstance().getMmkv().putInt("savvyTabRedDotKey" + "_" + "day", currentDay);
            CpsMMKVHelper.getInstance().getMmkv().putInt("savvyTabRedDotKey" + "_" + "year", currentYear);
        }
    }

    @Override
    public boolean showClassifyRedDot() {
        // Defaults to true, so the classify dot shows until changeClassifyRedDotTime stores false;
        // nothing in this class sets it back.
        return CpsMMKVHelper.getInstance().getMmkv().getBoolean("showClassifyRedDot", true);
    }

    @Override
    public void changeClassifyRedDotTime() {
        CpsMMKVHelper.getInstance().getMmkv().putBoolean("showClassifyRedDot", false);
    }

    @Override
    public boolean showSavvyGuide() {
        // Follows the same one-way pattern as the classify dot: true until changeGuideState runs.
        return CpsMMKVHelper.getInstance().getMmkv().getBoolean("showSavvyGuide", true);
    }

    @Override
    public void changeGuideState() {
        CpsMMKVHelper.getInstance().getMmkv().putBoolean("showSavvyGuide", false);
    }
}
