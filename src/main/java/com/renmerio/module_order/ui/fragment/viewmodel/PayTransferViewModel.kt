/*
 * Backs a transfer-payment page. loadData fetches three pieces of data concurrently on the IO
 * dispatcher, wraps them, or any failure, in a PayTransferViewState and posts it. It then starts a
 * per-second loop that turns the pay info into a days/hours/minutes text. sendCode checks a phone
 * number and asks the server to send a message using the code from the loaded state; on success it
 * starts a second per-second loop for the button text. Views observe the LiveData fields, and both
 * loops check the shared cleared flag.
 */
package com.renmerio.module_order.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.lib_common.utils.CpsUserHelper
import com.renmerio.module_order.apiseivice.OrderApiHelp
import com.renmerio.module_order.constant.RequestException
import com.renmerio.module_order.ui.entity.PayInfo
import com.renmerio.module_order.utils.TimeLoop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayTransferViewModel(private var payInfo: PayInfo?, private val cusOrderId: String?,
                           private val paySurplus: Int?) : ViewModel() {
    var scrollY = 0

    // Set by stopLoops, so both loops stop on their next tick
    @Volatile
    private var cleared = false

    // Counts down 60 seconds on the send-code button after a code was sent
    private val countDownLoop = object : TimeLoop(1000L) {
        var index = 0
        override fun onLoop(): Boolean {
            if (cleared) return false
            // start() sets index to 60, so a run posts texts for 60 down to 1, then posts null and
            // returns false, which observers can take as the signal to restore the button.
            if (index <= 0) {
                btnTextLive.postValue(null)
                return false
            }
            btnTextLive.postValue("剩${index}秒")
            index--
            return true
        }

        override fun start() {
            // Each successful send resets the count to 60, even while an earlier countdown is
            // still running.
            index = 60
            super.start()
        }
    }


    val codeListener = TextChangeListener(CpsUserHelper.getUserInfoJson().mainAccount)

    val loadingLiveData = MutableLiveData(false)
    val pageLiveData = MutableLiveData<PayTransferViewState>()
    val btnTextLive = MutableLiveData<String>()
    val timeTextLive = MutableLiveData<String>()
    /**
     * A null id does nothing. pageLiveData gets a value on every finished attempt: either the
     * loaded data or an error state built from the exception.
     */
    fun loadData(id: String?) {
        id ?: return
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            val viewState = try {
                test(id)
            } catch (e: Exception) {
                PayTransferViewState(RequestException.convert(e))
            }
            loadingLiveData.postValue(false)
            pageLiveData.postValue(viewState)
            timeLoop.start()
        }
    }

    fun sendCode(phone: String) {
        // Only 11 characters starting with '1' pass, e.g. "13800000000". The length check runs
        // first, so an empty string never reaches first().
        if (phone.length != 11 || phone.first() != '1') {
            CpsToastUtils.showNormal("请输入手机号")
            return
        }
        // This needs a state from loadData. Until one is posted, or if code() yields null, nothing
        // is sent and no message is shown.
        val code = pageLiveData.value?.code() ?: return
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            val isSendSuccess = try {
                withContext(Dispatchers.IO) {
                    val oldCall = OrderApiHelp.getOrderApi().offLineSendMsg(code, phone)
                    oldCall.executeCall()
                    true
                }
            } catch (e: Exception) {
                CpsToastUtils.showNormal(e.toString())
                false
            }
            // The countdown starts only if the request threw nothing. A failure shows the
            // exception text instead.
            if (isSendSuccess) {
                countDownLoop.start()
            }
            loadingLiveData.postValue(false)
        }
    }

    // Loads the dictionary, the identification code and the pay info in parallel
    private suspend fun test(orderId: String): PayTransferViewState = withContext(Dispatchers.IO) {
        // The three async blocks run concurrently. An exception in one surfaces at its await and
        // reaches loadData's catch.
        val codeFuture = async {
            val oldCall = OrderApiHelp.getOrderApi().findDictTier("GATHERING_NUMBER")
            oldCall.executeCall()
        }
        val payInfoFuture = async {
            val oldCall = OrderApiHelp.getOrderApi().getIdentificationCode(mapOf(
                    "cusOrderId" to orderId,
                    "payType" to "CRISPS_C_ZFFS_BANK"
            ))
            oldCall.executeCall()
        }
        val payMoneyFuture = async {
            // A PayInfo passed to the constructor, or fetched by an earlier load, is reused, so
            // only the first load requests the pay amount.
            if (payInfo == null) {
                val oldCall = OrderApiHelp.getOrderApi().findPayMoney(mapOf(
                        "cusOrderId" to cusOrderId,
                        "paySurplus" to paySurplus
                ))
                payInfo = oldCall.executeCall()
            }
            payInfo!!
        }
        val code = codeFuture.await()
        val payType = payInfoFuture.await()
        val payMoney = payMoneyFuture.await()
        PayTransferViewState(code, payType, payMoney)
    }

    // Updates the remaining payment time every second until it reaches zero
    private val timeLoop = object : TimeLoop(1000L) {
        override fun onLoop(): Boolean {
            if (cleared) return false
            val viewState = pageLiveData.value ?: return false
            val data = viewState.payInfo() ?: return false

            val countDownTime = data.countDownTimeLong.toLong()
            val toString = System.currentTimeMillis()
            // Remaining time is the countdown minus the time since indexTime. Example: 90,061,000
            // ms with nothing elapsed gives 1 day (86,400,000), leaving 3,661,000, so 1 hour,
            // leaving 61,000, so 1 minute.
            var tempTime = countDownTime - (toString - data.indexTime)

            var day = 0L
            var hour = 0L
            var minute = 0L

            // Once the time is used up, every unit stays zero and the text shows zeros.
            if (tempTime > 0) {
                val mi = 60 * 1000L
                val h = 60 * mi
                val d = h * 24L

                day = tempTime / d
                tempTime -= d * day

                hour = tempTime / h
                tempTime -= h * hour
                minute = tempTime / mi
            }


            var str = "剩余："
            str += "${day}天"
            str += "${hour}小时"
            str += "${minute}分钟"

            timeTextLive.postValue(str)

            // Seconds are dropped, so this returns false as soon as less than a minute remains.
            return day != 0L || hour != 0L || minute != 0L
        }
    }

    // The fragment builds this model itself, so onCleared never runs; it calls this when destroyed
    fun stopLoops() {
        cleared = true
    }
}
