/*
 * Value object describing which request finished: the request type, an optional typeCode, the page
 * and a network type; VMObserver and ViewModelHttpObserver post it on the onCompleteCode LiveData
 * so a screen can tell completions apart.
 */
package com.renmerio.lib_common.observable;

public class CompleteEmpty {
    String typeCode = "";
    int type = 0;
    /**
     * Starts at 1; ViewModelHttpObserver passes its own page, which it lowers after an error on a
     * later page.
     */
    int page = 1;
    int netType = HttpObserver.DEFAULT_TYPE;

    public CompleteEmpty(int type){
        this.type = type;
    }

    public CompleteEmpty(String typeCode, int type) {
        this.typeCode = typeCode;
        this.type = type;
    }

    public CompleteEmpty(String typeCode, int type,int page) {
        this.typeCode = typeCode;
        this.type = type;
        this.page = page;
    }


    public CompleteEmpty(String typeCode, int type, int page, int netType) {
        this.typeCode = typeCode;
        this.type = type;
        this.page = page;
        this.netType = netType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
