package com.renmerio.module_order.ui.entity;

/**
 * A base service included with a product of an order (listed by the order detail; nothing reads its fields).
 */
public class OrderDetailBaseServiceEntity {
}
