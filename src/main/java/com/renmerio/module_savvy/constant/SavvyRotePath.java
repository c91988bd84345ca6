/*
 * Route strings for the savvy module; the home route is the group path followed by "/home".
 */
package com.renmerio.module_savvy.constant;

public interface SavvyRotePath {

    String SAVVY_GROUP = "/savvy/chips";
    String SAVVY_HOME = SAVVY_GROUP + "/home";     // 慧眼首页

}
