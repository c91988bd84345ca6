/*
 * Callback that MessageCountManager invokes when its message counts reach the evaluation point.
 */
package com.renmerio.imuikit.count;

public interface IShowEvaluate {
    /**
     * 评价
     */
    public void evaluate();
}
