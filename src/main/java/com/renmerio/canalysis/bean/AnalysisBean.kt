/*
 * Holds one event: its track code, name and string parameters, empty by default.
 */
package com.renmerio.canalysis.bean

data class AnalysisBean(
    var track_code_sp: String,
    var eventName: String,//事件名称
    var params: HashMap<String, String> = HashMap(),//事件参数

)
