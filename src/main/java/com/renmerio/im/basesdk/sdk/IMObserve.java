/*
 * Declares one registration method for each event stream an observer can follow: connection
 * status, message receipts, and real-time, synced, received, client and updated messages. It also
 * covers recent contacts, tag and database changes, team and member changes, user info and login
 * status. Every method takes an Observer typed to its payload plus a boolean flag.
 */
package com.renmerio.im.basesdk.sdk;

import com.renmerio.im.basesdk.StatusCode;
import com.renmerio.im.basesdk.model.IMMessage;
import com.renmerio.im.basesdk.model.IMUserInfo;
import com.renmerio.im.basesdk.model.RecentContact;
import com.renmerio.im.basesdk.sdk.msg_data.DggIMMessage;
import com.renmerio.im.basesdk.socket.ConnectStatus;

public interface IMObserve {

    void observeConnectStatus(Observer<ConnectStatus> observer, boolean register);


    void observeNotifyReceiptMessage(Observer<DggIMMessage> observer, boolean register);

    void observeSendTencentRtcMessage(Observer<DggIMMessage> observer, boolean register);

    //实时消息观察者
    void observeReceiveRealTimeMessage(Observer<DggIMMessage> observer, boolean register);

    //同步消息观察者
    void observeReceiveSyncMessage(Observer<DggIMMessage> observer, boolean register);


    void observeRecentContact(Observer<RecentContact> observer, boolean register);

    void observeReceiveMessage(Observer<DggIMMessage> observer, boolean register);

    void observeTagChang(Observer<Boolean> observer, boolean register);

    void observeClientMessage(Observer<DggIMMessage> observer, boolean register);

    void observeUpdateMessage(Observer<DggIMMessage> observer, boolean register);


    void observeClientDB(Observer<Boolean> observer, boolean register);

    void observeFBMessage(Observer<IMMessage> observer, boolean register);

    void observeTeamInfoChange(Observer<RecentContact> observer, boolean register);

    void observeTeamMemberChange(Observer<String> observer, boolean register);

    void observeUserInfoChange(Observer<IMUserInfo> observer, boolean register);

    /**
     * Unlike the other methods, the flag here is named login rather than register, and the payload
     * is StatusCode instead of a message or contact.
     */
    void observeLoginStatus(Observer<StatusCode> observer, boolean login);

}
