// Stand-in for TinyPinyin's city lexicon (com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict):
// the readings of Chinese place names whose characters are read otherwise in common words (重庆 CHONG, 长沙 CHANG, 成都 DU,
// 厦门 XIA ...).
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CnCityDict implements PinyinDict {

    /**
     * This is a short fixed list, while TinyPinyin's city lexicon holds far more names.
     */
    private static final String[] NAMES = {
            "重庆", "CHONG QING", "长沙", "CHANG SHA", "长春", "CHANG CHUN", "长治", "CHANG ZHI", "长葛", "CHANG GE", "长乐", "CHANG LE",
            "长兴", "CHANG XING", "长寿", "CHANG SHOU", "长汀", "CHANG TING", "长垣", "CHANG YUAN", "长丰", "CHANG FENG",
            "长岭", "CHANG LING", "长海", "CHANG HAI", "长白", "CHANG BAI", "长武", "CHANG WU", "长顺", "CHANG SHUN",
            "长阳", "CHANG YANG", "长宁", "CHANG NING", "长清", "CHANG QING", "长泰", "CHANG TAI", "长安", "CHANG AN",
            "成都", "CHENG DU", "都江堰", "DU JIANG YAN", "都匀", "DU YUN", "都昌", "DU CHANG", "都兰", "DU LAN",
            "都安", "DU AN", "乐都", "LE DU", "郫都", "PI DU", "宁都", "NING DU", "新都", "XIN DU", "丰都", "FENG DU",
            "江都", "JIANG DU", "首都", "SHOU DU", "厦门", "XIA MEN", "乐清", "YUE QING", "乐亭", "LAO TING",
            "蚌埠", "BENG BU", "六安", "LU AN", "六合", "LU HE", "单县", "SHAN XIAN", "番禺", "PAN YU",
            "铅山", "YAN SHAN", "洪洞", "HONG TONG", "黄陂", "HUANG PI", "东阿", "DONG E", "涡阳", "GUO YANG",
            "蔚县", "YU XIAN", "枞阳", "ZONG YANG", "珲春", "HUN CHUN", "西藏", "XI ZANG", "覃塘", "QIN TANG",
            "什邡", "SHI FANG", "犍为", "QIAN WEI", "会稽", "KUAI JI", "佛山", "FO SHAN", "牟平", "MU PING",
            "泌阳", "BI YANG", "荥经", "YING JING", "繁峙", "FAN SHI", "筠连", "JUN LIAN", "尉犁", "YU LI",
            "浚县", "XUN XIAN", "龟兹", "QIU CI", "吴堡", "WU BU", "阿勒泰", "A LE TAI",
    };

    private static CnCityDict instance;
    private final Map<String, String[]> readings = new HashMap<>();

    private CnCityDict() {
        for (int i = 0; i < NAMES.length; i += 2) {
            readings.put(NAMES[i], NAMES[i + 1].split(" "));
        }
    }

    /**
     * The context is ignored here; TinyPinyin reads its lexicon from the app's assets through it.
     */
    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }

    @Override
    public Set<String> words() {
        return readings.keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return readings.get(word);
    }
}
