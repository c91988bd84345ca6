package com.renmerio.service.savvy;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @desc : 成长记页面对外提供方法
 */
public interface SavvyProvider extends IProvider {

    //用于tab页面推荐的入口Type参数
    int PAGE_TYPE_FOLLOW = 1;
    int PAGE_TYPE_RECOMMEND = 2;
    int PAGE_TYPE_HOT = 3;
    /**
     * pageType arguments below take one of these four values, so existing numbers must keep their
     * meaning and new types need fresh values.
     */
    int PAGE_TYPE_CLASSIFY = 4;

    /**
     * 成长记首页tab
     */
    void toSelfHomePage();

    /**
     * Tells whether the tab red dot should appear; changeTabRedDotTime is the matching update
     * call.
     */
    boolean showTabRedDot();

    void changeTabRedDotTime();

    /**
     * 根据文章的blogId进入成长记问答详情页面
     * @param pageType 对应当前页面的PAGE_TYPE_XXX
     * @param from from标记 入口未知型的入口渠道
     */
    void toWebItemDetailQuestion(String blogId,int pageType,String from);

    /**
     * 根据文章的blogId进入成长记问答详情并自动打开回答弹窗
     * @param pageType 对应当前页面的PAGE_TYPE_XXX
     * @param from from标记 入口未知型的入口渠道
     */
    void toWebItemDetailAnswer(String blogId,int pageType,String from);

    /**
     * 根据文章的blogId进入成长记文章详情页面
     * @param pageType 对应当前页面的PAGE_TYPE_XXX
     * @param from from标记 入口未知型的入口渠道
     */
    void toWebItemDetailArticle(String blogId,int pageType,String from);

    /**
     * 你问我答页面
     */
    void toWebToanswer(String blogId);

    /**
     * 必看页面
     */
    void toWebMustSee(String blogId);


    /**
     * 热帖页面
     */
    void toWebHomePage(String tag,String tagName);

    /**
     * 邀请码页面
     */
    void toWebInvitation(String inviteCode);

    /**
     * 创建推荐话题页面
     */
    void toWebRecommendTopic(String inviteCode);

    /**
     * 话题广场页面
     */
    void toWebTopicSquare();

    /**
     * Opens the newspaper page for the given id.
     */
    void toWebNewspaper(String newspaperId);

    /**
     * 发问页面
     */
    void toWebPostQuestions();

    /**
     * 发文页面
     */
    void toWebPostArticles();

    /**
     * 解答页面
     */
    void toWebPostAnswers();

    /**
     * 搜索页
     */
    void toWebSearch();

    /**
     * 成长记Debug页面
     */
    void toDebugWebPage();

    /**
     * Tells whether the classify red dot should appear; changeClassifyRedDotTime is the matching
     * update call.
     */
    boolean showClassifyRedDot();

    void changeClassifyRedDotTime();

    /**
     * Tells whether the guide should appear; changeGuideState is the matching update call.
     */
    boolean showSavvyGuide();

    void changeGuideState();

    /**
     * 首页发现全部/方志推荐
     */
    void toWebFollowMoreUser();
}
