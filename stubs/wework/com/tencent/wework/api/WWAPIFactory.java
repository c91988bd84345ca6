// Stands in for the WeWork (WeCom) SDK (com.tencent.wework), which no registry serves. The WeCom app is not
// installed here: the API says so, and a sign-in request is answered as failed.
package com.tencent.wework.api;

import android.content.Context;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;

public class WWAPIFactory {

    private WWAPIFactory() {
    }

    public static IWWAPI createWWAPI(Context context) {
        return new IWWAPI() {
            @Override
            public boolean registerApp(String schema) {
                return true;
            }

            @Override
            public boolean isWWAppInstalled() {
                return false;
            }

            @Override
            public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
                WWAuthMessage.Resp resp = new WWAuthMessage.Resp();
                resp.errCode = -1;
                handler.handleResp(resp);
                return false;
            }
        };
    }
}
