// Stands in for com.aliyun.player.AliPlayerFactory of the Aliyun player SDK (no registry serves it).
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new LocalPlayer();
    }

    public static AliListPlayer createAliListPlayer(Context context) {
        return new LocalPlayer();
    }
}
