package com.renmerio.live.sdk.pull

/**
 * Ordinal values follow this order, so reordering changes ordinal().
 */
enum class RoleType {
    //听众
    AUDIENCE,
    //房间管理员
    MANAGER,
    //主播
    ANCHOR,
    //巡查员
    SIGHTSEER
    ;

}
