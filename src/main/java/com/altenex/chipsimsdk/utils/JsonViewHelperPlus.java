/*
 * Second entry point for the same JSON card templates: it checks and parses the text as
 * JsonViewHelper does, but hands all layout to JsonViewLayoutHelper.initMainView.
 */
package com.altenex.chipsimsdk.utils;

import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.bean.TemplateBean;
import com.altenex.chipsimsdk.utils.jsonview.JsonViewLayoutHelper;

public class JsonViewHelperPlus {

    /**
     * 检验字符串是否是json对象
     *
     * @return true:是jsonObject格式, false:不是jsonObject格式
     */
    public static boolean isJson(String content) {
        try {
            JSONObject.parseObject(content);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void parseView(RelativeLayout contentView, String bean, IMMessage dggIMMessage) {
        try {
            // Non-object input returns early, keeping the view's existing children.
            if (!isJson(bean)) {
                return;
            }
            final TemplateBean showBean = JSON.parseObject(bean, new TypeReference<TemplateBean>() {
            });
            // Cleared first, so a repeated call replaces the card instead of adding a second one.
            contentView.removeAllViews();
            JsonViewLayoutHelper.initMainView(showBean, contentView, dggIMMessage);
        } catch (Exception e) {
            // Exceptions from parsing or from initMainView are only logged.
            e.printStackTrace();
            IMLogUtil.d("=======>e:" + e.getMessage());
        }
    }
}
