// Stands in for com.aliyun.player.AliPlayer of the Aliyun player SDK (no registry serves it): a player of one source.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public interface AliPlayer extends IPlayer {

    void setDataSource(UrlSource source);

    void setDataSource(VidSts source);
}
