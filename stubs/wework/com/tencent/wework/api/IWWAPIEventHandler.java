// Stands in for the WeWork (WeCom) SDK (com.tencent.wework), which no registry serves: receives the answer.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPIEventHandler {
    void handleResp(BaseMessage message);
}
