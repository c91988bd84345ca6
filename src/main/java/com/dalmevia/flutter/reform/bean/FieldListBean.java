/*
 * Holds four private strings with no constructor or accessors.
 */
package com.dalmevia.flutter.reform.bean;

public class FieldListBean {

    private String fieldCode;
    private String fieldName;
    private String fieldValue;
    private String fieldValueCn;
}
