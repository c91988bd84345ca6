/*
 * Downloads a URL into the shared Images collection once storage permissions are granted. The
 * whole download runs inside an RxJava map on the io scheduler. It makes a blocking OkHttp call
 * built through the QAPM instrumentation wrapper and picks a file name. It then inserts a
 * MediaStore entry carrying that name and the response MIME type, and copies the body into the
 * entry. The map yields true or false, and the main-thread subscriber turns that result, or any
 * thrown error, into a success or failure toast.
 */
package com.dalmevia.module_order_v2.util

import android.Manifest
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.renmerio.base.CpsToastUtils
import com.leeiidesu.permission.PermissionHelper
import com.leeiidesu.permission.callback.OnPermissionResultListener
import com.tencent.qapmsdk.impl.instrumentation.QAPMOkHttp3Instrumentation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.io.OutputStream
import java.net.URLDecoder
import okhttp3.Request
import okhttp3.ResponseBody

class DownloadUtil {
    companion object{
        fun downImage(activity: FragmentActivity,url:String){
            PermissionHelper.with(activity)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .listener(object : OnPermissionResultListener{
                    override fun onGranted() {
                        // Observable.just emits the URL once, so each call to downImage performs
                        // exactly one download.
                        Observable.just(url)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .map { u: String ->
                                val builder =
                                    Request.Builder()
                                val request = builder.url(u).build()
                                var responseBody: ResponseBody?
                                val response =
                                    QAPMOkHttp3Instrumentation.newCall(
                                        QAPMOkHttp3Instrumentation.builderInit(
                                            okhttp3.OkHttpClient.Builder()
                                        ), request
                                    ).execute()
                                // A non-2xx response is closed and reported as a failure before
                                // MediaStore is touched.
                                if (!response.isSuccessful) {
                                    response.close()
                                    return@map false
                                }
                                responseBody = response.body
                                var filename: String? = null
                                val content = response.header("Content-Disposition")
                                //匹配正则表达式
                                if (!content.isNullOrEmpty()) {
                                    //解决中文乱码
                                    filename = URLDecoder.decode(
                                        Regex("(?i)^.*filename=\"?([^\"]+)\"?.*$").replaceFirst(content, "$1"),
                                        "UTF-8"
                                    )
                                }

                                if (filename.isNullOrEmpty()) {
                                    // If the header gives no name, the last path segment of the
                                    // URL is used instead, e.g. .../files/receipt.png gives
                                    // receipt.png.
                                    filename = u.substring(u.lastIndexOf("/") + 1)
                                }


                                // The body is checked only after naming, but before any MediaStore
                                // entry is created.
                                if (responseBody == null) return@map false
                                val mediaType = responseBody.contentType()

                                val values = ContentValues()
                                // The description and title both get the same fixed label, while
                                // the display name carries the real file name.
                                values.put(
                                    MediaStore.Images.Media.DESCRIPTION,
                                    "支付凭证"
                                )
                                values.put(
                                    MediaStore.Images.Media.DISPLAY_NAME,
                                    filename
                                )
                                // The type is rebuilt from the response Content-Type, e.g.
                                // image/png. When the server sends none, null is stored.
                                values.put(
                                    MediaStore.Images.Media.MIME_TYPE,
                                    mediaType?.let { "${it.type}/${it.subtype}" }
                                )
                                values.put(
                                    MediaStore.Images.Media.TITLE,
                                    "支付凭证"
                                )
                                val collection: Uri =
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                val resolver =
                                    com.renmerio.lib_common.utils.Utils.getApp().contentResolver
                                // The insert creates an empty entry and returns its content Uri,
                                // or null on failure.
                                val result = resolver.insert(collection, values)
                                if (result == null) {
                                    responseBody.close()
                                    return@map false
                                }
                                // The output stream is declared outside the try so that the
                                // finally block can close it on every exit path.
                                var outputStream: OutputStream? = null
                                val inputStream = responseBody.byteStream()
                                try {
                                    outputStream = resolver.openOutputStream(result)
                                    if (outputStream == null) {
                                        // This early return still runs the finally block, which
                                        // closes the input stream.
                                        return@map false
                                    }
                                    // The copy uses a 512 KiB buffer and loops until read returns
                                    // -1 at the end of the body.
                                    val buffer = ByteArray(1024 * 512)
                                    var len: Int
                                    while (inputStream.read(buffer).also { len = it } != -1) {
                                        outputStream.write(buffer, 0, len)
                                    }
                                    outputStream.flush()
                                    return@map true
                                } finally {
                                    // Close failures are only printed. Once the try has returned
                                    // true or false, that result stands.
                                    try {
                                        outputStream?.close()
                                        inputStream.close()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ aBoolean ->
                                if (aBoolean) {
                                    CpsToastUtils.success("已保存到相册")
                                } else {
                                    CpsToastUtils.error("保存失败")
                                }
                            }, {
                                // Exceptions from execute(), the insert or the copy land here:
                                // they are logged and reported with the failure toast.
                                it.printStackTrace()
                                CpsToastUtils.error("保存失败")
                            }).isDisposed
                    }

                    // A denied storage permission ends the flow silently, with no toast.
                    override fun onFailed(deniedPermissions: ArrayList<String>?) {

                    }
                })
                .request()
        }
    }
}
