/*
 * Read-only tree of billing data with four payment groups: balance, deposit, enablePay and full.
 * Each group has an amount and a list of product entries, each product has payment records, and
 * each record lists node entries. Every level implements Serializable so the whole tree can go
 * through Java serialization; a non-serializable type at any depth would make serializing the top
 * object fail. No level has setters, and the getters return the stored objects and lists directly,
 * so any group or list absent from the data reads as null and callers must check it.
 */
package com.renmerio.module_order.ui.entity;

import java.io.Serializable;
import java.util.List;

public class BillingDetailsListEntity implements Serializable {
    private BillingPayEntity balancePay;
    private BillingPayEntity depositPay;
    private BillingPayEntity enablePay;
    private BillingPayEntity fullPay;

    public BillingPayEntity getBalancePay() {
        return balancePay;
    }

    public BillingPayEntity getDepositPay() {
        return depositPay;
    }

    public BillingPayEntity getEnablePay() {
        return enablePay;
    }

    public BillingPayEntity getFullPay() {
        return fullPay;
    }

    /**
     * One payment group; money is a String, so callers must parse it before any arithmetic.
     */
    public static class BillingPayEntity implements Serializable {
        private String money;
        /**
         * Returned as stored, so changes to it through the getter change this object.
         */
        private List<ProInfoEntity> proInfo;

        public String getMoney() {
            return money;
        }

        public List<ProInfoEntity> getProInfo() {
            return proInfo;
        }

        /**
         * One product within a payment group; nodeCount, proMoney and totalMoney are all Strings,
         * not numbers.
         */
        public static class ProInfoEntity implements Serializable {
            private String nodeCount;
            private List<PayRecord> payRecord;
            private String proAttribute;
            private String proMoney;
            private String proName;
            private String totalMoney;

            public String getTotalMoney() {
                return totalMoney;
            }

            public String getProName() {
                return proName;
            }

            public String getProAttribute() {
                return proAttribute;
            }

            public String getProMoney() {
                return proMoney;
            }

            public String getNodeCount() {
                return nodeCount;
            }

            public List<PayRecord> getPayRecord() {
                return payRecord;
            }

            /**
             * One payment node of a product; its status comes both as a code (payNodeStatus) and
             * as display text (payNodeStatusName), and its batch, amount and time are Strings.
             */
            public static class PayRecord implements Serializable {
                private List<NodeRecord> nodeRecord;
                private String payNodeBatch;
                private String payNodeMoney;
                private String payNodeStatus;
                private String payNodeStatusName;
                private String payNodeTime;

                public String getPayNodeStatusName() {
                    return payNodeStatusName;
                }

                public String getPayNodeMoney() {
                    return payNodeMoney;
                }

                public String getPayNodeStatus() {
                    return payNodeStatus;
                }

                public String getPayNodeTime() {
                    return payNodeTime;
                }

                public String getPayNodeBatch() {
                    return payNodeBatch;
                }

                public List<NodeRecord> getNodeRecord() {
                    return nodeRecord;
                }

                /**
                 * Innermost level of the tree; it must stay Serializable like its parents.
                 */
                public static class NodeRecord implements Serializable {
                    private String nodeName;

                    public String getNodeName() {
                        return nodeName;
                    }
                }
            }
        }
    }
}
