/*
 * Holds one mentioned member's id and name and acts as its own bound data; getSpannedName gives
 * the exact text the span must cover.
 */
package com.altenex.chipsimsdk.widgets.keybord.ait;

import android.text.Spannable;

import com.iyao.eastat.span.DataBindingSpan;
import com.iyao.eastat.span.DirtySpan;

/**
 * 输入框里 @ 的一位群成员：整段“@名字”作为一个 span，删除时整体删除，文字被改动后不再算 @
 */
public class AitUserBean implements DataBindingSpan<AitUserBean>, DirtySpan {
    private final String imUserId;
    private final String userName;

    public AitUserBean(String imUserId, String userName) {
        this.imUserId = imUserId;
        this.userName = userName;
    }

    public String getSpannedName() {
        return "@" + userName;
    }

    @Override
    public AitUserBean bindingData() {
        return this;
    }

    @Override
    public boolean isDirty(Spannable text) {
        int start = text.getSpanStart(this);
        int end = text.getSpanEnd(this);
        // Dirty when the span is no longer attached (getSpanStart gives -1) or the covered text
        // differs from "@" plus the name, e.g. "@Ann" edited to "@An".
        return start < 0 || !getSpannedName().equals(text.subSequence(start, end).toString());
    }
}
