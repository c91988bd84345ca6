/*
 * Runs deleteAll with "type_normal" on the IO dispatcher; a null DAO yields null.
 */
package com.renmerio.canalysis.service

import com.renmerio.canalysis.database.CpsAnalysisDBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteAllBehaviors() = withContext(Dispatchers.IO) {
    CpsAnalysisDBHelper.getInstance().userBehaviorDao?.deleteAll("type_normal")
}
