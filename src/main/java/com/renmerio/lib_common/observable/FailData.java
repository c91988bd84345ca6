/*
 * Adds a request type and an optional type code to BaseFailData's code and message. The type is
 * always set by both constructors.
 */
package com.renmerio.lib_common.observable;

import com.renmerio.basemodule.model.BaseFailData;

/**
 * 加载失败信息，另带请求的类型（type）与类型编码（typeCode），页面据此区分是哪次请求失败
 */
public class FailData extends BaseFailData {

    private final int type;
    /**
     * Null unless the four-argument constructor was used.
     */
    private String typeCode;

    public FailData(int code, String message, int type) {
        super(code, message);
        this.type = type;
    }

    public FailData(int code, String message, int type, String typeCode) {
        this(code, message, type);
        this.typeCode = typeCode;
    }

    public int getType() {
        return type;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
