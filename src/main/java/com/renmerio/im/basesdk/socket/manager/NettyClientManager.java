/*
 * Manages one socket connection for the SDK. It creates the client through
 * NettyClientHelper.getWith() and tracks a status value: -1 not connected, 0 created, 1 connected,
 * 2 reconnecting. Received text goes to the MessageCallBack, and after the connection closes the
 * manager reconnects with a growing delay. sendMessage sends only while the status is 1; otherwise
 * it stores the text and restarts the connection, and onNettyConnected sends the stored text once
 * the link is up. stopConnect marks the close as manual, which stops both the reconnect path and
 * any delayed restart still pending.
 */
package com.renmerio.im.basesdk.socket.manager;

import android.content.Context;
import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.ResponseCode;
import com.renmerio.im.basesdk.event.EventManager;
import com.renmerio.im.basesdk.helper.SyncMessageHelper;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.im.basesdk.socket.netty.client.INettyClientBack;
import com.renmerio.im.basesdk.socket.netty.client.INettyFactory;
import com.renmerio.im.basesdk.socket.netty.client.NettyClient;
import com.renmerio.im.basesdk.utils.IMLogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import net.altenex.dggutil.NetworkUtils;

/**
 * 功能:netty客户端
 * 状态: -1 未连接, 0 客户端已创建, 1 已连接, 2 重连中
 */
public class NettyClientManager implements INettyFactory, INettyClientBack {

    private Context mContext;
    private String wsUrl;
    /**
     * setCurrentStatus updates this field and the helper together, while onNettyFailure and
     * onCloseNetty set only this field to -1.
     */
    private int mCurrentStatus = -1;


    //缓存在等待重连时发起的消息消息
    private boolean isNeedReSend = false;
    /**
     * Holds only the latest text sent while disconnected, so a second send before reconnection
     * replaces the first.
     */
    private String sendStr;

    //是否手动关闭socket
    private boolean isManualClose = false;

    /**
     * 断线重连次数，超过3次不再重连
     */
    private int reconnectCount = 0;
    private boolean reConnected = false;


    private MessageCallBack messageCallBack;

    /**
     * Copied from the Builder, whose default is true and which has no method to change it, so the
     * value is true for every manager built here.
     */
    private boolean isNeedReconnect;

    public NettyClientManager(Builder builder) {
        this.mContext = builder.mContext;
        this.wsUrl = builder.wsUrl;
        this.isNeedReconnect = builder.needReconnect;
        this.messageCallBack = builder.messageCallBack;
        NettyClientHelper.getWith().setCurrentStatus(-1);
        NettyClientHelper.getWith().createNettyClient(this);
    }

    @Override
    public NettyClient getNettyClient() {
        return NettyClientHelper.getWith().nettyClient();
    }

    @Override
    public void startConnect() {
        IMLogUtil.d("socket连接:" + wsUrl);
        isManualClose = false;
        NettyClientHelper.getWith().startNetty(wsUrl);
    }

    /**
     * Unlike startConnect, this clears reconnectCount, so a later close gets a fresh set of three
     * delayed attempts.
     */
    public void reStartConnect() {
        try {
            isManualClose = false;
            reconnectCount = 0;
            IMLogUtil.d("socket连接重新:" + wsUrl);
            NettyClientHelper.getWith().reStartNettyClient(wsUrl);
        } catch (Exception e) {
        }
    }

    @Override
    public void stopConnect() {
        isManualClose = true;
        NettyClientHelper.getWith().endNetty();
    }

    @Override
    public boolean isNettyConnected() {
        return mCurrentStatus == 1;
    }

    @Override
    public int getCurrentStatus() {
        return mCurrentStatus;
    }

    /**
     * Updates the helper first, then the local field, keeping both in step.
     */
    @Override
    public void setCurrentStatus(int currentStatus) {
        NettyClientHelper.getWith().setCurrentStatus(currentStatus);
        mCurrentStatus = currentStatus;
    }

    @Override
    public void sendMessage(String str) {
        IMLogUtil.d("SocketManager-----getCurrentStatus():" + getCurrentStatus());
        // Any status other than 1, including 0 and 2, defers the text and restarts the connection,
        // which also resets reconnectCount.
        if (getCurrentStatus() != 1) {
            sendStr = str;
            isNeedReSend = true;
            reStartConnect();
        } else {
            NettyClientHelper.getWith().sendMessage(str);
        }
    }

    /**
     * Sends straight to the helper without the status check, so nothing is stored or retried when
     * the socket is down.
     */
    public void sendCommandMessage(String str){
        NettyClientHelper.getWith().sendMessage(str);
    }

    @Override
    public void onClientCreateSuc() {
        setCurrentStatus(0);
    }

    @Override
    public void onReceiveMessage(String msg) {
        if (messageCallBack != null) {
            messageCallBack.onMessageCallBack(msg);
        }
    }

    @Override
    public void onNettyConnected() {
        // The status must be 1 before needReSend runs, because needReSend goes through
        // sendMessage, which would otherwise store the text again and restart the connection.
        reconnectCount = 0;
        setCurrentStatus(1);
        IMLogUtil.d("SocketManager-----onNettyConnected");
        HeartbeatHelper.getWith().pingPongMessage();
        //连接完成后 发送消息
        needReSend();
    }


    /**
     * 如果在连接状态里请求发送，则等待重连结束后再发不迟
     */
    private void needReSend() {
        // The flag is cleared only after sending. Because the status is already 1, sendMessage
        // sends directly instead of deferring.
        if (isNeedReSend && !TextUtils.isEmpty(sendStr)) {
            sendMessage(sendStr);
            isNeedReSend = false;
        }
    }

    @Override
    public void onNettyFailure() {
        IMLogUtil.d("SocketManager-----onNettyFailure");
        ChipsIMSDK.setStatusCode(StatusCode.LOGINOUT);
        mCurrentStatus = -1;
    }

    @Override
    public void onReceivedPong() {
        IMLogUtil.d("SocketManager-----onReceivedPong");
    }

    @Override
    public void onCloseNetty() {
        IMLogUtil.d("SocketManager-----onCloseNetty");
        mCurrentStatus = -1;
        try {
            EventManager.getWith()
                    .handleConnectEvent(
                    ResponseCode.CONNECT_DISCONNECT.getIndex(), "断开连接");
            mCurrentStatus = -1;
            SyncMessageHelper.Companion.getWith().cancelPushRx();
            // Each close while the count is at most 3 calls tryConnected, raising the count to 1,
            // 2 and 3 with delays of 5, 8 and 11 seconds. The next close raises it to 4, and
            // sendTryReconnect schedules nothing until onNettyConnected or reStartConnect resets
            // the count to 0.
            if (reconnectCount <= 3) {
                tryConnected();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClientDisconnected() {
        IMLogUtil.d("SocketManager-----网络连接失败");
        setCurrentStatus(-1);

        //手动登出
        if (ChipsIMSDK.getSDKStatus() == StatusCode.LOGINOUT) {

        } else {
            EventManager.getWith()
                    .handleConnectEvent(
                    ResponseCode.CONNECT_DISCONNECT.getIndex(), "重连发生错误");
        }
    }


    private void tryConnected() {
        if (!isNeedReconnect) {
            return;
        }
        // A manual stop through stopConnect ends the reconnect path here.
        if (isManualClose) {
            return;
        }

        if (!NetworkUtils.isConnected()) {
            IMLogUtil.d("SocketManager-----网络连接失败");
            setCurrentStatus(-1);
            EventManager.getWith()
                    .handleConnectEvent(
                    ResponseCode.CONNECT_DISCONNECT.getIndex(), "重连发生错误");
        }
        setCurrentStatus(2);
        reconnectCount++;
        sendTryReconnect();
        IMLogUtil.d("SocketManager-----重连机制" + reconnectCount);
    }

    private void sendTryReconnect() {

        if (reconnectCount > 3) {
            return;
        }
        //每次重连的延迟随重连次数递增
        long delaySeconds = reconnectCount * 3 + 2;
        Observable.timer(delaySeconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long value) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Checked again after the delay because stopConnect may have run while the
                        // timer was pending.
                        if (isManualClose) {
                            return;
                        }
                        try {
                            reConnected = true;
                            NettyClientHelper.getWith().reStartNettyClient(wsUrl);
                        } catch (Exception e) {

                        }
                    }
                });
    }


    public static final class Builder {

        private Context mContext;
        private String wsUrl;
        private MessageCallBack messageCallBack;
        private boolean needReconnect = true;

        public Builder(Context mContext) {
            this.mContext = mContext;
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public Builder setOnMessageCallBack(MessageCallBack messageCallBack) {
            this.messageCallBack = messageCallBack;
            return this;
        }

        public NettyClientManager build() {
            return new NettyClientManager(this);
        }
    }
}
