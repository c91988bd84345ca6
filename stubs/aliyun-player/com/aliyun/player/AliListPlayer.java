// Stands in for com.aliyun.player.AliListPlayer of the Aliyun player SDK (no registry serves it): a player over a
// list of sources, each under a uid, moving between them.
package com.aliyun.player;

import com.aliyun.player.nativeclass.CacheConfig;

public interface AliListPlayer extends IPlayer {

    void addUrl(String url, String uid);

    void moveTo(String uid);

    void clear();

    void setPreloadCount(int count);

    void setCacheConfig(CacheConfig config);
}
