/*
 * Carries the group data of a system message, namely group id, icon, name, member list, a user id,
 * a new manager id and a user name, and converts it to and from a JSON string. toJson writes each
 * field under a key of the same name and turns every member into an object of userName, imUserId
 * and imUserType. buildMessage reads those keys back into a fresh instance. The two methods share
 * nothing but the key names, so a key renamed in one must be renamed in the other.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

import android.text.TextUtils;

import com.renmerio.im.basesdk.model.IMUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemMessage implements IMsgContent {
    //系统消息时使用的属性
    private String groupId;
    private String groupIcon;
    private String groupName;
    /**
     * Stays null unless set or unless the parsed JSON has a "groupUsers" key; when it is null,
     * toJson writes no "groupUsers" key at all.
     */
    private List<IMUserInfo> groupUsers;
    private String imUserId;
    private String groupManagerNewId;
    private String userName;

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

    public List<IMUserInfo> getGroupUsers() {
        return groupUsers;
    }

    public void setGroupUsers(List<IMUserInfo> groupUsers) {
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

    @Override
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key instead of storing JSON null, so
            // unset string fields are simply absent from the output.
            jsonObject.put("groupId", groupId);
            jsonObject.put("groupIcon", groupIcon);
            jsonObject.put("groupName", groupName);
            // An empty list still gives an empty array. Only three properties of each member are
            // kept, so any other data on IMUserInfo does not survive a round trip.
            if (groupUsers != null) {
                JSONArray users = new JSONArray();
                for (IMUserInfo user : groupUsers) {
                    JSONObject userObject = new JSONObject();
                    userObject.put("userName", user.getUserName());
                    userObject.put("imUserId", user.getImUserId());
                    userObject.put("imUserType", user.getImUserType());
                    users.put(userObject);
                }
                jsonObject.put("groupUsers", users);
            }
            jsonObject.put("imUserId", imUserId);
            jsonObject.put("groupManagerNewId", groupManagerNewId);
            jsonObject.put("userName", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static SystemMessage buildMessage(String json) {
        // A new instance comes back even for malformed input: if the string is not a JSON object,
        // the constructor throws, the catch logs, and every field stays null.
        SystemMessage systemMessage = new SystemMessage();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Each string key is copied only when present and non-empty, so a groupName of ""
            // comes back from a round trip as null.
            if (jsonObject.has("groupId")) {
                String groupId = jsonObject.getString("groupId");
                if (!TextUtils.isEmpty(groupId)) {
                    systemMessage.setGroupId(groupId);
                }
            }
            if (jsonObject.has("groupIcon")) {
                String groupIcon = jsonObject.getString("groupIcon");
                if (!TextUtils.isEmpty(groupIcon)) {
                    systemMessage.setGroupIcon(groupIcon);
                }
            }
            if (jsonObject.has("groupName")) {
                String groupName = jsonObject.getString("groupName");
                if (!TextUtils.isEmpty(groupName)) {
                    systemMessage.setGroupName(groupName);
                }
            }
            if (jsonObject.has("userName")) {
                String userName = jsonObject.getString("userName");
                if (!TextUtils.isEmpty(userName)) {
                    systemMessage.setUserName(userName);
                }
            }
            // A JSONException here, such as a groupUsers value that is not an array or an element
            // that is not an object, jumps to the catch. The fields read earlier are kept, but
            // imUserId and groupManagerNewId are never read and stay null, so the order of these
            // blocks matters.
            if (jsonObject.has("groupUsers")) {
                JSONArray jsonArray = jsonObject.getJSONArray("groupUsers");
                if(jsonArray != null){

                    int size = jsonArray.length();
                    List<IMUserInfo> users = new ArrayList<IMUserInfo>();
                    for(int i=0;i<size;i++){
                        JSONObject object = jsonArray.getJSONObject(i);
                        if(object != null){
                            // A member object with none of the three keys still adds an IMUserInfo
                            // with nothing set, so the list length follows the array length.
                            IMUserInfo imUserInfo = new IMUserInfo();
                            if(object.has("userName")){
                                String userName = object.getString("userName");
                                if(!TextUtils.isEmpty(userName)){
                                    imUserInfo.setUserName(userName);
                                }
                            }

                            if(object.has("imUserId")){
                                String imUserId = object.getString("imUserId");
                                if(!TextUtils.isEmpty(imUserId)){
                                    imUserInfo.setImUserId(imUserId);
                                }
                            }

                            if(object.has("imUserType")){
                                String imUserType = object.getString("imUserType");
                                if(!TextUtils.isEmpty(imUserType)){
                                    imUserInfo.setImUserType(imUserType);
                                }
                            }

                            users.add(imUserInfo);
                        }
                    }
                    systemMessage.setGroupUsers(users);
                }
            }
            if(jsonObject.has("imUserId")){
                String imUserId = jsonObject.getString("imUserId");
                if(!TextUtils.isEmpty(imUserId)){
                    systemMessage.setImUserId(imUserId);
                }
            }
            if(jsonObject.has("groupManagerNewId")){
                String groupManagerNewId = jsonObject.getString("groupManagerNewId");
                if(!TextUtils.isEmpty(groupManagerNewId)){
                    systemMessage.setGroupManagerNewId(groupManagerNewId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return systemMessage;
    }

}
