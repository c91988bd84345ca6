/*
 * Loads the online payment amount for an order and then runs a once-a-second countdown from it.
 * `loadData` shows loading, fetches on the IO dispatcher and publishes a `PayTypeViewState`. On
 * success it sends the handler's first message, and each message reschedules itself. `onClose`
 * must be called to stop that loop.
 */
package com.renmerio.module_order.ui.fragment.viewmodel

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmerio.module_order.apiseivice.OrderApiHelp
import com.renmerio.module_order.constant.RequestException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayTypeViewModel : ViewModel(){
    val check = MutableLiveData(0)
    //价格数据
    val pageData = MutableLiveData<PayTypeViewState>()
    //倒计时
    val timeData = MutableLiveData<String>()
    //loading状态
    val loadingLive = MutableLiveData<Boolean>()

    fun checkChange(index: Int) {
        //数值一样就不修改了
        val value = check.value
        // Posts only when the index differs, so observers are not notified of a repeated
        // selection.
        if (value == null || value != index) {
            check.postValue(index)
        }
    }

    /**
     * Runs on the main looper, and every message it receives, whatever its `what`, triggers one
     * countdown tick.
     */
    val hander = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            onTime()
            return true
        }
    })


    fun loadData(cusOrderId : String?) {
        if (cusOrderId == null) {
            return
        }
        viewModelScope.launch {
            loadingLive.postValue(true)
            val state = try {
                withContext(Dispatchers.IO) {
                    // Failures from `executeCall`, such as an HTTP error, a null body or an
                    // unsuccessful result, are thrown and caught below as an error state.
                    val amount = OrderApiHelp.getOrderApi().findPayMoneyOnLine(mapOf("cusOrderId" to cusOrderId,"paySurplus" to 0)).executeCall();
                    PayTypeViewState(amount)
                }
            } catch (e: Exception) {
                PayTypeViewState(RequestException.convert(e))
            }
            loadingLive.postValue(false)
            pageData.postValue(state)
            if (!state.isError()) {
                // The countdown starts only for a successful load.
                hander.sendEmptyMessage(1)
            }
        }
    }

    private fun onTime() {
        // With no state or no amount the tick returns before rescheduling, which ends the loop.
        val pageViewState = pageData.value ?: return
        val amount = pageViewState.data() ?: return
        // Rescheduled before the calculation, so ticks keep firing at 00,00,00 until `onClose`.
        hander.sendEmptyMessageDelayed(1,1000)
        // For example, a remainingTime of 3,724,000 ms gives hour 1, min (124,000/60,000)=2 and
        // second 4, which prints "01,02,04".
        val residueSecond = amount.remainingTime - (System.currentTimeMillis() - amount.indexTime);
        var hour = 0L
        var min = 0L
        var second = 0L
        if (residueSecond > 0) {
            val MINUTE = 60 * 1000.toLong()
            val HOUR = 60 * MINUTE
            hour = residueSecond / HOUR
            min = (residueSecond - hour * HOUR) / MINUTE
            second = (residueSecond - hour * HOUR - min * MINUTE) / 1000
        }
        timeData.postValue("${String.format("%02d",hour)},${String.format("%02d",min)},${String.format("%02d",second)}")
    }
    fun onClose() {
        // Drops pending tick messages, so no further ticks run unless another message is sent.
        hander.removeMessages(1)
    }
}
