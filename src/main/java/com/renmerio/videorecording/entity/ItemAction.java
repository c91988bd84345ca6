package com.renmerio.videorecording.entity;

import androidx.annotation.NonNull;

import io.reactivex.functions.Action;

/**
 * 演示菜单的一行：显示名称与点击后执行的操作
 */
public class ItemAction {
    private final String name;
    private final Action action;

    public ItemAction(String name, Action action) {
        this.name = name;
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
