/*
 * Public-field result of the push-order check, holding the state flag, a message and bizId.
 */
package com.renmerio.imuikit.bean;

public class PushOrderCheckBean {
    //1:即发即走(允许将订单推给接管)。此时为状态为true。2:先验证(先去CRC批量验证，结果验证通过可以推,状态为true，验证失败不允许推，状态为false)。
    public boolean state;

    public String message;

    public String bizId;

}
