/*
 * Holds one recommended product as read-only fields. The class has no setters or constructor
 * arguments, so values get in only by reflection and otherwise stay null. TransactionConfig nests
 * the category path name.
 */
package com.renmerio.home.ui.fragment.entity;

/**
 * 首页推荐商品：名称、价格、默认图、标签文字，以及埋点用的排序号、分类编码和交易配置里的分类路径名。
 */
public class HomeCommodityEntity {

    private String id;
    private String name;
    private String seqNo;
    private String className;
    private String classCodeLevel;
    private String goodsPrice;
    private String productDefaultImg;
    private String txtLabel;
    /**
     * May be null when the data has no config; check it before calling getClassPathName on the
     * result.
     */
    private TransactionConfig transactionConfig;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public String getClassName() {
        return className;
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

    public String getTxtLabel() {
        return txtLabel;
    }

    public TransactionConfig getTransactionConfig() {
        return transactionConfig;
    }

    /** 交易类商品的配置：分类路径名（各级名称以 / 分隔）。 */
    public static class TransactionConfig {

        /**
         * Only field of the nested config, also without a setter.
         */
        private String classPathName;

        public String getClassPathName() {
            return classPathName;
        }
    }
}
