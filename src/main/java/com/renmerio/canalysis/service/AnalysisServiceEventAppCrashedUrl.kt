/*
 * Same insert as saveAppCrashed: the UserBehavior goes to the DAO unchanged, or null without one.
 */
package com.renmerio.canalysis.service

import com.renmerio.canalysis.database.CpsAnalysisDBHelper
import com.renmerio.canalysis.database.roombean.UserBehavior

suspend fun saveAppCrashedUrl(userBehavior: UserBehavior) = CpsAnalysisDBHelper.getInstance().userBehaviorDao?.insertUserBehavior(userBehavior)
