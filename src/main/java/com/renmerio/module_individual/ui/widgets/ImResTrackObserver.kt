/*
 * Receives the result of the IM tracking request sent by IndividualPlannerView, then opens an IM
 * chat with the planner and logs an IM click with the role id and name it was given.
 */
package com.renmerio.module_individual.ui.widgets

import com.renmerio.canalysis.http.AnalysisBaseObserver
import com.renmerio.canalysis.utils.SingleIdHelper
import com.renmerio.lib_common.bean.CommonIMUserInfo
import com.renmerio.lib_common.utils.EventTrackingUtils
import com.renmerio.module_individual.ui.bean.MyPlanner
import com.renmerio.service.ChipsProviderFactory

class ImResTrackObserver(val roleId: String?, val name: String?,private val planner: MyPlanner) :
    AnalysisBaseObserver<String>(){

    /**
     * Success and error both lead to createIM, so the chat opens whatever the tracking outcome.
     */
    override fun onSuccess(data: String?) {
        createIM()
    }

    override fun onError(msg: String) {
        createIM()
    }

    fun createIM() {
        EventTrackingUtils.imClick("SPP000346", "IM", roleId, name)
        val commonIMUserInfo = CommonIMUserInfo()
        commonIMUserInfo.userName = planner.name
        commonIMUserInfo.imUserType = planner.mchClass
        commonIMUserInfo.imUserId = planner.id

        val extMap = HashMap<String, Any>()
        // Passes on the current single id from SingleIdHelper, together with fixed type markers.
        extMap["backEndCode"] = SingleIdHelper.getInstance().currentSingleId()
        extMap["backEndType"] = "1"
        extMap["consult_type_sp"] = "IM"
        ChipsProviderFactory.getImProvider().createIm(commonIMUserInfo, extMap)

    }

}
