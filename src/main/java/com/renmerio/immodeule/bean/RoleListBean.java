/*
 * Serializable wrapper for one list of RoleUserListBean; the setter keeps the caller's list
 * itself, so later changes to that list show through getUsers.
 */
package com.renmerio.immodeule.bean;

import java.io.Serializable;
import java.util.List;

public class RoleListBean implements Serializable {

  private List<RoleUserListBean> users;

  public List<RoleUserListBean> getUsers() {
    return users;
  }

  public void setUsers(List<RoleUserListBean> users) {
    this.users = users;
  }
}
