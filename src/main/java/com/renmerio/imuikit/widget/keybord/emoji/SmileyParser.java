/*
 * Turns plain chat text into styled text. The constructor builds a map from each emoji tag to a
 * drawable resource id. It also builds one regex that matches any tag literally. The replace
 * methods scan text with that regex and lay image spans over the tags. replace also makes web
 * addresses clickable, while replaceShowSame instead tints the first occurrence of a search
 * string. The map and the pattern are built once and are only read afterwards.
 */
package com.renmerio.imuikit.widget.keybord.emoji;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.renmerio.imuikit.bean.EmojiBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmileyParser {
    private Context mContext;
    private Pattern mPattern;
    private HashMap<String, Integer> mSmileyToRes = new HashMap<>();
    private final List<EmojiBean> emojiBeanList;

    private ArrayList<String> texts = new ArrayList<>();

    public SmileyParser(Context context) {
        mContext = context;
        EmojiManager emojiManager = new EmojiManager();
        emojiBeanList = emojiManager.getEmojiBeanList();
        //初始化表情替换图片
        mSmileyToRes = buildSmileyToRes();
        // This must run after buildSmileyToRes, because the pattern is built from the texts list
        // that call fills, and texts also sets the order of the alternatives.
        mPattern = buildPattern();
    }

    //找出识别的图片
    private HashMap<String, Integer> buildSmileyToRes() {
        for (int i = 0; i < emojiBeanList.size(); i++) {
            // A repeated tag overwrites its earlier resource id in the map but is still added to
            // texts a second time.
            mSmileyToRes.put(emojiBeanList.get(i).getTag(), emojiBeanList.get(i).getFile());
            texts.add(emojiBeanList.get(i).getTag());
        }
        return mSmileyToRes;

    }

    //替换输入过程中的正则
    private Pattern buildPattern() {

        StringBuilder patternString = new StringBuilder(texts.size() * 3);

        patternString.append('(');
        for (String s : texts) {
            // Quoting makes characters such as brackets in a tag match literally. Alternatives are
            // tried in list order, so where one tag is a prefix of another at the same position,
            // the one listed earlier wins.
            patternString.append(Pattern.quote(s));
            patternString.append('|');
        }

        // replace the extra '|' with a ')'
        patternString.replace(patternString.length() - 1, patternString.length(), ")");

        return Pattern.compile(patternString.toString());

    }


    public CharSequence replace(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        //url作点击跳转处理
        Matcher matcher = MyPatterns.AUTOLINK_WEB_URL.matcher(text);
        while (matcher.find()) {
            int end = matcher.end();
            String url = matcher.group();
            // end - url.length() equals matcher.start(); for example, a 10-character URL ending at
            // 25 gets a span from 15 to 25.
            builder.setSpan(new NoLineClickSpan(url), end - url.length(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //表情符
        Matcher m = mPattern.matcher(text);
        while (m.find()) {
            int resId = mSmileyToRes.get(m.group());
            builder.setSpan(new ImageSpan(mContext, resId), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        return builder;
    }

    public CharSequence replaceShowSame(CharSequence text, String charString) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        //表情符
        Matcher m = mPattern.matcher(text);
        while (m.find()) {
            int resId = mSmileyToRes.get(m.group());
            builder.setSpan(new ImageSpan(mContext, resId), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //匹配字符
        String name = text.toString();
        int start;
        int last;
        int length = charString.length();

        start = name.indexOf(charString);
        if (start != -1) {
            last = start + length;
            // Only the first occurrence gets the fixed color, so a text that contains charString
            // twice highlights only the first hit.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4974F5")), start, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }
}
