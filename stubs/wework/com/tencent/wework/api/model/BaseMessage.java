// Stands in for the WeWork (WeCom) SDK (com.tencent.wework), which no registry serves: a request or an answer.
package com.tencent.wework.api.model;

public abstract class BaseMessage {
}
