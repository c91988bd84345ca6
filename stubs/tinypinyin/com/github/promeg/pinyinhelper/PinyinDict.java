// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.PinyinDict): words whose reading differs from the
// readings of their characters one by one.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    Set<String> words();

    /** One upper-case syllable per character of word. */
    String[] toPinyin(String word);
}
