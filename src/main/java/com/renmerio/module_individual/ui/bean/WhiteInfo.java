/*
 * Holds one whitelist entry: its id and name plus the program and workspace ids, all read through
 * getters.
 */
package com.renmerio.module_individual.ui.bean;

/**
 * 当前账号所在的小程序白名单
 */
public class WhiteInfo {

    private String id;
    private String name;
    private String programId;
    private String workspaceId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProgramId() {
        return programId;
    }

    public String getWorkspaceId() {
        return workspaceId;
    }
}
