/*
 * Maps numeric message-class codes to names: 5 is a normal message and 50–56 are group-change
 * events. A lookup by number that matches nothing falls back to Normal.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

public enum MsgClassEnum {
    Normal(5),
    UpdateTeamInfo(50), //修改群聊信息
    AddTeamMember(51),  //群聊中添加人
    DeleteTeamMember(52),//群聊中删除人
    UpdateTeamManager(53),
    DiaBandTeam(54),    //群解散
    CreateTeam(55),     //群创建
    TeamTagUpdate(56)
    ;

    public final int getValue() {
        return value;
    }

    int value;

    MsgClassEnum(int value) {
        this.value = value;
    }

    /**
     * Scans all constants linearly, so an unknown code such as 99 returns Normal instead of null.
     */
    public static MsgClassEnum valueOf(int value) {
        for (MsgClassEnum e : values()) {
            if (e.getValue() == value) {
                return e;
            }
        }
        return MsgClassEnum.Normal;
    }
}
