/*
 * Holds one order's detail as a mutable bean: top-level order, payment, signer and contract
 * values, plus three nested lists of per-contract records (ContractVo2sBean), per-product records
 * (ProductVoBean) and batch payment entries. Nearly every member is a plain getter/setter pair
 * over a private field, so the object carries whatever was set and checks nothing across fields,
 * such as one amount against another. The only derived logic is isOffLinePay, which tests payType
 * against one literal, and getBatchPayDetailVos, which substitutes an empty list for null. Some
 * values can be reached under two names: userConfirm through getUserCon and getUserConfirm, and in
 * ProductVoBean payStatusNo through setOrderPayStatus.
 */
package com.renmerio.module_order.ui.entity;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailEntity {
    /**
     * Unlike every other String field in this file, isSecuredTrade and afterSaleStatus start as ""
     * rather than null, so their getters return a non-null value until a setter is called with
     * null.
     */
    private String isSecuredTrade = "";
    private String afterSaleStatus = "";

    public String getIsSecuredTrade() {
        return isSecuredTrade;
    }

    /**
     * Accepts null and overwrites the "" default, so the non-null result of getIsSecuredTrade
     * holds only while no null has been set; the same applies to setAfterSaleStatus.
     */
    public void setIsSecuredTrade(String isSecuredTrade) {
        this.isSecuredTrade = isSecuredTrade;
    }

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleStatus(String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    /**
     * None of the fields below has an initializer: Strings and lists read null and the two ints,
     * userConfirm and isNeedPay, read 0 until a setter runs.
     */
    private String cusOrderCancelMark;
    private String orderNo;
    private String payType;
    private String mark;
    private String payStatusNo;
    private String createTime;
    private int userConfirm;
    private String evaluateStatus;
    private String orderAgreementId;
    /**
     * All monetary values (total, discount, surplus, payable, paid, balance and deposit) are kept
     * as Strings exactly as set; this class parses, compares and sums none of them, so any numeric
     * check or arithmetic is left to callers.
     */
    private String orderBalanceMoney;
    private String createrName;
    private String id;
    private String orderStatusNo;
    private String orderType;
    private String orderProTypeNo;
    private String orderTotalMoney;
    private String orderDiscountMoney;
    private String orderSurplusMoney;
    private String orderPayableMoney;
    private String orderPaidMoney;
    private String orderPayStatus;
    private String orderStatus;
    private String orderSkuTotalCount;
    private String cusOrderPayType;
    private String evaluateCenterId;
    private String orderCompleteTime;
    private String createrId;
    private String cusOrderNo;
    private int isNeedPay;
    private String cusOrderStatusNo;
    private String cusHousekeeperSubjectUserId;
    private String depositAmount;
    private String cusOrderId;
    private String orderDealExpireTime;
    private String cusOrderPayStatusNo;
    private String signerId;
    private String signerNo;
    private String signerName;
    private String contractId;
    /**
     * This order-level contractStatus is independent of the contractStatus inside each
     * ContractVo2sBean; nothing here keeps them in step.
     */
    private String contractStatus;
    private String statusName;


    /**
     * Of these three lists only batchPayDetailVos has a getter that replaces null; contractVo2s
     * and productVo are returned as stored and can be null.
     */
    private List<BatchPayDetailVosEntity> batchPayDetailVos;
    private List<ContractVo2sBean> contractVo2s;
    private List<ProductVoBean> productVo;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Calls equals on the literal rather than on payType, so a null payType yields false instead
     * of throwing.
     */
    public boolean isOffLinePay(){
        // The match is exact and case-sensitive: "ORDER_PAY_MODE_OFFLINE" gives true, while
        // "order_pay_mode_offline", "" or null all give false.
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

    public String getPayStatusNo() {
        return payStatusNo;
    }

    /**
     * getUserCon and setUserCon read and write userConfirm, the same field as getUserConfirm and
     * setUserConfirm; for example setUserCon(1) followed by getUserConfirm() returns 1.
     */
    public int getUserCon() {
        return userConfirm;
    }

    public void setUserCon(int userCon) {
        this.userConfirm = userCon;
    }

    public String getOrderPayStatus() {
        return orderPayStatus;
    }

    public void setOrderPayStatus(String orderPayStatus) {
        this.orderPayStatus = orderPayStatus;
    }

    /**
     * Writes payStatusNo only; orderPayStatus is a separate field with its own setter, so at order
     * level the two can hold different values, unlike ProductVoBean where setOrderPayStatus fills
     * payStatusNo.
     */
    public void setPayStatusNo(String payStatusNo) {
        this.payStatusNo = payStatusNo;
    }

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
     * Returns the stored reference rather than a copy, so changes a caller makes to the list are
     * seen through this entity; the result is null if the list was never set.
     */
    public List<ContractVo2sBean> getContractVo2s() {
        return contractVo2s;
    }

    public void setContractVo2s(List<ContractVo2sBean> contractVo2s) {
        this.contractVo2s = contractVo2s;
    }

    /**
     * Same as getContractVo2s: the stored list itself, or null when unset, with no empty-list
     * fallback.
     */
    public List<ProductVoBean> getProductVo() {
        return productVo;
    }

    public void setProductVo(List<ProductVoBean> productVo) {
        this.productVo = productVo;
    }

    public List<BatchPayDetailVosEntity> getBatchPayDetailVos() {
        // When the field is null a new empty ArrayList is built on each call and not stored, so
        // additions to it are lost: with the field null, getBatchPayDetailVos().add(x) followed by
        // getBatchPayDetailVos().size() gives 0. When the field is set, the stored list itself is
        // returned.
        if (batchPayDetailVos == null) return new ArrayList<>();
        return batchPayDetailVos;
    }

    /**
     * Stores the given reference, including null; the getter then hides a null from callers.
     */
    public void setBatchPayDetailVos(List<BatchPayDetailVosEntity> batchPayDetailVos) {
        this.batchPayDetailVos = batchPayDetailVos;
    }

    /**
     * One contract attached to the order, all values as plain Strings; its contractStatus and
     * createTime are separate from the order-level fields of the same names.
     */
    public static class ContractVo2sBean {
        private String contractApplyTime;
        private String contractComSubjectName;
        private String contractFirstContacts;
        private String contractFirstName;
        private String contractFirstPhone;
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
     * One product line of the order: SKU identity, price, routes, status and several nested lists
     * describing added services, base services, custom fields, service resources and SKU
     * attributes.
     */
    public static class ProductVoBean {
        /**
         * Public as well as exposed through getTradeMark and setTradeMark, so it can be changed
         * without the setter; it is a different field from SkuDetailInfoObj.tradeMark, and nothing
         * copies one into the other.
         */
        public OrderTradeMarkEntity.TradeMark tradeMark;
        private SkuDetailInfoObj skuDetailInfoObj;
        private String productStyle;
        private String bottomSheetId;
        private String androidRoute;
        private String cartId;
        private String goodsNo;
        private String goodsNumber;
        private String id;
        private String img;
        private String iosRoute;
        private String mainSku;
        private String name;
        private String numFlag;
        private String price;
        private String productId;
        private String shopIsSelected;
        private String status;
        private String skuAttrKey;
        private String skuAttrName;
        private String skuId;
        private String skuType;
        /**
         * addServiceList and serviceResourceList share the element type AddServiceListBean but are
         * separate lists, each null until its setter runs.
         */
        private List<AddServiceListBean> addServiceList;
        private List<OrderDetailBaseServiceEntity> baseServiceList;
        private String payStatusNo;
        /**
         * Read by both getUserCon and getUserConfirm; only setUserConfirm writes it, since this
         * nested class declares no setUserCon.
         */
        private int userConfirm;
        private List<FieldListBean> fieldList;
        private String statusName;
        private List<AddServiceListBean> serviceResourceList;
        private List<SkuAttrListBean> skuAttrList;
        private String bottomSheetStatusNo;
        private String orderDetailId;
        private String orderSaleName;
        /**
         * maxNum, goodsNumber and price are Strings; nothing in this class compares or parses
         * them.
         */
        private String maxNum;

        public String getProductStyle() {
            return productStyle;
        }

        /**
         * Alias for getUserConfirm over the same field.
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

        // Stores the order pay status in payStatusNo.
        public void setOrderPayStatus(String orderPayStatus) {
            // ProductVoBean has no setPayStatusNo, so this is the only method here that changes
            // what getPayStatusNo returns.
            this.payStatusNo = orderPayStatus;
        }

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

        public List<OrderDetailBaseServiceEntity> getBaseServiceList() {
            return baseServiceList;
        }

        public void setBaseServiceList(List<OrderDetailBaseServiceEntity> baseServiceList) {
            this.baseServiceList = baseServiceList;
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

        /**
         * Returns the product-level tradeMark, not the one held in skuDetailInfoObj.
         */
        public OrderTradeMarkEntity.TradeMark getTradeMark() {
            return tradeMark;
        }

        public void setTradeMark(OrderTradeMarkEntity.TradeMark tradeMark) {
            this.tradeMark = tradeMark;
        }

        /**
         * One SKU attribute as a key name and value name; the flat skuAttrKey and skuAttrName
         * strings on ProductVoBean are stored separately and are not derived from this list.
         */
        public static class SkuAttrListBean {
            private String keyName;
            private String valueName;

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
         * One custom field as a code, display name and value, all Strings, with no check that the
         * code is present or unique within fieldList.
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

        /**
         * Element type used by both addServiceList and serviceResourceList; num and price are
         * Strings and are not multiplied or totalled here.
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
         * Holds a single String, areaCodeNames, reached from a product through
         * SkuDetailInfoObj.sku.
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
         * Both fields are public and also have accessors; direct access and the getters read the
         * same field, so either path sees the other's writes.
         */
        public static class SkuDetailInfoObj {
            public OrderTradeMarkEntity.TradeMark tradeMark;
            public Sku sku;

            public Sku getSku() {
                return sku;
            }

            public void setSku(Sku sku) {
                this.sku = sku;
            }

            public OrderTradeMarkEntity.TradeMark getTradeMark() {
                return tradeMark;
            }

            public void setTradeMark(OrderTradeMarkEntity.TradeMark tradeMark) {
                this.tradeMark = tradeMark;
            }
        }
    }
}
