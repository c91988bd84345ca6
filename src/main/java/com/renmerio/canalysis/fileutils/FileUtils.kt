/*
 * Wraps a shared object-storage helper behind a lazily created singleton. init builds a CosConfig
 * from the bucket, host and region, plus the sys code and secret held by CpsAnalysis, and hands it
 * to CosHelper. Upload and download then pass straight through to that helper, so init is expected
 * to run before them.
 */
package com.renmerio.canalysis.fileutils

import android.content.Context
import android.util.Log

import com.renmerio.canalysis.CpsAnalysis
import com.altenex.coshelper.CosCallback
import com.altenex.coshelper.CosConfig
import com.altenex.coshelper.CosHelper
import com.renmerio.lib_common.CpsConstant

import kotlin.LazyThreadSafetyMode

class FileUtils private constructor() {

    /**
     * 初始化
     *
     * @param bucketName 桶名称
     * @param hostName   主机地址
     * @param region     地域
     */
    fun init(
        context: Context, bucketName: String = "test-bucket-YOUR_APP_ID",
        hostName: String = CpsConstant.getEndPoint(), region: String = "ap-chengdu"
    ) {

        // The sys code and secret are read from CpsAnalysis once per init call, so they must
        // already be set when init runs.
        Log.i("TAG", "文件CpsAnalysis.getSysCode()" + CpsAnalysis.getSysCode())
        //创建文件上传公共配置
        val config: CosConfig = CosConfig.Build()
            // 腾讯云COS 服务器中的文件夹名称
            .setBucketName(bucketName)
            // 上传地址
            .setHostname(hostName)
            //项目编号
            .setSysCode(CpsAnalysis.getSysCode())
            //签名
            .setSecret(CpsAnalysis.getSecretKey())
            //地域
            .setRegion(region)
        //初始化服务
        CosHelper.getInstance().cosInit(context, config)
    }

    /**
     * 文件上传
     *
     * @param objectKey 到腾讯云上的文件路径key（如果每次文件路径不固定，服务器需要做一下规则：项目名/platform/平台（IOS、Android）/自定义规则.log, 如：com.renmerio.supper/android/XXXXX.log）
     * @param path      本地文件路径
     * @param fileId    上传到服务器上，文件名称（如果服务器路径固定，每次上传文件路径和名称都不固定，服务器做一下规则，文件名使用UUID）
     * @param callback  回调
     */
    fun upLoadFile(path: String, objectKey: String, fileId: String, callback: CosCallback) {
        // Passes path, objectKey and fileId in signature order, which differs from the order the
        // doc block lists them.
        CosHelper.getInstance().transferUploadFile(path, objectKey, fileId, callback)
    }

    /**
     * 下载文件
     *
     * @param objectKey 到腾讯云上的文件路径key（如果每次文件路径不固定，服务器需要做一下规则：项目名/platform/平台（IOS、Android）/自定义规则.log, 如：com.renmerio.supper/android/XXXXX.log）
     * @param callback  回调
     * 使用objectKey路径下载文件
     */
    fun downLoadFile(objectKey: String, callback: CosCallback) {
        CosHelper.getInstance().transferDownloadFile(objectKey, callback)
    }

    /**
     * SYNCHRONIZED lazy creates the instance on the first getInstance call under a lock, so
     * concurrent first callers share one object.
     */
    companion object {
        /**
         * 懒加载单例
         */
        private val singleton: FileUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FileUtils()
        }

        @JvmStatic
        fun getInstance() = singleton
    }

}
