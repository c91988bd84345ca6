/*
 * Supplies the short-video-list variant of the consultation flow from a VideoItemEntity. Its IM
 * ext ctype and router id match VideoDetailConsultUtils, while its analytics page label is the
 * list-page one.
 */
package com.lib.module_live.util;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.lib.module_live.entity.VideoItemEntity;

import java.util.HashMap;

public class SmallAbstractVideoConsultUtils extends AbstractVideoConsult {
    VideoItemEntity entity;

    public SmallAbstractVideoConsultUtils(ViewModel viewModel, VideoItemEntity entity) {
        super(viewModel);
        this.entity = entity;
    }

    @Override
    protected String getId() {
        return entity.getId();
    }

    @Override
    protected String getContentNameSp() {
        return entity.getVideoName();
    }

    @Override
    protected HashMap<String, Object> getAnalysisMap() {
        // Analytics payload for both tracking events. consult_type_sp stays "IM", while
        // getConsultTypeSp gives the page label for the ext bean. Level-2 fields are empty.
        HashMap<String, Object> analysisMap = new HashMap<>(8);
        analysisMap.put("consult_type_sp", "IM");
        analysisMap.put("content_type_sp", "短视频列表页");
        analysisMap.put("content_id_sp", entity.getId());
        analysisMap.put("content_name_sp", entity.getVideoName());
        analysisMap.put("content_level_1_sp", entity.getCategoryName());
        analysisMap.put("content_level_1_code_sp", entity.getCategoryCode());
        analysisMap.put("content_level_2_sp", "");
        analysisMap.put("content_level_2_code_sp", "");
        return analysisMap;
    }

    @Override
    protected HashMap<String, Object> getConsultMap() {
        HashMap<String, Object> result = new HashMap<>(8);
        // Merchant authors (author type "2") add their user id and class to the lookup request, so
        // getUserInfoVo() must be non-null for them.
        if (TextUtils.equals(AUTHOR_TYPE_MERCHANT, entity.getAuthorType())) {
            //机构作者
            result.put("mchUserId", entity.getUserInfoVo().getMchUserId());
            result.put("mchClass", entity.getUserInfoVo().getMchClass());
        }
        result.put("productType", entity.getCategoryName());
        result.put("contentTitle", entity.getVideoName());
        result.put("contentType", "短视频");
        // Stored as the Integer 2, whereas the sibling variants put the String "2".
        result.put("mustUnderstandType", 2);
        return result;
    }

    @Override
    protected HashMap<String, Object> getImExt() {
        // Becomes IM ext content after routerId; ctype "5" is shared with the short-video detail
        // variant.
        HashMap<String, Object> imExt = new HashMap<>(8);
        imExt.put("title", entity.getVideoName());
        imExt.put("type", "短视频");
        imExt.put("class", entity.getCategoryName());
        imExt.put("imageUrl", entity.getImage());
        imExt.put("id", entity.getId());
        imExt.put("ctype", "5");
        return imExt;
    }

    @Override
    protected String getConsultTypeSp() {
        return "短视频列表页";
    }

    /**
     * Event codes for the p_IMClick and p_reResult tracking calls in openIM.
     */
    @Override
    protected String getImClickCode() {
        return "SPD000260";
    }

    @Override
    protected String getReResultCode() {
        return "SPD000267";
    }

    @Override
    protected String routerId() {
        return "IMRouter_Custom_MustKnown_Video";
    }

}
