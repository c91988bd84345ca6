/*
 * Plain data holder with only public String fields and no behavior; unlike the similar holder
 * above, bindState here is a String rather than an Integer.
 */
package com.renmerio.login.entity;

public class QueryUserIdBean {
   public String no;
   public String id; //请求参数 对照该id，获取对应的userId
   public String userId; //真实的登录id

   public String updaterId;
   public String updaterName;
   public String userNo;
   public String sysCode;
   public String sourceType;
   public String sourceId;
   public String sourceTypeName;
   public String bindState;
   public String bindTime;
   public String createTime;
   public String updateTime;
   public String createrName;


}
