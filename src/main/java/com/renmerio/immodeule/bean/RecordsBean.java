/*
 * Plain mutable data holder with no logic of its own: twelve String fields in a category, info and
 * value group plus a boolean selete flag, each exposed through a getter and setter that store and
 * return the value unchanged.
 */
package com.renmerio.immodeule.bean;

public class RecordsBean {

  /**
   * Kept as a String, so any counting or comparison needs parsing by the caller; it is null until
   * set.
   */
  private String markCount;
  /**
   * The category group carries id, code and name; the info and value groups below add an alias as
   * a fourth field.
   */
  private String tagCategoryId;
  private String tagCategoryCode;
  private String tagCategoryName;
  private String tagInfoId;
  /**
   * tagInfoCode and tagValueCode carry the same names as the matching fields of RelationBean.
   */
  private String tagInfoCode;
  private String tagInfoName;
  private String tagInfoAlias;
  private String tagValueId;
  private String tagValueCode;
  private String tagValueName;
  private String tagValueAlias;
  /**
   * A primitive boolean, so it starts false and can never be null; its getter uses the is-prefix
   * form for booleans.
   */
  private boolean selete;

  public boolean isSelete() {
    return selete;
  }

  public void setSelete(boolean selete) {
    this.selete = selete;
  }

  public String getMarkCount() {
    return markCount;
  }

  public void setMarkCount(String markCount) {
    this.markCount = markCount;
  }

  public String getTagCategoryId() {
    return tagCategoryId;
  }

  public void setTagCategoryId(String tagCategoryId) {
    this.tagCategoryId = tagCategoryId;
  }

  public String getTagCategoryCode() {
    return tagCategoryCode;
  }

  public void setTagCategoryCode(String tagCategoryCode) {
    this.tagCategoryCode = tagCategoryCode;
  }

  public String getTagCategoryName() {
    return tagCategoryName;
  }

  public void setTagCategoryName(String tagCategoryName) {
    this.tagCategoryName = tagCategoryName;
  }

  public String getTagInfoId() {
    return tagInfoId;
  }

  public void setTagInfoId(String tagInfoId) {
    this.tagInfoId = tagInfoId;
  }

  public String getTagInfoCode() {
    return tagInfoCode;
  }

  public void setTagInfoCode(String tagInfoCode) {
    this.tagInfoCode = tagInfoCode;
  }

  public String getTagInfoName() {
    return tagInfoName;
  }

  public void setTagInfoName(String tagInfoName) {
    this.tagInfoName = tagInfoName;
  }

  public String getTagInfoAlias() {
    return tagInfoAlias;
  }

  public void setTagInfoAlias(String tagInfoAlias) {
    this.tagInfoAlias = tagInfoAlias;
  }

  public String getTagValueId() {
    return tagValueId;
  }

  public void setTagValueId(String tagValueId) {
    this.tagValueId = tagValueId;
  }

  public String getTagValueCode() {
    return tagValueCode;
  }

  public void setTagValueCode(String tagValueCode) {
    this.tagValueCode = tagValueCode;
  }

  public String getTagValueName() {
    return tagValueName;
  }

  public void setTagValueName(String tagValueName) {
    this.tagValueName = tagValueName;
  }

  public String getTagValueAlias() {
    return tagValueAlias;
  }

  public void setTagValueAlias(String tagValueAlias) {
    this.tagValueAlias = tagValueAlias;
  }
}
