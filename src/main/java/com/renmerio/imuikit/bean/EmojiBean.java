/*
 * Immutable emoji entry whose three values are fixed by the constructor; callers read the text tag
 * and the image resource id through its getters.
 */
package com.renmerio.imuikit.bean;

/**
 * 一个表情：name 是表情的标识，tag 是它在文字里的写法（如 "[奸笑]"），file 是表情图片的资源 id（0 为空位）
 */
public class EmojiBean {

    private final String name;
    private final String tag;
    private final int file;

    public EmojiBean(String name, String tag, int file) {
        this.name = name;
        this.tag = tag;
        this.file = file;
    }

    public String getTag() {
        return tag;
    }

    public int getFile() {
        return file;
    }
}
