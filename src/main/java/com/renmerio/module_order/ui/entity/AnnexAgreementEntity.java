/*
 * Holds one page of annex rows with its page number; every field has a getter only, so whatever
 * fills these objects must set the private fields directly.
 */
package com.renmerio.module_order.ui.entity;

import java.util.List;

/**
 * One page of the supplementary agreements (annexes) of an order.
 */
public class AnnexAgreementEntity {
    /**
     * Stays 0 when nothing sets it, the default for an int.
     */
    private int currentPage;
    /**
     * Stays null when nothing sets it, which is not the same as an empty page.
     */
    private List<AnnexEntity> rows;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<AnnexEntity> getRows() {
        return rows;
    }

    /**
     * One annex row; the amount and the signing time are kept as Strings, so no number or date
     * parsing happens here.
     */
    public static class AnnexEntity {
        private String contractId;
        private String contractNo;
        private String contractName;
        private String contractTypeName;
        private String contractStatus;
        private String contractMoney;
        private String contractSignedTime;
        private String cusOrderId;
        private String orderId;

        public String getContractId() {
            return contractId;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getContractName() {
            return contractName;
        }

        public String getContractTypeName() {
            return contractTypeName;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public String getContractMoney() {
            return contractMoney;
        }

        public String getContractSignedTime() {
            return contractSignedTime;
        }

        public String getCusOrderId() {
            return cusOrderId;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
