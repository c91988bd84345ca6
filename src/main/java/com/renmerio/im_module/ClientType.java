/*
 * Ties each client to its numeric code from ImModuleConfig, and turns a stored code back into the
 * enum.
 */
package com.renmerio.im_module;

/**
 * 客户端类型：薯片(SP)、案加(QDB)、企大顺(QDS)，数值与 ImModuleConfig 的 CLIENT_TYPE_* 一致。
 */
public enum ClientType {
    SP(ImModuleConfig.CLIENT_TYPE_SP),
    QDB(ImModuleConfig.CLIENT_TYPE_QDB),
    QDS(ImModuleConfig.CLIENT_TYPE_QDS);

    private final int value;

    ClientType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ClientType valueOf(int value) {
        for (ClientType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        // An unknown code falls back to SP rather than null, so callers need no null check.
        return SP;
    }
}
