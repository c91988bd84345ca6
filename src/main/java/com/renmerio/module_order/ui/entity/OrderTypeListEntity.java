/*
 * Models one page of an order list response: paging counters plus a list of order rows, where each
 * row nests its products, their SKU attributes and attached service items. All values are plain
 * fields with getters and setters. Amounts, counts and statuses are mostly strings, so callers
 * must parse them before doing arithmetic or comparisons. Only one method computes anything, the
 * offline-pay check on a row; the rest store and return what was assigned.
 */
package com.renmerio.module_order.ui.entity;

import java.util.List;

public class OrderTypeListEntity {

    /**
     * Paging counters are boxed Integers, so each is null until assigned, and unboxing an unset
     * one into an int throws NullPointerException.
     */
    private Integer total;
    private Integer totalPage;
    private Integer pageSize;
    private Integer currentPage;
    /**
     * Rows of the current page. The field is null until assigned, and setRows stores the caller's
     * list reference, so later changes to that list show through getRows.
     */
    private List<RowsBean> rows;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this entity's rows. The
     * result is null when the list was never set, which differs from a stored empty list.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One order entry in the list, mixing order identifiers, contract details, payment amounts and
     * status codes with the products bought. Most values are strings, kept exactly as assigned.
     */
    public static class RowsBean {

        private String contractStatus;
        /**
         * orderId, cusOrderId, orderCode, cusOrderNo and contractId are separate identifiers
         * stored as given; nothing here links them or checks them against each other.
         */
        private String orderId;
        private String contractNo;
        private String contractType;
        private String orderStatus;
        /**
         * The signed contract count is a nullable Integer, while contractCount below is a String.
         * Comparing the two needs a null check first and the String parsed.
         */
        private Integer contractSignedCount;
        private String orderStatusName;
        private String cusOrderId;
        /**
         * Monetary amounts here and below are Strings, not numbers. Summing or comparing them
         * needs parsing, for example new BigDecimal("12.50"), and a null or non-numeric value
         * throws at that point.
         */
        private String orderSpuTotalMoney;
        private String contractCount;
        private String cusOrderNo;
        private String orderAgreementId;
        private String createTime;
        private String orderPayableMoney;
        private String contractId;
        private String orderDiscountMoney;
        private String orderCode;
        private String orderPayStatus;
        private String orderProTypeNo;
        private String statusName;
        /**
         * These two fields start as empty strings instead of null, so their getters return "" when
         * nothing else has been stored. Explicitly setting null still leaves null.
         */
        private String isSecuredTrade = "";
        private String afterSaleStatus = "";
        private List<ProductVoBean> productVo;
        /**
         * isNeedPay and userConfirm below are primitive ints. When never assigned they read as 0
         * rather than null, so an unset value cannot be told apart from an explicit 0.
         */
        private int isNeedPay;
        private String orderType;
        private String depositAmount;
        private String cusOrderPayType;
        /**
         * The paid, balance and surplus amounts have getters but no setters. They can only be
         * filled by reflection, such as field-based JSON mapping, and otherwise stay null.
         */
        private String orderPaidMoney;
        private String orderBalanceMoney;
        private String orderSurplusMoney;
        private int userConfirm;
        /**
         * Payment mode string; isOffLinePay compares it against one fixed constant.
         */
        private String payType;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        /**
         * 定制单是否是线下付款
         */
        public boolean isOffLinePay(){
            // Calling equals on the constant keeps this null-safe: an unset payType returns false
            // instead of throwing. Only an exact, case-sensitive match of ORDER_PAY_MODE_OFFLINE
            // returns true.
            return "ORDER_PAY_MODE_OFFLINE".equals(payType);
        }

        /**
         * The accessors are named userCon while the field is userConfirm. Mapping by bean property
         * therefore sees userCon, and mapping by field name sees userConfirm; toString also labels
         * it userCon.
         */
        public int getUserCon() {
            return userConfirm;
        }

        public void setUserCon(int userConfirm) {
            this.userConfirm = userConfirm;
        }

        public String getOrderPaidMoney() {
            return orderPaidMoney;
        }

        public String getOrderBalanceMoney() {
            return orderBalanceMoney;
        }

        public String getOrderSurplusMoney() {
            return orderSurplusMoney;
        }

        /**
         * Returns the raw int flag with no interpretation; an unset flag reads as 0.
         */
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

        public String getCusOrderPayType() {
            return cusOrderPayType;
        }

        public void setCusOrderPayType(String cusOrderPayType) {
            this.cusOrderPayType = cusOrderPayType;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getOrderAgreementId() {
            return orderAgreementId;
        }

        public void setOrderAgreementId(String orderAgreementId) {
            this.orderAgreementId = orderAgreementId;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * May return null; assigning the result straight to an int auto-unboxes it and throws
         * NullPointerException when unset.
         */
        public Integer getContractSignedCount() {
            return contractSignedCount;
        }

        public void setContractSignedCount(Integer contractSignedCount) {
            this.contractSignedCount = contractSignedCount;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public String getCusOrderId() {
            return cusOrderId;
        }

        public void setCusOrderId(String cusOrderId) {
            this.cusOrderId = cusOrderId;
        }

        public String getOrderSpuTotalMoney() {
            return orderSpuTotalMoney;
        }

        public void setOrderSpuTotalMoney(String orderSpuTotalMoney) {
            this.orderSpuTotalMoney = orderSpuTotalMoney;
        }

        public String getContractCount() {
            return contractCount;
        }

        public void setContractCount(String contractCount) {
            this.contractCount = contractCount;
        }

        public String getCusOrderNo() {
            return cusOrderNo;
        }

        public void setCusOrderNo(String cusOrderNo) {
            this.cusOrderNo = cusOrderNo;
        }


        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderPayableMoney() {
            return orderPayableMoney;
        }

        public void setOrderPayableMoney(String orderPayableMoney) {
            this.orderPayableMoney = orderPayableMoney;
        }

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getOrderDiscountMoney() {
            return orderDiscountMoney;
        }

        public void setOrderDiscountMoney(String orderDiscountMoney) {
            this.orderDiscountMoney = orderDiscountMoney;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderPayStatus() {
            return orderPayStatus;
        }

        public void setOrderPayStatus(String orderPayStatus) {
            this.orderPayStatus = orderPayStatus;
        }

        public String getOrderProTypeNo() {
            return orderProTypeNo;
        }

        public void setOrderProTypeNo(String orderProTypeNo) {
            this.orderProTypeNo = orderProTypeNo;
        }

        /**
         * Product list of this order; the getter and setter pass the same list reference, with no
         * copy and no replacement of null.
         */
        public List<ProductVoBean> getProductVo() {
            return productVo;
        }

        public void setProductVo(List<ProductVoBean> productVo) {
            this.productVo = productVo;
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

        /**
         * Builds a debug string from most row fields, but isSecuredTrade, afterSaleStatus and
         * payType are not included. productVo prints through List.toString, which shows each
         * ProductVoBean in Object's default class-and-hash form, because that class does not
         * override toString.
         */
        @Override
        public String toString() {
            return "RowsBean{" +
                    "contractStatus='" + contractStatus + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", contractNo='" + contractNo + '\'' +
                    ", contractType='" + contractType + '\'' +
                    ", orderStatus='" + orderStatus + '\'' +
                    ", contractSignedCount=" + contractSignedCount +
                    ", orderStatusName='" + orderStatusName + '\'' +
                    ", cusOrderId='" + cusOrderId + '\'' +
                    ", orderSpuTotalMoney='" + orderSpuTotalMoney + '\'' +
                    ", contractCount='" + contractCount + '\'' +
                    ", cusOrderNo='" + cusOrderNo + '\'' +
                    ", orderAgreementId='" + orderAgreementId + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", orderPayableMoney='" + orderPayableMoney + '\'' +
                    ", contractId='" + contractId + '\'' +
                    ", orderDiscountMoney='" + orderDiscountMoney + '\'' +
                    ", orderCode='" + orderCode + '\'' +
                    ", orderPayStatus='" + orderPayStatus + '\'' +
                    ", orderProTypeNo='" + orderProTypeNo + '\'' +
                    ", statusName='" + statusName + '\'' +
                    ", productVo=" + productVo +
                    ", isNeedPay=" + isNeedPay +
                    ", orderType='" + orderType + '\'' +
                    ", depositAmount='" + depositAmount + '\'' +
                    ", cusOrderPayType='" + cusOrderPayType + '\'' +
                    ", orderPaidMoney='" + orderPaidMoney + '\'' +
                    ", orderBalanceMoney='" + orderBalanceMoney + '\'' +
                    ", orderSurplusMoney='" + orderSurplusMoney + '\'' +
                    ", userCon=" + userConfirm +
                    '}';
        }

        /**
         * One product line in an order: image, price, name, id, SKU data, quantity, and two lists
         * of service items that share the AddServiceListBean shape.
         */
        public static class ProductVoBean {

            private String img;
            private String price;
            private String name;
            private String id;
            private String mainSku;
            private List<SkuAttrListBean> skuAttrList;
            /**
             * Quantity is a nullable Integer while price is a String, so a line total needs a null
             * check and price parsing; for example, price "25.00" times goodsNumber 3 gives 75.00.
             */
            private Integer goodsNumber;
            private String skuType;

            /**
             * Added and base services use the same item type, so code that handles one list can
             * handle the other.
             */
            private List<AddServiceListBean> addServiceList;
            private List<AddServiceListBean> baseServiceList;
            /**
             * These two lists are typed List<?>, so their elements can only be read as Object and
             * must be cast or inspected by the caller.
             */
            private List<?> fieldList;
            private List<?> serviceResourceList;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public Integer getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(Integer goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMainSku() {
                return mainSku;
            }

            public void setMainSku(String mainSku) {
                this.mainSku = mainSku;
            }

            public String getSkuType() {
                return skuType;
            }

            public void setSkuType(String skuType) {
                this.skuType = skuType;
            }

            public List<AddServiceListBean> getAddServiceList() {
                return addServiceList;
            }

            public void setAddServiceList(List<AddServiceListBean> addServiceList) {
                this.addServiceList = addServiceList;
            }

            public List<AddServiceListBean> getBaseServiceList() {
                return baseServiceList;
            }

            public void setBaseServiceList(List<AddServiceListBean> baseServiceList) {
                this.baseServiceList = baseServiceList;
            }

            public List<?> getFieldList() {
                return fieldList;
            }

            public void setFieldList(List<?> fieldList) {
                this.fieldList = fieldList;
            }

            public List<?> getServiceResourceList() {
                return serviceResourceList;
            }

            public void setServiceResourceList(List<?> serviceResourceList) {
                this.serviceResourceList = serviceResourceList;
            }

            public List<SkuAttrListBean> getSkuAttrList() {
                return skuAttrList;
            }

            public void setSkuAttrList(List<SkuAttrListBean> skuAttrList) {
                this.skuAttrList = skuAttrList;
            }

            /**
             * One SKU attribute, held as a key name and value name pair; a product's skuAttrList
             * holds these pairs in list order.
             */
            public static class SkuAttrListBean {
                private String valueName;
                private String keyName;

                public String getValueName() {
                    return valueName;
                }

                public void setValueName(String valueName) {
                    this.valueName = valueName;
                }

                public String getKeyName() {
                    return keyName;
                }

                public void setKeyName(String keyName) {
                    this.keyName = keyName;
                }
            }

            /**
             * One service item attached to a product: it names the item and its chosen value, and
             * also holds an image, price, quantity, type and user name, all as strings.
             */
            public static class AddServiceListBean {

                private String img;

                /**
                 * serviceItemName names the item and serviceItemValName its selected value; their
                 * ids are held separately in serviceItemId and serviceItemValId.
                 */
                private String serviceItemName;
                private String serviceItemValName;

                private String serviceItemId;
                private String price;
                /**
                 * Quantity is a String here, unlike ProductVoBean's Integer goodsNumber, so
                 * numeric use needs parsing, and price does too.
                 */
                private String num;
                private String type;
                private String userName;
                private String serviceItemValId;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getServiceItemName() {
                    return serviceItemName;
                }

                public void setServiceItemName(String serviceItemName) {
                    this.serviceItemName = serviceItemName;
                }

                public String getServiceItemValName() {
                    return serviceItemValName;
                }

                public void setServiceItemValName(String serviceItemValName) {
                    this.serviceItemValName = serviceItemValName;
                }

                public String getServiceItemId() {
                    return serviceItemId;
                }

                public void setServiceItemId(String serviceItemId) {
                    this.serviceItemId = serviceItemId;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getServiceItemValId() {
                    return serviceItemValId;
                }

                public void setServiceItemValId(String serviceItemValId) {
                    this.serviceItemValId = serviceItemValId;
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
        }
    }
}
