/*
 * Callback for a user-id query, receiving either the result list or a failure message.
 */
package com.renmerio.login.widget;

import com.renmerio.login.entity.QueryUserIdBean;

import java.util.ArrayList;

public interface QueryUserIdInterface {

    void success(ArrayList<QueryUserIdBean> data);

    void fail(String msg);

}
