/*
 * Handles the result of a request for one UserBehavior: on success it saves the returned map
 * through CpsAnonIdManager, and on either outcome it runs service.queryUserBehavior on the IO
 * dispatcher.
 */
package com.renmerio.canalysis.service

import com.renmerio.canalysis.database.roombean.UserBehavior
import com.renmerio.canalysis.http.AnalysisBaseObserver
import com.renmerio.canalysis.utils.CpsAnonIdManager

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class AnalysisInsertObserver(val service: AnalysisService, val userBehavior: UserBehavior) :
    AnalysisBaseObserver<HashMap<String, Any?>>() {


    override fun onSuccess(data: HashMap<String, Any?>) {
        //保存信息
        CpsAnonIdManager.saveAnonId(data)
        // runBlocking holds this callback until the query finishes.
        runBlocking {
                withContext(Dispatchers.IO) {
                    service.queryUserBehavior(userBehavior)
                }
        }
    }

    /**
     * Failure skips saving the map but runs the same query.
     */
    override fun onError(msg: String) {
        runBlocking {
                withContext(Dispatchers.IO) {
                    service.queryUserBehavior(userBehavior)
                }
        }

    }
}
