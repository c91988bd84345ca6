/*
 * Collects up to six numeric pusher callback values. They are filled one at a time through setters
 * keyed by field name, and toString prints all six in declaration order.
 */
package org.webrtc.alirtcInterface;

/*
 *  pusher回调参数组装到这个类
 */
public class AliPusherCallbackData {
    public int param1;
    public int param2;
    public int param3;
    public int param4;
    public int param5;
    public long param6;

    @Override
    public String toString() {
        return "AliPusherCallbackData{"
                + "param1=" + param1
                + ", param2=" + param2
                + ", param3=" + param3
                + ", param4=" + param4
                + ", param5=" + param5
                + ", param6=" + param6
                + '}';
    }

    /**
     * Matches the name exactly and case-sensitively against "param1" through "param5". Any other
     * name, including "param6" or null, leaves every field unchanged without error.
     */
    public void setIntValue(String name, int value) {
        if ("param1".equals(name)) {
            this.param1 = value;
        } else if ("param2".equals(name)) {
            this.param2 = value;
        } else if ("param3".equals(name)) {
            this.param3 = value;
        } else if ("param4".equals(name)) {
            this.param4 = value;
        } else if ("param5".equals(name)) {
            this.param5 = value;
        }
    }

    /**
     * Only "param6" is accepted, since it is the one long field; any other name is ignored.
     */
    public void setLongValue(String name, long value) {
        if ("param6".equals(name)) {
            this.param6 = value;
        }
    }
}
