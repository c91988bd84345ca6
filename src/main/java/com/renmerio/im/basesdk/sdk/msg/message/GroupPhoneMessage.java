/*
 * Describes a group meeting membership event and converts it to and from JSON with fastjson rather
 * than org.json. toJson and buildMessage share key names, and isStart is written only when it
 * equals 1, relying on the parser leaving it at 0 when the key is absent. Unlike the
 * org.json-based message types, parse errors are not caught here and reach the caller.
 */
package com.renmerio.im.basesdk.sdk.msg.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.renmerio.im.basesdk.bean.GroupPhoneUserInfoBean;
import com.renmerio.im.basesdk.sdk.msg.IMsgContent;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupPhoneMessage implements IMsgContent {

  private String meetingId;//会议号

  private int isStart;//是否发起，存在发起是1
  private int isFinish = 0;//是否结束，结束后为1
  private int operationType; //本条操作类型（0：邀请成员  1：请离 2：主动退出）
  private ArrayList<String> members;//邀请或请离成员的im_user_id
  /**
   * Serialized as a nested JSON object keyed by string; buildMessage rebuilds it through a
   * TypeReference so the values become GroupPhoneUserInfoBean instances.
   */
  private HashMap<String, GroupPhoneUserInfoBean> membersInfo;

  public String getMeetingId() {
    return meetingId;
  }

  public void setMeetingId(String meetingId) {
    this.meetingId = meetingId;
  }

  public int getIsStart() {
    return isStart;
  }

  public void setIsStart(int isStart) {
    this.isStart = isStart;
  }

  public int getOperationType() {
    return operationType;
  }

  public void setOperationType(int operationType) {
    this.operationType = operationType;
  }

  public int getIsFinish() {
    return isFinish;
  }

  public void setIsFinish(int isFinish) {
    this.isFinish = isFinish;
  }

  public ArrayList<String> getMembers() {
    return members;
  }

  public void setMembers(ArrayList<String> members) {
    this.members = members;
  }

  public HashMap<String, GroupPhoneUserInfoBean> getMembersInfo() {
    return membersInfo;
  }

  public void setMembersInfo(HashMap<String, GroupPhoneUserInfoBean> membersInfo) {
    this.membersInfo = membersInfo;
  }

  @Override
  public String toJson() {
    // fastjson's default output leaves out keys whose value is null, so an unset members,
    // membersInfo or meetingId does not appear.
    JSONObject object = new JSONObject();
    object.put("operationType", operationType);
    object.put("isFinish", isFinish);
    // Only the started case is written; for 0 the key is omitted and buildMessage keeps the field
    // at its default of 0.
    if (isStart == 1) {
      object.put("isStart", isStart);
    }
    object.put("members", members);
    object.put("membersInfo", membersInfo);
    object.put("meetingId", meetingId);
    return object.toString();
  }

  public static GroupPhoneMessage buildMessage(String json) {
    GroupPhoneMessage msg = new GroupPhoneMessage();
    JSONObject object = JSONObject.parseObject(json);
    if (object.containsKey("isStart")) {
      int isStart = object.getInteger("isStart");
      msg.setIsStart(isStart);
    }
    if (object.containsKey("operationType")) {
      int operationType = object.getInteger("operationType");
      msg.setOperationType(operationType);
    }
    if (object.containsKey("isFinish")) {
      int isFinish = object.getInteger("isFinish");
      msg.setIsFinish(isFinish);
    }
    if (object.containsKey("members")) {
      JSONArray array = object.getJSONArray("members");
      if (array != null) {
        ArrayList<String> members = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
          // getString converts each element to text, so a numeric id 42 is stored as "42".
          members.add(array.getString(i));
        }
        msg.setMembers(members);
      }
    }
    if (object.containsKey("meetingId")) {
      String meetingId = object.getString("meetingId");
      msg.setMeetingId(meetingId);
    }
    if (object.containsKey("membersInfo")) {
      // The nested object is taken back as its JSON text and parsed again with an explicit generic
      // type, so the map values come out as GroupPhoneUserInfoBean rather than untyped JSON
      // objects.
      String membersInfo = object.getString("membersInfo");
      HashMap<String, GroupPhoneUserInfoBean> members = JSON.parseObject(membersInfo, new TypeReference<HashMap<String,GroupPhoneUserInfoBean>>() { });
      msg.setMembersInfo(members);
    }

    return msg;
  }
}
