/*
 * Supplies a fixed set of sample chat messages, one of each message type, built into a single
 * shared static list.
 */
package com.renmerio.live.sdk.pull;

import java.util.ArrayList;
import java.util.List;

public class LocalMsgData {

    private static List<MsgBean> list = new ArrayList<>();

    /**
     * Clears and refills the same static list on every call, so any list returned earlier now
     * holds these six fresh entries too; callers must copy it before changing it.
     */
    public static List<MsgBean> getList(){
        //类型 1：欢迎语 2:直播间内容  3：@消息 4:送礼品 5.关注 6：点赞
        list.clear();

        // The type 1 entry carries only a message and no user name, unlike the other five.
        MsgBean bean1 = new MsgBean();
        bean1.setType(1);
        bean1.setMsg("欢迎来到直播间！欢迎来到直播间！有要咨询的问题评论留言咨询主播哟，复杂问题可以连麦，私信主播回复会不及时。关注主播不迷路。");
        list.add(bean1);

        MsgBean bean2 = new MsgBean();
        bean2.setType(2);
        bean2.setUserName("四川老中医");
        bean2.setMsg("这位主播很风趣呀，这位主播很风趣呀");
        list.add(bean2);

        MsgBean bean3 = new MsgBean();
        bean3.setType(3);
        bean3.setUserName("四川乡巴佬");
        bean3.setMsg("@四川老中医，你这不废话吗");
        list.add(bean3);

        MsgBean bean4 = new MsgBean();
        bean4.setType(4);
        bean4.setUserName("小屁孩");
        bean4.setMsg("送出了4朵小火花");
        list.add(bean4);

        MsgBean bean5 = new MsgBean();
        bean5.setType(5);
        bean5.setUserName("房管");
        bean5.setMsg("大家给主播点点关注");
        list.add(bean5);

        MsgBean bean6 = new MsgBean();
        bean6.setType(6);
        bean6.setUserName("主播");
        bean6.setMsg("谢谢大家的关注");
        list.add(bean6);
        return list;
    }

}
