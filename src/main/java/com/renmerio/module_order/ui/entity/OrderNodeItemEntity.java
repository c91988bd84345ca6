/*
 * Holds one payment node of an order as a Serializable value: its name, pay status, price string
 * and a list of service item strings. All four values come in through the constructor and can be
 * replaced later by setters, with no checks on any of them.
 */
package com.renmerio.module_order.ui.entity;

import java.io.Serializable;
import java.util.List;

public class OrderNodeItemEntity implements Serializable {

    private String nodeName;
    private String nodePayStatus;
    private String nodePayPrice;
    /**
     * Java serialization of this object succeeds only if the stored list instance is itself
     * serializable.
     */
    private List<String> nodeServiceItem;

    /**
     * No no-argument constructor is declared, so callers must supply all four values; each is
     * stored as given, null included, and the list is kept by reference.
     */
    public OrderNodeItemEntity(String nodeName, String nodePayStatus, String nodePayPrice, List<String> nodeServiceItem) {
        this.nodeName = nodeName;
        this.nodePayStatus = nodePayStatus;
        this.nodePayPrice = nodePayPrice;
        this.nodeServiceItem = nodeServiceItem;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodePayStatus() {
        return nodePayStatus;
    }

    public void setNodePayStatus(String nodePayStatus) {
        this.nodePayStatus = nodePayStatus;
    }

    public String getNodePayPrice() {
        return nodePayPrice;
    }

    public void setNodePayPrice(String nodePayPrice) {
        this.nodePayPrice = nodePayPrice;
    }

    public List<String> getNodeServiceItem() {
        return nodeServiceItem;
    }

    public void setNodeServiceItem(List<String> nodeServiceItem) {
        this.nodeServiceItem = nodeServiceItem;
    }
}
