/*
 * Private singleton factory; each invoke call builds a new AnalysisService.
 */
package com.renmerio.canalysis.service

private object AnalysisServiceInstanceInitializer : Function0<AnalysisService> {
    override fun invoke(): AnalysisService = AnalysisService()
}
