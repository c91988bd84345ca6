// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.Pinyin): upper-case toneless pinyin of Chinese
// characters, from the platform's ICU "Han-Latin" transliteration (API 29+; below that a character is given
// back as it is); words of the configured dictionaries (for example city names) take their own readings.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Pinyin {

    private static volatile List<PinyinDict> dicts = Collections.emptyList();
    private static Transliterator transliterator;

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        dicts = config == null ? Collections.emptyList() : new ArrayList<>(config.dicts);
    }

    public static boolean isChinese(char c) {
        return c >= '\u4E00' && c <= '\u9FA5';
    }

    /** The pinyin of a Chinese character, any other character as it is. */
    public static String toPinyin(char c) {
        if (!isChinese(c) || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return String.valueOf(c);
        }
        return transliterate(String.valueOf(c));
    }

    /** Each character's pinyin (non-Chinese characters as they are), joined by separator. */
    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] word = longestWord(str, i);
            if (word != null) {
                for (String syllable : word) {
                    append(result, syllable, separator);
                }
                i += word.length;
            } else {
                append(result, toPinyin(str.charAt(i)), separator);
                i++;
            }
        }
        return result.toString();
    }

    private static void append(StringBuilder result, String syllable, String separator) {
        if (result.length() > 0 && separator != null) {
            result.append(separator);
        }
        result.append(syllable);
    }

    /** The readings of the longest dictionary word starting at index, or null. */
    private static String[] longestWord(String str, int index) {
        String best = null;
        PinyinDict bestDict = null;
        for (PinyinDict dict : dicts) {
            for (String word : dict.words()) {
                if ((best == null || word.length() > best.length()) && str.startsWith(word, index)) {
                    best = word;
                    bestDict = dict;
                }
            }
        }
        return best == null ? null : bestDict.toPinyin(best);
    }

    private static synchronized String transliterate(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
        }
        return transliterator.transliterate(text).trim();
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        private Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }
}
