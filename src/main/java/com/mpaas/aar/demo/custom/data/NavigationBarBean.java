package com.mpaas.aar.demo.custom.data;

import java.io.Serializable;
import java.util.List;

public class NavigationBarBean implements Serializable {
    private List<NavigationBar> left;
    private List<NavigationBar> right;

    /**
     * This is a non-static inner class, so each instance needs an enclosing NavigationBarBean.
     */
    public class NavigationBar implements Serializable {
        public String iconUrl;//非必传字段  底层没做 getLeft   getRight 必传
        public String eventName;//非必传字段  js自定义标识
        public String btnText;//非必传字段  按钮文案
        public String type;//必传字段  支持h5和native两种

    }


}
