/*
 * Models a commodity for the home list (item type 0), with public fields filled from a response
 * and nested types for reference config, operating details and tags. getPrice chooses between the
 * raw salesPrice string and a percentage built by priceToFloatString, based on whether priceType
 * marks a floating price. The fields are public and also have accessors, so reads through either
 * path see the same value.
 */
package com.renmerio.module_v2_home.ui.entity;

import com.renmerio.lib_common.bean.MchUserDataVO;

import java.text.NumberFormat;
import java.util.List;

final public class HomeV2CommodityEntity implements IHomeCommodityItemTypeEntity {

        public HomeV2CommodityEntity.RefConfigEntity refConfig;
        public MchUserDataVO mchUserDataVO;
        public String id;
        public String goodsNo;
        public String name;
        public String classCode;
        public String className;
        public String classCodeLevel;
        public String classCodeLevelName;
        public String salesPrice;
        public String salesVolume;
        public String seqNo;
        public SalesGoodsOperaEntity salesGoodsOperatings;
        public List<SalesGoodsTagsEntity> salesGoodsTags;
        public List salesGoodsSubVos;
        /**
         * The only private field. It is read through getPriceType and isFloatingPrice, and it
         * decides which price format getPrice returns.
         */
        private String priceType;


        public void setPriceType(String priceType) {
                this.priceType = priceType;
        }

        public MchUserDataVO getMchUserDataVO() {
                return mchUserDataVO;
        }

        public void setMchUserDataVO(MchUserDataVO mchUserDataVO) {
                this.mchUserDataVO = mchUserDataVO;
        }

        public List getSalesGoodsSubVos() {
                return salesGoodsSubVos;
        }

        public void setSalesGoodsSubVos(List salesGoodsSubVos) {
                this.salesGoodsSubVos = salesGoodsSubVos;
        }

        public String getClassCodeLevelName() {
                return classCodeLevelName;
        }

        public void setClassCodeLevelName(String classCodeLevelName) {
                this.classCodeLevelName = classCodeLevelName;
        }

        public HomeV2CommodityEntity.RefConfigEntity getRefConfig() {
                return refConfig;
        }

        public void setRefConfig(HomeV2CommodityEntity.RefConfigEntity refConfig) {
                this.refConfig = refConfig;
        }


        public void setSalesGoodsOperatings(SalesGoodsOperaEntity salesGoodsOperatings) {
                this.salesGoodsOperatings = salesGoodsOperatings;
        }

        public String getId() {
                return id;
        }

        public void setId(String id) {
                this.id = id;
        }

        public String getGoodsNo() {
                return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
        }

        public String getName() {
                return name;
        }

        public void setName(String name) {
                this.name = name;
        }

        public String getClassCode() {
                return classCode;
        }

        public void setClassCode(String classCode) {
                this.classCode = classCode;
        }

        public String getClassName() {
                return className;
        }

        public void setClassName(String className) {
                this.className = className;
        }

        public String getClassCodeLevel() {
                return classCodeLevel;
        }

        public void setClassCodeLevel(String classCodeLevel) {
                this.classCodeLevel = classCodeLevel;
        }

        /**
         * Reads classCodeLevelName, the same field as getClassCodeLevelName, and the setter below
         * writes that same field.
         */
        public String getClassNameLevel() {
                return classCodeLevelName;
        }

        public void setClassNameLevel(String classCodeLevelName) {
                this.classCodeLevelName = classCodeLevelName;
        }

        public String getSalesPrice() {
                return salesPrice;
        }

        public void setSalesPrice(String salesPrice) {
                this.salesPrice = salesPrice;
        }

        public String getSalesVolume() {
                return salesVolume;
        }

        public void setSalesVolume(String salesVolume) {
                this.salesVolume = salesVolume;
        }

        public String getSeqNo() {
                return seqNo;
        }

        public void setSeqNo(String seqNo) {
                this.seqNo = seqNo;
        }

        public SalesGoodsOperaEntity getSalesGoodsOperatings() {
                return salesGoodsOperatings;
        }

        public List<HomeV2CommodityEntity.SalesGoodsTagsEntity> getSalesGoodsTags() {
                return salesGoodsTags;
        }

        public void setSalesGoodsTags(List<HomeV2CommodityEntity.SalesGoodsTagsEntity> salesGoodsTags) {
                this.salesGoodsTags = salesGoodsTags;
        }

        /**
         * Holds only a task type string.
         */
        public static class RefConfigEntity {

                public String taskType;

                public String getTaskType() {
                        return taskType;
                }

                public void setTaskType(String taskType) {
                        this.taskType = taskType;
                }

        }

        /**
         * Operating copy for a commodity, with a list of per-client detail entries.
         */
        public static class SalesGoodsOperaEntity {

                public String id;
                public String title;
                public String slogan;
                public String description;
                public String keywords;
                public String productDescribe;

                public List<OperatingClientDetail> clientDetails;

                /**
                 * Exposes clientDetails under another name by returning the field itself.
                 */
                public List<OperatingClientDetail> getOperatingClientDetail() {
                        return clientDetails;
                }

                /**
                 * One client's detail record, with image and video file ids and lists of their
                 * paths.
                 */
                public static class OperatingClientDetail {

                        public String id;
                        public String clientType;
                        public String imgFileId;
                        public String videoFileId;
                        public String clientDetail;
                        public List<String> imgFileIdPaths;
                        public List<String> videoFileIdPaths;

                }
        }

        public static class SalesGoodsTagsEntity {
                public String tagValueName;
        }

        public String getPriceType() {
                return priceType;
        }

        /**
         * Only the exact, case-sensitive string PRO_FLOATING_PRICE counts. Because equals is
         * called on the literal, a null priceType gives false instead of throwing.
         */
        public boolean isFloatingPrice() {
                return "PRO_FLOATING_PRICE".equals(priceType);
        }

        /**
         * For a price that is not floating, returns salesPrice unchanged, which can be null.
         */
        public String getPrice()
        {
                if (isFloatingPrice()){
                        return priceToFloatString();
                }else {
                        return getSalesPrice();
                }
        }

        /**
         * Divides salesPrice by 100 and appends "%". For example, "1250" becomes 12.5 and then
         * "12.5%", and "1234.567" becomes 12.34567, which is rounded to two fraction digits as
         * "12.35%".
         */
        public String priceToFloatString(){
                String str = "%";
                try {
                        double prices = Double.parseDouble(salesPrice);
                        // The formatter uses the default locale, so the decimal separator and
                        // grouping can vary; in an English locale, "1234567" gives "12,345.67%".
                        NumberFormat nf = NumberFormat.getInstance();
                        nf.setMaximumFractionDigits(2);
                        return nf.format(prices /100)+str;
                } catch (Exception e) {
                        // parseDouble throws for a null or non-numeric salesPrice, and the result
                        // in that case is "0%".
                        return "0"+str;
                }
        }

        @Override
        public int getItemType() {
                return 0;
        }


}
