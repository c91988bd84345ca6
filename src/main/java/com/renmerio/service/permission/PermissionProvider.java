package com.renmerio.service.permission;

import android.content.Context;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renmerio.base.dialog.BaseDialog;
import com.renmerio.lib_common.bean.DataDictionaryEntity;

/**
 * @desc : 权限服务接口
 */
public interface PermissionProvider extends IProvider {
    //获取剪切板状态权限
    boolean getClipBoardType();
    //改变剪切板状态
    boolean changeClipBoardType(boolean status);

    /**
     * 权限跳转到应用详情页面
     */
    void toAppSettingPage(Context context);

    /**
     * 保存版本号，用于判断是否弹出权限提示框
     */
    void saveVersionTipType(String version);

    /**
     * 获取已保存的权限弹框版本号，未保存时为-1
     */
    int getVersionPermission();


    /**
     * true:已授权或无需判断
     * false:未授权
     */
    boolean hasPermission(String strPermission);

    /**
     * 是否是第一次进入app
     */
    boolean isFirst();

    /**
     * 标记后，权限弹框版本号只保存不弹框
     */
    void coverFirst();

    /**
     * 是否已调用coverFirst
     */
    boolean isCoverFirst();


    /**
     * 是否弹框提示申请权限
     * @param noPrivilegesData 权限版本信息
     */
    void showPermissionTipDialog(MutableLiveData<DataDictionaryEntity> noPrivilegesData);

    /**
     * 设置本地定位权限状态
     */
    void setNoLocalPermission();
    /**
     * 查询本地定位权限状态
     */
    boolean showNoLocalPermission();


    /**
     *重新初始化定位权限状态
     */
    void reSetLocalPermissionType();


    /**
     * 是否已经请求授权
     */
    boolean isAlreadyRequestPermissions();

    /**
     * 已经请求授权，标记
     */
    void saveFirstLocationStatus();

    /**
     * 保存手机当前时间
     */
    void saveNowTime(Long time);
    /**
     * 查询手机保存时间
     */
    Long getNowTime();

    /**
     * 保存手机GPS时间
     */
    void saveGpsTime(Long time);
    /**
     * 查询手机GPS保存时间
     */
    Long getGpsTime();

    /**
     * 保存手机权限页保存时间
     */
    void savePhonePermissionTime(Long time);
    /**
     * 查询手机权限页保存时间
     */
    Long getPhonePermissionTime();


    /**
     * 保存是否开启手机权限
     */
    void savePhonePermission(Boolean time);
    /**
     * 查询是否开启手机权限
     */
    boolean getSavePhonePermission();


    /**
     * 保存是否开启项目相机权限
     */
    void saveCameraPermission(Boolean time);
    /**
     * 查询是否开启项目相机权限
     */
    Boolean getSaveCameraPermission();



    /**
     * 保存是否开启项目定位权限
     */
    void saveLocationPermission(Boolean time);
    /**
     * 查询是否开启项目定位权限
     */
    Boolean getSaveLocationPermission();


    //权限弹框

    /**
     *
     * 通用通知提示弹框
     *
     * @param leftTabName 左侧tab名称
     * @param rightTabName 右侧tab名称
     * @param content 通知内容
     * @param leftTabListener 左侧按钮监听
     * @param rightTabListener 右侧按钮监听
     */
    BaseDialog showNoPermissionDialog(FragmentActivity mActivity,String leftTabName , String rightTabName , String content
            , Consumer<BaseDialog> leftTabListener, Consumer<BaseDialog> rightTabListener);

    /**
     * 确认关闭权限按钮提示弹框
     * @param confirmListener 确定点击监听
     */
    BaseDialog showNoPermissionTipDialog(FragmentActivity mActivity,String topTitle , String confirmContent ,  Consumer<BaseDialog> confirmListener);

}
