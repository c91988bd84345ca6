/*
 * One role of a user, read from JSON by Gson.
 */
package com.renmerio.im.basesdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户的一个角色：rolesList 的列表项 {"roleCode":"string","roleName":"string"}
 */
public class RoleBean implements Serializable {
    /**
     * The annotation binds the JSON key roleCode to the field code, so the field can be renamed
     * but the annotation string cannot.
     */
    @SerializedName("roleCode")
    private String code;
    @SerializedName("roleName")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "RoleBean{" + "code='" + code + '\'' + ", name='" + name + '\'' + '}';
    }
}
