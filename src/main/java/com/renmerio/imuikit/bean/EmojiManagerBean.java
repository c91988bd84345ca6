/*
 * Pairs an emoji drawable resource id with a selection flag; the flag starts false unless the
 * two-argument constructor sets it.
 */
package com.renmerio.imuikit.bean;

import com.renmerio.imuikit.R;

public class EmojiManagerBean {
    /**
     * The face_106 default is always overwritten, because both constructors assign drawable.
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
