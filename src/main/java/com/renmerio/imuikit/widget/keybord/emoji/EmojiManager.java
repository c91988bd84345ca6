/*
 * Builds one fixed catalogue of 110 emoji entries at construction and serves it in two forms: as a
 * list keyed by group name in a map, and as one flat list. The constructor is the only writer.
 * initDefalutE adds every entry to a local ArrayList and stores that list under the "default" key.
 * It then copies the same bean references into the flat list, so both views hold identical objects
 * in the same order. The getters hand back the stored lists themselves, so a caller that adds or
 * removes entries changes what every later caller sees.
 */
package com.renmerio.imuikit.widget.keybord.emoji;

import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.EmojiBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class EmojiManager {

    /**
     * Maps a group name to its ordered list of entries. Only the "default" key is put by the code
     * here. A lookup of any other key, as getGGwEmojiList does with "ggw", yields null from
     * HashMap.get unless other code in this package puts it, since the field has package access.
     */
    HashMap<String, List<EmojiBean>> map = new HashMap<>();

    /**
     * Flat list of entries, filled by addAll from the default list. It is a separate list object
     * whose elements are the very same EmojiBean instances. Removing an element from one list does
     * not remove it from the other, but a change made to a bean is visible through both.
     */
    List<EmojiBean> emojiBeanList = new LinkedList<>();

    /**
     * All population happens here, so a new manager is complete as soon as construction returns
     * and no init call is needed before using the getters.
     */
    public EmojiManager() {
        initDefalutE();
    }


    /**
     * Each entry is built from three values: an identifier of the form emoticon_emoji_faceN, a
     * bracketed text tag, and the R.mipmap resource id of its icon, with faceN always paired with
     * face_N. List position fixes display order. GridViewAdapter slices the list by page, so entry
     * index i (zero-based) lands on page i divided by the page size. Inserting or reordering lines
     * here shifts every later emoji to a new cell.
     */
    private void initDefalutE() {
        // The local list is built first and put into the map only after all 110 adds, so the map
        // never holds a partly filled group.
        List<EmojiBean> beanList = new ArrayList<>();

        // Index 0 of the catalogue. Identifier numbers run from 1 to 110 in source order, one
        // higher than the list index, so face1 is at index 0 and face110 at index 109.
        beanList.add(new EmojiBean("emoticon_emoji_face1", "[右哼哼]", R.mipmap.face_1));
        beanList.add(new EmojiBean("emoticon_emoji_face2", "[奸笑]", R.mipmap.face_2));
        beanList.add(new EmojiBean("emoticon_emoji_face3", "[红包]", R.mipmap.face_3));
        beanList.add(new EmojiBean("emoticon_emoji_face4", "[生病了]", R.mipmap.face_4));
        beanList.add(new EmojiBean("emoticon_emoji_face5", "[脸红]", R.mipmap.face_5));
        beanList.add(new EmojiBean("emoticon_emoji_face6", "[惊恐]", R.mipmap.face_6));
        beanList.add(new EmojiBean("emoticon_emoji_face7", "[Emm]", R.mipmap.face_7));
        beanList.add(new EmojiBean("emoticon_emoji_face8", "[得意]", R.mipmap.face_8));
        beanList.add(new EmojiBean("emoticon_emoji_face9", "[菜刀]", R.mipmap.face_9));
        beanList.add(new EmojiBean("emoticon_emoji_face10", "[太阳]", R.mipmap.face_10));
        beanList.add(new EmojiBean("emoticon_emoji_face11", "[雄起]", R.mipmap.face_11));
        beanList.add(new EmojiBean("emoticon_emoji_face12", "[捂脸]", R.mipmap.face_12));
        beanList.add(new EmojiBean("emoticon_emoji_face13", "[机智]", R.mipmap.face_13));
        beanList.add(new EmojiBean("emoticon_emoji_face14", "[耶]", R.mipmap.face_14));
        beanList.add(new EmojiBean("emoticon_emoji_face15", "[尴尬]", R.mipmap.face_15));
        beanList.add(new EmojiBean("emoticon_emoji_face16", "[抓狂]", R.mipmap.face_16));
        beanList.add(new EmojiBean("emoticon_emoji_face17", "[流汗]", R.mipmap.face_17));
        beanList.add(new EmojiBean("emoticon_emoji_face18", "[社会社会]", R.mipmap.face_18));
        beanList.add(new EmojiBean("emoticon_emoji_face19", "[擦汗]", R.mipmap.face_19));
        beanList.add(new EmojiBean("emoticon_emoji_face20", "[西瓜]", R.mipmap.face_20));
        beanList.add(new EmojiBean("emoticon_emoji_face21", "[拥抱]", R.mipmap.face_21));
        beanList.add(new EmojiBean("emoticon_emoji_face22", "[笑哭]", R.mipmap.face_22));
        beanList.add(new EmojiBean("emoticon_emoji_face23", "[皱眉]", R.mipmap.face_23));
        beanList.add(new EmojiBean("emoticon_emoji_face24", "[小鸡]", R.mipmap.face_24));
        // Example of the index rule: this is the 25th add, so "[微笑]" sits at index 24 with face_25
        // as its icon.
        beanList.add(new EmojiBean("emoticon_emoji_face25", "[微笑]", R.mipmap.face_25));
        beanList.add(new EmojiBean("emoticon_emoji_face26", "[发怒]", R.mipmap.face_26));
        beanList.add(new EmojiBean("emoticon_emoji_face27", "[吐]", R.mipmap.face_27));
        beanList.add(new EmojiBean("emoticon_emoji_face28", "[憨笑]", R.mipmap.face_28));
        beanList.add(new EmojiBean("emoticon_emoji_face29", "[旺柴]", R.mipmap.face_29));
        beanList.add(new EmojiBean("emoticon_emoji_face30", "[抠鼻]", R.mipmap.face_30));
        beanList.add(new EmojiBean("emoticon_emoji_face31", "[啤酒]", R.mipmap.face_31));
        beanList.add(new EmojiBean("emoticon_emoji_face32", "[强]", R.mipmap.face_32));
        beanList.add(new EmojiBean("emoticon_emoji_face33", "[哈哈]", R.mipmap.face_33));
        beanList.add(new EmojiBean("emoticon_emoji_face34", "[调皮]", R.mipmap.face_34));
        beanList.add(new EmojiBean("emoticon_emoji_face35", "[龇牙]", R.mipmap.face_35));
        beanList.add(new EmojiBean("emoticon_emoji_face36", "[惊讶]", R.mipmap.face_36));
        beanList.add(new EmojiBean("emoticon_emoji_face37", "[难过]", R.mipmap.face_37));
        beanList.add(new EmojiBean("emoticon_emoji_face38", "[色]", R.mipmap.face_38));
        beanList.add(new EmojiBean("emoticon_emoji_face39", "[悠闲]", R.mipmap.face_39));
        beanList.add(new EmojiBean("emoticon_emoji_face40", "[疑问]", R.mipmap.face_40));
        beanList.add(new EmojiBean("emoticon_emoji_face41", "[鼓掌]", R.mipmap.face_41));
        beanList.add(new EmojiBean("emoticon_emoji_face42", "[害羞]", R.mipmap.face_42));
        beanList.add(new EmojiBean("emoticon_emoji_face43", "[睡觉]", R.mipmap.face_43));
        beanList.add(new EmojiBean("emoticon_emoji_face44", "[愁]", R.mipmap.face_44));
        beanList.add(new EmojiBean("emoticon_emoji_face45", "[偷笑]", R.mipmap.face_45));
        beanList.add(new EmojiBean("emoticon_emoji_face46", "[愉快]", R.mipmap.face_46));
        beanList.add(new EmojiBean("emoticon_emoji_face47", "[白眼]", R.mipmap.face_47));
        beanList.add(new EmojiBean("emoticon_emoji_face48", "[傲慢]", R.mipmap.face_48));
        beanList.add(new EmojiBean("emoticon_emoji_face49", "[困]", R.mipmap.face_49));
        beanList.add(new EmojiBean("emoticon_emoji_face50", "[发呆]", R.mipmap.face_50));
        beanList.add(new EmojiBean("emoticon_emoji_face51", "[好的]", R.mipmap.face_51));
        beanList.add(new EmojiBean("emoticon_emoji_face52", "[坏笑]", R.mipmap.face_52));
        beanList.add(new EmojiBean("emoticon_emoji_face53", "[咖啡]", R.mipmap.face_53));
        beanList.add(new EmojiBean("emoticon_emoji_face54", "[弱]", R.mipmap.face_54));
        beanList.add(new EmojiBean("emoticon_emoji_face55", "[叹气]", R.mipmap.face_55));
        beanList.add(new EmojiBean("emoticon_emoji_face56", "[奋斗]", R.mipmap.face_56));
        beanList.add(new EmojiBean("emoticon_emoji_face57", "[咒骂]", R.mipmap.face_57));
        beanList.add(new EmojiBean("emoticon_emoji_face58", "[吃瓜]", R.mipmap.face_58));
        beanList.add(new EmojiBean("emoticon_emoji_face59", "[加油]", R.mipmap.face_59));
        beanList.add(new EmojiBean("emoticon_emoji_face60", "[汗]", R.mipmap.face_60));
        beanList.add(new EmojiBean("emoticon_emoji_face61", "[天呐]", R.mipmap.face_61));
        beanList.add(new EmojiBean("emoticon_emoji_face62", "[打脸]", R.mipmap.face_62));
        beanList.add(new EmojiBean("emoticon_emoji_face63", "[左哼哼]", R.mipmap.face_63));
        beanList.add(new EmojiBean("emoticon_emoji_face64", "[米饭]", R.mipmap.face_64));
        beanList.add(new EmojiBean("emoticon_emoji_face65", "[握手]", R.mipmap.face_65));
        beanList.add(new EmojiBean("emoticon_emoji_face66", "[吐舌]", R.mipmap.face_66));
        beanList.add(new EmojiBean("emoticon_emoji_face67", "[哇]", R.mipmap.face_67));
        beanList.add(new EmojiBean("emoticon_emoji_face68", "[嘘]", R.mipmap.face_68));
        beanList.add(new EmojiBean("emoticon_emoji_face69", "[晕]", R.mipmap.face_69));
        beanList.add(new EmojiBean("emoticon_emoji_face70", "[衰]", R.mipmap.face_70));
        beanList.add(new EmojiBean("emoticon_emoji_face71", "[骷髅]", R.mipmap.face_71));
        beanList.add(new EmojiBean("emoticon_emoji_face72", "[敲打]", R.mipmap.face_72));
        beanList.add(new EmojiBean("emoticon_emoji_face73", "[再见]", R.mipmap.face_73));
        beanList.add(new EmojiBean("emoticon_emoji_face74", "[嘿哈]", R.mipmap.face_74));
        beanList.add(new EmojiBean("emoticon_emoji_face75", "[猪头]", R.mipmap.face_75));
        beanList.add(new EmojiBean("emoticon_emoji_face76", "[胜利]", R.mipmap.face_76));
        beanList.add(new EmojiBean("emoticon_emoji_face77", "[惊呆了]", R.mipmap.face_77));
        beanList.add(new EmojiBean("emoticon_emoji_face78", "[哈欠]", R.mipmap.face_78));
        beanList.add(new EmojiBean("emoticon_emoji_face79", "[鄙视]", R.mipmap.face_79));
        beanList.add(new EmojiBean("emoticon_emoji_face80", "[委屈]", R.mipmap.face_80));
        beanList.add(new EmojiBean("emoticon_emoji_face81", "[流泪]", R.mipmap.face_81));
        beanList.add(new EmojiBean("emoticon_emoji_face82", "[快哭了]", R.mipmap.face_82));
        beanList.add(new EmojiBean("emoticon_emoji_face83", "[阴险]", R.mipmap.face_83));
        beanList.add(new EmojiBean("emoticon_emoji_face84", "[亲亲]", R.mipmap.face_84));
        beanList.add(new EmojiBean("emoticon_emoji_face85", "[可怜]", R.mipmap.face_85));
        beanList.add(new EmojiBean("emoticon_emoji_face86", "[玫瑰]", R.mipmap.face_86));
        beanList.add(new EmojiBean("emoticon_emoji_face87", "[抱拳]", R.mipmap.face_87));
        beanList.add(new EmojiBean("emoticon_emoji_face88", "[紧张]", R.mipmap.face_88));
        beanList.add(new EmojiBean("emoticon_emoji_face89", "[凋谢]", R.mipmap.face_89));
        beanList.add(new EmojiBean("emoticon_emoji_face90", "[嘴唇]", R.mipmap.face_90));
        beanList.add(new EmojiBean("emoticon_emoji_face91", "[爱心]", R.mipmap.face_91));
        beanList.add(new EmojiBean("emoticon_emoji_face92", "[心碎]", R.mipmap.face_92));
        beanList.add(new EmojiBean("emoticon_emoji_face93", "[蛋糕]", R.mipmap.face_93));
        beanList.add(new EmojiBean("emoticon_emoji_face94", "[闭嘴]", R.mipmap.face_94));
        beanList.add(new EmojiBean("emoticon_emoji_face95", "[炸弹]", R.mipmap.face_95));
        beanList.add(new EmojiBean("emoticon_emoji_face96", "[便便]", R.mipmap.face_96));
        beanList.add(new EmojiBean("emoticon_emoji_face97", "[月亮]", R.mipmap.face_97));
        beanList.add(new EmojiBean("emoticon_emoji_face98", "[勾引]", R.mipmap.face_98));
        beanList.add(new EmojiBean("emoticon_emoji_face99", "[祈祷]", R.mipmap.face_99));
        beanList.add(new EmojiBean("emoticon_emoji_face100", "[拳头]", R.mipmap.face_100));
        beanList.add(new EmojiBean("emoticon_emoji_face101", "[OK]", R.mipmap.face_101));
        beanList.add(new EmojiBean("emoticon_emoji_face102", "[大哭]", R.mipmap.face_102));
        beanList.add(new EmojiBean("emoticon_emoji_face103", "[跳跳]", R.mipmap.face_103));
        beanList.add(new EmojiBean("emoticon_emoji_face104", "[发抖]", R.mipmap.face_104));
        beanList.add(new EmojiBean("emoticon_emoji_face105", "[怄火]", R.mipmap.face_105));
        beanList.add(new EmojiBean("emoticon_emoji_face106", "[转圈]", R.mipmap.face_106));
        beanList.add(new EmojiBean("emoticon_emoji_face107", "[礼物]", R.mipmap.face_107));
        beanList.add(new EmojiBean("emoticon_emoji_face108", "[礼花]", R.mipmap.face_108));
        beanList.add(new EmojiBean("emoticon_emoji_face109", "[鬼]", R.mipmap.face_109));
        beanList.add(new EmojiBean("emoticon_emoji_face110", "[撇嘴]", R.mipmap.face_110));

        // This key must match the literal used in getDefaultEmojiList exactly; a misspelling on
        // either side makes that getter return null rather than failing at compile time.
        map.put("default", beanList);
        // The flat list starts empty and addAll copies the references in iteration order, so
        // afterwards it holds the same 110 beans in the same order as the default group.
        emojiBeanList.addAll(beanList);

    }


    /**
     * Returns whatever list is stored under "ggw", or null when none has been put, so callers must
     * handle null.
     */
    public List<EmojiBean> getGGwEmojiList(){
        return map.get("ggw");
    }

    /**
     * Returns the same ArrayList instance built in initDefalutE, not a copy, so mutating the
     * result changes the stored group for everyone holding this manager.
     */
    public List<EmojiBean> getDefaultEmojiList(){
        return map.get("default");
    }

    /**
     * Returns the live LinkedList field. It has the same 110 beans in the same order as
     * getDefaultEmojiList, but it is a different list object.
     */
    public List<EmojiBean> getEmojiBeanList() {
        return emojiBeanList;
    }
}
