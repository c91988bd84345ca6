/*
 * Makes a span of text act as a link: clicking it opens the stored text as a web address through a
 * browser chooser, and the span is drawn coloured and without an underline.
 */
package com.renmerio.imuikit.widget.keybord.emoji;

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
        super();
        this.text = text;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(Color.parseColor("#579DFF"));
        textPaint.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // If launching fails with ActivityNotFoundException, the click does nothing further.
        try {
            openBrowser(widget.getContext(), text);
        } catch (ActivityNotFoundException e) {
        }
    }


    public void openBrowser(Context mContext, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if (!url.regionMatches(true, 0, "https://", 0, 8) && !url.regionMatches(true, 0, "http://", 0, 7)) {
            url = "http://" + url;
        }
        intent.setData(Uri.parse(url));
        // The chooser starts only when some activity can handle the view intent; otherwise a
        // warning toast is shown.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            intent.resolveActivity(mContext.getPackageManager());
            mContext.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            CpsToastUtils.showWarning("链接错误或无浏览器");
        }
    }


}
