/*
 * Holds an anonymous id with its download channel and five latest_utm strings, all required.
 */
package com.renmerio.canalysis.bean

data class AnonIdBean(
    var anonId: String,//匿名id
    var download_channel_sp: String,//下载渠道

    var latest_utm_campaign_sp: String,
    var latest_utm_source_sp: String,
    var latest_utm_medium_sp: String,
    var latest_utm_term_sp: String,
    var latest_utm_content_sp: String,

)
