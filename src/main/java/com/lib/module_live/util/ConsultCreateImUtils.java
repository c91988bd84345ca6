/*
 * Builds an IMCreateBean through chained setters and serialises it with Gson for the IM provider's
 * jumpIm. The constructor fills in a default template id, plus the target user from the merchant
 * class and user id. createIm should come last, since it serialises whatever the bean holds at
 * that moment.
 */
package com.lib.module_live.util;

import com.renmerio.lib_common.bean.IMCreateBean;
import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.renmerio.service.ChipsProviderFactory;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class ConsultCreateImUtils {
    String templateId = "62b563a771ffe90006af3234";
    IMCreateBean createBean = new IMCreateBean();
    String routerId = "";
    UserInfoVoBean infoVoBean;

    public ConsultCreateImUtils(UserInfoVoBean infoVoBean) {
        this.infoVoBean = infoVoBean;
        createBean.setTemplateId(templateId);
        createBean.setUserType(infoVoBean.getMchClass());
        createBean.setUserId(infoVoBean.getMchUserId());
    }

    public ConsultCreateImUtils setRouterId(String routerId) {
        this.routerId = routerId;
        return this;
    }

    public ConsultCreateImUtils setTemplateId(String templateId) {
        this.templateId = templateId;
        createBean.setTemplateId(templateId);
        return this;
    }

    /**
     * Copies the entries into a new map after a default forwardAbstract. A caller key of the same
     * name replaces that default, and later changes to the caller's map are not seen.
     */
    public ConsultCreateImUtils setMap(Map<String, Object> map) {
        Map<String, Object> extContent = new HashMap<>(8);
        extContent.put("forwardAbstract", "咨询消息");
        extContent.putAll(map);
        createBean.setExtContent(extContent);
        LogUtils.e(new Gson().toJson(extContent));
        return this;
    }

    public ConsultCreateImUtils setAnalysisExtBean(IMCreateBean.AnalysisExtBean analysisExtBean) {
        createBean.setExt(analysisExtBean);
        return this;
    }

    public void createIm() {
        ChipsProviderFactory.getImProvider().jumpIm(new Gson().toJson(createBean));
    }
}
