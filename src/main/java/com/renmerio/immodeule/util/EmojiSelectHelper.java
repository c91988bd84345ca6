/*
 * Inserts a chosen emoji into the chat input. The emoji's drawable is decoded, scaled to a 16dp
 * square by imageScale, wrapped in an ImageSpan over the emoji's tag text and inserted at the
 * cursor. The whole input is then run through SmileyParser, set back into the field, and the
 * cursor moved to just after the tag.
 */
package com.renmerio.immodeule.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.immodeule.databinding.CpImChatFragmentBinding;
import com.renmerio.imuikit.bean.EmojiBean;
import com.renmerio.imuikit.widget.keybord.emoji.SmileyParser;

public class EmojiSelectHelper {
    /**
     * 缩放图片到指定宽高
     */
    public static Bitmap imageScale(Bitmap src, int w, int h) {
        // Each axis is scaled on its own, so the aspect ratio is not kept: a 64x32 bitmap with w
        // and h of 32 gets scales of 0.5 and 1.0 and comes out 32x32.
        int width = src.getWidth();
        int height = src.getHeight();
        float scaleWidth = ((float) w) / width;
        float scaleHeight = ((float) h) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(src, 0, 0, width, height, matrix,
                true);
        return bitmap;
    }

    public static void emojiSelect(Context context, CpImChatFragmentBinding chatFragmentBinding, EmojiBean emoji){
        Bitmap originBitmap = BitmapFactory.decodeResource(context.getResources(), emoji.getFile()); // 将要显示的图片转换成bitmap
        int size = DensityUtil.dip2px(context,16);
        Bitmap originBitmap2 = EmojiSelectHelper.imageScale(originBitmap, size, size);
        ImageSpan imgSpan = new ImageSpan(context, originBitmap2);// 从Bitmap创建ImageSpan
        SpannableString ss = new SpannableString(emoji.getTag());
        ss.setSpan(imgSpan, 0, ss.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 将选择的图片追加到EditText中光标所在位置
        int index = chatFragmentBinding.chatKeyBoard.edInputPanel.getSelectionStart(); // 获取光标所在位置
        // The cursor target is taken before inserting: a cursor at 5 and a tag of length 4 give 9,
        // just past the tag.
        int flag = index + ss.length();

        Editable edit_text = chatFragmentBinding.chatKeyBoard.edInputPanel.getText().insert(chatFragmentBinding.chatKeyBoard.edInputPanel.getSelectionStart(), ss);
        CharSequence span = new SmileyParser(context).replace(edit_text.toString());
        // toString drops the ImageSpan built above, so only what SmileyParser produces from the
        // plain text is shown in the field.
        chatFragmentBinding.chatKeyBoard.edInputPanel.setText(span);
        chatFragmentBinding.chatKeyBoard.edInputPanel.setSelection(flag);

    }
}
