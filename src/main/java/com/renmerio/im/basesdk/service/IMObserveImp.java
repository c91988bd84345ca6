/*
 * Fans out instant-messaging events to registered observers, with one observer list per event
 * kind. Callers reach the one shared instance through get(), then add or remove observers through
 * the observeX methods of IMObserve. Events are pushed through the public notify, receive and
 * update methods, each of which loops over its matching list and calls onEvent on every observer.
 * Only connect events are posted to the main thread, and they also turn the numeric code into a
 * login status that is stored in ChipsIMSDK; every other dispatch runs on the caller's thread.
 * Most message paths drop messages that report inBlackList().
 */
package com.renmerio.im.basesdk.service;

import android.os.Handler;
import android.os.Looper;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.StatusCode;
import com.renmerio.im.basesdk.model.IMMessage;
import com.renmerio.im.basesdk.model.IMUserInfo;
import com.renmerio.im.basesdk.model.RecentContact;
import com.renmerio.im.basesdk.sdk.IMObserve;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.msg_data.DggIMMessage;
import com.renmerio.im.basesdk.socket.ConnectStatus;
import com.renmerio.im.basesdk.util.IMLogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMObserveImp implements IMObserve {
    /**
     * Created on the first get() call and never reset afterwards.
     */
    private static IMObserveImp observeImp;
    /**
     * Every list is a CopyOnWriteArrayList, so dispatch loops iterate over a snapshot. An observer
     * may register or unregister from inside onEvent, or from another thread, without a
     * ConcurrentModificationException, and the change takes effect from the next dispatch.
     */
    private List<Observer<StatusCode>> statusCodeObservers = new CopyOnWriteArrayList<>();
    private List<Observer<ConnectStatus>> connectStatusObservers = new CopyOnWriteArrayList<>();
    private List<Observer<RecentContact>> recentContactObservers = new CopyOnWriteArrayList<>();
    private List<Observer<DggIMMessage>> receiveMessageObservers = new CopyOnWriteArrayList<>();
    private List<Observer<DggIMMessage>> receiveClientMessageObservers = new CopyOnWriteArrayList<>();
    private List<Observer<DggIMMessage>> updateMessageObservers = new CopyOnWriteArrayList<>();
    private List<Observer<DggIMMessage>> notifyReceiptMessageObservers = new CopyOnWriteArrayList<>();
    private List<Observer<IMUserInfo>> updateUserInfoObservers = new CopyOnWriteArrayList<>();
    private List<Observer<String>> teamMemberChangeObservers = new CopyOnWriteArrayList<>();
    private List<Observer<Boolean>> dbObservers = new CopyOnWriteArrayList<>();
    private List<Observer<Boolean>> tagObservers = new CopyOnWriteArrayList<>();
    /**
     * Typed on IMMessage rather than DggIMMessage; filled by observeFBMessage and read by
     * notifyBackgroundManagerMessage.
     */
    private List<Observer<IMMessage>> backgroundObservers = new CopyOnWriteArrayList<>();
    private List<Observer<DggIMMessage>> receiveSyncMessageObservers = new CopyOnWriteArrayList<>();
    private List<Observer<DggIMMessage>> receiveRealTimeMessageObservers = new CopyOnWriteArrayList<>();
    private List<Observer<DggIMMessage>> tencentRtcObservers = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper; handleConnectEvent is the only method that posts through it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Private so that get() is the only way to obtain an instance.
     */
    private IMObserveImp() {
    }

    /**
     * Synchronized so that two threads calling get() at once cannot each create an instance; every
     * caller, ServiceProvider.getObserve included, shares the same observer lists.
     */
    public static synchronized IMObserveImp get() {
        if (observeImp == null) {
            observeImp = new IMObserveImp();
        }
        return observeImp;
    }

    /**
     * Returns at once, and the work runs later on the main thread. Every code, 202 included,
     * reaches the connect-status observers, and the message text is passed through to
     * ConnectStatus.get.
     */
    public void handleConnectEvent(final int code, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 202 only notifies connect status, the login status is left unchanged
                if (code != 202) {
                    // Example: code 102 maps to KICK_OUT, which is handed to
                    // ChipsIMSDK.setStatusCode before the loop, so storing always happens before
                    // any login observer's onEvent runs.
                    StatusCode statusCode = getStatusCode(code);
                    ChipsIMSDK.setStatusCode(statusCode);
                    for (Observer<StatusCode> observer : statusCodeObservers) {
                        observer.onEvent(statusCode);
                    }
                }
                for (Observer<ConnectStatus> observer : connectStatusObservers) {
                    // ConnectStatus.get is called once per observer inside the loop, rather than
                    // once before it.
                    observer.onEvent(ConnectStatus.get(code, msg));
                }
            }
        });
    }

    /**
     * Runs on the caller's thread with no filtering; a null contact is passed to observers as it
     * is.
     */
    public void notifyRecentContact(RecentContact recentContact) {
        for (Observer<RecentContact> observer : recentContactObservers) {
            observer.onEvent(recentContact);
        }
    }

    public void receiveMessages(DggIMMessage messages) {
        // Blacklisted messages are dropped before any observer sees them; a null message throws
        // NullPointerException at this call.
        if (messages.inBlackList()) {
            return;
        }
        for (Observer<DggIMMessage> observer : receiveMessageObservers) {
            observer.onEvent(messages);
        }
    }

    /**
     * The flag is forwarded unchanged, null included, to each observer registered through
     * observeClientDB.
     */
    public void notifyDB(Boolean notify){
        for (Observer<Boolean> observer : dbObservers) {
            observer.onEvent(notify);
        }
    }

    public void notifyTagList(Boolean notify){
        for (Observer<Boolean> observer : tagObservers) {
            observer.onEvent(notify);
        }
    }

    public void updateMessages(DggIMMessage messages) {
        // Same blacklist filter as receiveMessages, applied before the update observers are
        // called.
        if (messages.inBlackList()) {
            return;
        }
        for (Observer<DggIMMessage> observer : updateMessageObservers) {
            observer.onEvent(messages);
        }
    }

    public void notifyReceiptMessage(DggIMMessage messages) {
        // Receipt messages are filtered the same way before delivery.
        if (messages.inBlackList()) {
            return;
        }
        for (Observer<DggIMMessage> observer : notifyReceiptMessageObservers) {
            observer.onEvent(messages);
        }
    }

    /**
     * A null or empty list does nothing; otherwise each element goes through the single-contact
     * overload in list order.
     */
    public void notifyRecentContact(List<RecentContact> recentContactList) {
        if (recentContactList != null && recentContactList.size() > 0) {
            for (RecentContact recentContact : recentContactList) {
                notifyRecentContact(recentContact);
            }
        }
    }

    /**
     * Each message is dispatched separately through the single overload, so the blacklist check
     * applies per message. In a list of three where the second is blacklisted, observers get the
     * first and third. A null element throws and stops the rest of the list.
     */
    public void receiveMessages(List<DggIMMessage> messages) {
        if (messages != null && messages.size() > 0) {
            for (DggIMMessage imMessage : messages) {
                receiveMessages(imMessage);
            }
        }
    }

    /**
     * Walks the list the same way as the list form of receiveMessages, but delivers to the update
     * observers.
     */
    public void updateMessages(List<DggIMMessage> messages) {
        if (messages != null && messages.size() > 0) {
            for (DggIMMessage imMessage : messages) {
                updateMessages(imMessage);
            }
        }
    }

    /**
     * Maps a raw connect code to a login status and logs each code at error level. Codes 101 and
     * 103 both give UN_LOGIN, and any code not matched, such as 0, falls through to ERROR.
     */
    private StatusCode getStatusCode(int code) {
        IMLogUtil.e("code:" + code);
        if (code == 103) {
            return StatusCode.UN_LOGIN;
        } else if (code == 102) {
            return StatusCode.KICK_OUT;
        } else if (code == 101) {
            return StatusCode.UN_LOGIN;
        } else if (code == 100) {
            return StatusCode.LOGINED;
        } else if (code == 5223) {
            return StatusCode.UNAUTHORIZED;
        } else if (code == 10) {
            return StatusCode.SYNC_MESSAGE;
        } else if (code == 11) {
            return StatusCode.SYNC_MESSAGE_SUCCESS;
        }
        return StatusCode.ERROR;
    }

    /**
     * This registration method adds without a contains check. An observer registered twice is
     * therefore called twice per event, and one remove call drops only the first of the two
     * entries.
     */
    @Override
    public void observeLoginStatus(Observer<StatusCode> observer, boolean register) {
        if (register) {
            statusCodeObservers.add(observer);
        } else {
            statusCodeObservers.remove(observer);
        }
    }

    @Override
    public void observeConnectStatus(Observer<ConnectStatus> observer, boolean register) {
        if (register) {
            // The contains check keeps each observer at most once in the list; both contains and
            // remove compare using the observer's equals method.
            if (!connectStatusObservers.contains(observer)) {
                connectStatusObservers.add(observer);
            }
        } else {
            connectStatusObservers.remove(observer);
        }
    }

    @Override
    public void observeReceiveMessage(Observer<DggIMMessage> observer, boolean register) {
        if (register) {
            if (!receiveMessageObservers.contains(observer)) {
                receiveMessageObservers.add(observer);
            }
        } else {
            receiveMessageObservers.remove(observer);
        }
    }

    @Override
    public void observeReceiveSyncMessage(Observer<DggIMMessage> observer, boolean register) {
        if (register) {
            if (!receiveSyncMessageObservers.contains(observer)) {
                receiveSyncMessageObservers.add(observer);
            }
        } else {
            receiveSyncMessageObservers.remove(observer);
        }
    }

    @Override
    public void observeReceiveRealTimeMessage(Observer<DggIMMessage> observer, boolean register) {
        if (register) {
            if (!receiveRealTimeMessageObservers.contains(observer)) {
                receiveRealTimeMessageObservers.add(observer);
            }
        } else {
            receiveRealTimeMessageObservers.remove(observer);
        }
    }

    @Override
    public void observeUpdateMessage(Observer<DggIMMessage> observer, boolean register) {
        if (register) {
            if (!updateMessageObservers.contains(observer)) {
                updateMessageObservers.add(observer);
            }
        } else {
            updateMessageObservers.remove(observer);
        }
    }

    @Override
    public void observeRecentContact(Observer<RecentContact> observer, boolean register) {
        if (register) {
            if (!recentContactObservers.contains(observer)) {
                recentContactObservers.add(observer);
            }
        } else {
            recentContactObservers.remove(observer);
        }
    }

    @Override
    public void observeTeamInfoChange(Observer<RecentContact> observer, boolean register) {
    }

    @Override
    public void observeUserInfoChange(Observer<IMUserInfo> observer, boolean register) {
        if (register) {
            if (!updateUserInfoObservers.contains(observer)) {
                updateUserInfoObservers.add(observer);
            }
        } else {
            updateUserInfoObservers.remove(observer);
        }
    }

    @Override
    public void observeClientMessage(Observer<DggIMMessage> observer, boolean register) {
        if (register) {
            if (!receiveClientMessageObservers.contains(observer)) {
                receiveClientMessageObservers.add(observer);
            }
        } else {
            receiveClientMessageObservers.remove(observer);
        }
    }

    /**
     * Drops every DB observer at once, whoever registered it; the size check only skips clearing a
     * list that is already empty.
     */
    public void clearObserveClientDB() {
        if (dbObservers.size() > 0) {
            dbObservers.clear();
        }
    }

    @Override
    public void observeClientDB(Observer<Boolean> observer, boolean register) {
        if (register) {
            if (!dbObservers.contains(observer)) {
                dbObservers.add(observer);
            }
        } else {
            dbObservers.remove(observer);
        }
    }

    @Override
    public void observeTagChang(Observer<Boolean> observer, boolean register) {
        if (register) {
            if (!tagObservers.contains(observer)) {
                tagObservers.add(observer);
            }
        } else {
            tagObservers.remove(observer);
        }
    }

    @Override
    public void observeNotifyReceiptMessage(Observer<DggIMMessage> observer, boolean register) {
        if (register) {
            if (!notifyReceiptMessageObservers.contains(observer)) {
                notifyReceiptMessageObservers.add(observer);
            }
        } else {
            notifyReceiptMessageObservers.remove(observer);
        }
    }

    @Override
    public void observeFBMessage(Observer<IMMessage> observer, boolean register) {
        if (register) {
            if (!backgroundObservers.contains(observer)) {
                backgroundObservers.add(observer);
            }
        } else {
            backgroundObservers.remove(observer);
        }
    }

    @Override
    public void observeSendTencentRtcMessage(Observer<DggIMMessage> observer, boolean register) {
        if (register) {
            if (!tencentRtcObservers.contains(observer)) {
                tencentRtcObservers.add(observer);
            }
        } else {
            tencentRtcObservers.remove(observer);
        }
    }

    /**
     * Dispatches on the caller's thread to observers registered through observeUserInfoChange,
     * with no filtering.
     */
    public void updateUserInfo(IMUserInfo userInfo) {
        for (Observer<IMUserInfo> observer : updateUserInfoObservers) {
            observer.onEvent(userInfo);
        }
    }

    @Override
    public void observeTeamMemberChange(Observer<String> observer, boolean register) {
        if (register) {
            if (!teamMemberChangeObservers.contains(observer)) {
                teamMemberChangeObservers.add(observer);
            }
        } else {
            teamMemberChangeObservers.remove(observer);
        }
    }

    /**
     * Passes the id string unchanged to each observer registered through observeTeamMemberChange.
     */
    public void teamMemberChang(String id) {
        for (Observer<String> observer : teamMemberChangeObservers) {
            observer.onEvent(id);
        }
    }

    /**
     * Unlike the other message dispatchers, this one does not call inBlackList, so blacklisted
     * messages still reach client-message observers.
     */
    public void notifyClientReceiveMessage(DggIMMessage message) {
        for (Observer<DggIMMessage> observer : receiveClientMessageObservers) {
            observer.onEvent(message);
        }
    }
    /**
     * Delivers to observers registered through observeFBMessage, without filtering.
     */
    public void notifyBackgroundManagerMessage(IMMessage imMessage) {
        for (Observer<IMMessage> observer : backgroundObservers) {
            observer.onEvent(imMessage);
        }
    }

    /**
     * Filtered like receiveMessages, but delivered only to observers registered through
     * observeReceiveSyncMessage, not to the receive-message list.
     */
    public void receiveSyncMessages(DggIMMessage messages) {
        if (messages.inBlackList()) {
            return;
        }
        for (Observer<DggIMMessage> observer : receiveSyncMessageObservers) {
            observer.onEvent(messages);
        }
    }

    /**
     * Same filter, delivering to observers registered through observeReceiveRealTimeMessage.
     */
    public void receiveRealTimeMessages(DggIMMessage messages) {
        if (messages.inBlackList()) {
            return;
        }
        for (Observer<DggIMMessage> observer : receiveRealTimeMessageObservers) {
            observer.onEvent(messages);
        }
    }

    /**
     * Same filter again; delivers to observers added by observeSendTencentRtcMessage.
     */
    public void sendTencentRtCMessages(DggIMMessage messages) {
        if (messages.inBlackList()) {
            return;
        }
        for (Observer<DggIMMessage> observer : tencentRtcObservers) {
            observer.onEvent(messages);
        }
    }
}
