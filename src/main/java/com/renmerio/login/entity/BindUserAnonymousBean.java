/*
 * Holds only a list of String ids, which stays null until assigned.
 */
package com.renmerio.login.entity;

import java.util.List;

public class BindUserAnonymousBean {

    public List<String> successIds;
}
