/*
 * Holds one read-only record with string fields for class codes, class path and name, prices,
 * default image, ids and codes, plus a nested GoodsOperatingBean. Only getters exist, so fields
 * keep their initial values unless set by means outside these methods. The four ext slots start as
 * "" and every other field starts as null.
 */
package com.dalmevia.flutter.reform.bean;

public class TransactionBean {
    /**
     * ext1 to ext4 default to "" so their getters return an empty string rather than null when
     * nothing has filled them.
     */
    private String ext4 = "";
    private String ext3 = "";
    private String ext2 = "";
    private String ext1 = "";

    private String classCodeLevel;
    /**
     * goodsPrice and platformPrice are text, so comparing or adding them requires parsing first.
     */
    private String goodsPrice;
    private String productDefaultImg;
    /**
     * Returned by reference from getGoodsOperating; null until populated, so callers must check
     * before reading its members.
     */
    private GoodsOperatingBean goodsOperating;
    private String name;
    private String classCode;
    private String goodsCode;
    private String platformPrice;
    private String resourcesId;
    private String seqNo;
    private String classPathName;
    private String className;
    private String id;
    private String code;

    /**
     * classCode, classCodeLevel and classPathName are independent fields; no method here keeps
     * them consistent with one another.
     */
    public String getClassCode() {
        return classCode;
    }

    public String getClassPathName() {
        return classPathName;
    }

    public String getCode() {
        return code;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public String getClassName() {
        return className;
    }

    public String getPlatformPrice() {
        return platformPrice;
    }

    public String getResourcesId() {
        return resourcesId;
    }

    public String getClassCodeLevel() {
        return classCodeLevel;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getProductDefaultImg() {
        return productDefaultImg;
    }

    public GoodsOperatingBean getGoodsOperating() {
        return goodsOperating;
    }

    public String getName() {
        return name;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getId() {
        return id;
    }

    public String getExt4() {
        return ext4;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt1() {
        return ext1;
    }


}
