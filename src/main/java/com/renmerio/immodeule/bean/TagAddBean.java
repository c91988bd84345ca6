/*
 * Public-field holder for a groupId, the tag ids to remove and the TagBean entries to create.
 */
package com.renmerio.immodeule.bean;

import java.util.List;

public class TagAddBean {

  public String groupId;

  public List<String> removeTagId;

  public List<TagBean> createTagList;

}
