/*
 * Declares an empty public class with no fields or methods.
 */
package com.altenex.chipsimsdk.review;

public class ReviewNetHelper {
}
