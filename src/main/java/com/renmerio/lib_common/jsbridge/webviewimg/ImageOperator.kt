/*
 * Wires a WebView so that tapping a page image opens the native viewer. Construction registers an
 * EventOperator under the JavaScript name eventOperator. addImgClickListener then injects a script
 * that defines window.addImageListener once per page. That function clears the native list, sends
 * the src and size of each img element and sets an onclick that calls openImage. A
 * MutationObserver on the body runs the scan again whenever a child-list change leaves markup that
 * contains img. The script reads the first body element, so it needs a loaded document.
 */
package com.renmerio.lib_common.jsbridge.webviewimg

import android.app.Activity
import android.util.Log
import android.webkit.WebView

import com.bytedance.applog.tracker.Tracker

class ImageOperator(
    activity: Activity,
    private val webView: WebView,
    imageFilter: ((ImageBean) -> Boolean)? = null
) {
    init {
        // The interface is registered in init so that eventOperator exists before any injected
        // script refers to it. WebView exposes added interfaces to pages loaded after this call.
        webView.addJavascriptInterface(EventOperator(activity, imageFilter), "eventOperator")
    }

    fun addImgClickListener() {
        Log.i("liye", "thread====${Thread.currentThread().name}")
        //将所有的image图片进行遍历，并为它们添加onclick事件
        val js = """
    	            console.log("==============AAAAAAAA");
					if (!window.addImageListener) {
						window.addImageListener = function() {
							eventOperator.clearImageUrls();
							var objs = document.getElementsByTagName("img");
							if (objs != null && objs.length > 0) {
								var src = "";
								var width = 0;
								var height = 0;
								for (var i = 0; i < objs.length; i++) {
									try {
										src = objs[i].src;
										width = objs[i].width;
										height = objs[i].height;
	                                    console.log("===========src==" + src
                                        + " width==" + width + " height==" + height);
									} catch (e) {
										console.log("===========addError--->" + e);
									}
									eventOperator.addImageUrls(src, width, height);
									objs[i].onclick = function() {
										eventOperator.openImage(this.src);
									}
								}
							}
						};
					}
					addImageListener();
					var config = {
						attributes: false,
						childList: true,
						characterData: false,
						subtree: true
					};
					var callback = function(mutationsList) {
						mutationsList.forEach(function(item, index) {
							if (item.type == 'childList') {
								var changeHtml = item.target.innerHTML;
								if (changeHtml.indexOf("img") != -1) {
									addImageListener();
								}
							} else if (item.type == 'attributes') {
								console.log('修改了' + item.attributeName + '属性');
							}
						});
					};
					var observer = new MutationObserver(callback);
					var body = document.getElementsByTagName("body")[0];
					observer.observe(body, config);
					console.log("===============BBBBBBBB");
				""";
        // The window.addImageListener guard only stops the function from being redefined. Each
        // call to this method still runs a full scan and attaches one more MutationObserver to the
        // body.
        Tracker.loadUrl(webView, "javascript:$js")
    }
}
