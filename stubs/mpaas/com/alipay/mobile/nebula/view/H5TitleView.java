// Stand-in for the H5 container's title bar (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.view;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.alipay.mobile.h5container.api.H5Page;

import java.util.List;

public interface H5TitleView {
    String getTitle();

    void setTitle(String title);

    void setSubTitle(String subTitle);

    void setTitleImage(Bitmap titleImage);

    TextView getMainTitleView();

    TextView getSubTitleView();

    View getContentView();

    ColorDrawable getContentBgView();

    int getBackgroundColor();

    void setBackgroundColor(int color);

    void setBackgroundAlphaValue(int alphaValue);

    void showBackButton(boolean show);

    void showBackHome(boolean show);

    void showTitleLoading(boolean show);

    void showCloseButton(boolean show);

    void showOptionMenu(boolean show);

    void resetTitle();

    View getOptionMenuContainer(int index);

    void setOptionMenu(boolean reset, boolean override, boolean isTinyApp, List<MenuData> menus);

    View getPopAnchor();

    void openTranslucentStatusBarSupport(int supportTouch);

    void setH5Page(H5Page h5Page);

    /** One option-menu entry of the title bar. */
    class MenuData {
        private final String title;
        private final String icon;
        private final int redDot;
        private final String color;
        private final String contentDesc;

        public MenuData(String title, String icon, int redDot, String color, String contentDesc) {
            this.title = title;
            this.icon = icon;
            this.redDot = redDot;
            this.color = color;
            this.contentDesc = contentDesc;
        }

        public String getTitle() { return title; }
        public String getIcon() { return icon; }
        public int getRedDot() { return redDot; }
        public String getColor() { return color; }
        public String getContentDesc() { return contentDesc; }
    }
}
