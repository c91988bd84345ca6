/*
 * Lists the cities a partner may pick. Each city carries a code and a name, and isCheck is a
 * public flag the selection UI can flip.
 */
package com.renmerio.module_individual.ui.bean;

import java.util.List;

/**
 * 合伙人可推荐客户的区域
 */
public class InviteAreaBean {

    public List<CityList> cityList;

    public static class CityList {

        private String code;
        private String name;
        public boolean isCheck;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
