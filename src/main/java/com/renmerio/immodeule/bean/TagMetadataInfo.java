package com.renmerio.immodeule.bean;

public class TagMetadataInfo {

  /**
   * categoryCode : 分类编码
   * classifyId : 标签id
   */

  public String categoryCode;
  /**
   * Both fields are public and start as null. Nothing here validates them.
   */
  public String classifyId;

}
