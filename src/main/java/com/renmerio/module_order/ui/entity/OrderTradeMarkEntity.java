/*
 * Models the class tree of a trademark product in four levels: TradeMark holds categoryList, each
 * class holds item groups in children, each group holds items in its own children, and each item
 * is a code with its info text. The outer class has no fields and only groups the nested types.
 */
package com.renmerio.module_order.ui.entity;

import java.util.List;

/**
 * The trademark classes of a trademark-registration product: the classes (categoryList), their groups and items.
 */
public class OrderTradeMarkEntity {

    /**
     * The root of the tree; name and eventsSales are plain Strings next to the class list.
     */
    public static class TradeMark {
        private String name;
        private String eventsSales;
        private List<OrderTradeMarkCategoryList> categoryList;

        public String getName() {
            return name;
        }

        public String getEventsSales() {
            return eventsSales;
        }

        public List<OrderTradeMarkCategoryList> getCategoryList() {
            return categoryList;
        }
    }

    /**
     * Level two: a class with its code, display name and its groups.
     */
    public static class OrderTradeMarkCategoryList {
        private String code;
        private String showName;
        private List<OrderTradeMarkCategoryListItem> children;

        public String getCode() {
            return code;
        }

        public String getShowName() {
            return showName;
        }

        public List<OrderTradeMarkCategoryListItem> getChildren() {
            return children;
        }
    }

    public static class OrderTradeMarkCategoryListItem {
        private String code;
        private String subName;
        private List<OrderTradeMarkCategoryListItemChildrenInfo> children;

        public String getCode() {
            return code;
        }

        public String getSubName() {
            return subName;
        }

        public List<OrderTradeMarkCategoryListItemChildrenInfo> getChildren() {
            return children;
        }
    }

    /**
     * Leaf level: no children, just a code and its text.
     */
    public static class OrderTradeMarkCategoryListItemChildrenInfo {
        private String code;
        private String info;

        public String getCode() {
            return code;
        }

        public String getInfo() {
            return info;
        }
    }
}
