/*
 * Models a group-level system notice, covering group identity, member list, operator, new manager
 * and announcement, and converts it to and from an org.json string. toJson and buildMessage use
 * the same keys, including a nested array of user objects with userName, imUserId and imUserType.
 * Parsing runs in one try block, so a type error in any key stops the keys that follow while
 * keeping those already set.
 */
package com.renmerio.im.basesdk.sdk.msg.message;

import android.text.TextUtils;

import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.sdk.msg.IMsgContent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemMessage implements IMsgContent {
  private String groupId;
  private String groupIcon;
  private String groupName;
  private ArrayList<IMUserInfo> groupUsers;
  private String imUserId;//创建群的操作人
  private String groupManagerNewId;//新管理员的id
  private String userName;//操作人的name
  private String groupNotice;
  /**
   * Read with getInt and left at 0 when the key is absent; toJson always writes it.
   */
  private int updateNoticeFlag;

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public String getGroupIcon() {
    return groupIcon;
  }

  public void setGroupIcon(String groupIcon) {
    this.groupIcon = groupIcon;
  }

  public String getGroupName() {
    return groupName;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public ArrayList<IMUserInfo> getGroupUsers() {
    return groupUsers;
  }

  public void setGroupUsers(ArrayList<IMUserInfo> groupUsers) {
    this.groupUsers = groupUsers;
  }

  public String getImUserId() {
    return imUserId;
  }

  public void setImUserId(String imUserId) {
    this.imUserId = imUserId;
  }

  public String getGroupManagerNewId() {
    return groupManagerNewId;
  }

  public void setGroupManagerNewId(String groupManagerNewId) {
    this.groupManagerNewId = groupManagerNewId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getGroupNotice() {
    return groupNotice;
  }

  public void setGroupNotice(String groupNotice) {
    this.groupNotice = groupNotice;
  }

  public int getUpdateNoticeFlag() {
    return updateNoticeFlag;
  }

  public void setUpdateNoticeFlag(int updateNoticeFlag) {
    this.updateNoticeFlag = updateNoticeFlag;
  }

  @Override public String toJson() {
    JSONObject object = new JSONObject();
    try {
      object.put("groupId", groupId);
      object.put("groupIcon", groupIcon);
      object.put("groupName", groupName);
      // A null list writes no groupUsers key, while an empty list writes an empty array, and
      // buildMessage restores each case as null or an empty list respectively.
      if (groupUsers != null) {
        JSONArray users = new JSONArray();
        for (IMUserInfo user : groupUsers) {
          // Only these three values are written per user, matching the three keys buildMessage
          // reads back.
          JSONObject userObject = new JSONObject();
          userObject.put("userName", user.getUserName());
          userObject.put("imUserId", user.getImUserId());
          userObject.put("imUserType", user.getImUserType());
          users.put(userObject);
        }
        object.put("groupUsers", users);
      }
      // Null strings among these are dropped by org.json, but updateNoticeFlag always appears.
      object.put("imUserId", imUserId);
      object.put("groupManagerNewId", groupManagerNewId);
      object.put("userName", userName);
      object.put("groupNotice", groupNotice);
      object.put("updateNoticeFlag", updateNoticeFlag);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return object.toString();
  }

  /**
   * Empty strings are treated like missing keys and leave the field null.
   */
  public static SystemMessage buildMessage(String json) {
    SystemMessage message = new SystemMessage();
    try {
      JSONObject object = new JSONObject(json);
      if (object.has("groupId")) {
        String groupId = object.getString("groupId");
        if (!TextUtils.isEmpty(groupId)) {
          message.setGroupId(groupId);
        }
      }
      if (object.has("groupIcon")) {
        String icon = object.getString("groupIcon");
        if (!TextUtils.isEmpty(icon)) {
          message.setGroupIcon(icon);
        }
      }

      if (object.has("groupName")) {
        String groupName = object.getString("groupName");
        if (!TextUtils.isEmpty(groupName)) {
          message.setGroupName(groupName);
        }
      }

      if (object.has("userName")) {
        String userName = object.getString("userName");
        if (!TextUtils.isEmpty(userName)) {
          message.setUserName(userName);
        }
      }

      if (object.has("groupUsers")) {
        // getJSONArray throws if groupUsers is not an array, which ends parsing before imUserId,
        // groupManagerNewId, groupNotice and updateNoticeFlag are read.
        JSONArray array = object.getJSONArray("groupUsers");
        if (array != null) {
          int size = array.length();
          ArrayList<IMUserInfo> users = new ArrayList<>();
          for (int i = 0; i < size; i++) {
            // An element that is not an object makes getJSONObject throw, discarding the whole
            // user list, since setGroupUsers runs only after the loop.
            JSONObject userObject = array.getJSONObject(i);
            if (userObject != null) {
              IMUserInfo info = new IMUserInfo();
              if (userObject.has("userName")) {
                String name = userObject.getString("userName");
                if (!TextUtils.isEmpty(name)) {
                  info.setUserName(name);
                }
              }

              if (userObject.has("imUserId")) {
                String userId = userObject.getString("imUserId");
                if (!TextUtils.isEmpty(userId)) {
                  info.setImUserId(userId);
                }
              }

              if (userObject.has("imUserType")) {
                // Android's getString coerces numbers, so an imUserType of 2 arrives as "2".
                String userType = userObject.getString("imUserType");
                if (!TextUtils.isEmpty(userType)) {
                  info.setImUserType(userType);
                }
              }
              // A user object with none of the three keys is still added as an empty IMUserInfo,
              // so list positions match the array.
              users.add(info);
            }

          }
          message.setGroupUsers(users);
        }
      }

      if (object.has("imUserId")) {
        String userId = object.getString("imUserId");
        if (!TextUtils.isEmpty(userId)) {
          message.setImUserId(userId);
        }
      }

      if (object.has("groupManagerNewId")) {
        String newManagerId = object.getString("groupManagerNewId");
        if (!TextUtils.isEmpty(newManagerId)) {
          message.setGroupManagerNewId(newManagerId);
        }
      }

      if (object.has("groupNotice")) {
        String groupNotice = object.getString("groupNotice");
        if (!TextUtils.isEmpty(groupNotice)) {
          message.setGroupNotice(groupNotice);
        }
      }

      if (object.has("updateNoticeFlag")) {
        // getInt also accepts numeric strings, so "1" becomes 1; a non-numeric value throws and is
        // caught below.
        int updateNoticeFlag = object.getInt("updateNoticeFlag");
        message.setUpdateNoticeFlag(updateNoticeFlag);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return message;
  }
}
