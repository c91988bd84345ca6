/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.renmerio.module_order.ui.activity.view;

public interface ImproveContractInformationView {
}
