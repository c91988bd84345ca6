/*
 * Holds a hook request for opening a page with the navigation bar hidden: a function name, a
 * request type and a nested ParamDTO. ParamDTO carries only a native-title flag and a target URL.
 * Setters do no checks, and unset fields are null.
 */
package com.mpaas.aar.demo.custom.data;

/**
 * 自定义小程序h5隐藏导航类
 */
public class JumpHiddenNavbean {

    /**
     * funcName : cubeJump
     * param : {"action":"push","params":{"type":"h5","param":{"isShowNativeTitle":false,"url":"tinyProgram://h5?appId=HK_TP_h5_goodsDetail&pageName=goodsDetail&params={\"goodsId\":\"1387098076101185542\"}"}},"trackCode":"jyj050901"}
     * type : prevPageParamsFuncHook
     */

    private String funcName;
    /**
     * Stays null unless set, so callers must check it before reading the URL or the flag.
     */
    private ParamDTO param;
    private String type;

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public ParamDTO getParam() {
        return param;
    }

    public void setParam(ParamDTO param) {
        this.param = param;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class ParamDTO {

        /**
         * A primitive boolean, so it reads false when it is never set.
         */
        private boolean isShowNativeTitle;
        private String url;




        /**
         * The getter and setter keep the doubled "Is" prefix, so any mapping by property name must
         * match that spelling.
         */
        public boolean isIsShowNativeTitle() {
            return isShowNativeTitle;
        }

        public void setIsShowNativeTitle(boolean isShowNativeTitle) {
            this.isShowNativeTitle = isShowNativeTitle;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
