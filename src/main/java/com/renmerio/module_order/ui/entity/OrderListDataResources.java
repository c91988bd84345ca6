/*
 * Defines an empty public class with no fields or declared methods.
 */
package com.renmerio.module_order.ui.entity;

public class OrderListDataResources {}
