// Stand-in for mPaaS AntUI's AUTabBarItem (com.alipay.mobile.antui, not served by a registry): a TextView with an
// optional icon above the text.
package com.alipay.mobile.antui.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class AUTabBarItem extends TextView {
    public AUTabBarItem(Context context) {
        super(context);
    }

    /** Shows the icon above the text, sized iconSize × iconSize px. */
    public void setIconInfo(int iconSize, Drawable icon) {
        icon.setBounds(0, 0, iconSize, iconSize);
        setCompoundDrawables(null, icon, null, null);
    }
}
