/*
 * Builds the function icons for the service chat panel.
 */
package com.renmerio.service.utils;

import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.widgets.keybord.function.DefaultFunctionIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服会话的功能面板：相册、拍照、位置、文件
 */
public class ServiceFunctionIcons {

    public static List<DefaultFunctionIcon> setServiceDefaultFunctionIcons() {
        // A new list is made on each call, so a caller may change it without affecting other
        // callers.
        List<DefaultFunctionIcon> icons = new ArrayList<>();
        // Each icon passes the same string resource twice. The list order, from album to file, is
        // the order the icons are added.
        icons.add(new DefaultFunctionIcon(R.string.msg_ic_album, "相册", R.string.msg_ic_album));
        icons.add(new DefaultFunctionIcon(R.string.msg_ic_photograph, "拍照", R.string.msg_ic_photograph));
        icons.add(new DefaultFunctionIcon(R.string.msg_ic_position, "位置", R.string.msg_ic_position));
        icons.add(new DefaultFunctionIcon(R.string.msg_ic_file, "文件", R.string.msg_ic_file));
        return icons;
    }
}
