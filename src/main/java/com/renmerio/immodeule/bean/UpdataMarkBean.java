/*
 * Public-field holder pairing sysCode, userId and projectId with a list of RelationBean entries.
 */
package com.renmerio.immodeule.bean;

import java.util.List;

public class UpdataMarkBean {

  public String sysCode;
  public String userId;
  public String projectId;
  public List<RelationBean> relationList;

}
