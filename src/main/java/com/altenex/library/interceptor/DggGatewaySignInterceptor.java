/*
 * OkHttp interceptor that signs gateway requests through DggGatewaySignHelper using a system code
 * and secret. For each request it builds a key from scheme, host and path; if that key is not in
 * the filter list, GET requests are signed over their sorted, non-empty query parameters and POST
 * requests over their raw body text. Requests for filtered keys and other methods are forwarded
 * unchanged. Instances are made through the nested Builder, which rejects an empty code or secret.
 */
package com.altenex.library.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import com.altenex.dgggateway.DggGatewaySignHelper;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class DggGatewaySignInterceptor implements Interceptor {
	private static final String METHOD_GET = "GET";
	private static final String METHOD_POST = "POST";
	
	private String sysCode = "";
	private String secret = "";
	private boolean isLog = false;
	private List<String> mFilterList;
	
	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		
		Request.Builder builder = request.newBuilder();
		
		HttpUrl originHttpUrl = request.url();
		HttpUrl.Builder originHttpUrlBuilder = originHttpUrl.newBuilder();
		HttpUrl httpUrl = originHttpUrlBuilder.build();
		
		// The key leaves out port and query, so filter entries must match scheme, "://", host and
		// the encoded path exactly.
		String key = httpUrl.scheme() + "://" + httpUrl.host() + httpUrl.encodedPath();
		if(!mFilterList.contains(key)){
			if (METHOD_GET.equals(request.method())) {
				// TreeMap sorts names so the signed string is the same regardless of parameter
				// order in the URL.
				SortedMap<String,String> paramMap = new TreeMap<String, String>();
				Set<String> set = httpUrl.queryParameterNames();
				Iterator<String> it = set.iterator();
				while (it.hasNext()) {
					String name = it.next();
					String parm = httpUrl.queryParameter(name);
					// Parameters with empty values are left out of the signature; for a repeated
					// name queryParameter returns only the first value.
					if(!TextUtils.isEmpty(parm) && parm.length() > 0) {
						paramMap.put(name, parm);
					}
				}
				
				StringBuilder sbParm = new StringBuilder();
				Set<String> keyNames = paramMap.keySet();
				for (String name : keyNames) {
					sbParm.append(name).append("=").append(paramMap.get(name)).append("&");
				}
				String sbParmString = sbParm.toString();
				if(TextUtils.isEmpty(sbParmString)){
					sbParmString = "";
				}
				if(sbParmString.length() > 0){
					// Drops the trailing '&', e.g. a=1&b=2& becomes a=1&b=2.
					sbParmString = sbParmString.substring(0, sbParmString.length() - 1);
				}
				builder = DggGatewaySignHelper.createSign(builder,sbParmString, sysCode,secret,isLog);
				builder.url(httpUrl);
			}else if(METHOD_POST.equals(request.method())){
				SortedMap<String,String> paramMap = new TreeMap<String, String>();
				RequestBody requestBody = request.body();
				Buffer buffer = new Buffer();
				// The body is copied into a buffer to get its text; the charset is UTF-8 unless
				// the content type names another.
				requestBody.writeTo(buffer);
				Charset charset = Charset.forName("UTF-8");
				MediaType contentType = requestBody.contentType();
				if (contentType != null) {
					charset = contentType.charset(charset);
				}
				String jsonStr = buffer.readString(charset);
				builder = DggGatewaySignHelper.createSign(builder,jsonStr, sysCode,secret,isLog);
			}
		}
		
		Request rebuildeRequest = builder.build();
		return chain.proceed(rebuildeRequest);
	}
	
	

	/**
	 * Collects the code, secret, filter keys and log flag; filter entries that are null, shorter
	 * than two characters or already present are ignored.
	 */
	public static class Builder {
		private String sysCode = "";
		private String secret = "";
		private boolean needLog = false;
		private List<String> mFilterList;

		public Builder(String sysCode, String secret) {
			if (TextUtils.isEmpty(sysCode) || TextUtils.isEmpty(secret)) {
				throw new RuntimeException("sysCode or secret is not empty");
			}
			this.sysCode = sysCode;
			this.secret = secret;
			this.mFilterList = new ArrayList<>();
		}

		public Builder filter(String filter) {
			if (filter != null && filter.length() > 1 && !mFilterList.contains(filter)) {
				mFilterList.add(filter);
			}
			return this;
		}
		public Builder filter(String[] filters) {
			if (filters != null && filters.length > 0) {
				for(String filter:filters ){
					if(filter != null && filter.length() > 1 && !mFilterList.contains(filter)){
						mFilterList.add(filter);
					}
				}
			}
			return this;
		}
		public Builder filter(List<String> filters) {
			if (filters != null && filters.size() > 0) {
				for (String filter:filters) {
					if(filter != null && filter.length() > 1 && !mFilterList.contains(filter)){
						mFilterList.add(filter);
					}
				}
			}
			return this;
		}
		public Builder needLog(boolean needLog){
			this.needLog = needLog;
			return this;
		}
		
		public DggGatewaySignInterceptor build() {
			return new DggGatewaySignInterceptor(this);
		}

	}
	
	/**
	 * The filter list is shared with the builder, not copied, so filters added to the builder
	 * afterwards also apply here.
	 */
	public DggGatewaySignInterceptor(Builder builder) {
		sysCode = builder.sysCode;
		secret = builder.secret;
		isLog = builder.needLog;
		mFilterList = builder.mFilterList;
	}

}
