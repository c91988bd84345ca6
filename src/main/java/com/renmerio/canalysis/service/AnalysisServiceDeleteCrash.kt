/*
 * Runs deleteCrash for "type_crash" in the caller's context, unlike deleteAllBehaviors.
 */
package com.renmerio.canalysis.service

import com.renmerio.canalysis.database.CpsAnalysisDBHelper

suspend fun deleteCrashBehaviors() = CpsAnalysisDBHelper.getInstance().userBehaviorDao?.deleteCrash("type_crash")
