/*
 * Lists the four Activity lifecycle stages that CpsActivityBean tags activities with.
 */
package com.renmerio.canalysis.bean

enum class CpsActivityLife {
    onCreate,
    onResume,
    onDestroy,
    onPause
}
