/*
 * Mutable holder for four String codes that UpdataMarkBean collects in its relationList;
 * categoryCode and classifyId share names with TagMetadataInfo's fields, and tagInfoCode and
 * tagValueCode share names with RecordsBean's.
 */
package com.renmerio.immodeule.bean;

public class RelationBean {

  private String categoryCode;
  private String classifyId;
  private String tagInfoCode;
  private String tagValueCode;

  public String getCategoryCode() {
    return categoryCode;
  }

  /**
   * Each setter stores its argument as given, so null is accepted and returned unchanged.
   */
  public void setCategoryCode(String categoryCode) {
    this.categoryCode = categoryCode;
  }

  public String getClassifyId() {
    return classifyId;
  }

  public void setClassifyId(String classifyId) {
    this.classifyId = classifyId;
  }

  public String getTagInfoCode() {
    return tagInfoCode;
  }

  public void setTagInfoCode(String tagInfoCode) {
    this.tagInfoCode = tagInfoCode;
  }

  public String getTagValueCode() {
    return tagValueCode;
  }

  public void setTagValueCode(String tagValueCode) {
    this.tagValueCode = tagValueCode;
  }
}
