/*
 * A clickable span that draws its text in a fixed blue without underline. On click, it opens its
 * stored text as a URL through a browser chooser.
 */
package com.renmerio.imuikit.adapter.provider.text;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class NoLineClickSpan extends ClickableSpan {

    private String text;

    public NoLineClickSpan(String text) {
        this.text = text;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#579DFF")); //设置字体颜色
        ds.setUnderlineText(false);      //设置去掉下划线
    }

    @SuppressLint("QueryPermissionsNeeded")
    @Override
    public void onClick(View widget) {
        // The click is wrapped in QAPM enter and exit calls; a missing activity is swallowed, so
        // the exit call still runs.
        QAPMActionInstrumentation.onClickEventEnter(widget, this);
        try {
            openBrowser(widget.getContext(), text);
        } catch (ActivityNotFoundException e) {
            //没有找到该activity
        }
        QAPMActionInstrumentation.onClickEventExit();
    }

    public void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if (!url.regionMatches(true, 0, "https://", 0, 8) && !url.regionMatches(true, 0, "http://", 0, 7)) {
            url = "http://" + url;
        }
        intent.setData(Uri.parse(url));
        // The chooser starts only if some activity can view the URI; otherwise a warning toast is
        // shown.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            CpsToastUtils.showWarning("链接错误或无浏览器");
        }
    }
}
