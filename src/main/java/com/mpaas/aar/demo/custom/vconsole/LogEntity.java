/*
 * Defines three record types for the console's history lists: page visits, plugin calls and
 * interface requests. Each one renders itself as multi-line text through getExpand. PluginLog and
 * InterfaceLog keep a requestId and a mutable result so a response can be attached after the entry
 * is created, and InterfaceLog also keeps a status code. InterfaceLog pretty-prints its result as
 * JSON the first time the result is read.
 */
package com.mpaas.aar.demo.custom.vconsole;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

interface LogEntity {
    String getExpand();

    class PageLog implements LogEntity {
        private final String path;
        private final String parameter;

        public PageLog(String path,  String parameter) {
            this.path = path;
            this.parameter = parameter;
        }

        public String getPath() {
            return path;
        }

        public String getParameter() {
            return parameter;
        }

        @Override
        public String getExpand() {
            // A null path or parameter appears as the text "null" because of string concatenation.
            return "页面名称：" + path + "\n" +
                    "页面参数：" + parameter;
        }
    }

    class PluginLog implements LogEntity {
        private final int requestId;
        private final String name;
        private final String parameter;
        private String result;

        public PluginLog(int requestId, String name, String parameter) {
            this.requestId = requestId;
            this.name = name;
            this.parameter = parameter;
        }

        public int getRequestId() {
            return requestId;
        }

        public String getName() {
            return name;
        }

        public String getParameter() {
            return parameter;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        @Override
        public String getExpand() {
            return "方法名称：" + getName() + "\n" +
                    "参数：" + getParameter() + "\n" +
                    "返回：" + (getResult() == null ? "-" : getResult()) + "\n";
        }
    }

    class InterfaceLog implements LogEntity {
        private final int requestId;
        private final String url;
        private final String method;
        private final String parameter;
        /**
         * Stays 0 until setCode is called.
         */
        private int code;
        private String result;
        /**
         * Becomes true once formatting has been attempted, whether or not it succeeded.
         */
        private boolean isFormatResult = false;


        public InterfaceLog(int requestId, String url, String method, String parameter) {
            this.requestId = requestId;
            this.url = url;
            this.method = method;
            this.parameter = parameter;
        }

        public int getRequestId() {
            return requestId;
        }

        public String getUrl() {
            return url;
        }

        public String getMethod() {
            return method;
        }

        public int getCode() {
            return code;
        }

        public String getParameter() {
            return parameter;
        }

        private String getResult() {
            // Formatting runs at most once. A JSON object such as {"a":1} is replaced by a version
            // indented by 4 spaces. Text that is not a JSON object throws JSONException, is
            // printed and kept as it is, and the flag is still set, so the attempt is not
            // repeated.
            if (!isFormatResult) {
                try {
                    if (!TextUtils.isEmpty(result)) {
                        result = new JSONObject(result).toString(4);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                isFormatResult = true;
            }
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setCode(int code) {
            this.code = code;
        }

        @Override
        public String getExpand() {
            return "接口地址：" + getUrl() + "\n" +
                    "请求方式：" + getMethod() + "\n" +
                    "请求参数：" + getParameter() + "\n" +
                    "返回数据：" + getResult() + "\n";
        }

    }
}
