/*
 * Holds the fields of an IM create request: user id and type, text, template id, an extra map and
 * a tracking object. Builder fills only userId, userType and info from a UserInfoVoBean, and the
 * rest stay null until set. AnalysisExtBean holds tracking defaults and takes backEndCode from the
 * SingleIdHelper singleton when each instance is created.
 */
package com.renmerio.lib_common.bean;

import com.renmerio.canalysis.utils.SingleIdHelper;

import java.util.Map;

public class IMCreateBean {
    /**
     * This default survives only for beans made with new; Builder.build replaces it with mchClass,
     * even when that is null.
     */
    String userType = "MERCHANT_P";
    String userId;
    String info;
    String templateId;
    Map<String,Object>  extContent;
    AnalysisExtBean  ext;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public Map<String, Object> getExtContent() {
        return extContent;
    }

    public void setExtContent(Map<String, Object> extContent) {
        this.extContent = extContent;
    }

    public AnalysisExtBean getExt() {
        return ext;
    }

    public void setExt(AnalysisExtBean ext) {
        this.ext = ext;
    }


    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }



    /**
     * The constructor argument must not be null, because build reads mchUserId and mchClass from
     * it.
     */
    public static class Builder {
        /**
         * Empty by default, so a built bean carries "" rather than null when setTextMessage is
         * never called.
         */
        String info = "";
        UserInfoVoBean infoVoBean;
        public Builder(UserInfoVoBean infoVoBean){
            this.infoVoBean = infoVoBean;
        }

        public Builder setTextMessage(String info){
            this.info = info;
            return this;
        }

        /**
         * Each call makes a new bean from the profile's values at that moment; templateId,
         * extContent and ext are left null.
         */
        public IMCreateBean build(){
            IMCreateBean imCreateBean = new IMCreateBean();
            imCreateBean.setUserId(infoVoBean.getMchUserId());
            imCreateBean.setUserType(infoVoBean.getMchClass());
            imCreateBean.setInfo(info);
            return imCreateBean;
        }
    }



    public static class AnalysisExtBean{
        String content_name_sp="";//商品标题
        String consult_type_sp="IM";//接待类型，默认是IM
        String content_type_sp ="";// 商品展示类型
        String content_id_sp="";
        String backEndType="1";//前台种汇总类型
        /**
         * Set in the field initialiser, so the id is read once when the AnalysisExtBean is
         * constructed, not when it is used; setBackEndCode replaces it.
         */
        String backEndCode = SingleIdHelper.getInstance().currentSingleId();//前台种汇总code

        public String getBackEndCode() {
            return backEndCode;
        }

        public void setBackEndCode(String backEndCode) {
            this.backEndCode = backEndCode;
        }

        public String getContent_name_sp() {
            return content_name_sp;
        }

        public void setContent_name_sp(String content_name_sp) {
            this.content_name_sp = content_name_sp;
        }

        public String getConsult_type_sp() {
            return consult_type_sp;
        }

        public void setConsult_type_sp(String consult_type_sp) {
            this.consult_type_sp = consult_type_sp;
        }

        public String getContent_type_sp() {
            return content_type_sp;
        }

        public void setContent_type_sp(String content_type_sp) {
            this.content_type_sp = content_type_sp;
        }

        public String getContent_id_sp() {
            return content_id_sp;
        }

        public void setContent_id_sp(String content_id_sp) {
            this.content_id_sp = content_id_sp;
        }

        public String getBackEndType() {
            return backEndType;
        }

        public void setBackEndType(String backEndType) {
            this.backEndType = backEndType;
        }
    }
}
