/*
 * Wraps the platform's service worker controller and push providers, passing every call through to
 * them while also recording traffic into the activity's LogHistoryViewModel. Intercepted requests
 * carry a URL-encoded JSON "data" query parameter. Network requests become interface logs, other
 * actions with a request id become plugin logs, and the sending page is found in order to reach
 * its activity. Push messages carry the responses: each one updates the matching interface log or,
 * failing that, appends to a plugin log. viewModel is saved from the last logged request, so
 * pushes are recorded only after at least one request has been logged.
 */
package com.mpaas.aar.demo.custom.vconsole;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BaseFragment;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.appcenter.util.H5AppUtil;
import com.alipay.mobile.nebula.provider.H5ServiceWorkerControllerProvider;
import com.alipay.mobile.nebula.provider.H5ServiceWorkerPushProvider;
import com.alipay.mobile.nebula.util.H5ServiceUtils;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.webview.APWebResourceRequest;
import com.alipay.mobile.nebulauc.impl.serviceworker.H5ServiceWorkerControllerProviderImpl;
import com.alipay.mobile.nebulauc.provider.UCServiceWorkerProvider;

import java.util.HashMap;
import java.util.Stack;

public class NetworkProvider implements H5ServiceWorkerControllerProvider, H5ServiceWorkerPushProvider {

	private final H5ServiceWorkerControllerProviderImpl controllerProvider = new H5ServiceWorkerControllerProviderImpl();
	private UCServiceWorkerProvider workerProvider = new UCServiceWorkerProvider();
	private String requestTypeAction = "action";
	private String requestTypeKey = "request";
	private LogHistoryViewModel viewModel;

	@Override
	public WebResourceResponse shouldInterceptRequest4ServiceWorker(APWebResourceRequest apWebResourceRequest) {
		// The wrapped provider answers first, so logging never changes the response returned. Any
		// exception while parsing or logging is caught and printed.
		WebResourceResponse response = controllerProvider.shouldInterceptRequest4ServiceWorker(apWebResourceRequest);

		try {
			Uri uri = apWebResourceRequest.getUrl();
			String dataJson = uri.getQueryParameter("data");
			dataJson = Uri.decode(dataJson);
			JSONObject dataObj = JSON.parseObject(dataJson);
			String type = dataObj.getString(requestTypeAction);
			if (requestTypeKey.equals(type)) {
				// A "request" action is a network call whose url, method and body sit in the
				// nested data object.
				int requestId = dataObj.getInteger("requestId");
				JSONObject data = dataObj.getJSONObject("data");
				String url = data.getString("url");
				String method = data.getString("method");
				String dataString = data.getString("data");
				H5Page targetPage = getTargetPageByViewId(dataObj, dataObj.getString("applicationId"));
				// The page's context is cast to FragmentActivity so the view model comes from the
				// same activity scope that the log fragments use.
				Context context = targetPage.getContext().getContext();
				FragmentActivity activity = (FragmentActivity) context;
				viewModel = new ViewModelProvider(activity).get(LogHistoryViewModel.class);
				viewModel.addInterface(requestId, url, method, dataString);
			} else if ("remoteLog".equals(type) || "internalAPI".equals(type)) {
				//ignore
			} else if (dataObj.containsKey("requestId")) {
				int requestId = dataObj.getInteger("requestId");
				JSONObject data = dataObj.getJSONObject("data");
				String dataString = data.toJSONString();
				H5Page targetPage = getTargetPageByViewId(dataObj, dataObj.getString("applicationId"));
				Context context = targetPage.getContext().getContext();
				FragmentActivity activity = (FragmentActivity) context;
				viewModel = new ViewModelProvider(activity).get(LogHistoryViewModel.class);
				viewModel.addPlugin(requestId, type, dataString);
			} else {
				Log.e("VConsole", "没有requestId忽略：" + dataObj.toJSONString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return response;
	}

	/**
	 * Reads viewId from the top level, or else from the nested data object, defaulting to -1. Any
	 * value below -1 is also passed on as -1, which selects the top page.
	 */
	private H5Page getTargetPageByViewId(JSONObject obj, String applicationId) {
		int viewId = 0;
		if (!obj.containsKey("viewId")) {
			JSONObject jsonObject = H5Utils.getJSONObject(obj, "data", (JSONObject) null);
			viewId = jsonObject != null ? H5Utils.getInt(jsonObject, "viewId", -1) : -1;
		} else {
			viewId = H5Utils.getInt(obj, "viewId", -1);
		}
		H5Page h5Page = viewId <= -1 ? getTargetH5Page(-1, applicationId) : getTargetH5Page(viewId, applicationId);
		return h5Page;
	}

	/**
	 * In a tiny process, or when there is no application id, the page is chosen by view id. An id
	 * of -1 means the top fragment's page, falling back to the top page, or to the newest service
	 * worker page for a tiny webview. Otherwise the page is looked up by application id used as a
	 * worker id. Returns null when no page is found or there is no H5Service.
	 */
	private H5Page getTargetH5Page(int viewId, String applicationId) {
		H5Service h5Service = H5ServiceUtils.getH5Service();
		if (h5Service != null) {
			synchronized (H5ServiceWorkerControllerProviderImpl.class) {
				if (H5Utils.isInTinyProcess() || TextUtils.isEmpty(applicationId)) {
					if (viewId == -1) {
						H5BaseFragment topTinyFragment = h5Service.getTopH5BaseFragment();
						if (topTinyFragment != null && topTinyFragment.getH5Page() != null) {
							return topTinyFragment.getH5Page();
						} else {
							H5Page topH5Page = h5Service.getTopH5Page();
							return topH5Page != null && H5AppUtil.isTinyWebView(topH5Page.getParams()) ? getTopServiceWorkPage() : topH5Page;
						}
					} else {
						H5BaseFragment topTinyFragment = h5Service.getTopH5BaseFragmentByViewId(viewId);
						return topTinyFragment != null && topTinyFragment.getH5Page() != null ? topTinyFragment.getH5Page() : null;
					}
				} else {
					H5BaseFragment topTinyFragment = h5Service.getTopH5BaseFragmentByWorkerId(applicationId);
					H5Page page = topTinyFragment != null ? topTinyFragment.getH5Page() : null;
					if (page != null) {
						return page;
					} else {
						page = h5Service.getSessionByWorkerId(applicationId).getTopPage();
						if (page != null) {
							return page;
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Walks the sessions from the newest end and returns the top page of the first session that
	 * has a service worker id. Any error yields null.
	 */
	private H5Page getTopServiceWorkPage() {
		H5Service h5Service = (H5Service) H5Utils.findServiceByInterface(H5Service.class.getName());
		if (h5Service != null) {
			try {
				Stack<H5Session> sessions = h5Service.getSessions();
				if (sessions != null) {
					synchronized (sessions) {
						for (int i = sessions.size() - 1; i >= 0; i--) {
							H5Session session = sessions.get(i);
							if (session != null && !TextUtils.isEmpty(session.getServiceWorkerID())) {
								return session.getTopPage();
							}
						}

					}
				}
			} catch (Throwable e) {

			}
		}

		return null;
	}

	@Override
	public void sendServiceWorkerPushMessage(HashMap<String, String> hashMap) {
		workerProvider.sendServiceWorkerPushMessage(hashMap);
		if (viewModel == null) {
			return;
		}
		if (hashMap.containsKey("message")) {
			String message = hashMap.get("message");
			JSONObject data = JSON.parseObject(message);
			if (data.containsKey("param") && data.getInteger("requestId") != null) {
				JSONObject param = data.getJSONObject("param");
				// A param with headers or errorMessage is treated as a network response. Its body
				// is data if present, otherwise errorMessage, and its code is status if present,
				// otherwise error.
				if (param.containsKey("headers") || param.containsKey("errorMessage")) {
					int requestId = data.getInteger("requestId");
					String headers;
					if (param.containsKey("data")) {
						headers = param.getString("data");
					} else {
						headers = param.getString("errorMessage");
					}
					int code = param.containsKey("status") ? param.getInteger("status") : param.getInteger("error");
					// If no interface log matches the id, the message falls through and is
					// appended to the plugin log with that id.
					if (viewModel != null && viewModel.onInterfaceChange(requestId, code, headers)) {
						return;
					}
				}
				int requestId = data.getInteger("requestId");
				if (viewModel != null) {
					viewModel.upPlugin(requestId, param.toJSONString());
				}
			}
		}
	}

	/**
	 * The remaining overrides only delegate to the worker provider and log nothing.
	 */
	@Override
	public void sendServiceWorkerPushMessage(HashMap<String, String> hashMap, H5CallBack h5CallBack) {
		workerProvider.sendServiceWorkerPushMessage(hashMap, h5CallBack);
	}

	@Override
	public void clearServiceWorker(String s) {
		workerProvider.clearServiceWorker(s);
	}

	@Override
	public void clearServiceWorkerSync(String s, H5CallBack h5CallBack) {
		workerProvider.clearServiceWorkerSync(s, h5CallBack);
	}
}
