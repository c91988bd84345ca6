/*
 * Implements the permission service as thin wrappers over a shared MMKV key-value store, plus one
 * remote check and two dialog builders. The store methods come in pairs that share one key: a
 * setter encodes a value and its getter reads it back with a default for when the key was never
 * written. hasPermission chooses a check by what the permission string contains.
 * showPermissionTipDialog fetches a version number from the data dictionary and posts it to the
 * caller's LiveData when it is newer than the stored one. The coverFirst flag lives only in this
 * instance's memory and switches that check to save the version instead of posting it.
 */
package com.renmerio.service.permission;

import android.content.Context;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.renmerio.base.dialog.BaseDialog;
import com.renmerio.base.dialog.NoPermissionConfirmTipDialog;
import com.renmerio.base.dialog.NoPermissionTipDialog;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.api.CommonApi;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.observable.HttpObserver;
import com.renmerio.lib_common.utils.CpsCacheStatusHelp;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;

import java.util.HashMap;

import net.altenex.dggutil.DGGUtils;

public class PermissionProviderImpl implements PermissionProvider{

    /**
     * Read inside the network callback, so calling coverFirst() before the response arrives still
     * changes what that response does.
     */
    Boolean coverFirst = false;
    @Override
    public boolean getClipBoardType() {
        // Returns true when "ClipBoard" has never been written.
        return CpsMMKVHelper.getInstance().getMmkv().decodeBool("ClipBoard",true);
    }

    @Override
    public boolean hasPermission(String strPermission) {
        // "notice" is tested first, so a string holding both markers takes the push-setting
        // branch.
        if(strPermission.contains("notice")){
            return ChipsProviderFactory.getAppSet().getMessagePush(DGGUtils.getApp());
        }else if(strPermission.contains("android.permission" )){
            try {
                //数据从json到实体类的转换
                Gson gson = new Gson();
                // Expects a JSON object such as {"android":"android.permission.CAMERA"}; any parse
                // or check exception is caught below and yields true.
                HashMap<String, String> user = gson.fromJson(strPermission, new TypeToken<HashMap<String, String>>() {
                }.getType());
                // A well-formed object with no "android" key is treated as granted.
                if(!user.containsKey("android")){
                    return true;//放过
                }
                return XXPermissions.hasPermission(DGGUtils.getApp(), user.get("android"));
            }catch (Exception e){
                return true;
            }
        }else {
            // A string with neither marker has no check and counts as granted.
            return true;
        }
    }

    @Override
    public boolean changeClipBoardType(boolean status) {
        // Returns the argument it was given, not a value read back from the store.
        CpsMMKVHelper.getInstance().getMmkv().encode("ClipBoard",status);
        return status;
    }

    @Override
    public void toAppSettingPage(Context context) {
        XXPermissions.startApplicationDetails(context);
    }

    @Override
    public void saveVersionTipType(String version) {
        // The version must be a decimal integer string, otherwise Integer.parseInt throws
        // NumberFormatException to the caller.
        CpsMMKVHelper.getInstance().getMmkv().encode("app_setting_permissionVersion", Integer.parseInt(version));
    }

    @Override
    public int getVersionPermission() {
        // The default of -1 makes any server version of 0 or more count as newer in
        // showPermissionTipDialog.
        return CpsMMKVHelper.getInstance().getMmkv().getInt("app_setting_permissionVersion",-1);
    }

    @Override
    public boolean isFirst() {
        return CpsCacheStatusHelp.isFastStartStatus(DGGUtils.getApp());

    }

    @Override
    public void coverFirst() {
        coverFirst = true;
    }

    @Override
    public boolean isCoverFirst() {
        return coverFirst;
    }

    @Override
    public void showPermissionTipDialog(MutableLiveData<DataDictionaryEntity> noPrivilegesData) {
        // The dictionary entry is looked up by a string resource, and its ext1 field carries the
        // dialog version.
        CommonApi.getCommonApi().getDataDictionary(ResourcesHelper.getString(R.string.app_permission_dialog_control))
                .subscribe(new HttpObserver<DataDictionaryEntity>() {
                    @Override
                    protected void onSuccess(DataDictionaryEntity dataDictionaryEntity) {
                        //弹框版本号
                        int versionPre =  Integer.parseInt(dataDictionaryEntity.getExt1());
                        // Example: stored 3 and ext1 "5" post the entity, while ext1 "3" posts
                        // nothing. The posting branch never saves the version, so the same entity
                        // is posted on every call until saveVersionTipType is called.
                        if(coverFirst){
                            //保存新的弹框版本号
                            saveVersionTipType(dataDictionaryEntity.getExt1());
                        }else{
                            //保存的弹框版本号
                            int versionNow = getVersionPermission();
                            //接口返回的版本号大于保存的版本号
                            if(versionPre>versionNow){
                                // postValue may be called from any thread, unlike setValue.
                                noPrivilegesData.postValue(dataDictionaryEntity);
                            }
                        }

                    }

                    // Login failure, errors and completion do nothing, so the LiveData receives no
                    // value in those cases.
                    @Override
                    protected void onLoginFail() {

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setNoLocalPermission() {
        // This key is shared with showNoLocalPermission, which defaults to false, and with
        // reSetLocalPermissionType, which writes false.
        CpsMMKVHelper.getInstance().getMmkv().encode("chips_home_NoLocalPermission",true);
    }

    @Override
    public boolean showNoLocalPermission() {
        return CpsMMKVHelper.getInstance().getMmkv().decodeBool("chips_home_NoLocalPermission",false);
    }

    @Override
    public void reSetLocalPermissionType() {
        CpsMMKVHelper.getInstance().getMmkv().encode("chips_home_NoLocalPermission",false);
    }

    @Override
    public boolean isAlreadyRequestPermissions() {
        // Stays false until saveFirstLocationStatus writes true under the same key.
        return CpsMMKVHelper.getInstance().getMmkv().getBoolean("isFirstLocation",false);
    }

    @Override
    public void saveFirstLocationStatus() {
        CpsMMKVHelper.getInstance().getMmkv().encode("isFirstLocation",true);
    }

    @Override
    public void saveNowTime(Long time) {
        // Times are stored as decimal strings and read back with Long.valueOf, so a time never
        // saved comes back as 0.
        CpsMMKVHelper.getInstance().getMmkv().encode("LocalSaveTime",time.toString());
    }

    @Override
    public Long getNowTime() {
        return Long.valueOf(CpsMMKVHelper.getInstance().getMmkv().getString("LocalSaveTime","0"));
    }

    @Override
    public void saveGpsTime(Long time) {
        CpsMMKVHelper.getInstance().getMmkv().encode("LocalSaveGpsTime",time.toString());
    }

    @Override
    public Long getGpsTime() {
        return Long.valueOf(CpsMMKVHelper.getInstance().getMmkv().getString("LocalSaveGpsTime","0"));
    }

    @Override
    public void savePhonePermissionTime(Long time) {
        CpsMMKVHelper.getInstance().getMmkv().encode("LocalSavePhonePermissionTime",time.toString());
    }

    @Override
    public Long getPhonePermissionTime() {
        return Long.valueOf(CpsMMKVHelper.getInstance().getMmkv().getString("LocalSavePhonePermissionTime","0"));
    }

    @Override
    public void savePhonePermission(Boolean time) {
        // All three boolean flags here read as true until something is saved, including the camera
        // and location keys whose names end in "Time".
        CpsMMKVHelper.getInstance().getMmkv().encode("PhonePermissionIsSave",time);
    }

    @Override
    public boolean getSavePhonePermission() {
        return CpsMMKVHelper.getInstance().getMmkv().getBoolean("PhonePermissionIsSave",true);
    }

    @Override
    public void saveCameraPermission(Boolean time) {
        CpsMMKVHelper.getInstance().getMmkv().encode("LocalSaveCameraPermissionTime",time);
    }

    @Override
    public Boolean getSaveCameraPermission() {
        return CpsMMKVHelper.getInstance().getMmkv().getBoolean("LocalSaveCameraPermissionTime",true);
    }

    @Override
    public void saveLocationPermission(Boolean time) {
        CpsMMKVHelper.getInstance().getMmkv().encode("LocalSaveLocationPermissionTime",time);
    }

    @Override
    public Boolean getSaveLocationPermission() {
        return CpsMMKVHelper.getInstance().getMmkv().getBoolean("LocalSaveLocationPermissionTime",true);
    }

    @Override
    public BaseDialog showNoPermissionDialog(FragmentActivity mActivity, String leftTabName, String rightTabName, String content, Consumer<BaseDialog> leftTabListener, Consumer<BaseDialog> rightTabListener) {
        // The dialog is only built and configured here and then handed back to the caller.
        NoPermissionConfirmTipDialog noPermissionConfirmTipDialog = new NoPermissionConfirmTipDialog(mActivity);
        noPermissionConfirmTipDialog.setDialogConfig(leftTabName,rightTabName,content,leftTabListener,rightTabListener);

        return noPermissionConfirmTipDialog;
    }

    @Override
    public BaseDialog showNoPermissionTipDialog(FragmentActivity mActivity, String tip, String content, Consumer<BaseDialog> confirmListener) {
        NoPermissionTipDialog noPermissionTipDialog = new NoPermissionTipDialog(mActivity);
        noPermissionTipDialog.setWarmConfirm(confirmListener);
        noPermissionTipDialog.setShow("温馨提示",content,tip);

        return noPermissionTipDialog;
    }

    /**
     * Nothing to set up, since each method fetches the MMKV instance when it runs.
     */
    @Override
    public void init(Context context) {

    }
}
