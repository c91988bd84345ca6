// Stands in for com.alivc.live.bean.AliLiveResult of the Aliyun live pusher SDK (no registry serves it): the outcome
// of a subscribe or unsubscribe.
package com.alivc.live.bean;

import com.alivc.live.AliLiveConstants;
import com.alivc.live.AliLiveError;

public class AliLiveResult {
    public AliLiveConstants.AliLiveResultStatusType statusCode;
    public AliLiveError error;
}
