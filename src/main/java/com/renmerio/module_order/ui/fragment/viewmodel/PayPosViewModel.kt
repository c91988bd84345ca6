/*
 * Backs a POS payment screen. loadData requests the payment info (unless it was passed in) and a
 * transaction identification code in parallel, then posts both as one DataState. A one-second loop
 * turns that page data into remaining-time text. addImage and removeImage keep voucher uploads and
 * the image adapter in step. submit validates the serial numbers and images, then sends them with
 * the page data. The folder id is cached in fieldId and shared by addImage and submit until a
 * successful submit clears it.
 */
package com.renmerio.module_order.ui.fragment.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.lib_common.utils.CpsUserHelper
import com.renmerio.module_order.apiseivice.OrderApiHelp
import com.renmerio.module_order.constant.RequestException
import com.renmerio.module_order.ui.adapter.ImageEntity
import com.renmerio.module_order.ui.adapter.PosCodeAdapter
import com.renmerio.module_order.ui.adapter.VoucherImageAdapter
import com.renmerio.module_order.ui.entity.DataState
import com.renmerio.module_order.ui.entity.PayInfo
import com.renmerio.module_order.utils.TimeLoop
import com.altenex.osshelper.OssCallback
import com.altenex.osshelper.OssControllerHelper
import com.altenex.osshelper.OssHelper
import com.altenex.osshelper.OssResult
import com.altenex.osshelper.model.OssFileCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.altenex.dggutil.LogUtils

/**
 *Describe:POS支付
 */
class PayPosViewModel(
    private var payInfo: PayInfo?,//支付信息
    private val cusOrderId: String?,
    private val paySurplus: Int?,
    private val cusOrderNo: String?
) : ViewModel() {

    var scrollY:Int = 0
    val imageAdapter = VoucherImageAdapter(5)
    val codeAdapter = PosCodeAdapter()
    val loadingLiveData = MutableLiveData(false)//加载中
    val pageLiveData = MutableLiveData<DataState<PayPosPageData>>()
    val timeTextLive = MutableLiveData<String>()//剩余时间
    /**
     * Runs onLoop every 1000 ms and computes the remaining time from the loaded payInfo; it
     * returns false when there is no page data yet.
     */
    private val timeLoop = object : TimeLoop(1000) {
        override fun onLoop(): Boolean {
            // Only the middle branch of join yields the loaded page data; the other branches give
            // null, which ends this tick with false.
            val info = pageLiveData.value?.join(
                { null },
                { it.payInfo },
                { null },
            ) ?: return false
            val endTime = info.countDownTimeLong.toLong()//总时长
            // Remaining time is the total length minus the time elapsed since indexTime. For
            // example, a total of 90,061,000 ms with nothing elapsed gives 1 day, 1 hour, 1
            // minute.
            var duration = endTime - (System.currentTimeMillis() - info.indexTime)
            var day = 0L
            var hour = 0L
            var min = 0L
            // A duration at or below zero leaves all three fields at zero, so the text shows zeros
            // instead of negative numbers.
            if (duration > 0) {
                val sec = 1000L
                val minms = sec * 60
                val houms = minms * 60
                val dayms = houms * 24
                day = duration / dayms
                duration -= day * dayms
                hour = duration / houms
                // Seconds are dropped, so under a minute left already counts as zero minutes.
                min = (duration - hour * houms) / minms
            }
            timeTextLive.postValue("剩余：${day}天${hour}小时${min}分钟")
            // Returns false once day, hour and minute are all zero, including when less than a
            // minute remains.
            return !(day == 0L && hour == 0L && min == 0L)
        }
    }
    /**
     * Cached remote folder id used as the upload prefix and sent as "id" on submit; it is filled
     * lazily and cleared after a successful submit.
     */
    private var fieldId: String? = null

    /**
     * 加载页面数据
     */
    fun loadData() {
        // Without an order id neither request can be built, so nothing is loaded and no state is
        // posted.
        if (cusOrderId == null) return
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            val result = try {
                withContext(Dispatchers.IO) {
                    //支付信息
                    val payInfoJob = async {
                        // A payInfo given to the constructor, or fetched by an earlier load, is
                        // reused without a request; otherwise the fetched value is stored for
                        // later loads.
                        payInfo ?: let {
                            payInfo = executeCall(
                                OrderApiHelp.getOrderApi().findPayMoney(
                                    mapOf(
                                        "cusOrderId" to cusOrderId,
                                        "paySurplus" to paySurplus
                                    )
                                )
                            )
                            payInfo!!
                        }
                    }
                    //交易流水号
                    val codeJob = async {
                        val call = OrderApiHelp.getOrderApi().getIdentificationCode(
                            mapOf(
                                "cusOrderId" to cusOrderId,
                                "payType" to "CRISPS_C_POS"
                            )
                        )
                        executeCall<String>(call)
                    }
                    DataState.onData(
                        PayPosPageData(
                            payInfo = payInfoJob.await(),
                            code = codeJob.await(),
                        )
                    )
                }
            } catch (e: Exception) {
                // A failure in either request turns the whole page into an error state, so no
                // partial data is posted.
                DataState.onError(RequestException.convert(e))
            }
            // loading is cleared before the result is posted, on success and on error alike.
            loadingLiveData.postValue(false)
            pageLiveData.postValue(result)
        }
    }

    /**
     * 添加转账凭证
     */
    fun addImage(paths: List<String>) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            try {
                withContext(Dispatchers.IO) {
                    //获取文件夹id
                    val fieldId: String = fieldId ?: getFieldId().let {
                        fieldId = it
                        it
                    }
                    // waitUntilFinished is called on each upload before the next path starts, so
                    // loading stays true until every path has been handled.
                    paths.forEach { path ->
                        OssHelper.getInstance().sysUploadWithFileId(path, "apply$fieldId",
                            object : OssCallback {
                                override fun onSuccess(ossResult: OssResult?) {
                                    LogUtils.e("${ossResult?.toString()},${ossResult?.fileKey}")
                                    // Callbacks switch to the main dispatcher before touching the
                                    // adapter or showing a toast.
                                    viewModelScope.launch(Dispatchers.Main) {
                                        // A success callback with a null result is reported as a
                                        // failed upload.
                                        if (ossResult != null) {
                                            imageAdapter.addItem(
                                                ImageEntity(
                                                    ossResult.fileKey,
                                                    ossResult.filePath,
                                                    ossResult.fileUrl
                                                )
                                            )
                                        } else {
                                            CpsToastUtils.showNormal("上传失败")
                                        }
                                    }
                                }

                                override fun onFailed(code: Int, errorMsg: String?) {
                                    viewModelScope.launch(Dispatchers.Main) {
                                        CpsToastUtils.showNormal(errorMsg)
                                    }
                                }

                                override fun onProgress(currentSize: Long, totalSize: Long) {
                                }
                            }).waitUntilFinished()
                    }
                }
            } catch (e: Exception) {
                // Errors here come from the folder-id request or upload setup. They are only shown
                // as a toast, and any images already added stay in the adapter.
                e.printStackTrace()
                CpsToastUtils.showNormal(e.message)
            }
            loadingLiveData.postValue(false)
        }
    }

    /**
     * 移除凭证
     */
    fun removeImage(pos: Int) {
        // The item is read before the delete call, so the callback removes that exact entity even
        // if positions shift meanwhile.
        val data = imageAdapter.itemData(pos)
        OssControllerHelper.getInstance().delete(
            hashMapOf("ossKey" to data.key),
            CpsUserHelper.getToken(), object : OssFileCallback {
                override fun onSuccess(
                    code: Int,
                    message: String?
                ) {
                    viewModelScope.launch(Dispatchers.Main) {
                        // The local list changes only after the remote delete succeeds; on failure
                        // the image stays and a toast shows the message.
                        imageAdapter.removeItem(data)
                    }
                }

                override fun onFailed(code: Int, message: String?) {
                    viewModelScope.launch(Dispatchers.Main) {
                        CpsToastUtils.showNormal(message)
                    }
                }
            })
    }

    /**
     * 获取文件夹id
     */
    private fun getFieldId(): String {
        // Blocking request, so it is only called inside the Dispatchers.IO blocks of addImage and
        // submit.
        return executeCall(OrderApiHelp.getOrderApi().fieldId)
    }

    /**
     * 提交数据
     */
    val submitLive = MutableLiveData<Boolean>()
    fun submit() {
        //校验流水号
        val code = StringBuffer()
        // Every serial-number entry must be filled. The first empty one aborts the submit with a
        // toast. Filled entries are joined with commas, for example "A1,B2".
        codeAdapter.data.forEach {
            if (code.isNotEmpty()) {
                code.append(",")
            }
            if (it.text.isNullOrEmpty()) {
                CpsToastUtils.showNormal("请输入支付交易流水号")
                return
            } else {
                code.append(it.text)
            }
        }

        // At least one uploaded voucher image is required before any request is made.
        if (imageAdapter.data.size < 1) {
            //校验是否有上传凭证图片
            CpsToastUtils.showNormal("请上传转账凭证")
            return
        }
        //提交数据
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            val result = try {
                withContext(Dispatchers.IO) {
                    //获取文件夹id
                    val fieldId: String = fieldId ?: getFieldId().let {
                        fieldId = it
                        it
                    }
                    // Image URLs are comma-joined in adapter order and sent as fileParams.
                    val fileStr: String? = if (imageAdapter.data.size > 0) {
                        val fileBuff = StringBuffer()
                        imageAdapter.data.forEach {
                            if (fileBuff.isNotEmpty()) {
                                fileBuff.append(",")
                            }
                            fileBuff.append(it.url)
                        }
                        fileBuff.toString()
                    } else {
                        null
                    }
                    // The amount and thirdPartyNo come from the page data posted by loadData; if
                    // it has not loaded or holds an error, both are sent as null.
                    val pageData = pageLiveData.value
                    val params = arrayMapOf<String, Any?>(
                        "accountNo" to code.toString(),
                        "amount" to pageData?.join(
                            { null },
                            { it.payInfo.currentPayMoney },
                            { null },
                        ),
                        "thirdPartyNo" to pageLiveData.value?.join(
                            { null },
                            { it.code },
                            { null },
                        ),
                        "id" to fieldId,
                        "payTypeCode" to "ORF_SK_PATHERINGTYPE_FKFS_2",//付款方式
                        "createrId" to CpsUserHelper.getUserId(),
                        "createrName" to CpsUserHelper.getUserInfoJson().nickName,//操作人姓名
                        "businessId" to cusOrderId,//关联业务id
                        "businessNo" to cusOrderNo
                    ).apply {
                        // fileParams is only added when there is a joined URL string, so the key
                        // is absent otherwise.
                        if (fileStr != null) {
                            put("fileParams", fileStr)
                        }
                    }
                    val call = OrderApiHelp.getOrderApi().uploadCertificate(params)
                    executeCall(call)
                    true
                }
            } catch (e: Exception) {
                // Any failure, including the folder-id request, is shown as a toast and yields
                // false.
                CpsToastUtils.showNormal(e.message)
                false
            }
            loadingLiveData.postValue(false)
            if (result) {
                // Clearing the cached folder id makes the next addImage or submit fetch a fresh
                // one.
                this@PayPosViewModel.fieldId = null
                submitLive.postValue(true)
            }
        }
    }


}
