/*
 * Plain holder for one channel from the server, with a getter and setter for each of its three
 * fields. Because it is Serializable, it can be passed whole through Java serialization, for
 * example as an Intent extra.
 */
package com.renmerio.savvy.entity.server;

import java.io.Serializable;

/**
 * 服务端下发的必懂频道：id、名称与执行参数（tuijian 推荐、guanzhu 关注、rebang 热榜等）。
 */
public class ServerTab implements Serializable {

    private String id;
    private String name;
    private String executionParameters;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExecutionParameters() {
        return executionParameters;
    }

    public void setExecutionParameters(String executionParameters) {
        this.executionParameters = executionParameters;
    }
}
