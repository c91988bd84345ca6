/*
 * Carries one order record as a mutable bean: order, customer, signer, payment, contract and
 * after-sale fields, plus lists of nested contract, product, order-SKU and sale-SKU beans. Nearly
 * every value, money amounts and counts included, is held as a String, so callers parse, format or
 * compare the text themselves. Three methods do more than get or set: isOffLinePay compares
 * payType with a fixed mode string, and OrderSkuList.getOrderSku turns its skuDetailInfo JSON text
 * into an OrderSku with fastjson. That OrderSku's SkuData.getTargetRate then trims a trailing
 * ".00" when read. The stored parse result is replaced on each getOrderSku call and is never
 * reused.
 */
package com.dalmevia.flutter.reform.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Every top-level field has a getter and setter pair, and no method checks or normalises a value
 * on the way in. Whatever text a setter receives, null included, is what the matching getter
 * returns later.
 */
public class ConfirmOrderBean {

    /**
     * This top-level contract id and status stand apart from the entries in contractVo2s, and
     * nothing in this class keeps the two in step.
     */
    private String contractId;
    private String contractStatus;
    private String createTime;
    private String createrId;
    private String createrName;
    private String cusHousekeeperSubjectUserId;
    private String cusOrderCancelMark;

    /**
     * These four fields start as "" while the other String fields start as null. Their getters
     * therefore return empty text, not null, until a setter runs, though a setter may still store
     * null.
     */
    private String isSecuredTrade = "";/*是否担保交易单*/
    private String afterSaleStatus = "";/*当前售后状态*/
    private String afterSaleSwitch = "";/*售后开关 是否显示售后按钮*/
    private String orderApplyInfoId = "";/*售后申请id*/
    private String cusOrderId;
    private String cusOrderNo;
    private String cusOrderPayStatusNo;
    private String cusOrderPayType;
    private String cusOrderStatusNo;
    /**
     * The money fields from here on are plain text with no arithmetic applied. A value such as
     * "100.50" comes back exactly as stored, and nothing checks that paid plus balance matches the
     * total.
     */
    private String depositAmount;
    private String id;
    private String mark;
    private String orderAgreementId;
    private String orderBalanceMoney;
    private String orderCompleteTime;
    private String orderDealExpireTime;
    private String orderDiscountMoney;
    private String orderNo;
    private String orderPaidMoney;
    private String orderPayableMoney;
    private String orderProTypeNo;
    private String orderSkuTotalCount;
    private String orderStatusNo;
    private String orderSurplusMoney;
    private String orderTotalMoney;
    private String statusName;
    /**
     * This is a primitive int that starts at 0, not null. It is read and written by two accessor
     * pairs, getUserCon/setUserCon and getUserConfirm/setUserConfirm, so a value set through
     * either pair is seen by both.
     */
    private int userConfirm;
    private String customerId;
    private String customerName;
    private String customerNo;
    private String signerId;
    private String signerName;
    private String signerNo;
    /**
     * The four lists start as null and stay null unless a setter stores one. Callers must check
     * for null before looping.
     */
    private List<ContractVo2sBean> contractVo2s;
    private List<ProductVoBean> productVo;
    private List<OrderSkuList> orderSkuList;
    private List<SaleSku> saleSkuList;
    /**
     * This primitive int defaults to 0, so an unset value cannot be told apart from an explicit 0.
     */
    private int isNeedPay;
    private String orderType;
    private String orderStatus;
    private String evaluateCenterId;
    private String evaluateStatus;
    /**
     * payStatusNo, orderPayStatus, payType and the earlier cusOrderPayStatusNo and cusOrderPayType
     * are five separate fields. Setting one leaves the others unchanged.
     */
    private String payStatusNo;
    private String orderPayStatus;
    private String payType;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Putting the constant first makes a null payType give false instead of throwing. The match is
     * exact and case-sensitive, so "order_pay_mode_offline" or the same text with spaces also
     * gives false.
     */
    public boolean isOffLinePay() {
        return "ORDER_PAY_MODE_OFFLINE".equals(payType);
    }

    public String getEvaluateCenterId() {
        return evaluateCenterId;
    }

    public void setEvaluateCenterId(String evaluateCenterId) {
        this.evaluateCenterId = evaluateCenterId;
    }

    public String getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(String evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public String getSignerId() {
        return signerId;
    }

    public void setSignerId(String signerId) {
        this.signerId = signerId;
    }

    public String getSignerNo() {
        return signerNo;
    }

    public void setSignerNo(String signerNo) {
        this.signerNo = signerNo;
    }

    public String getSignerName() {
        return signerName;
    }

    public void setSignerName(String signerName) {
        this.signerName = signerName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getPayStatusNo() {
        return payStatusNo;
    }

    /**
     * This is a second name for getUserConfirm, reading the same userConfirm field.
     */
    public int getUserCon() {
        return userConfirm;
    }

    /**
     * This writes the same field as setUserConfirm, so the later of the two calls wins.
     */
    public void setUserCon(int userConfirm) {
        this.userConfirm = userConfirm;
    }

    public String getOrderPayStatus() {
        return orderPayStatus;
    }

    public void setOrderPayStatus(String orderPayStatus) {
        this.orderPayStatus = orderPayStatus;
    }

    public void setPayStatusNo(String payStatusNo) {
        this.payStatusNo = payStatusNo;
    }

    /**
     * This returns the field shared with getUserCon. An unset value reads as 0.
     */
    public int getUserConfirm() {
        return userConfirm;
    }

    public void setUserConfirm(int userConfirm) {
        this.userConfirm = userConfirm;
    }

    public int getIsNeedPay() {
        return isNeedPay;
    }

    public void setIsNeedPay(int isNeedPay) {
        this.isNeedPay = isNeedPay;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getOrderBalanceMoney() {
        return orderBalanceMoney;
    }

    public void setOrderBalanceMoney(String orderBalanceMoney) {
        this.orderBalanceMoney = orderBalanceMoney;
    }

    public String getCusHousekeeperSubjectUserId() {
        return cusHousekeeperSubjectUserId;
    }

    public void setCusHousekeeperSubjectUserId(String cusHousekeeperSubjectUserId) {
        this.cusHousekeeperSubjectUserId = cusHousekeeperSubjectUserId;
    }

    public String getCusOrderPayType() {
        return cusOrderPayType;
    }

    public void setCusOrderPayType(String cusOrderPayType) {
        this.cusOrderPayType = cusOrderPayType;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getCusOrderCancelMark() {
        return cusOrderCancelMark;
    }

    public void setCusOrderCancelMark(String cusOrderCancelMark) {
        this.cusOrderCancelMark = cusOrderCancelMark;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreaterId() {
        return createrId;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public String getCusOrderId() {
        return cusOrderId;
    }

    public void setCusOrderId(String cusOrderId) {
        this.cusOrderId = cusOrderId;
    }

    public String getCusOrderNo() {
        return cusOrderNo;
    }

    public void setCusOrderNo(String cusOrderNo) {
        this.cusOrderNo = cusOrderNo;
    }

    public String getCusOrderPayStatusNo() {
        return cusOrderPayStatusNo;
    }

    public void setCusOrderPayStatusNo(String cusOrderPayStatusNo) {
        this.cusOrderPayStatusNo = cusOrderPayStatusNo;
    }

    public String getCusOrderStatusNo() {
        return cusOrderStatusNo;
    }

    public void setCusOrderStatusNo(String cusOrderStatusNo) {
        this.cusOrderStatusNo = cusOrderStatusNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderAgreementId() {
        return orderAgreementId;
    }

    public void setOrderAgreementId(String orderAgreementId) {
        this.orderAgreementId = orderAgreementId;
    }

    public String getOrderCompleteTime() {
        return orderCompleteTime;
    }

    public void setOrderCompleteTime(String orderCompleteTime) {
        this.orderCompleteTime = orderCompleteTime;
    }

    public String getOrderDealExpireTime() {
        return orderDealExpireTime;
    }

    public void setOrderDealExpireTime(String orderDealExpireTime) {
        this.orderDealExpireTime = orderDealExpireTime;
    }

    public String getOrderDiscountMoney() {
        return orderDiscountMoney;
    }

    public void setOrderDiscountMoney(String orderDiscountMoney) {
        this.orderDiscountMoney = orderDiscountMoney;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderPaidMoney() {
        return orderPaidMoney;
    }

    public void setOrderPaidMoney(String orderPaidMoney) {
        this.orderPaidMoney = orderPaidMoney;
    }

    public String getOrderPayableMoney() {
        return orderPayableMoney;
    }

    public void setOrderPayableMoney(String orderPayableMoney) {
        this.orderPayableMoney = orderPayableMoney;
    }

    public String getOrderProTypeNo() {
        return orderProTypeNo;
    }

    public void setOrderProTypeNo(String orderProTypeNo) {
        this.orderProTypeNo = orderProTypeNo;
    }

    public String getOrderSkuTotalCount() {
        return orderSkuTotalCount;
    }

    public void setOrderSkuTotalCount(String orderSkuTotalCount) {
        this.orderSkuTotalCount = orderSkuTotalCount;
    }

    public String getOrderStatusNo() {
        return orderStatusNo;
    }

    public void setOrderStatusNo(String orderStatusNo) {
        this.orderStatusNo = orderStatusNo;
    }

    public String getOrderSurplusMoney() {
        return orderSurplusMoney;
    }

    public void setOrderSurplusMoney(String orderSurplusMoney) {
        this.orderSurplusMoney = orderSurplusMoney;
    }

    public String getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(String orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * The getter returns the stored list itself, not a copy. Adding to or removing from the result
     * changes this bean's contents, and any other holder of that list sees it too.
     */
    public List<ContractVo2sBean> getContractVo2s() {
        return contractVo2s;
    }

    public void setContractVo2s(List<ContractVo2sBean> contractVo2s) {
        this.contractVo2s = contractVo2s;
    }

    /**
     * Like the other list getters, this may return null if setProductVo was never called.
     */
    public List<ProductVoBean> getProductVo() {
        return productVo;
    }

    public void setProductVo(List<ProductVoBean> productVo) {
        this.productVo = productVo;
    }

    /**
     * Each element carries raw JSON text, which is only turned into an object when its getOrderSku
     * is called.
     */
    public List<OrderSkuList> getOrderSkuList() {
        return orderSkuList;
    }

    public void setOrderSkuList(List<OrderSkuList> orderSkuList) {
        this.orderSkuList = orderSkuList;
    }

    public String getIsSecuredTrade() {
        return isSecuredTrade;
    }

    public void setIsSecuredTrade(String isSecuredTrade) {
        this.isSecuredTrade = isSecuredTrade;
    }

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleStatus(String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public String getAfterSaleSwitch() {
        return afterSaleSwitch;
    }

    public void setAfterSaleSwitch(String afterSaleSwitch) {
        this.afterSaleSwitch = afterSaleSwitch;
    }

    public String getOrderApplyInfoId() {
        return orderApplyInfoId;
    }

    public void setOrderApplyInfoId(String orderApplyInfoId) {
        this.orderApplyInfoId = orderApplyInfoId;
    }

    public List<SaleSku> getSaleSkuList() {
        return saleSkuList;
    }

    public void setSaleSkuList(List<SaleSku> saleSkuList) {
        this.saleSkuList = saleSkuList;
    }

    /**
     * Holds one contract entry as plain text fields. Its contractStatus and createTime are
     * independent of the same-named fields on the enclosing order bean, and setting one does not
     * update the other.
     */
    public static class ContractVo2sBean {

        private String contractApplyTime;
        private String contractComSubjectName;
        private String contractFirstContacts;
        private String contractFirstName;
        private String contractFirstPhone;
        /**
         * contractMoney is text like the order's money fields, and nothing compares it with
         * orderTotalMoney.
         */
        private String contractMoney;
        private String contractName;
        private String contractNo;
        private String contractSignedTime;
        private String contractSignerName;
        private String contractStatus;
        private String contractType;
        private String contractUrl;
        private String createTime;

        public String getContractApplyTime() {
            return contractApplyTime;
        }

        public void setContractApplyTime(String contractApplyTime) {
            this.contractApplyTime = contractApplyTime;
        }

        public String getContractComSubjectName() {
            return contractComSubjectName;
        }

        public void setContractComSubjectName(String contractComSubjectName) {
            this.contractComSubjectName = contractComSubjectName;
        }

        public String getContractFirstContacts() {
            return contractFirstContacts;
        }

        public void setContractFirstContacts(String contractFirstContacts) {
            this.contractFirstContacts = contractFirstContacts;
        }

        public String getContractFirstName() {
            return contractFirstName;
        }

        public void setContractFirstName(String contractFirstName) {
            this.contractFirstName = contractFirstName;
        }

        public String getContractFirstPhone() {
            return contractFirstPhone;
        }

        public void setContractFirstPhone(String contractFirstPhone) {
            this.contractFirstPhone = contractFirstPhone;
        }

        public String getContractMoney() {
            return contractMoney;
        }

        public void setContractMoney(String contractMoney) {
            this.contractMoney = contractMoney;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getContractSignedTime() {
            return contractSignedTime;
        }

        public void setContractSignedTime(String contractSignedTime) {
            this.contractSignedTime = contractSignedTime;
        }

        public String getContractSignerName() {
            return contractSignerName;
        }

        public void setContractSignerName(String contractSignerName) {
            this.contractSignerName = contractSignerName;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Holds one product line of the order. Its payStatusNo, statusName and userConfirm are
     * separate from the order-level fields with the same names, so each product can differ from
     * the order.
     */
    public static class ProductVoBean {

        private String bottomSheetId;
        private String bottomSheetStatusNo;
        private String orderDetailId;
        private String skuDealType;
        private String classCode; //销售的分类编码
        private String skuAttrKey;
        private String status;
        private String skuId;
        private String price;
        private String productStyle;
        private String iosRoute;
        private String tradeMarkPrice;/*市场价*/
        private String shopIsSelected;
        private String orderSaleName;/*购物车选择的规格*/
        private String name;
        private String id;
        private String maxNum;
        private String skuAttrName;
        private String payStatusNo;
        private String androidRoute;
        /**
         * This starts at 0 and is shared by getUserCon and getUserConfirm. Only setUserConfirm
         * writes it, as this class has no setUserCon.
         */
        private int userConfirm;
        private String mainSku;
        private String cartId;
        private String goodsNumber;/*购物车选择的数量*/
        private String statusName;
        private String productId;
        private String goodsNo;

        /**
         * Unlike OrderSkuList, which keeps SKU detail as raw JSON text, this holds an already
         * typed object. Nothing here converts between the two forms.
         */
        private SkuDetailInfoObj skuDetailInfoObj;
        /**
         * addServiceList and serviceResourceList use the same element type but are separate lists.
         * A setter for one leaves the other as it was.
         */
        private List<AddServiceListBean> addServiceList;
        private List<SkuAttrListBean> skuAttrList;
        private List<FieldListBean> fieldList;
        private List<AddServiceListBean> serviceResourceList;
        private String skuType;
        private String img;
        private String numFlag;

        public String getProductStyle() {
            return productStyle;
        }

        /**
         * This reads the same userConfirm field as getUserConfirm.
         */
        public int getUserCon() {
            return userConfirm;
        }

        public String getOrderSaleName() {
            return orderSaleName;
        }

        public void setOrderSaleName(String orderSaleName) {
            this.orderSaleName = orderSaleName;
        }

        public String getBottomSheetId() {
            return bottomSheetId;
        }

        public void setBottomSheetId(String bottomSheetId) {
            this.bottomSheetId = bottomSheetId;
        }

        public String getBottomSheetStatusNo() {
            return bottomSheetStatusNo;
        }

        public void setBottomSheetStatusNo(String bottomSheetStatusNo) {
            this.bottomSheetStatusNo = bottomSheetStatusNo;
        }

        public String getOrderDetailId() {
            return orderDetailId;
        }

        public void setOrderDetailId(String orderDetailId) {
            this.orderDetailId = orderDetailId;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getAndroidRoute() {
            return androidRoute;
        }

        public void setAndroidRoute(String androidRoute) {
            this.androidRoute = androidRoute;
        }

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIosRoute() {
            return iosRoute;
        }

        public void setIosRoute(String iosRoute) {
            this.iosRoute = iosRoute;
        }

        public String getMainSku() {
            return mainSku;
        }

        public void setMainSku(String mainSku) {
            this.mainSku = mainSku;
        }

        public String getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(String maxNum) {
            this.maxNum = maxNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumFlag() {
            return numFlag;
        }

        public void setNumFlag(String numFlag) {
            this.numFlag = numFlag;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTradeMarkPrice() {
            return tradeMarkPrice;
        }

        public void setTradeMarkPrice(String tradeMarkPrice) {
            this.tradeMarkPrice = tradeMarkPrice;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getShopIsSelected() {
            return shopIsSelected;
        }

        public void setShopIsSelected(String shopIsSelected) {
            this.shopIsSelected = shopIsSelected;
        }

        public String getPayStatusNo() {
            return payStatusNo;
        }

        /**
         * Although named for an order pay status, this setter writes payStatusNo. A value stored
         * through it comes back from getPayStatusNo.
         */
        public void setOrderPayStatus(String payStatusNo) {
            this.payStatusNo = payStatusNo;
        }

        /**
         * This returns the same value as getUserCon.
         */
        public int getUserConfirm() {
            return userConfirm;
        }

        public void setUserConfirm(int userConfirm) {
            this.userConfirm = userConfirm;
        }

        public void setProductStyle(String productStyle) {
            this.productStyle = productStyle;
        }

        public String getSkuAttrKey() {
            return skuAttrKey;
        }

        public void setSkuAttrKey(String skuAttrKey) {
            this.skuAttrKey = skuAttrKey;
        }

        public String getSkuAttrName() {
            return skuAttrName;
        }

        public void setSkuAttrName(String skuAttrName) {
            this.skuAttrName = skuAttrName;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuType() {
            return skuType;
        }

        public void setSkuType(String skuType) {
            this.skuType = skuType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<AddServiceListBean> getAddServiceList() {
            return addServiceList;
        }

        public void setAddServiceList(List<AddServiceListBean> addServiceList) {
            this.addServiceList = addServiceList;
        }

        public List<FieldListBean> getFieldList() {
            return fieldList;
        }

        public void setFieldList(List<FieldListBean> fieldList) {
            this.fieldList = fieldList;
        }

        public List<AddServiceListBean> getServiceResourceList() {
            return serviceResourceList;
        }

        public void setServiceResourceList(List<AddServiceListBean> serviceResourceList) {
            this.serviceResourceList = serviceResourceList;
        }

        public List<SkuAttrListBean> getSkuAttrList() {
            return skuAttrList;
        }

        public void setSkuAttrList(List<SkuAttrListBean> skuAttrList) {
            this.skuAttrList = skuAttrList;
        }

        public SkuDetailInfoObj getSkuDetailInfoObj() {
            return skuDetailInfoObj;
        }

        public void setSkuDetailInfoObj(SkuDetailInfoObj skuDetailInfoObj) {
            this.skuDetailInfoObj = skuDetailInfoObj;
        }

        public String getSkuDealType() {
            return skuDealType;
        }

        public void setSkuDealType(String skuDealType) {
            this.skuDealType = skuDealType;
        }

        public String getClassCode() {
            return classCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        /**
         * sku is public and also has accessors, so code may set it directly or through setSku.
         * Both paths write the one field.
         */
        public static class SkuDetailInfoObj {
            public Sku sku;

            public Sku getSku() {
                return sku;
            }

            public void setSku(Sku sku) {
                this.sku = sku;
            }
        }

        /**
         * This Sku sits under ProductVoBean and holds only area code names. It is a different type
         * from SkuData under the outer class, which holds targetRate.
         */
        public static class Sku {
            private String areaCodeNames;

            public String getAreaCodeNames() {
                return areaCodeNames;
            }

            public void setAreaCodeNames(String areaCodeNames) {
                this.areaCodeNames = areaCodeNames;
            }
        }

        /**
         * Describes one add-on service entry. num and price are text, and no method multiplies or
         * sums them, so any total must be computed by the caller.
         */
        public static class AddServiceListBean {

            private String img;
            private String num;
            private String price;
            private String serviceItemId;
            private String serviceItemName;
            private String serviceItemValId;
            private String serviceItemValName;
            private String type;
            private String userName;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getServiceItemId() {
                return serviceItemId;
            }

            public void setServiceItemId(String serviceItemId) {
                this.serviceItemId = serviceItemId;
            }

            public String getServiceItemName() {
                return serviceItemName;
            }

            public void setServiceItemName(String serviceItemName) {
                this.serviceItemName = serviceItemName;
            }

            public String getServiceItemValId() {
                return serviceItemValId;
            }

            public void setServiceItemValId(String serviceItemValId) {
                this.serviceItemValId = serviceItemValId;
            }

            public String getServiceItemValName() {
                return serviceItemValName;
            }

            public void setServiceItemValName(String serviceItemValName) {
                this.serviceItemValName = serviceItemValName;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Holds one key/value pair of a SKU attribute, both as text, with no check that either is
         * set.
         */
        public static class SkuAttrListBean {

            private String valueName;
            private String keyName;

            public String getKeyName() {
                return keyName;
            }

            public void setKeyName(String keyName) {
                this.keyName = keyName;
            }

            public String getValueName() {
                return valueName;
            }

            public void setValueName(String valueName) {
                this.valueName = valueName;
            }
        }

        /**
         * Holds one custom field as code, display name and value, all stored verbatim.
         */
        public static class FieldListBean {

            private String fieldCode;
            private String fieldName;
            private String fieldValue;

            public String getFieldCode() {
                return fieldCode;
            }

            public void setFieldCode(String fieldCode) {
                this.fieldCode = fieldCode;
            }

            public String getFieldName() {
                return fieldName;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public String getFieldValue() {
                return fieldValue;
            }

            public void setFieldValue(String fieldValue) {
                this.fieldValue = fieldValue;
            }
        }

    }

    /**
     * Keeps SKU detail as a JSON string and parses it on demand. Callers should read the typed
     * form through getOrderSku rather than from the orderSku field.
     */
    public static class OrderSkuList {
        /**
         * Changing this text through the setter does not clear orderSku. The next getOrderSku call
         * reparses and overwrites it.
         */
        private String skuDetailInfo;
        /**
         * Holds the result of the last parse of skuDetailInfo, or null if it failed. Only
         * getOrderSku writes it, and there is no setter.
         */
        private OrderSku orderSku = null;

        private String classifyThreeNo;

        public String getSkuDetailInfo() {
            return skuDetailInfo;
        }

        public void setSkuDetailInfo(String skuDetailInfo) {
            this.skuDetailInfo = skuDetailInfo;
        }

        // Parses the JSON in skuDetailInfo on each call; returns null if parsing fails
        public OrderSku getOrderSku() {
            // TextUtils.isEmpty treats both null and "" as empty. This branch returns null before
            // touching orderSku, so the field may still hold the result of an earlier parse.
            if (TextUtils.isEmpty(skuDetailInfo)) {
                return null;
            }
            try {
                // A fresh OrderSku is built on every call, so changes made to a returned object
                // are not kept. For example, calling getOrderSku, then
                // getSku().setTargetRate("5"), then getOrderSku again yields an object rebuilt
                // from the unchanged text.
                orderSku = JSON.parseObject(skuDetailInfo, OrderSku.class);
            } catch (Exception e) {
                // A parse failure is printed and the method then returns null.
                e.printStackTrace();
                // Clearing the field here keeps a failed parse from handing back an older result
                // on this call.
                orderSku = null;
            }
            return orderSku;
        }

        public String getClassifyThreeNo() {
            return classifyThreeNo;
        }

        public void setClassifyThreeNo(String classifyThreeNo) {
            this.classifyThreeNo = classifyThreeNo;
        }
    }

    /**
     * Holds a single customerType text per sale SKU entry, stored and returned unchanged.
     */
    public static class SaleSku {

        private String customerType;

        public String getCustomerType() {
            return customerType;
        }

        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }
    }

    /**
     * This is the target type of the parse in getOrderSku. JSON text without an object under "sku"
     * still yields an OrderSku, but its getSku returns null, so callers need two null checks.
     */
    public static class OrderSku {

        private SkuData sku;

        public SkuData getSku() {
            return sku;
        }

        public void setSku(SkuData sku) {
            this.sku = sku;
        }
    }

    /**
     * Holds the rate parsed from SKU detail JSON and formats it only when read.
     */
    public static class SkuData {

        /**
         * The stored text keeps any ".00" suffix. Only the getter trims it.
         */
        private String targetRate;

        // Strips ".00" from the rate text
        public String getTargetRate() {
            // Only the exact suffix ".00" is removed. For example, "12.00" becomes "12" and "0.00"
            // becomes "0", while "12.50", "12.0" and "12.000" are returned unchanged. A value of
            // just ".00" becomes "".
            if (!TextUtils.isEmpty(targetRate)) {
                return targetRate.endsWith(".00") ? targetRate.substring(0, targetRate.length() - 3) : targetRate;
            }
            // This line is reached only for null or "", which come back as they are.
            return targetRate;
        }

        /**
         * The value is stored verbatim. A caller reading it back through getTargetRate may get
         * different text from what it set, for example setting "8.00" reads back as "8".
         */
        public void setTargetRate(String targetRate) {
            this.targetRate = targetRate;
        }
    }
}
