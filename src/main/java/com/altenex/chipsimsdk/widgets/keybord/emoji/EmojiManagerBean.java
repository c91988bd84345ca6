/*
 * Holds one icon's drawable resource id and whether it is selected. Both can be changed, so the
 * adapter can move the selection in place.
 */
package com.altenex.chipsimsdk.widgets.keybord.emoji;

import com.altenex.chipsimsdk.R;

/**
 * @描述 表情管理的bean
 */
public class EmojiManagerBean {
    /**
     * Both constructors overwrite this default.
     */
    private int drawable = R.mipmap.face_106;
    private boolean isSelect = false;


    public EmojiManagerBean(int drawable) {
        this.drawable = drawable;
    }

    public EmojiManagerBean(int drawable, boolean isSelect) {
        this.drawable = drawable;
        this.isSelect = isSelect;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
