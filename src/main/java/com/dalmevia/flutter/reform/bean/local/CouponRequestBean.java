/*
 * Mutable public-field holder that groups several order values: the order price and goods count,
 * which default to empty strings; the order SKU, sale SKU and commodity lists; and the chosen
 * coupon entries, which start null.
 */
package com.dalmevia.flutter.reform.bean.local;

import com.dalmevia.flutter.reform.bean.ConfirmOrderBean;
import com.dalmevia.flutter.reform.bean.CouponBean;

import java.util.List;

public class CouponRequestBean {
    public String orderPrice = "";
    public String goodsNumber = "";
    public List<ConfirmOrderBean.OrderSkuList> orderSkuList;
    public List<ConfirmOrderBean.SaleSku> saleSkuList;
    public List<ConfirmOrderBean.ProductVoBean> commodityList;
    public List<CouponBean.MarketingCouponLogList> mChooseCouponBean = null;
}
