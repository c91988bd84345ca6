/*
 * Collects a payment voucher (payer name, card number, amount, transaction number, payment time
 * and uploaded images) and submits it to the order API for one customer order. The text comes from
 * four TextChangeListener fields, the time comes from a date picker through timeLive, and the
 * images come from OSS uploads kept in imageAdapter. A server-issued fieldId is fetched lazily on
 * the first upload or submit. It is then reused both as the OSS upload prefix and as the record id
 * in the submission. loadingLiveData brackets each background upload or submit, and outLiveData
 * receives true once a submission succeeds.
 */
package com.renmerio.module_order.ui.fragment.viewmodel

import android.app.Activity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.lib_common.utils.CpsUserHelper
import com.renmerio.module_order.apiseivice.OrderApiHelp
import com.renmerio.module_order.ui.adapter.ImageEntity
import com.renmerio.module_order.ui.adapter.VoucherImageAdapter
import com.altenex.osshelper.OssCallback
import com.altenex.osshelper.OssControllerHelper
import com.altenex.osshelper.OssHelper
import com.altenex.osshelper.OssResult
import com.altenex.osshelper.model.OssFileCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.altenex.dggutil.LogUtils
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The three constructor values are passed through unchanged as thirdPartyNo, businessId and
 * businessNo in the submit request.
 */
class PayVoucherUpViewModel(
    private val thirdPartyNo: String?,
    private val cusOrderId: String?,
    private val cusOrderNo: String?
) : ViewModel() {

    val nameListener = TextChangeListener()
    val cardListener = TextChangeListener()
    val amountListener = TextChangeListener()
    val codeListener = TextChangeListener()
    /**
     * Null until the first addImage or submit fetches it. Once set, it is kept for the life of
     * this ViewModel, so uploaded files and the submitted record share one id.
     */
    private var fieldId: String? = null
    val imageAdapter = VoucherImageAdapter(5)

    val loadingLiveData = MutableLiveData(false)
    val timeLive = MutableLiveData<String>()
    val outLiveData = MutableLiveData<Boolean>()


    /**
     * Runs the request synchronously on the calling thread, so both callers invoke it only inside
     * Dispatchers.IO.
     */
    private fun getFieldId(): String {
        return OrderApiHelp.getOrderApi().fieldId.executeCall()
    }

    fun addImage(paths : List<String>){
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            try {
                 withContext(Dispatchers.IO){
                    if (fieldId == null) fieldId = getFieldId()

                    paths.forEach {
                        // Each upload is blocked on with waitUntilFinished, so files go up one at
                        // a time in list order and loading stays true until the last one finishes.
                        // Files are stored under "apply" followed by fieldId.
                        OssHelper.getInstance().sysUploadWithFileId(it, "apply$fieldId",object : OssCallback{
                            override fun onSuccess(result: OssResult?) {
                                LogUtils.e("${result?.toString()},${result?.fileKey}")
                                // The callback may arrive off the main thread, so adapter changes
                                // and toasts are posted to Main.
                                viewModelScope.launch(Dispatchers.Main) {
                                    if (result != null) {
                                        //添加图片
                                        imageAdapter.addItem(
                                            ImageEntity(result.fileKey, result.filePath, result.fileUrl)
                                        )
                                    } else {
                                        //上传失败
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
                    true
                }
            } catch (e: Exception) {
                CpsToastUtils.showNormal(e.message)
                loadingLiveData.postValue(false)
                return@launch
            }
            loadingLiveData.postValue(false)
        }
    }

    /**
     * Deletes the stored file first and removes the row only after the server confirms, so a
     * failed delete leaves the image listed and shows the server message.
     */
    fun removeImage(index: Int) {
        // The entity is captured now and removed by reference later, because the index may point
        // to a different row by the time the callback arrives.
        val itemData = imageAdapter.itemData(index)
        val params = hashMapOf("ossKey" to itemData.key)
        OssControllerHelper.getInstance().delete(
            params, CpsUserHelper.getToken(),
            object : OssFileCallback {

                override fun onSuccess(code: Int, message: String?) {
                    viewModelScope.launch(Dispatchers.Main) {
                        imageAdapter.removeItem(itemData)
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
     * Hides the soft keyboard, then opens a picker over viewGroup whose choice is written to
     * timeLive as "yyyy-MM-dd HH:mm:ss".
     */
    fun selectTime(activity: Activity, viewGroup: ViewGroup){
        //收起键盘
        val inputManager = ContextCompat.getSystemService(activity, InputMethodManager::class.java)
        // peekDecorView returns null when the window has no decor view yet, and in that case
        // hiding the keyboard is skipped.
        val view = activity.window.peekDecorView()
        if (view != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        // Only the year is shifted, so with today in year Y the picker spans the same day and time
        // from Y-10 through Y+10.
        startDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - 10)
        val endDate = Calendar.getInstance()
        endDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) + 10)
        val collectDate = TimePickerBuilder(activity
        ) { date, v ->
            val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val res = format1.format(date)
            // Posting makes the value available to submit, which reads timeLive.value.
            timeLive.postValue(format1.format(date))
        }.setItemVisibleCount(5)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    true,
                    true,
                    true
                )
            )
            .setContentTextSize(18)
            .setDecorView(viewGroup)
            .setLineSpacingMultiplier(3f)
        collectDate.build().show()
    }

    /**
     * Checks the fields in a fixed order and stops at the first missing one with its own toast.
     * Only when all are present does it start the network call.
     */
    fun submit(){
        val name = nameListener.text
        if (name.isNullOrEmpty()) {
            CpsToastUtils.showNormal("请输入汇款人户名")
            return
        }
        val card = cardListener.text
        if (card.isNullOrEmpty()) {
            CpsToastUtils.showNormal("请输入汇款账号/卡号")
            return
        }
        val amount = amountListener.text
        if (amount.isNullOrEmpty()) {
            CpsToastUtils.showNormal("请输入汇款金额")
            return
        }
        val code = codeListener.text
        if (code.isNullOrEmpty()) {
            CpsToastUtils.showNormal("请输入交易流水号")
            return
        }
        val time = timeLive.value
        if (time.isNullOrEmpty()) {
            CpsToastUtils.showNormal("请选择汇款日期")
            return
        }
        if (imageAdapter.data.size < 1) {
            CpsToastUtils.showNormal("请上传转账凭证")
            return
        }
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            var res = false
            try {
                // res becomes true only when fetching fieldId and the upload call both finish
                // without throwing. Any exception leaves it false.
                res = withContext(Dispatchers.IO) {
                    if (fieldId == null) fieldId = getFieldId()

                    var urlS : String? = null
                    if (imageAdapter.data.size > 0) {
                        val buffer = StringBuffer()
                        imageAdapter.data.forEach {
                            // An element that is not an ImageEntity throws here and is reported
                            // through the catch below.
                            val it = it as ImageEntity
                            // Joins URLs with commas and no trailing separator; for example, two
                            // images with URLs a and b give "a,b".
                            if (buffer.isNotEmpty()) buffer.append(",")
                            buffer.append(it.url)
                        }
                        urlS = buffer.toString()
                    }

                    // payTypeCode is a fixed value, while createrId and createrName come from the
                    // logged-in user.
                    val params = arrayMapOf<String, Any?>(
                        "paymentTime" to time,
                        "accountName" to name,
                        "accountCardNumber" to card,
                        "accountNo" to code,
                        "amount" to amount,
                        "thirdPartyNo" to thirdPartyNo,
                        "id" to fieldId,
                        "payTypeCode" to "ORF_SK_PATHERINGTYPE_FKFS_100",
                        "createrId" to CpsUserHelper.getUserId(),
                        "createrName" to CpsUserHelper.getUserInfoJson().nickName,
                        "businessId" to cusOrderId,
                        "businessNo" to cusOrderNo
                    )

                    if (urlS != null){
                        params["fileParams"] = urlS
                    }

                    val call = OrderApiHelp.getOrderApi().uploadCertificate(params)
                    call.executeCall()
                    true
                }
            }catch (e:Exception){
                CpsToastUtils.showNormal(e.message)
            }
            // Loading is cleared on both the success and failure paths before the result is
            // reported.
            loadingLiveData.postValue(false)
            // outLiveData is posted only on success, so a failed submit leaves the form as filled
            // and shows only the error toast.
            if (res) {
                CpsToastUtils.showNormal("提交成功")
                outLiveData.postValue(true)
            }
        }
    }
}
