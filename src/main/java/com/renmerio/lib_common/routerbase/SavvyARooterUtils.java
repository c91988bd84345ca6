/*
 * Builds web page addresses under one base URL and hands each to ARouterManager for navigation.
 * Each method appends a fixed path to PAHT, sometimes with an id or user query. The publish,
 * invitation and answer pages go through nvToWebNeedLoginAndGone, and the rest go through
 * nvToWebAndGone. toSelfHomePage checks login itself and, when logged out, hands the same
 * navigation to the login route's callback.
 */
package com.renmerio.lib_common.routerbase;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.entity.LoginEntity;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class SavvyARooterUtils {
    /**
     * Set once from CpsConstant.getBaseUrl() when the class is initialized; the methods below read
     * this field, not the constant, on every call.
     */
    public static String PAHT= CpsConstant.getBaseUrl();
    public static void toWebHomePage(String homeUserId,String type) {

        // Both values are concatenated as given; for example homeUserId 7 and type 1 give PAHT +
        // /known/home?homeUserId=7&type=1, and a null argument becomes the text null.
        ARouterManager.nvToWebAndGone(PAHT+"/known/home?homeUserId="+homeUserId+"&type="+type);
    }


    public static void toSelfHomePage() {

        // Logged-in users go straight to the home page; otherwise the login screen is opened from
        // the top activity with a lambda that ignores its LoginEntity argument and opens the same
        // page.
        if(CpsUserHelper.isLogin()){
            ARouterManager.nvToWebAndGone(PAHT+"/known/home");
        }else {
            CpsLoginRoute.navigation2Login(ActivityUtils.getTopActivity(),
                    (LoginEntity params) -> ARouterManager.nvToWebAndGone(PAHT+"/known/home"));
        }
    }

    public static void toWebPostArticles(){
        String path=PAHT+"/known/publish/article";
        ARouterManager.nvToWebNeedLoginAndGone(path);
    }
    public static void toDebugWebPage(){
        String path=PAHT+"/known";
        ARouterManager.nvToWebAndGone(path);
    }
    public static void toWebPostQuestions(){

        // Logs the value CpsConstant.getBaseUrl() returns now, while the path below uses the value
        // held in PAHT.
        LogUtils.e(CpsConstant.getBaseUrl());
        String path= PAHT+"/known/publish/question";
        ARouterManager.nvToWebNeedLoginAndGone(path);
    }

    public static void toWebPostAnswers(){
        String path= PAHT+"/known/publish/chooseque";
        ARouterManager.nvToWebNeedLoginAndGone(path);
    }

    public static void toWebNewspaper(String id) {

        String path= PAHT+"/known/newspaper?id="+id;
        ARouterManager.nvToWebAndGone(path);
    }    public static void toWebMustSee(String id) {

        String path= PAHT+"/known/mustSee?id="+id;
        ARouterManager.nvToWebAndGone(path);
    }

    public static void toWebFollowMoreUser() {
        String path= PAHT+"/known/more";
        ARouterManager.nvToWebAndGone(path);
    }

    public static void toWebItemDetailArticle(String id) {
        String path= PAHT+"/known/detail/article?id="+id;
        ARouterManager.nvToWebAndGone(path);
    }

    public static void toWebItemDetailQuestion(String id) {
        String path= PAHT+"/known/detail/question?id="+id;
        ARouterManager.nvToWebAndGone(path);
    }

    public static void toWebItemDetailAnswer(String id) {
        String path= PAHT+"/known/detail/answer?id="+id;
        ARouterManager.nvToWebAndGone(path);
    }

    public static void toWebSearch() {
        String path= PAHT+"/known/search";
        ARouterManager.nvToWebAndGone(path);
    }

    public static void toWebInvitation(String id){
        String path= PAHT+"/known/detail/invitationList?id="+id;
        ARouterManager.nvToWebNeedLoginAndGone(path);
    }

    public static void toWebToanswer(String id){
        String path= PAHT+"/known/publish/answer?id="+id;
        ARouterManager.nvToWebNeedLoginAndGone(path);
    }
}
