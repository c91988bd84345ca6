/*
 * Holds a list of districts, each with an id, name and code fixed at construction and a list of
 * child districts of the same type, so the data forms a tree of any depth.
 */
package com.dalmevia.flutter.reform.bean;

import java.util.List;

public class CitySiteBean {

    public static class District{
        private final String id;
        private final String name;
        private final String code;

        /**
         * Not final and has no setter, so it keeps whatever list the constructor got, including
         * null.
         */
        private List<District> childrenList;

        public District(String id, String name, String code, List<District> childrenList) {
            this.id = id;
            this.name = name;
            this.code = code;
            this.childrenList = childrenList;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<District> getChildrenList() {
            return childrenList;
        }
    }


    private List<District>cityList;

    public CitySiteBean(List<District> cityList) {
        this.cityList = cityList;
    }

    public List<District> getCityList() {
        return cityList;
    }
}
