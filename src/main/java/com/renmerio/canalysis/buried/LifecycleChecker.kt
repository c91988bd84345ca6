package com.renmerio.canalysis.buried

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.renmerio.canalysis.service.AnalysisService

/**
 * 应用前后台切换：整个应用退到后台时上报 AppEnd（并上传库里全部事件）
 */
class LifecycleChecker : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        AnalysisService.getInstance().eventAppEnd()
    }
}
