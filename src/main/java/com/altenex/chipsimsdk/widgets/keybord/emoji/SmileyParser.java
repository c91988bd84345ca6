/*
 * Turns message text into styled text. Web addresses matched by a shared URL pattern get a click
 * span, and every emoji tag from the manager's full list gets an image span of its drawable over
 * the tag's characters. The tag map and one alternation pattern over all tags are built once in
 * the constructor, so one instance can parse many strings. replaceShowSame does the same and also
 * colours the first occurrence of a given substring.
 */
package com.altenex.chipsimsdk.widgets.keybord.emoji;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.altenex.chipsimsdk.adapter.provider.chat.text.NoLineClickSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.renmerio.imuikit.bean.EmojiBean;
import com.renmerio.imuikit.widget.keybord.emoji.EmojiManager;
import com.renmerio.imuikit.widget.keybord.emoji.MyPatterns;

public class SmileyParser {

    /**
     * Maps tag to drawable resource id. If a tag appears twice, put keeps the later id, while
     * texts keeps both entries.
     */
    private HashMap<String, Integer> mSmileyToRes = new HashMap<String, Integer>();
    private Pattern mPattern;
    private Context mContext;
    private final List<EmojiBean> emojiBeanList;
    /**
     * Tags in list order, read only by buildPattern.
     */
    private ArrayList<String> texts = new ArrayList<>();

    public SmileyParser(Context context) {
        mContext = context;
        EmojiManager emojiManager = new EmojiManager();
        emojiBeanList = emojiManager.getEmojiBeanList();

        // Order matters: buildPattern reads texts, which buildSmileyToRes fills.
        mSmileyToRes = buildSmileyToRes();
        mPattern = buildPattern();
    }

    private HashMap<String, Integer> buildSmileyToRes() {

        // 加入全部表情
        for (int i = 0; i < emojiBeanList.size(); i++) {
            mSmileyToRes.put(emojiBeanList.get(i).getTag(), emojiBeanList.get(i).getFile());
            texts.add(emojiBeanList.get(i).getTag());

        }
        return mSmileyToRes;
    }

    /**
     * Builds the regular expression we use to find smileys in {@link #replace}.
     */
    private Pattern buildPattern() {
        // The capacity is only a starting estimate; the builder grows as needed.
        StringBuilder patternString = new StringBuilder(texts.size() * 3);
        patternString.append('(');
        for (String s : texts) {
            // Quoting makes tags containing regex characters, such as brackets, match literally.
            // Alternatives are tried left to right at each position, so a tag that is a prefix of
            // a later tag wins over it.
            patternString.append(Pattern.quote(s));
            patternString.append('|');
        }

        // Replaces the last corresponding character with the matching item
        patternString.replace(patternString.length() - 1, patternString.length(), ")");

        return Pattern.compile(patternString.toString());
    }

    /**
     * @param spannable The text to parse.
     * @return
     */
    public CharSequence replace(CharSequence spannable) {
        // The builder copies the input's text and spans. Spans added here leave the input
        // untouched, and since no text changes, match positions in the input equal positions in
        // the builder.
        SpannableStringBuilder builder = new SpannableStringBuilder(spannable);
        Pattern pattern = MyPatterns.AUTOLINK_WEB_URL;
        Matcher m = pattern.matcher(spannable);
        while (m.find()) {
            int idx = m.end();
            String www = m.group();
            // 设置可点击链接
            NoLineClickSpan noLineClickSpan = new NoLineClickSpan(www);
            // The start equals the end minus the match length, the same value as m.start().
            builder.setSpan(noLineClickSpan, (idx - www.length()), idx,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Runs on the input independently of the URL pass, so a tag inside an address gets both a
        // click span and an image span.
        Matcher matcher = mPattern.matcher(spannable);

        while (matcher.find()) {
            // The resource is looked up by the exact matched tag text.
            int resId = mSmileyToRes.get(matcher.group());
            builder.setSpan(new ImageSpan(mContext, resId),
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * @param spannable     The text to parse.
     * @param sameCharacter 重复的字符
     * @return
     */
    public CharSequence replaceShowSame(CharSequence spannable, String sameCharacter) {
        SpannableStringBuilder builder = new SpannableStringBuilder(spannable);
        Pattern pattern = MyPatterns.AUTOLINK_WEB_URL;
        Matcher m = pattern.matcher(spannable);
        while (m.find()) {
            int idx = m.end();
            String www = m.group();
            // 设置可点击链接
            NoLineClickSpan noLineClickSpan = new NoLineClickSpan(www);
            builder.setSpan(noLineClickSpan, (idx - www.length()), idx,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Matcher matcher = mPattern.matcher(spannable);

        while (matcher.find()) {
            int resId = mSmileyToRes.get(matcher.group());
            builder.setSpan(new ImageSpan(mContext, resId),
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // indexOf finds only the first occurrence, so later repeats stay uncoloured. With no
        // match, only the link and emoji spans are added.
        int indexOf = spannable.toString().indexOf(sameCharacter);
        if (indexOf != -1) {

            int end = indexOf + sameCharacter.length();
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4974F5"));
            builder.setSpan(foregroundColorSpan, indexOf, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
