package com.renmerio.service.im;

/**
 * Has a single method, so it can be passed as a lambda to ImProvider.getReadNum.
 */
public interface ImReadNumCallback {

    /**
     * @param readNum 返回一个统计好的IM
     */
    void getReadNum(int readNum);
}
