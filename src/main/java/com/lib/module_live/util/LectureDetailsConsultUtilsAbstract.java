/*
 * Supplies the lecture-detail variant of the consultation flow, reading every content field from a
 * ClassRoomEntity. Unlike the video variants, its consult map never carries merchant ids, so the
 * lookup request sends only content fields.
 */
package com.lib.module_live.util;

import androidx.lifecycle.ViewModel;

import com.lib.module_live.entity.ClassRoomEntity;

import java.util.HashMap;

public class LectureDetailsConsultUtilsAbstract extends AbstractVideoConsult {
    ClassRoomEntity bean;

    public LectureDetailsConsultUtilsAbstract(ViewModel viewModel, ClassRoomEntity bean) {
        super(viewModel);
        this.bean = bean;
    }

    @Override
    protected String getId() {
        return bean.getId();
    }

    @Override
    protected String getContentNameSp() {
        return bean.getCourseName();
    }

    @Override
    protected HashMap<String, Object> getAnalysisMap() {
        // Analytics payload for both tracking events. consult_type_sp is "IM" here, while
        // getConsultTypeSp supplies the page label for the IM ext bean. Level-2 fields are sent as
        // empty strings.
        HashMap<String, Object> analysisMap = new HashMap<>(8);
        analysisMap.put("consult_type_sp", "IM");
        analysisMap.put("content_type_sp", "大讲堂详情页");
        analysisMap.put("content_id_sp", bean.getId());
        analysisMap.put("content_name_sp", bean.getCourseName());
        analysisMap.put("content_level_1_sp", bean.getCategoryName());
        analysisMap.put("content_level_1_code_sp", bean.getCategoryCode());
        analysisMap.put("content_level_2_sp", "");
        analysisMap.put("content_level_2_code_sp", "");
        return analysisMap;
    }

    @Override
    protected HashMap<String, Object> getConsultMap() {
        HashMap<String, Object> result = new HashMap<>(4);
        result.put("productType", bean.getCategoryName());
        result.put("contentTitle", bean.getCourseName());
        result.put("contentType", "大讲堂");
        result.put("mustUnderstandType", "2");
        return result;
    }

    /**
     * Becomes IM ext content merged after routerId; ctype is "6" here, versus "5" and "7" in the
     * video variants.
     */
    @Override
    protected HashMap<String, Object> getImExt() {
        HashMap<String, Object> imExt = new HashMap<>(8);
        imExt.put("title", bean.getCourseName());
        imExt.put("type", "大讲堂");
        imExt.put("class", bean.getCategoryName());
        imExt.put("imageUrl", bean.getImage());
        imExt.put("id", bean.getId());
        imExt.put("ctype", "6");
        return imExt;
    }

    @Override
    protected String getConsultTypeSp() {
        return "大讲堂详情页";
    }

    /**
     * Event codes for the p_IMClick and p_reResult tracking calls in openIM.
     */
    @Override
    protected String getImClickCode() {
        return "SPD000273";
    }

    @Override
    protected String getReResultCode() {
        return "SPD000259";
    }

    @Override
    protected String routerId() {
        return "IMRouter_Custom_MustKnown_Lecture";
    }
}
