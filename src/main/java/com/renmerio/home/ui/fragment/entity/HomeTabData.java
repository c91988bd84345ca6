/*
 * Holds the home tab payload, made of a list of category entries and a list of trade products. The
 * nested bean stores each product's id, code, name, two float prices and an extra string. Neither
 * class validates or defaults anything, so unset lists are null.
 */
package com.renmerio.home.ui.fragment.entity;

import com.renmerio.module_v2_home.ui.entity.CmsCategoryEntity;

import java.util.List;

public class HomeTabData {

    /**
     * Reuses the category entity type that HomeCmsEntity also uses in its category map.
     */
    private List<CmsCategoryEntity> hotJyAdvertisingVOList;
    private List<TradeProductVoListBean> tradeProductVoList;

    public List<CmsCategoryEntity> getHotJyAdvertisingVOList() {
        return hotJyAdvertisingVOList;
    }

    public void setHotJyAdvertisingVOList(List<CmsCategoryEntity> hotJyAdvertisingVOList) {
        this.hotJyAdvertisingVOList = hotJyAdvertisingVOList;
    }

    public List<TradeProductVoListBean> getTradeProductVoList() {
        return tradeProductVoList;
    }

    public void setTradeProductVoList(List<TradeProductVoListBean> tradeProductVoList) {
        this.tradeProductVoList = tradeProductVoList;
    }

    /**
     * A static nested class, so it can be created and filled without an enclosing HomeTabData.
     */
    public static class TradeProductVoListBean {

        private String id;
        private String code;
        private String name;
        /**
         * Both prices are float, so decimal amounts are held as binary approximations, and an
         * unset price reads 0.0.
         */
        private float platformPrice;
        private float goodsPrice;
        private String ext1;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getPlatformPrice() {
            return platformPrice;
        }

        public void setPlatformPrice(float platformPrice) {
            this.platformPrice = platformPrice;
        }

        public float getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(float goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getExt1() {
            return ext1;
        }

        public void setExt1(String ext1) {
            this.ext1 = ext1;
        }
    }
}
