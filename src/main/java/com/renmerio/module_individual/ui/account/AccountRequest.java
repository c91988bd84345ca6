/*
 * Sends the pay-password status request for the current user ID as an ordinary user from the app
 * channel, through the node person API with scheduler switching, and passes the Boolean result to
 * the given observer.
 */
package com.renmerio.module_individual.ui.account;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.ui.net.PersonApiHelper;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;

public class AccountRequest<T> extends BaseModel<T> {
    public void requestPayPassWordStatus(ViewModelHttpObserver<Boolean> observer){
        HashMap<String, String> map = new HashMap<>();
        map.put("accountTypeCode", "ACC_ORDINARY_USER");
        map.put("accountId", CpsUserHelper.getUserId());
        map.put("sourceChannel", "SOURCE_CHANNEL_APP_C");
        PersonApiHelper.getNodePersonApi().requestPayPassWordStatus(map).compose(Transformer.switchSchedulers()).subscribe(observer);
    }
}
