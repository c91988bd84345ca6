/*
 * Empty class with no fields or methods; it is not a ProductMultiItem.
 */
package com.dalmevia.flutter.reform.bean.local;

public class ProductItem {
}
