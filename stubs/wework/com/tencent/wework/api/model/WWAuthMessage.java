// Stands in for the WeWork (WeCom) SDK (com.tencent.wework), which no registry serves: the sign-in request and
// its answer (errCode 0 with an auth code; -1 failed; 1 cancelled).
package com.tencent.wework.api.model;

public class WWAuthMessage {

    public static class Req extends BaseMessage {
        public String sch;
        public String appId;
        public String agentId;
    }

    public static class Resp extends BaseMessage {
        public int errCode;
        public String code;
    }
}
