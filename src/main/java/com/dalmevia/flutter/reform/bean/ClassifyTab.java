/*
 * Declares an empty type with no fields or methods.
 */
package com.dalmevia.flutter.reform.bean;

public class ClassifyTab {
}
