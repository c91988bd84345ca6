/*
 * Builds the publish form from the server's initial data, prefilling it from historyData when a
 * trade is being edited, and submits it. getInputList must run first: it stores the items that
 * submit validates and turns into request params, and it posts them whole through dataChange.
 * Selector items carry handlers created with this view model, and loadingLive brackets each
 * network call.
 */
package com.dalmevia.tradepublish.viewmodel

import android.content.Context
import android.text.InputType
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.dalmevia.tradepublish.entity.IPublishData
import com.dalmevia.tradepublish.entity.InitPublishData
import com.dalmevia.tradepublish.entity.TradeType
import com.dalmevia.tradepublish.repository.PublishRepository
import kotlinx.coroutines.launch

/**
 * 发布交易: the form of a company or trademark trade (the fields the server's initial data
 * offers), filled from the trade being edited when there is one, and its submission (add, or
 * update of the edited trade).
 */
class TradePublishViewModel(
    val type: TradeType,
    private val classCode: String,
    val historyData: IPublishData?
) : ViewModel() {

    companion object {
        /**
         * The factory only runs when the fragment has no instance yet, so later calls get the
         * first type, classCode and data.
         */
        fun create(fragment: Fragment, type: TradeType, classCode: String, data: IPublishData?): TradePublishViewModel {
            return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return TradePublishViewModel(type, classCode, data) as T
                }
            })[TradePublishViewModel::class.java]
        }
    }

    val loadingLive = MutableLiveData<Boolean>()

    /**
     * One field whose value changed (a selector's choice).
     */
    val itemChange = MutableLiveData<FormItem>()

    /**
     * The whole form.
     */
    val dataChange = MutableLiveData<List<FormItem>>()

    /**
     * The result of a submission: true once the server took it.
     */
    val submit = MutableLiveData<Boolean>()

    /**
     * Empty until getInputList succeeds; a failed load keeps the previous list.
     */
    private var items: List<FormItem> = emptyList()

    fun getInputList(context: Context) {
        viewModelScope.launch {
            loadingLive.postValue(true)
            try {
                val data = PublishRepository.publishInitialize(type.obtainValue())
                items = buildItems(context, data)
                dataChange.postValue(items)
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
            loadingLive.postValue(false)
        }
    }

    private fun buildItems(context: Context, data: InitPublishData): List<FormItem> {
        val list = mutableListOf<FormItem>()
        // Company forms get name, company type, industry, area and tax type, while other types get
        // name and category. Both then get price, contact and phone, so a company form has 8 items
        // and any other form has 5.
        if (type == TradeType.COMPANY) {
            list.add(input("公司名称", "请输入公司名称", "name", historyData?.kName))
            // The first entry's fieldCode decides which history field, if any, prefills this
            // selector.
            list.add(selector("公司类型", "请选择公司类型", data.typeList.firstOrNull()?.fieldCode,
                CompanyTypeHandler(context, data, this)))
            list.add(selector("所属行业", "请选择所属行业", data.industryList.firstOrNull()?.fieldCode,
                CompanyIndustryHandler(context, data, this)))
            // The area selector has no handler class; a tap starts loadAreaChildren in
            // viewModelScope.
            list.add(selector("注册地区", "请选择注册地区", data.registrationArea.fieldCode) { item ->
                viewModelScope.launch { loadAreaChildren(context, item, data) }
            })
            list.add(selector("纳税类型", "请选择纳税类型", data.taxTypeList.firstOrNull()?.fieldCode,
                CompanyTaxTypeHandler(context, data, this)))
        } else {
            list.add(input("商标名称", "请输入商标名称", "name", historyData?.kName))
            list.add(selector("商标类别", "请选择商标类别", data.typeList.firstOrNull()?.fieldCode,
                TrademarkBrandHandler(context, data, this)))
        }
        list.add(input("标的价", "请输入标的价", "goodsPrice", historyData?.kGoodsPrice).apply {
            // Numeric keyboard that also allows a decimal point.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            inputUnit = "元"
        })
        list.add(input("联系人", "请输入联系人", "sellerName", historyData?.kSellerName).apply {
            maxLength = 20
        })
        // The phone gets no history value, so an edit must enter it again to pass submit's check.
        list.add(input("联系电话", "请输入联系电话", "sellerPhone", null).apply {
            inputType = InputType.TYPE_CLASS_PHONE
            maxLength = 11
        })
        return list
    }

    private fun input(name: String, hint: String, key: String, value: String?): FormInputItem {
        return FormInputItem(name, hint, key).apply {
            // An empty history value leaves the field as new.
            if (!value.isNullOrEmpty()) setValue(value)
        }
    }

    private fun selector(
        name: String,
        hint: String,
        fieldCode: String?,
        onTap: (FormSelectorItem) -> Unit
    ): FormSelectorItem {
        return FormSelectorItem(name, hint, onTap).apply {
            // Picks the history field whose fieldCode matches; with no match the selector starts
            // empty.
            historyData?.kFieldList?.firstOrNull { it.fieldCode == fieldCode }?.let { setFieldItem(it) }
        }
    }

    /**
     * 提交: every field must be filled; editing a trade updates it, otherwise a new one is added.
     */
    fun submit() {
        // No form loaded yet, so there is nothing to submit.
        if (items.isEmpty()) return
        for (item in items) {
            // Fields are checked in form order, and only the first empty one is reported, by its
            // hint.
            if (item.kValue.isNullOrEmpty()) {
                CpsToastUtils.showWarning(item.kHint)
                return
            }
        }
        val params = mutableMapOf<String, Any>(
            "type" to type.obtainValue(),
            "classCode" to classCode
        )
        val fieldList = mutableListOf<Map<String, Any>>()
        // Input values go in as top-level params under their key, and each selector adds its
        // chosen field's map to fieldList. A company form thus sends name, goodsPrice, sellerName
        // and sellerPhone plus up to four fieldList entries.
        items.forEach { item ->
            when (item) {
                is FormInputItem -> params[item.key] = item.kValue!!
                is FormSelectorItem -> item.fieldItem?.let { fieldList.add(it.toMap()) }
            }
        }
        params["fieldList"] = fieldList
        // id is sent only for an edited trade that has one.
        historyData?.kId?.let { params["id"] = it }
        viewModelScope.launch {
            loadingLive.postValue(true)
            val success = try {
                // No history means a new trade; otherwise the edited one is updated.
                if (historyData == null) PublishRepository.publishTrade(params)
                else PublishRepository.tradeResourceUpdate(params)
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
                false
            }
            loadingLive.postValue(false)
            // Posts false as well when the call threw, so observers see every outcome.
            submit.postValue(success)
        }
    }
}
