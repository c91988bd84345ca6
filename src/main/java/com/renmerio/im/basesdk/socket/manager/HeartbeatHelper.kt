/*
 * Runs two RxJava timers for the socket. The first is a repeating heartbeat that sends a ping-pong
 * command through DggIMClient every 15 seconds. The second is a one-shot 30-second check that asks
 * DBMessageHelper to check a sent message's status again. Each timer's Disposable is stored in its
 * own field when onSubscribe runs, so cancelRx and cancelSendMessageRx can stop it. Callbacks run
 * on the Android main thread, and the single instance is reached through with.
 */
package com.renmerio.im.basesdk.socket.manager

import com.renmerio.im.basesdk.database.roomhelper.DBMessageHelper
import com.renmerio.im.basesdk.socket.DggIMClient
import com.renmerio.im.basesdk.socket.SocketOrderHelper
import com.renmerio.im.basesdk.utils.IMLogUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class HeartbeatHelper private constructor() {
    private var mDisposable //心跳
            : Disposable? = null
    private var mMessageTimer //消息超时
            : Disposable? = null

    fun pingPongMessage() {
        // Stopping any running heartbeat first keeps at most one interval alive when
        // pingPongMessage is called again.
        cancelRx()
        // The first ping goes out 15 seconds after subscribing, not at once, and aLong counts
        // ticks from 0.
        Observable.interval(15, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long?> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onNext(aLong: Long) {
                    val pingPongMessageCommand = SocketOrderHelper.getPingPongMessageCommand()
                    IMLogUtil.d("ping-pong:" + "Android的心跳…")
                    DggIMClient.getInstance().sendCommandMessage(pingPongMessageCommand!!)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    fun cancelRx() {
        if (mDisposable != null) {
            mDisposable!!.dispose()
            mDisposable = null
        }
    }

    fun cancelSendMessageRx() {
        if (mMessageTimer != null) {
            mMessageTimer!!.dispose()
            mMessageTimer = null
        }
    }

    /**
     * 消息超时检测
     */
    fun sendMessageTimer(localMsg: String) {
        // The earlier timer is not cancelled here and mMessageTimer is overwritten, so
        // cancelSendMessageRx can only stop the latest timer.
        Observable.timer(30, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long?> {
                override fun onSubscribe(d: Disposable) {
                    mMessageTimer = d
                }

                override fun onNext(aLong: Long) {
                    IMLogUtil.d("检测：超时时间")
                    // Fires once, 30 seconds after the call, using the localMsg passed to
                    // sendMessageTimer.
                    DBMessageHelper.getInstance().checkMessageStatus(localMsg)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    companion object {
        /*** 懒加载单例 */
        @JvmStatic
        @get:JvmName("with")
        val with: HeartbeatHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED,
                initializer = {
                    HeartbeatHelper()
                })

        @JvmStatic
        fun getWith() = with
    }
}
