/*
 * Mutable record for one sheet tied to an order: id, template name, status code and PDF file URL.
 * Each is a String with a plain getter and setter that store values without checks.
 */
package com.renmerio.module_order.ui.entity;

public class OrderBySheetEntity {
    private String id;
    private String templateName;
    /**
     * The status code is a String, so compare it with equals, not ==.
     */
    private String statusNo;
    private String pdfFileUrl;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getPdfFileUrl() {
        return pdfFileUrl;
    }

    public void setPdfFileUrl(String pdfFileUrl) {
        this.pdfFileUrl = pdfFileUrl;
    }

    public String getStatusNo() {
        return statusNo;
    }

    public void setStatusNo(String statusNo) {
        this.statusNo = statusNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
