package com.renmerio.module_order.ui.entity;

import java.util.List;

/**
 * The reasons an order can be cancelled with (a dictionary entry and its children); the one picked is checked.
 */
public class OrderCancelReasonEntity {
    private List<ChildrenBean> children;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {
        private String code;
        private String name;
        private boolean checked;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
