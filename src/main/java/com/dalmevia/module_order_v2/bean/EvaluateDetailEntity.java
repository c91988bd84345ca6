/*
 * Holds one evaluation record that is read through getters only. It carries the user and merchant
 * ids and names, the evaluation text, score and time, a nested goods object and a planner object,
 * and lists of dimensions, tags and image URLs. Scores and times are kept as strings, so the code
 * that shows them does any parsing. OrderBindingAdapter turns the dimension and tag lists into
 * text.
 */
package com.dalmevia.module_order_v2.bean;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDetailEntity {
    private String id;
    private String mchId;
    private String userMchId;
    private String userId;
    private String userCode;
    private String userName;
    private String mchName;
    private String inormalStatus;
    private String evaluateContent;
    private String evaluateFileId;
    private String serverScore;
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String ext6;
    private String evaluateTime;
    /**
     * Boxed Integer, so it can be null when no type was given, and unboxing it into an int would
     * then throw.
     */
    private Integer evaluateType;
    private EvaluateGoodsVo evaluateGoods;
    private EvaluatePlannerVo evaluatePlanner;
    private List<EvaluateDimension> evaluateDimensionList;
    private List<EvaluateTag> evaluateTagList;
    private List<String> imgUrlList;

    public String getId() {
        return id;
    }

    public String getMchId() {
        return mchId;
    }

    public String getUserMchId() {
        return userMchId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getMchName() {
        return mchName;
    }

    public String getInormalStatus() {
        return inormalStatus;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public String getEvaluateFileId() {
        return evaluateFileId;
    }

    public String getServerScore() {
        return serverScore;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public String getExt6() {
        return ext6;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public Integer getEvaluateType() {
        return evaluateType;
    }

    public EvaluateGoodsVo getEvaluateGoods() {
        return evaluateGoods;
    }

    public EvaluatePlannerVo getEvaluatePlanner() {
        return evaluatePlanner;
    }

    public List<EvaluateDimension> getEvaluateDimensionList() {
        // Returns a fresh empty list when the field is null, so callers can loop without a null
        // check. That list is not stored, so adding to it leaves the entity unchanged.
        return evaluateDimensionList == null ? new ArrayList<>() : evaluateDimensionList;
    }

    public List<EvaluateTag> getEvaluateTagList() {
        // Unlike the dimension list, this list and the image list can come back null.
        return evaluateTagList;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }
}
