/*
 * Holds one nested DataBean that carries three String fields.
 */
package com.renmerio.login.entity;

public class BindBean {

    public DataBean data;

    public static class DataBean {

        public String operId;
        public String accessToken;
        public String unionId;
    }
}
