/*
 * Loads a contract template for a company, turns its visible parameters into input fields, and
 * submits an apply-contract request for the order. onInit starts loadTemplate, which calls
 * dealWithInputData. That merges three fixed local fields (party A, contact, phone) with the
 * template fields, splits them into required and optional lists, and stores both sources in
 * localInputList and cloudInputList. onValueChange and applyContract read those stored lists and
 * return early until a load has filled them.
 */
package com.dalmevia.module_order_v2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.lib_common.utils.CpsUserHelper
import com.dalmevia.module_order_v2.bean.ContractTemplate
import com.dalmevia.module_order_v2.bean.ContractTemplateParam
import com.dalmevia.module_order_v2.repository.OrderRepository
import com.dalmevia.module_order_v2.viewmodel.basics.OrderBaseViewModel
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State
import kotlinx.coroutines.launch

class ApplyContractViewModel(
    private val orderId: String,
    private val companyId: String,
    private val templateId: String
) : OrderBaseViewModel() {
    val applyLive = MutableLiveData<Boolean>()

    /**
     * Index 0 holds required fields and index 1 optional ones; within each, local fields come
     * before template fields.
     */
    val inputListLive = MutableLiveData<Unit3State<Array<List<InputContract>>>>()
    val inputClickLive = MutableLiveData<InputContract>()
    /**
     * Starts at 0 so the non-null assertions in onValueChange hold; each selection change posts
     * the next count.
     */
    val valueChangeLive = MutableLiveData<Int>(0)

    private var localInputList: List<InputContract>? = null  //本地的,默认必填的Valid
    private var cloudInputList: List<InputContract>? = null  //云端的Valid

    fun onInit() {
        // Any posted state, including loading or error, makes later calls return here.
        if (inputListLive.value != null) {
            //已加载过,不再重复请求
            return
        }
        loadTemplate()
    }

    private fun loadTemplate() {
        viewModelScope.launch {
            try {
                inputListLive.postValue(Unit3State.onLoading())
                val data: ContractTemplate = OrderRepository.getInstance()
                    .contractTemplate(companyId, templateId)
                inputListLive.postValue(Unit3State.onData(dealWithInputData(data.templateParam)))
            } catch (e: Exception) {
                // Failures from the repository call or from building the lists both end up as an
                // error state.
                inputListLive.postValue(Unit3State.onError(e))
            }
        }
    }


    private fun dealWithInputData(netData: List<ContractTemplateParam>?): Array<List<InputContract>> {
        // Parameters with isShow false are dropped, and a null list yields no template fields.
        // Only checkbox and radio types get a tap handler, which posts the tapped contract, and a
        // choice list.
        var cloudInputList = netData?.filter {
            it.isShow
        }?.map { temp ->
            InputContract(
                temp.id,
                temp.name,
                temp.description,
                temp.type,
                temp.isRequired
            ).also { contract ->
                if (temp.type == "checkbox" || temp.type == "radio") {
                    contract.onTap = {
                        inputClickLive.postValue(it)
                    }
                    contract.checkList = temp.checkboxContentList
                }
            }
        } ?: emptyList()

        // New local fields are built on every load, with the contact name and phone prefilled when
        // available.
        val localInputList = newLocalInput()

        val requiredList = mutableListOf<InputContract>()
        val optionalList = mutableListOf<InputContract>()
        // Example: three required local fields plus template fields A (required) and B (optional)
        // give required = [-1, -2, -3, A] and optional = [B].
        for (contract in localInputList) {
            if (contract.isRequired) requiredList.add(contract) else optionalList.add(contract)
        }
        for (contract in cloudInputList) {
            if (contract.isRequired) requiredList.add(contract) else optionalList.add(contract)
        }
        // The same instances handed to the UI are kept, so later edits and submission see the UI's
        // values.
        this.localInputList = localInputList
        this.cloudInputList = cloudInputList
        return arrayOf(requiredList, optionalList)
    }

    private fun newLocalInput(): List<InputContract> {
        var name = ""
        var phone = ""
        // Name and phone are prefilled only for this real-name status; otherwise they stay empty.
        if (CpsUserHelper.getUserInfoJson().realStatus == "AUTHENTICATION_SUCCESS") {
            phone = CpsUserHelper.getPhone()
            name = CpsUserHelper.getUserInfoJson().fullName
        }
        return listOf(
            InputContract("-1", "甲方名称", "请输入合同甲方信息", "", true, 50),
            InputContract("-2", "联系人", "请输入合同联系人姓名", "", true, 20, name),
            InputContract("-3", "联系电话", "请输入联系人电话", "", true, 11, phone)
        )
    }

    /**
     * Matches by id, searching local fields before template ones, and updates only the first
     * match. An unknown id changes nothing.
     */
    fun onValueChange(inputContract: InputContract, value: ArrayList<Int>) {
        val localInputList = localInputList ?: return
        val cloudInputList = cloudInputList ?: return
        for (contract in localInputList) {
            if (inputContract.id == contract.id) {
                contract.selected = value
                valueChangeLive.postValue(valueChangeLive.value!! + 1)
                return
            }
        }
        for (contract in cloudInputList) {
            if (inputContract.id == contract.id) {
                contract.selected = value
                valueChangeLive.postValue(valueChangeLive.value!! + 1)
                return
            }
        }
    }

    fun applyContract() {
        val localInputList = localInputList ?: return
        if (localInputList.isEmpty()) return

        // Indexes 0, 1 and 2 rely on the order in newLocalInput (party A, contact, phone), so
        // reordering that list changes what is sent.
        val partyA: String = localInputList[0].value ?: ""
        if (partyA.isNullOrEmpty()) {
            CpsToastUtils.showWarning("请输入正确甲方名称,支持中英文数字,标点符号,1-50位")
            return
        }
        val name: String = localInputList[1].value ?: ""
        if (name.isNullOrEmpty()) {
            CpsToastUtils.showWarning("请输入正确联系人,支持中英文数字,1-20位")
            return
        }
        val phone: String = localInputList[2].value ?: ""
        if (phone.isNullOrEmpty()) {
            CpsToastUtils.showWarning("请输入联系电话")
            return
        }
        // param stays null when there are no template fields. Otherwise it is keyed by field name
        // in list order, and a repeated name keeps the later value. The first required template
        // field left empty stops submission with a warning naming it.
        var param: MutableMap<String, Any>? = null
        cloudInputList?.let {
            if (it.isNotEmpty()) {
                param = LinkedHashMap()
                for (contract in it) {
                    if (contract.isRequired && contract.value.isNullOrEmpty()) {
                        CpsToastUtils.showWarning("请输入${contract.name}")
                        return
                    }
                    if (!contract.value.isNullOrEmpty()) {
                        param!![contract.name] = contract.value as Any
                    }
                }
            }
        }

        viewModelScope.launch {
            try {
                loadingLive.postValue(true)
                val ret = OrderRepository
                    .getInstance()
                    .orderApplyContract(orderId, partyA, name, phone, param)
                applyLive.postValue(ret)
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
            // Runs after both success and failure, because the catch block does not rethrow.
            loadingLive.postValue(false)
        }
    }

    companion object {
        /**
         * A factory is needed because the constructor takes arguments; create ignores modelClass
         * and casts the new instance to T.
         */
        fun getFactory(
            orderId: String,
            companyId: String,
            templateId: String
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ApplyContractViewModel(orderId, companyId, templateId) as T
                }
            }
    }

}
