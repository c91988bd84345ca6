/*
 * Holds shared string keys: product class types, filter condition codes for the two settlement
 * flows, order pattern types, and two codes for the classify page. ProductTypeCode limits
 * annotated strings to the last two codes.
 */
package com.dalmevia.flutter.reform;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CpsProductConfig {

    //订购服务
    String goodsService="PRO_CLASS_TYPE_SERVICE";
    //服务资源
    String goodsRes="PRO_CLASS_TYPE_SERVICE_RESOURCE";
    //所有出售商品
    String goodsSale="PRO_CLASS_TYPE_SALES";
    //联络交易商品,比如农产品商品
    String goodsTrade="PRO_CLASS_TYPE_TRANSACTION";

    //产能入驻  公司地址
    String CONDITION_JY_GS_DQ = "CONDITION-JY-GS-DQ";
    //产能入驻  所属行业
    String CONDITION_JY_GS_HY = "CONDITION-JY-GS-HY";
    //产能入驻  经营高度
    String CONDITION_JY_GS_GD = "CONDITION-JY-GS-GD";
    //产能入驻  经营品项
    String CONDITION_JY_GS_PX = "CONDITION-JY-GS-PX";
    //产能入驻  经营价格
    String CONDITION_JY_GS_JG = "CONDITION-JY-GS-JG";

    //货源入驻  主营类别
    String CONDITION_JY_ZZ_LB = "CONDITION-JY-ZZ-LB";
    //货源入驻  经营高度
    String CONDITION_JY_ZZ_GD = "CONDITION-JY-ZZ-GD";
    //货源入驻  经营品项
    String CONDITION_JY_ZZ_PX = "CONDITION-JY-ZZ-PX";
    //货源入驻  供应价格
    String CONDITION_JY_ZZ_JG = "CONDITION-JY-ZZ-JG";
    //货源入驻  经营地区
    String CONDITION_JY_ZZ_DJ = "CONDITION-JY-ZZ-DJ";


    //求购订单type 模式
    String PRO_PATTERN_TARGET_AMOUNT = "PRO_PATTERN_TARGET_AMOUNT";
    /**
     * These three and PRO_PATTERN_TARGET_AMOUNT above share the order-pattern comment. Each value
     * repeats its own constant name.
     */
    String PRO_PATTERN_CUSTOMIZATION = "PRO_PATTERN_CUSTOMIZATION";
    String PRO_PATTERN_LAW = "PRO_PATTERN_LAW";
    String PRO_PATTERN_CHANNEL = "PRO_PATTERN_CHANNEL";

    // 推荐码
    String RECOMMEND_CODE = "recommend_code";
    // 交易码
    String TRANSACTION_CODE = "transaction_code";

    /**
     * With SOURCE retention, this check exists only for lint and the compiler. A String annotated
     * with ProductTypeCode may hold only RECOMMEND_CODE or TRANSACTION_CODE, and
     * ClassifyBodyAdapter compares its firstCode against RECOMMEND_CODE.
     */
    @StringDef({RECOMMEND_CODE, TRANSACTION_CODE})
    @Retention(RetentionPolicy.SOURCE)
    @interface ProductTypeCode {
    }

}
