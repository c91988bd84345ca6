/*
 * Fragment base that records the id of its parent container and makes each subclass decide how to
 * handle the back key.
 */
package com.altenex.chipsimsdk.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseChatFragment extends Fragment {
    //容器ID(fragment的父容器)
    private int containerId;

    public void setContainerId(int containerId){
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    //返回键按下
    public abstract boolean onBackPress();

}
