/*
 * Read-only model of one evaluation: who wrote it and for which shop, its text, score, time and
 * type, nested goods and planner objects, and lists of dimensions, tags and image URLs. There are
 * no setters, so unpopulated fields read as null. Only the dimension list getter guards against
 * null; the tag and image lists and both nested objects may be null, and callers must check them.
 */
package com.renmerio.module_order.ui.entity;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDetailEntity {
    private String id;                          //评价id
    private String mchId;                       //评价店铺id
    private String userMchId;                   //评价者的店铺id
    private String userId;                      //评价者id
    private String userCode;                    //评价者code
    private String userName;                    //评价者名称
    private String mchName;                     //评价店铺名称
    private String inormalStatus;               //是否匿名评价
    private String evaluateContent;             //评价内容
    private String evaluateFileId;              //评价图片id
    /**
     * Score kept as a String; parse it before comparing numerically.
     */
    private String serverScore;                  //服务评分
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String ext6;
    private String evaluateTime;                //评价时间
    /**
     * Boxed Integer, so it may be null; unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer evaluateType;               //评分类型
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

    /**
     * When the field is null this returns a new empty ArrayList without storing it, so each call
     * gets a fresh list and items added to it are lost. When the field is set, the stored list
     * itself is returned, and changes to it affect this object.
     */
    public List<EvaluateDimension> getEvaluateDimensionList() {
        if (null == evaluateDimensionList) {
            return new ArrayList<>();
        }
        return evaluateDimensionList;
    }

    /**
     * Unlike the dimension getter, this returns null when the list is unset.
     */
    public List<EvaluateTag> getEvaluateTagList() {
        return evaluateTagList;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }
}
