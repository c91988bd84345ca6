/*
 * Builds and sends order settlement and coupon requests through OrderPayApi. The settle-info,
 * submit and commit calls forward a caller-built map unchanged. getCouponListData instead
 * assembles its own parameter map from a CouponRequestBean, collecting action identifiers,
 * per-product JSON entries and customer types before requesting one page of coupons. Each request
 * switches schedulers and delivers results to the caller's observer.
 */
package com.dalmevia.flutter.reform.page.activity.request;

import android.text.TextUtils;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.dalmevia.flutter.reform.bean.ConfirmOrderBean;
import com.dalmevia.flutter.reform.bean.CouponBean;
import com.dalmevia.flutter.reform.bean.SettleSubmitOrderResultBean;
import com.dalmevia.flutter.reform.bean.local.CouponRequestBean;
import com.dalmevia.flutter.reform.server.OrderPayApi;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayBaseRequest extends BaseModel {

    public PayBaseRequest() {
    }

    /**
     * 获取支付订单相关信息
     */
    public void getSettleInfo(HashMap<String, Object> map, ViewModelHttpObserver<ConfirmOrderBean> mObserver) {
        OrderPayApi.getOrderPayApi().getOrderSettleInfo(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(mObserver);
    }

    /**
     * submitOrderBySettle and commitOrderBySettle take the same map and result bean but call
     * different OrderPayApi endpoints; the caller chooses which one applies.
     */
    public void submitOrderBySettle(HashMap<String, Object> map, ViewModelHttpObserver<SettleSubmitOrderResultBean> mObserver){
        OrderPayApi.getOrderPayApi().submitOrderBySettle(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(mObserver);
    }

    public void commitOrderBySettle(HashMap<String, Object> map, ViewModelHttpObserver<SettleSubmitOrderResultBean> mObserver){
        OrderPayApi.getOrderPayApi().commitOrderBySettle(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(mObserver);
    }

    /**
     * 根据条件获取订单使用的优惠券
     * @param page 分页
     * @param findType 优惠券查询类型
     * @param orderPrice 订单总价格
     * @param body 请求bean
     */
    public void getCouponListData(int page,int findType,String orderPrice,CouponRequestBean body
            ,ViewModelHttpObserver<CouponBean> observer){
        List<ConfirmOrderBean.ProductVoBean> ps = body.commodityList;
        HashMap<String, Object> map = new HashMap<>();
        // actionId collects, in order, each product id, that product's class code when non-empty,
        // then each non-empty classifyThreeNo from orderSkuList; duplicates are kept. Example: two
        // products, one with a class code, plus one sku with a classifyThreeNo give four entries.
        List<String> actionId = new ArrayList<>();
        List<JsonObject> list = new ArrayList<>();
        int size = ps.size();
        for (int i = 0; i < size; i++) {
            ConfirmOrderBean.ProductVoBean p = ps.get(i);
            actionId.add(p.getId());
            // 获取类目信息 actionId
            String classCode = p.getClassCode();
            if (!TextUtils.isEmpty(classCode)) {
                actionId.add(classCode);
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("goodsId", p.getId());// 商品ID
            jsonObject.addProperty("price", p.getPrice());// 单价
            jsonObject.addProperty("goodsNum", p.getGoodsNumber());// 数量
            // goodsClassCode is sent even when empty, unlike actionId, which skips empty class
            // codes.
            jsonObject.addProperty("goodsClassCode", p.getClassCode());// 商品类目编码
            jsonObject.addProperty("tradeMarkPrice", p.getTradeMarkPrice());
            list.add(jsonObject);
        }
        // 订单对应的 公共商品项
        for (ConfirmOrderBean.OrderSkuList orderSkuListBean : body.orderSkuList) {
            String classifyThreeNo = orderSkuListBean.getClassifyThreeNo();
            if (!TextUtils.isEmpty(classifyThreeNo)) {
                actionId.add(classifyThreeNo);
            }
        }
        // customerTypes is added only when saleSkuList is non-null and non-empty; otherwise the
        // key is absent from the map rather than sent as an empty array.
        if (!(body.saleSkuList == null || body.saleSkuList.isEmpty())) {
            String[] customerTypes = new String[body.saleSkuList.size()];
            for (int i = 0; i < customerTypes.length; i++) {
                customerTypes[i] = body.saleSkuList.get(i).getCustomerType();
            }
            map.put("customerTypes", customerTypes);
        }
        // toArray yields an Object[] of the collected strings.
        map.put("actionId", actionId.toArray());
        map.put("commodityList", list);
        map.put("orderPrice", orderPrice);
        map.put("findType", findType);
        map.put("userId", CpsUserHelper.getUserId());
        map.put("page", page); // 第几页
        // Page size is fixed at 10; the page argument only selects which page of that size is
        // returned.
        map.put("limit", 10); // 每页展示条数
        OrderPayApi.getOrderPayApi().getOrderCouponList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }
}
