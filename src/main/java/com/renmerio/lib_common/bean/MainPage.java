/*
 * Serializable pair of page indices, both 0 by default; the constructor takes the selected index
 * first and the child page index second, and only getters are exposed.
 */
package com.renmerio.lib_common.bean;

import java.io.Serializable;

public class MainPage implements Serializable {
    int selectedIndex = 0;
    int childPageIndex = 0;

    public MainPage(int selectedIndex,int childPageIndex){
        this.childPageIndex= childPageIndex;
        this.selectedIndex = selectedIndex;
    }

    public int getChildPageIndex() {
        return childPageIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
