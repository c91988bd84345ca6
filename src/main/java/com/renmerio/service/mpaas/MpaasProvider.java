package com.renmerio.service.mpaas;

import androidx.core.util.Consumer;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cache size and cache deletion each come in two forms: a direct call and one reporting through an
 * RxJava Observer. Consumer here is androidx's.
 */
public interface MpaasProvider extends IProvider {

    /**
     * @param headerMap   每一次调用都要传入参数
     * @param userId      用户Id未修改
     * @param cityCode    城市编号，未修改
     * @param sysCode     系统 未修改
     * @param baseUrl     基础地址
     */
    void init(HashMap<String, String> headerMap, String userId, String cityCode, String sysCode, String baseUrl);

    /**
     * Alternative init that uses an appId and a secretKey instead of user, city, system and base
     * URL. setSecretKey can replace the key later.
     */
    void init(HashMap<String, String> headerMap, String appId, String secretKey);

    /**
     * Takes no arguments, so ids, keys and headers can only be supplied through the setters below.
     */
    void defaultInit();

    //设置用户Id 的更新
    void setUserId(String userId);

    //设置城市的更新参数
    void setHeaderCityCode(String cityCode);

    //设置系统更新的参数
    void setSysCode(String sysCode);

    //重置Base Url
    void setBaseUrl(String baseUrl);


    /**
     * 需要开启缓存启动的，使用缓存内存的存储
     * <p>
     * 启动离线包，app 未加载
     * 必须加载app 列表
     * 注意，此方法已标记为 废弃多余的方法
     */
    @Deprecated
    void startApp(String appId, Map<String, Object> params, String mpaasHashMapKey);


    //使用开启权限，
    void startAppAndPermission(String appId, Map<String, Object> params, String userInfoCacheRefer, Consumer<Boolean> startAppSuccess);

    /**
     * 需要强交互的小程序启动
     */
    void startAppNeedLogin(String appId, Map<String, Object> params, String mpaasHashMapKey);

    //设置secret
    void setSecretKey(String secretKey);

    /**
     * 清除所有mpaas的
     */
    boolean deleteDir();

    //获取缓存离线包大小
    Long getAllAppInstallCacheSize();

    //获取缓存离线包大小
    void getAllAppInstallCacheSize(Observer<Long> observer);

    //清除所有app缓存
    void deleteAllAppInstallCache();

    //清除所有app缓存
    void deleteAllAppInstallCache(Observer<Boolean> observer);

    //获取所有的轻应用service列表
    List<String> getAllMiniApps();

    // 分类调起
    void openClassifyApp(String appId, Map<String, Object> params, String mpaasHashMapKey);

    // 客户端调起 详情
    void openClassifyApp(HashMap<String, Object> map);


    //   客户端调起 详情  带一笔详情的跳转链接
    void openNewTradeDetailsApp(String itemId);

    // 客户端服务模块的 跳转
    void openServerApp(String appId);

    //清除所有缓存
    void clearAllMpaasCache();
}
