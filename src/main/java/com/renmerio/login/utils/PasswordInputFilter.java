/*
 * Rejects password input that the GlobalConfiguration.PASSWORD_RULE regex does not match, showing
 * a warning toast and dropping the inserted text.
 */
package com.renmerio.login.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.login.common.GlobalConfiguration;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PasswordInputFilter implements InputFilter {
    private Pattern mPattern;
    private Context context;

    public PasswordInputFilter(Context context){
        this.context = context;
        // The rule is compiled once per filter instance and reused for every keystroke.
        mPattern = Pattern.compile(GlobalConfiguration.PASSWORD_RULE);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher=mPattern.matcher(source);
        // find() accepts the insertion if any part of it matches; the whole chunk does not have to
        // match. A failed match drops the entire insertion.
        if(!matcher.find()){
            CpsToast.warning(context,"密码不支持输入当前字符").show();
            return "";
        }else{
            return null;
        }
    }
}
