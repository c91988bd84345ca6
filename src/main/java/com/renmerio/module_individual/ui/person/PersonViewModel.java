/*
 * Drives profile edits by forwarding each request to PersonRequest through the inherited model.
 * Some methods pass the caller's CallBack straight through; others supply their own. Those
 * self-handled updates show a toast and, on success, store the change in CpsUserHelper or publish
 * it via localUserInfo, then notify listeners through LiveEventBus keys. Some failures post "1" on
 * "key_user_info_fual".
 */
package com.renmerio.module_individual.ui.person;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.utils.DateTimeUtils;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.UserInfoEntity;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.ui.ProvinceData;
import com.renmerio.module_individual.ui.bean.CpsRealStatusEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class PersonViewModel extends MvvmBaseViewModel<PersonView, PersonRequest> {

    /**
     * Receives the edited UserInfoEntity after a sex change. Using postValue lets the request
     * callback publish it to observers from whichever thread it runs on.
     */
    public MutableLiveData<UserInfoEntity> localUserInfo = new MutableLiveData<>();

    /**
     * If parsing fails, the stack trace is printed and the previous birthday stays. The info is
     * still saved, the toast shown and the "birthday" event posted. Saving before posting lets a
     * listener that reads CpsUserHelper on that event see the new value.
     */
    public void upBirthday(String birthday){
        model.upBirthday(birthday, new CallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                UserInfoEntity info = CpsUserHelper.getUserInfoJson();
                try {
                    long date = DateTimeUtils.parseMillis(birthday, DateTimeUtils.FORMAT_SHORT);
                    String str = DateTimeUtils.format(date, "yyyy年MM月dd日");

                    info.setBirthday(str);
                }catch (Exception e){
                    e.printStackTrace();
                }
                CpsUserHelper.setUserInfo(info);
                CpsToastUtils.showSuccess(msg);
                LiveEventBus.get("birthday").post("");
            }

            @Override
            public void onFailure(String msg) {
                CpsToastUtils.showError(msg);
                LiveEventBus.get("key_user_info_fual").post("1");
            }
        });
    }

    public void verifyUserNickName(CallBack<String>callBack){
        model.verifyUserNickName(callBack);
    }

    public void verifyUserHeader(CallBack<String>callBack){
        model.verifyUserHeader(callBack);
    }

    public void verifyIntroduction(CallBack<String>callBack){
        model.verifyIntroduction(callBack);
    }

    public void upIntroduction(String directory, CallBack<String>callBack){
        model.upIntroduction(directory,callBack);
    }

    /**
     * Unlike upHeader and upBirthday, the new sex is set only on the object from getUserInfoJson
     * and published through localUserInfo. CpsUserHelper.setUserInfo is not called here.
     */
    public void upSex(int sex){
        model.upSex(sex, new CallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                UserInfoEntity info = CpsUserHelper.getUserInfoJson();
                info.setSex(sex);
                localUserInfo.postValue(info);
                CpsToastUtils.showSuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                CpsToastUtils.showError(msg);
            }

        });
    }

    /**
     * Only province, city and district reach the request, joined by commas. An empty or null city
     * or district is skipped, so ("A", "", "C") sends "A,C" and ("A", "B", null) sends "A,B".
     */
    public void upAddress(String province,String city,String district,String street,String street2,String detail){
        if(!TextUtils.isEmpty(city)){
            province = province + "," +city;
        }
        if(!TextUtils.isEmpty(district)){
            province = province + "," +district;
        }
        model.upAddress(province, new CallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                LiveEventBus.get("UserInfo").post("1");
                CpsToastUtils.showSuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                CpsToastUtils.showError(msg);
                LiveEventBus.get("key_user_info_fual").post("1");
            }
        });
    }

    /**
     * Stores the new photo URL before posting "UserInfo", so listeners reading CpsUserHelper get
     * the updated photo.
     */
    public void upHeader(String url){
        model.upHeader(url, new CallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                UserInfoEntity info = CpsUserHelper.getUserInfoJson();
                info.setPhoto(url);
                CpsUserHelper.setUserInfo(info);
                CpsToastUtils.showSuccess(msg);
                LiveEventBus.get("UserInfo").post("1");
            }

            @Override
            public void onFailure(String msg) {
                CpsToastUtils.showError(msg);
            }
        });
    }

    public void getRealStatus(CallBack<CpsRealStatusEntity>callBack ){
        String userId = CpsUserHelper.getUserId();
        // With no stored user id, the method returns without calling callBack, so the caller gets
        // no response at all.
        if(TextUtils.isEmpty(userId)){
            return;
        }

        model.getRealStatus(userId,callBack);
    }

    public void userAuth(String userId,CallBack<String>callBack ){
        // The argument, though named userId, is sent as PersonRequest's authInfo. An empty value
        // returns without any callback.
        if(TextUtils.isEmpty(userId)){
            return;
        }

        model.userAuth(userId,callBack);
    }

    public void userCityAddress(CallBack<ProvinceData>callBack){
        model.addressTier(callBack);
    }
}
