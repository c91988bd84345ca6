/*
 * Empty class with no fields or methods; instances carry no state.
 */
package com.renmerio.module_order.ui.entity;

public class Testsss {
}
