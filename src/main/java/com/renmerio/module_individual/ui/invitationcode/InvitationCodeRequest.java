/*
 * Runs the network calls behind InvitationCodeViewModel. findStandPlanner looks up the user's
 * bound adviser and routes the result: an adviser id goes to mchUserIdData; no id with
 * isHaveSeepPlanner true sets plannerList; otherwise it chains into getInvitationCode, which posts
 * the code string and the full entity.
 */
package com.renmerio.module_individual.ui.invitationcode;

import android.text.TextUtils;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.observable.VMObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.module_individual.ui.bean.InvitationCodeEntity;
import com.renmerio.module_individual.ui.bean.MyPlanner;
import com.renmerio.module_individual.ui.net.PersonApi;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;
import java.util.Map;

public class InvitationCodeRequest extends BaseModel {

    public void getInvitationCode(InvitationCodeViewModel model) {
        PersonApi
                .getPersonApi()
                .getInvitationCode()
                .compose(Transformer.switchSchedulers())
                .subscribe(new VMObserver<InvitationCodeEntity>(model) {
                    @Override
                    protected void onSuccess(InvitationCodeEntity invitationCodeEntity) {

                        // postValue works from any thread; the string is made non-null before
                        // posting, and the entity is posted after it for the activity to render.
                        model.invitationCode.postValue(StringUtil.avoidNull(invitationCodeEntity.getStringCode()));
                        model.invitationCodeEntityData.postValue(invitationCodeEntity);
                    }
                });
    }

    public void findStandPlanner(InvitationCodeViewModel model){
        Map<String,Object> paramsMap = new HashMap<>(8);
        // Asks for the current user's bound adviser.
        paramsMap.put("userId", CpsUserHelper.getUserId());
        paramsMap.put("boundPlanner",true);
        PersonApi
                .getPersonApi()
                .findStandPlanner(paramsMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new VMObserver<MyPlanner>(model) {
                    @Override
                    protected void onSuccess(MyPlanner myPlanner) {
                        // An empty id means no bound adviser; the flag then decides between the
                        // adviser list and the invitation code.
                        if(TextUtils.isEmpty(myPlanner.getId())){
                            if(myPlanner.isHaveSeepPlanner()){
                                // setValue must run on the main thread, unlike the postValue calls
                                // above; the empty string only serves to fire the observer.
                                model.plannerList.setValue("");
                            }else {
                                getInvitationCode(model);
                            }
                        }else {
                            model.mchUserIdData.setValue(myPlanner.getId());
                        }
                    }
                });
    }
}
