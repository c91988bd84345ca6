/*
 * Declares storage for IMUserInfo rows. Most methods are scoped by a current user id, and some
 * also by a system code. It covers inserts, updates, deletes, lookups, keyword searches and
 * group-based queries. deleteAllConfig takes no arguments, so it has no user scope.
 */
package com.renmerio.im.basesdk.database;

import com.renmerio.im.basesdk.model.IMUserInfo;

import java.util.List;

public interface UserDao {
    void insertUser(List<IMUserInfo> userInfo);

    void insertUser(IMUserInfo... userInfo);

    void updateUser(IMUserInfo... userInfo);

    void updateCurrentUser(String currentUserId, String currentSysCode);

    /**
     * Everything after the two current ids is positional, and nine of the ten values are Strings.
     * Swapped arguments compile without error, so keep this exact order: User, userName,
     * userPortrait, Phone, Email, Position, MyClass, then the int Sex and UserType, then Remark.
     */
    void updateUserInfo(String currentSysCode, String currentUserId, String User, String userName, String userPortrait, String Phone, String Email, String Position,
                        String MyClass, int Sex, int UserType, String Remark);

    void deleteAllConfig();

    void deleteUser(String currentSysCode, String currentUserId, String userId);

    void deleteAllUser(String currentSysCode, String currentUserId);

    List<IMUserInfo> queryUsers(String currentUserId);

    /**
     * Takes only a keyword, with no current-user or system-code scope, unlike the other lookups.
     */
    IMUserInfo queryCurrentUser(String userKeyWord);

    List<IMUserInfo> queryUserByUserId(String currentUserId, String userKeyWord);

    List<IMUserInfo> searchUserByKeyWord(String userKeyWord, String currentUserId, String currentSysCode);

    IMUserInfo queryUser(String currentUserId, String currentSysCode, String User);

    List<IMUserInfo> queryUserByGroup(String currentUserId, String User);

    void disbandGroupMemberUser(String currentUserId, String currentSysCode, String groupId);
}
