/*
 * A clickable span that draws its text in a fixed colour without underline. On click it opens the
 * stored string as a web URL through a browser chooser, and shows a warning toast when no activity
 * can handle it.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.text;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renmerio.cpsui.utils.CpsToastUtils;

public class NoLineClickSpan extends ClickableSpan {
    private String text;

    public NoLineClickSpan(String text) {
        this.text = text;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#579DFF"));
        ds.setUnderlineText(false);    /*设置文件无下划线*/

    }

    @Override
    public void onClick(View widget) {
        // An ActivityNotFoundException from the launch is swallowed, so a failed launch does
        // nothing.
        try{
            openBrowser(widget.getContext(),text);
        }catch (ActivityNotFoundException e){

        }
    }

    /**
     * 打开网络URL 唤起浏览器
     *
     * @param url
     */
    public void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        String content_url;
        if (!url.regionMatches(true, 0, "https://", 0, 8) && !url.regionMatches(true, 0, "http://", 0, 7)) {
            content_url = "http://" + url;

        } else {
            content_url = url;
        }
        Uri content_uri = Uri.parse(content_url);
        intent.setData(content_uri);
        // Checks first that some activity resolves the VIEW intent, so the chooser only opens when
        // a handler exists.
        if (intent.resolveActivity(context.getPackageManager()) != null) {

            intent.resolveActivity(context.getPackageManager());
            //非空 则选择唤起的浏览器
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            CpsToastUtils.showWarning("链接错误或无浏览器");
        }
    }
}
