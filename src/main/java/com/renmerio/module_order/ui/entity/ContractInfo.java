/*
 * Serializable, read-only holder for the first party of a contract: address, contacts, email, name
 * and phone. All are Strings exposed only through getters, so unpopulated values read as null.
 */
package com.renmerio.module_order.ui.entity;

import java.io.Serializable;

public class ContractInfo implements Serializable{
    private String contractFirstAddr;
    private String contractFirstContacts;
    private String contractFirstEmail;
    private String contractFirstName;
    private String contractFirstPhone;

    public String getContractFirstAddr() {
        return contractFirstAddr;
    }

    public String getContractFirstContacts() {
        return contractFirstContacts;
    }

    public String getContractFirstEmail() {
        return contractFirstEmail;
    }

    public String getContractFirstName() {
        return contractFirstName;
    }

    public String getContractFirstPhone() {
        return contractFirstPhone;
    }
}
