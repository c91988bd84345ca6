/*
 * A title bar for login screens with a left icon, a centered title, a right-hand text and a bottom
 * line. The constructor decides from global configuration and the hosting context whether the left
 * icon shows, hides the right text in isQds mode and sets the return icon. Each setter returns
 * this for chaining. Text setters ignore null or empty strings, and listener setters ignore null,
 * so the earlier value stays in place.
 */
package com.renmerio.login.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmerio.login.R;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.ui.activity.AccountLoginActivity;
import com.renmerio.login.ui.activity.VerifyLoginActivity;

public class LoginToolbar extends FrameLayout {

    private final TextView verifyLoginRightTxt;
    private final ImageView verifyLoginClose;
    private final TextView verifyLoginTitleTxt;
    private final View bottomLine;

    public LoginToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_login_toolbar, this);
        verifyLoginRightTxt = findViewById(R.id.verifyLoginRightTxt);
        verifyLoginClose = findViewById(R.id.verifyLoginClose);
        verifyLoginTitleTxt = findViewById(R.id.verifyLoginTitleTxt);
        bottomLine = findViewById(R.id.bottomLine);
        // The instanceof check is made against the context passed in, so the left button is hidden
        // only when mandatory login is on and the context is one of these two activities itself.
        if (GlobalConfiguration.isMandatoryLogin &&
                (context instanceof VerifyLoginActivity || context instanceof AccountLoginActivity)) {
            verifyLoginClose.setVisibility(GONE);
        } else {
            verifyLoginClose.setVisibility(VISIBLE);
        }
        // Later setRightTxt calls change only the text, so in isQds mode the right text stays
        // hidden.
        if (GlobalConfiguration.isQds()) {
            verifyLoginRightTxt.setVisibility(GONE);
        }

        // The default icon is login_return, which differs from the login_back icon that
        // setLeftImage(false) sets.
        setLeftImageAsReturn();
    }

    /**
     * 设置左侧按钮
     *
     * @param isClose false-为返回箭头  true-为× 号
     */
    public LoginToolbar setLeftImage(boolean isClose) {
        // Changes only the icon and keeps any listener already set.
        verifyLoginClose.setImageResource(isClose ? R.mipmap.login_close : R.mipmap.login_back);
        return this;
    }

    /**
     * 设置左侧按钮为返回图标
     */
    public LoginToolbar setLeftImageAsReturn() {
        verifyLoginClose.setImageResource(R.mipmap.login_return);
        return this;
    }


    /**
     * 设置左侧按钮(自定义点击)
     *
     * @param isClose false-为返回箭头  true-为× 号
     * @param listener 按钮点击回调事件
     */
    public LoginToolbar setLeftImage(boolean isClose, OnClickListener listener) {
        // A null listener keeps the previous one while the icon still changes.
        verifyLoginClose.setImageResource(isClose ? R.mipmap.login_close : R.mipmap.login_back);
        if (null != listener) {
            verifyLoginClose.setOnClickListener(listener);
        }
        return this;
    }

    /*
    *右侧文本
    * */
    public LoginToolbar setRightTxt(String txtStr) {
        // Null or empty input leaves the layout's existing text.
        if (!TextUtils.isEmpty(txtStr)) {
            verifyLoginRightTxt.setText(txtStr);
        }
        return this;
    }

    /*
     *中间文本
     * */
    public LoginToolbar setTitleTxt(String txtStr) {
        if (!TextUtils.isEmpty(txtStr)) {
            verifyLoginTitleTxt.setText(txtStr);
        }
        return this;
    }

    /*
     *中间标题栏是否可见
     * */
    public LoginToolbar setTitleVisibility(boolean visibility) {
        verifyLoginTitleTxt.setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    /*
     *左侧返回是否可见
     * */
    public LoginToolbar setBackVisibility(boolean visibility) {
        // Can show the button again after the constructor hid it for mandatory login.
        verifyLoginClose.setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    /*
     *标题栏底部线是否可见
     * */
    public LoginToolbar setVisibilityBottomLine(boolean visibility) {
        bottomLine.setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    /*
     *右侧文本,并设置点击事件
     * */
    public LoginToolbar setRightTxt(String txtStr, OnClickListener listener) {
        // Text and listener are applied independently, so either can be null without affecting the
        // other.
        if (!TextUtils.isEmpty(txtStr)) {
            verifyLoginRightTxt.setText(txtStr);
        }
        if (null != listener) {
            verifyLoginRightTxt.setOnClickListener(listener);
        }
        return this;
    }

    public LoginToolbar setRightTxtClickListener(OnClickListener listener) {
        if (null != listener) {
            verifyLoginRightTxt.setOnClickListener(listener);
        }
        return this;
    }


    public LoginToolbar setLeftCloseClickListener(OnClickListener listener) {
        if (null != listener) {
            verifyLoginClose.setOnClickListener(listener);
        }
        return this;
    }
}
