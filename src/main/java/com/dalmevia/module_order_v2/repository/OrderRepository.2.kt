package com.dalmevia.module_order_v2.repository

import com.renmerio.lib_common.observable.ViewModelHttpObserver
import com.renmerio.lib_common.utils.CpsUserHelper
import com.dalmevia.module_order_v2.bean.ClipCoupon
import com.dalmevia.module_order_v2.bean.Commodity
import com.dalmevia.module_order_v2.bean.ContractListItem
import com.dalmevia.module_order_v2.bean.ContractTemplate
import com.dalmevia.module_order_v2.bean.CouponUse
import com.dalmevia.module_order_v2.bean.CusChildOrder
import com.dalmevia.module_order_v2.bean.CusOrderDetails
import com.dalmevia.module_order_v2.bean.Dictionary
import com.dalmevia.module_order_v2.bean.OrderBySheetBean
import com.dalmevia.module_order_v2.bean.OrderDetailsBean
import com.dalmevia.module_order_v2.bean.OrderListItem
import com.dalmevia.module_order_v2.bean.PagingRows
import com.dalmevia.module_order_v2.bean.PayState
import com.dalmevia.module_order_v2.bean.PaymentBatch
import com.dalmevia.module_order_v2.bean.PaymentDetails
import com.dalmevia.module_order_v2.bean.PaymentSerial
import com.dalmevia.module_order_v2.bean.RealStateBean
import com.dalmevia.module_order_v2.bean.RecommendCommodity
import com.dalmevia.module_order_v2.bean.SettlementPrice
import com.dalmevia.module_order_v2.bean.SubmitResultOwn
import com.dalmevia.module_order_v2.ui.dialog.UseCouponProduct
import com.altenex.library.interceptor.Transformer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.altenex.dggutil.NetworkUtils

import retrofit2.Call

import java.lang.ref.WeakReference

class OrderRepository {

    companion object {
        private var mInstance: WeakReference<OrderRepository>? = null

        fun getInstance(): OrderRepository {
            // The instance is held only weakly, so it can be collected once no caller holds it,
            // and a fresh one is built on the next call. Keep no state in fields of this class.
            mInstance?.get() ?: run { mInstance = WeakReference(OrderRepository()) }
            return mInstance!!.get()!!
        }
    }

    /**
     * 不带异常捕获的阻塞操作
     */
    private fun <T : OrderBaseData<R>, R> Call<T>.executeCall(): R {
        // This blocks the calling thread, which is why every caller below runs inside
        // withContext(Dispatchers.IO).
        val response = try {
            execute()
        } catch (e: Exception) {
            // Transport failures, such as timeouts or IO errors, are rethrown as RequestException,
            // so callers only ever handle that type from here.
            throw RequestException.convert(e)
        }
        if (response.isSuccessful) {
            // A successful HTTP status with an empty body still counts as a failure, with code -5.
            val data: T = response.body() ?: throw RequestException(-5, "加载失败")
            if (data.isSuccess()) {
                return data.data
            } else {
                // The server answered but its envelope reports failure. The error comes from the
                // body itself.
                throw data.buildError()
            }
        } else if (!NetworkUtils.isConnected()) {
            throw RequestException(-1, "网络中断")
        } else {
            throw RequestException(-3, "服务器异常，请再试")
        }
    }

    suspend fun settlementInfo(
        cartId: String?,
        spuId: String?,
        goodsId: String?,
        goodsNum: String?,
        cycle: Int?,
        count: Int?
    ): List<Commodity> {
        return withContext(Dispatchers.IO) {
            // settlementInfoIo takes goodsId before spuId, which is the reverse of this method's
            // parameters. Keep the positional order when editing.
            settlementInfoIo(cartId, goodsId, spuId, goodsNum, cycle, count)
        }
    }

    suspend fun cusOrderInfo(cusOrderId: String?): CusOrderDetails {
        return withContext(Dispatchers.IO) {
            cusOrderInfoIo(cusOrderId)
        }
    }

    suspend fun subCusOrderInfo(cusOrderId: String?): CusOrderDetails {
        return withContext(Dispatchers.IO) {
            subCusOrderInfoIo(cusOrderId)
        }
    }

    suspend fun useCouponList(
        type: String,
        goodsList: List<UseCouponProduct>?,
        price: String?,
        cusOrderNo: String?
    ): ClipCoupon {
        return withContext(Dispatchers.IO) {
            // The Io call takes goodsList before type.
            useCouponListIo(goodsList, type, price, cusOrderNo)
        }
    }

    suspend fun submitOrderOwn(
        cartIds: String?,
        goodsList: List<Commodity>,
        coupon: List<CouponUse>?,
        plannerId: String
    ): SubmitResultOwn {
        return withContext(Dispatchers.IO) {
            submitOrderOwnIo(plannerId, cartIds, goodsList, coupon)
        }
    }

    suspend fun submitOrderPush(cusOrderId: String, couponList: List<CouponUse>?): SubmitResultOwn {
        return withContext(Dispatchers.IO) {
            submitOrderPushIo(cusOrderId, couponList)
        }
    }

    suspend fun getRecommendGoods(): List<RecommendCommodity> {
        return withContext(Dispatchers.IO) {
            val param = mapOf(
                "sceneType" to 3,
                "start" to 1,
                "limit" to 30
            )
            // These are fixed query values: scene type 3, starting at 1, with at most 30 items. A
            // null data field makes !! throw NullPointerException rather than RequestException.
            OrderApi.getOrderPayApi().recommendList(param).executeCall()!!
        }
    }

    suspend fun getOrderTypeList(statusNo: String, page: Int, limit: Int): PagingRows<OrderListItem> {
        return withContext(Dispatchers.IO) {
            // The Io call takes page and limit first and statusNo last.
            getOrderTypeListIo(page, limit, statusNo)
        }
    }

    suspend fun findDict(code: String): Dictionary {
        return withContext(Dispatchers.IO) {
            findDictIo(code)
        }
    }

    suspend fun findChildOrder(cusOrderId: String): List<CusChildOrder> {
        return withContext(Dispatchers.IO) {
            findChildOrderIo(cusOrderId)
        }
    }

    suspend fun cancelOrder(reason: Dictionary, cusOrderId: String): Boolean {
        return withContext(Dispatchers.IO) {
            cancelOrderIo(reason, cusOrderId)
        }
    }

    suspend fun getContractList(
        page: Int,
        limit: Int,
        orderId: String?,
        cusOrderId: String?,
        status: String?
    ): PagingRows<ContractListItem> {
        return withContext(Dispatchers.IO) {
            // The Io call takes cusOrderId before orderId.
            getContractListIo(page, limit, cusOrderId, orderId, status)
        }
    }

    suspend fun getRealStatus(): RealStateBean {
        return withContext(Dispatchers.IO) {
            // The request is tied to the currently signed-in user.
            OrderApi.getOrderPayApi().getRealStatus(CpsUserHelper.getUserId()).executeCall()!!
        }
    }

    suspend fun getSignContractLink(contractId: String, signerName: String): String {
        return withContext(Dispatchers.IO) {
            getSignContractLinkIo(contractId, signerName)
        }
    }

    suspend fun previewConfirmContract(contractId: String, contractNo: String?): String {
        return withContext(Dispatchers.IO) {
            previewConfirmContractIo(contractId, contractNo)
        }
    }

    suspend fun cusOrderId2ApplyContract(
        cusOrderId: String?,
        party: String,
        name: String,
        phone: String,
        email: String,
        address: String
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // The Io call takes address before email.
            cusOrderId2ApplyContractIo(
                cusOrderId,
                party,
                name,
                phone,
                address,
                email
            )
        }
    }

    suspend fun orderApplyContract(
        orderId: String,
        contractFirstContacts: String,
        name: String,
        phone: String,
        externInfo: Map<String, Any>
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // The Io call takes phone before name.
            orderApplyContractIo(orderId, contractFirstContacts, phone, name, externInfo)
        }
    }

    suspend fun contractTemplate(
        companyId: String,
        templateId: String
    ) : ContractTemplate {
        return withContext(Dispatchers.IO) {
            contractTemplateIo(companyId, templateId)
        }
    }

    suspend fun getOrderDetails(orderId: String): OrderDetailsBean {
        return withContext(Dispatchers.IO) {
            getOrderDetailsIo(orderId)
        }
    }

    suspend fun settlementPrice(
        orderSkuList: List<Map<*, *>>,
        productGoodsList: List<Map<*, *>>,
        couponJsonList: List<Map<*, *>>
    ) : SettlementPrice {
        return withContext(Dispatchers.IO) {
            settlementPriceIo(orderSkuList, productGoodsList, couponJsonList)
        }
    }

    suspend fun billPaymentDetails(cusOrderId: String) : List<PaymentDetails> {
        return withContext(Dispatchers.IO) {
            billPaymentDetailsIo(cusOrderId)
        }
    }

    suspend fun getPaymentSerialNo(
        cusOrderId: String,
        cusOrderNo: String,
        businessBillTotalPrice: String,
        billInfo: List<PaymentBatch>
    ) : PaymentSerial {
        return withContext(Dispatchers.IO) {
            // The Io call takes billInfo first, ahead of the order ids and the total price.
            getPaymentSerialNoIo(billInfo, cusOrderId, cusOrderNo, businessBillTotalPrice)
        }
    }

    suspend fun confirmOrder(orderSkuIds: List<String>) : Boolean {
        return withContext(Dispatchers.IO) {
            confirmOrderIo(orderSkuIds)
        }
    }

    suspend fun findBySheetDetailsInfo(sheetId: String) : OrderBySheetBean {
        return withContext(Dispatchers.IO) {
            findBySheetDetailsInfoIo(sheetId)
        }
    }

    suspend fun updateSheetStatus(sheetId: String, examine: String) : Boolean {
        return withContext(Dispatchers.IO) {
            updateSheetStatusIo(sheetId, examine)
        }
    }

    suspend fun orderPayState(cusOrderId: String, businessBillNo: String): PayState {
        return withContext(Dispatchers.IO) {
            orderPayStateIo(cusOrderId, businessBillNo)
        }
    }

    fun requestPaySuccessActivityInfo(
        consumerOrderId: String,
        call: ViewModelHttpObserver<String?>
    ){
        // Unlike the suspend methods, this returns at once and delivers the result or error to
        // call. Threading is left to Transformer.switchSchedulers.
        OrderApi.getOrderPayApi().getPaySuccessActivityInfo(mapOf("consumerOrderId" to consumerOrderId))
            .compose(Transformer.switchSchedulers()).subscribe(call)
    }
}
