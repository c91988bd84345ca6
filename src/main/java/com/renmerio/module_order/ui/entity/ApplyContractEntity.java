/*
 * Read-only holder for a contract's id, number, PDF URL and status; with no setters or constructor
 * arguments, any field left unpopulated reads as null.
 */
package com.renmerio.module_order.ui.entity;

public class ApplyContractEntity {
    private String contractId;
    private String contractNo;
    private String pdfUrl;
    private String status;

    public String getContractId() {
        return contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getStatus() {
        return status;
    }
}
