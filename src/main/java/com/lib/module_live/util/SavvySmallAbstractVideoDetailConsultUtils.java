/*
 * Supplies the small-video-detail variant of the consultation flow, reading content fields from a
 * SavvyVideoEntity. The page label in analytics and the IM ext bean is the small-video-detail one.
 */
package com.lib.module_live.util;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.lib.module_live.entity.SavvyVideoEntity;

import java.util.HashMap;

public class SavvySmallAbstractVideoDetailConsultUtils extends AbstractVideoConsult {
    SavvyVideoEntity bean;

    public SavvySmallAbstractVideoDetailConsultUtils(ViewModel viewModel, SavvyVideoEntity bean) {
        super(viewModel);
        this.bean = bean;
    }

    @Override
    protected String getId() {
        return bean.getId();
    }

    @Override
    protected String getContentNameSp() {
        return bean.getVideoName();
    }

    @Override
    protected HashMap<String, Object> getAnalysisMap() {
        // Analytics payload for both events. Level-2 fields are empty strings, and consult_type_sp
        // is "IM", unlike the page label from getConsultTypeSp.
        HashMap<String, Object> analysisMap = new HashMap<>(8);
        analysisMap.put("consult_type_sp", "IM");
        analysisMap.put("content_type_sp", "小视频详情页");
        analysisMap.put("content_id_sp", bean.getId());
        analysisMap.put("content_name_sp", bean.getVideoName());
        analysisMap.put("content_level_1_sp", bean.getCategoryName());
        analysisMap.put("content_level_1_code_sp", bean.getCategoryCode());
        analysisMap.put("content_level_2_sp", "");
        analysisMap.put("content_level_2_code_sp", "");
        return analysisMap;
    }

    @Override
    protected HashMap<String, Object> getConsultMap() {
        // For a merchant author (author type "2"), the merchant user id and class go into the
        // lookup request, so getUserInfoVo() must then be non-null.
        HashMap<String, Object> result = new HashMap<>(8);
        if (TextUtils.equals(AUTHOR_TYPE_MERCHANT, bean.getAuthorType())) {
            //机构作者
            result.put("mchUserId", bean.getUserInfoVo().getMchUserId());
            result.put("mchClass", bean.getUserInfoVo().getMchClass());
        }
        result.put("productType", bean.getCategoryName());
        result.put("contentTitle", bean.getVideoName());
        result.put("contentType", "小视频");
        result.put("mustUnderstandType", "2");
        return result;
    }

    @Override
    protected HashMap<String, Object> getImExt() {
        // IM ext content. The type label matches the other video variants, but ctype is "7" rather
        // than "5".
        HashMap<String, Object> imExt = new HashMap<>(8);
        imExt.put("title", bean.getVideoName());
        imExt.put("type", "短视频");
        imExt.put("class", bean.getCategoryName());
        imExt.put("imageUrl", bean.getImage());
        imExt.put("id", bean.getId());
        imExt.put("ctype", "7");
        return imExt;
    }

    @Override
    protected String getConsultTypeSp() {
        return "小视频详情页";
    }

    /**
     * These click and result event codes differ from those of every other variant.
     */
    @Override
    protected String getImClickCode() {
        return "SPD000263";
    }

    @Override
    protected String getReResultCode() {
        return "SPD000262";
    }

    /**
     * Router id unique to this variant; the other video variants share
     * IMRouter_Custom_MustKnown_Video.
     */
    @Override
    protected String routerId() {
        return "IMRouter_Custom_MustKnown_SmallVideo";
    }
}
