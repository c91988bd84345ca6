/*
 * Empty class with no fields or methods, holding no state.
 */
package com.renmerio.cpscustomer;

public class DataBindingInfo {
}
