/*
 * Inserts the given UserBehavior via the DAO in the caller's context; a null DAO yields null.
 */
package com.renmerio.canalysis.service

import com.renmerio.canalysis.database.CpsAnalysisDBHelper
import com.renmerio.canalysis.database.roombean.UserBehavior

suspend fun saveAppCrashed(userBehavior: UserBehavior) = CpsAnalysisDBHelper.getInstance().userBehaviorDao?.insertUserBehavior(userBehavior)
