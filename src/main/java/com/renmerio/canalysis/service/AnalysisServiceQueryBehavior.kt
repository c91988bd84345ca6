/*
 * Extension that forwards straight to queryUserBehavior, adding no context switch.
 */
package com.renmerio.canalysis.service

import com.renmerio.canalysis.database.roombean.UserBehavior

suspend fun AnalysisService.queryUserBehaviorTask(userBehavior: UserBehavior) = queryUserBehavior(userBehavior)
