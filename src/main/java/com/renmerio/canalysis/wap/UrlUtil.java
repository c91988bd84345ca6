/*
 * Splits URL strings into a base and decoded query parameters, strips double quotes, and replaces
 * one parameter's value in place. For null or blank input, parse returns an entity with a null
 * baseUrl and no params.
 */
package com.renmerio.canalysis.wap;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.util.HashMap;

public class UrlUtil {



    public static class UrlEntity{
        public String baseUrl;
        public HashMap<String,String> params=new HashMap<>();
    }

    public static String clearUrl(String url){
        return url.replaceAll("\\\"","");
    }
    public static UrlEntity parse(String url){
        UrlEntity urlEntity=new UrlEntity();
        if(url==null){
            return urlEntity;
        }
        url=url.trim();
        if(url.equals("")){
            return urlEntity;
        }
        // Anything after a second '?' is ignored: for a?x=1?y=2 only x=1 is parsed.
        String[] urls=url.split("\\?");
        urlEntity.baseUrl=urls[0];
        if(urls.length==1){
            return urlEntity;
        }

        // A parameter without '=' or with a malformed escape is skipped, and the ones after it are
        // still read. A value keeps any further '=', and for a repeated key the last value wins.
        try {
            String[] params = urls[1].split("&");
            urlEntity.params = new HashMap<String, String>();
            for (String param : params) {
                String[] paramArray = param.split("=", 2);
                try {
                    // URLDecoder also turns '+' into a space.
                    urlEntity.params.put(paramArray[0], URLDecoder.decode(paramArray[1],"utf-8"));
                }catch (Exception e){
                }
            }
        }catch (Exception e){

        }
        return urlEntity;

    }

    public static String replaceUrlParam(String url,String paramKey,String paramValue){
        // An empty value, or a key that is not found, returns the url unchanged; no new parameter
        // is appended.
        if(TextUtils.isEmpty(url)||TextUtils.isEmpty(paramValue)){
            return url;
        }
        int index= url.indexOf(paramKey+"=");
        if(index!=-1){
            StringBuilder stringBuilder=new StringBuilder();
            stringBuilder.append(url.substring(0,index));
            stringBuilder.append(paramKey);
            stringBuilder.append("=");
            stringBuilder.append(paramValue);
            // Keeps the rest of the url from the next '&'; if there is none, the new value runs to
            // the end.
            index=url.indexOf("&",index);
            if(index!=-1){
                stringBuilder.append(url.substring(index));
            }
            return stringBuilder.toString();
        }
        return url;
    }
}
