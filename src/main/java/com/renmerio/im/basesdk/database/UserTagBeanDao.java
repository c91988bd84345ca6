/*
 * Declares storage for UserTagBean rows. Unlike the other DAOs, none of its methods takes a user
 * id or system code parameter.
 */
package com.renmerio.im.basesdk.database;

import com.renmerio.im.basesdk.model.UserTagBean;

import java.util.List;

public interface UserTagBeanDao {
    void insertUserTagBean(List<UserTagBean> userTagBeans);

    void insertUserTagBean(UserTagBean... userTagBeans);

    void updateUserTagBean(UserTagBean... userTagBeans);

    void deleteUserTagBean(UserTagBean... userTagBeans);

    List<UserTagBean> queryUserTagBean();

    void deleteAllUserTagBean();
}
