/*
 * Describes one good for sale: identifiers, class codes and names, sales volume, price, price
 * type, tags, sub-items, operating texts, a reference config and merchant data. Apart from plain
 * getters and setters it derives two values. isFloatingPrice checks priceType. priceToFloatString
 * reads salesPrice as hundredths and turns it into a percentage string. Numeric values such as
 * price and volume are kept as strings, so any arithmetic must parse them first, as
 * priceToFloatString does.
 */
package com.dalmevia.flutter.reform.bean;

import com.renmerio.lib_common.bean.MchUserDataVO;

import java.text.NumberFormat;
import java.util.List;

public final class GoodBean {

    private String goodsNo;
    private String classCode;
    private List<SalesGoodsTagsBean> salesGoodsTags;
    private String salesVolume;
    private GoodRefConfigBean refConfig;
    /**
     * Kept as text; priceToFloatString reads it as a number of hundredths.
     */
    private String salesPrice;
    private String classCodeLevelName;
    private List<SalesGoodsSubVosBean> salesGoodsSubVos;
    private String classCodeName;
    private String version;
    private String classCodeLevel;
    private String name;
    private String id;
    private String priceType;
    private SalesGoodsOperatingsBean salesGoodsOperatings;
    /**
     * Merchant data whose type comes from the shared common library.
     */
    private MchUserDataVO mchUserDataVO;

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setSalesGoodsTags(List<SalesGoodsTagsBean> salesGoodsTags) {
        this.salesGoodsTags = salesGoodsTags;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setRefConfig(GoodRefConfigBean refConfig) {
        this.refConfig = refConfig;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setClassCodeLevelName(String classCodeLevelName) {
        this.classCodeLevelName = classCodeLevelName;
    }

    public void setSalesGoodsSubVos(List<SalesGoodsSubVosBean> salesGoodsSubVos) {
        this.salesGoodsSubVos = salesGoodsSubVos;
    }

    public void setClassCodeName(String classCodeName) {
        this.classCodeName = classCodeName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setClassCodeLevel(String classCodeLevel) {
        this.classCodeLevel = classCodeLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setSalesGoodsOperatings(SalesGoodsOperatingsBean salesGoodsOperatings) {
        this.salesGoodsOperatings = salesGoodsOperatings;
    }

    public MchUserDataVO getMchUserDataVO() {
        return mchUserDataVO;
    }

    public void setMchUserDataVO(MchUserDataVO mchUserDataVO) {
        this.mchUserDataVO = mchUserDataVO;
    }


    public String getGoodsNo() {
        return goodsNo;
    }

    public String getClassCode() {
        return classCode;
    }

    public List<SalesGoodsTagsBean> getSalesGoodsTags() {
        return salesGoodsTags;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public GoodRefConfigBean getRefConfig() {
        return refConfig;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getClassCodeLevelName() {
        return classCodeLevelName;
    }

    public List<SalesGoodsSubVosBean> getSalesGoodsSubVos() {
        return salesGoodsSubVos;
    }

    public String getClassCodeName() {
        return classCodeName;
    }

    public String getVersion() {
        return version;
    }

    public String getClassCodeLevel() {
        return classCodeLevel;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public SalesGoodsOperatingsBean getSalesGoodsOperatings() {
        return salesGoodsOperatings;
    }

    public String getPriceType() {
        return priceType;
    }

    /*判断是否是浮动价*/
    public boolean isFloatingPrice() {
        // The constant is compared first, so a null priceType gives false rather than an
        // exception.
        return "PRO_FLOATING_PRICE".equals(priceType);
    }

    /**
     * Parses salesPrice, divides by 100, keeps at most two fraction digits and appends a percent
     * sign: "1234" gives "12.34%", "1250" gives "12.5%" and "5" gives "0.05%".
     */
    public String priceToFloatString() {
        String priceFloat="";
        try {
            double price= Double.parseDouble(salesPrice);

            // The default-locale format also adds grouping and locale separators, so "123456"
            // gives "1,234.56%" in an English locale.
            NumberFormat numberFormat=NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(2);

            priceFloat=numberFormat.format(price/100)+"%";
        }catch (Exception e){
            priceFloat="0%";
        }

        return priceFloat;
    }

}
