/*
 * Read-only pair of contract id and contract URL; lacking setters, its fields are filled only by
 * reflection.
 */
package com.renmerio.module_order.ui.entity;

public class PreviewContractEntity {

    private String contractId;
    private String contractUrl;

    public String getContractId() {
        return contractId;
    }

    public String getContractUrl() {
        return contractUrl;
    }
}
