/*
 * Acts as the JavaScript bridge object for a page. Page script resets the list of image entries
 * with clearImageUrls and refills it with addImageUrls. openImage looks up a clicked URL in that
 * list and routes to the image viewer with the position and the whole list. Entries are matched by
 * URL alone, through ImageBean.equals.
 */
package com.renmerio.lib_common.jsbridge.webviewimg

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface

import net.altenex.dggrouter.DGGRouter

class EventOperator(
    private val activity: Activity,
    imageFilter: ((ImageBean) -> Boolean)? = null
) {
    private val imgBeans: ArrayList<ImageBean> by lazy { arrayListOf() }
    val imageFilter = imageFilter

    @JavascriptInterface
    fun openImage(url: String) {
        Log.i("liye", "onclick index==${imgBeans.indexOf(ImageBean(url, -1, -1))} url===$url")
        Log.i("liye", "size==${imgBeans.size} urls===$imgBeans")
        // The probe ImageBean uses -1 sizes because equality ignores width and height. A URL that
        // is not in the list gives -1, and nothing opens.
        imgBeans.indexOf(ImageBean(url, -1, -1)).let {
            if (it != -1) {
                DGGRouter.getInstance().build("/chips/common/ViewImagesActivity")
                    .withInt("index", it)
                    .withParcelableArrayList("urls", imgBeans)
                    .navigation();
            }
        }
    }

    @JavascriptInterface
    fun clearImageUrls() {
        imgBeans.clear()
    }

    @JavascriptInterface
    fun addImageUrls(url: String, width: Int, height: Int) {
        val imageBean = ImageBean(url, width, height)
        // A null filter keeps every image. Otherwise only accepted images are stored, so a click
        // on a rejected image finds no match.
        if (imageFilter == null || imageFilter.invoke(imageBean)) {
            imgBeans.add(imageBean)
        }
        Log.i("liye", "added size===${imgBeans.size}")
    }
}
