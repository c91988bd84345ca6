package com.renmerio.service.im;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renmerio.lib_common.bean.CommonIMUserInfo;
import com.renmerio.lib_common.observable.IMObserver;
import com.renmerio.lib_common.routerbase.ImHelper;

import java.util.HashMap;

/**
 * description: im的接口
 */
public interface ImProvider extends IProvider {
    /**
     * 初始化IM 模块
     */
    void initIMModule();

    /**
     * 创建、更新我方的用户信息
     *
     * @param name 用户名
     */
    void updateOurInfoName(String name);

    /**
     * 创建、更新我方的用户信息
     *
     * @param userIcon 用户的头像
     */
    void updateOurInfoUserIcon(String userIcon);

    /**
     * 登录IM
     */
    void loginIm();

    /**
     * 注册监听
     */
    void setIMObserver(String tag, IMObserver imObserver);

    /**
     * 清除所有 监听
     */
    void removeObserver(String tag);

    /**
     * 发送IM 消息   传入Json 字符串即可
     */
    void sendMessage(String message);

    /**
     * 退出IM 登录
     */
    void loginOut();

    /**
     * 初始化推送
     */
    void initPush();

    /***
     * 获取IM信息
     */
    void queryUserInfo(Activity activtiy, String imId);

    /**
     * 离线推送设置参数
     */
    void createIm(CommonIMUserInfo imUserInfo, String title, HashMap<String, Object> hashMap, HashMap<String, Object> offlineMap, ImHelper.JumpCallBack jumpCallBack);

    /**
     * Shorter createIm overload with no title, no message map and no jump callback.
     */
    void createIm(CommonIMUserInfo imUserInfo, HashMap<String, Object> offlineMap);

    /**
     * Opens the chat and sends content in one call. isCard is passed along with the message.
     */
    void createImAndSendMsg(CommonIMUserInfo imUserInfo, String content, boolean isCard);

    /**
     * Creates the conversation and sends msg as text there, without opening the chat.
     */
    void createImNoJump(CommonIMUserInfo imUserInfo, String msg, HashMap<String, Object> hashMap, HashMap<String, Object> offlineMap, ImHelper.JumpCallBack jumpCallBack);

    void chatImService(String imId, String ourUrl);


    /**
     * Visitor-mode group. isVisitor reports the mode, and the visitor calls below cover login,
     * clearing, jumping and registration.
     */
    boolean isVisitor();

    /**
     * Needs a live Activity, unlike jumpImByVisitor, which takes only a title.
     */
    public void visitorLoginIm(Activity activity, String imId);

    void clearVisitor();

    void jumpImByVisitor(String visitorTitle);

    void onRegVisitor();

    //获取未读数
    void getReadNum(ImReadNumCallback callback);

    /**
     * 清除缓存 商品 更换用户后
     */
    void clearCpsMMKVHelper();

    //校验配置
    void checkConfig();

    //IM 打开接口
    void openIMById(String imId, String title);


    //更直接的IM跳转
    void jumpToImService(String title);

    /**
     * Takes only a bId. The other jump calls take an imId or a title.
     */
    void jumpIm(String bId);

    /**
     * IM接口的参数更新 - 显示商品卡片
     */
    void chatImServiceByV(String objId);


    //电话沟通
    void callSpPhone(String spId, String spPhone, String spName, String spLogo, String bId);
}
