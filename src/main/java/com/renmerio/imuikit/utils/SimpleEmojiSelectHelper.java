/*
 * Inserts a selected emoji's tag at the cursor of the simple keyboard's input box, then rebuilds
 * the whole text through SmileyParser and puts the cursor back after the new tag.
 */
package com.renmerio.imuikit.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.imuikit.bean.EmojiBean;
import com.renmerio.imuikit.databinding.ImLayoutChatFuncationSimpleBinding;
import com.renmerio.imuikit.widget.keybord.emoji.SmileyParser;

/**
 * 简易键盘选中表情：把表情（16dp 图片）插到输入框光标处
 */
public class SimpleEmojiSelectHelper {

    public static void emojiSelect(Context context, ImLayoutChatFuncationSimpleBinding binding, EmojiBean emoji) {
        EditText input = binding.chatTop.edInputPanel;
        int size = DensityUtil.dip2px(context, 16);
        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), emoji.getFile()), size, size, true);
        SpannableString ss = new SpannableString(emoji.getTag());
        ss.setSpan(new ImageSpan(context, bitmap), 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Taken before the insert: a cursor at 3 with a 4-character tag ends up at 7.
        int flag = input.getSelectionStart() + ss.length();
        Editable text = input.getText().insert(input.getSelectionStart(), ss);
        // toString drops the ImageSpan just attached, so the images shown come from SmileyParser's
        // pass over the full text.
        input.setText(new SmileyParser(context).replace(text.toString()));
        input.setSelection(flag);
    }
}
