/*
 * Empty interface with no methods.
 */
package com.renmerio.module_order.ui.fragment.view;

public interface IOrderView {
}
