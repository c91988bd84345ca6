// Stands in for com.aliyun.player.bean.InfoCode of the Aliyun player SDK (no registry serves it).
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart,
    CurrentPosition,
    BufferedPosition
}
