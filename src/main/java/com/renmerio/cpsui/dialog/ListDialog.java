/*
 * Declares an empty class with no fields or methods.
 */
package com.renmerio.cpsui.dialog;

public class ListDialog {}
