package com.mpaas.aar.demo.custom.data;

/**
 * 右上角菜单里的一项（MenuBean 的 left/right 列表元素）
 */
public class MenuData {
}
