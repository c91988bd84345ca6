/*
 * Static helpers for share links: they read an id or shareId value from already split URL parts,
 * build a share id from the clock plus random digits, and map a URL to a numeric content type by
 * substring tests.
 */
package com.dalmevia.module_order_v2.widget;

import android.text.TextUtils;

public class ShareHelper {
    /**
     * Returns the text after "id=" in the first non-empty item containing "id=". Matching is
     * case-sensitive, so "shareId=..." items are skipped. For example, "id=42" gives "42".
     */
    public static String getContentId(String[] spilts) {
        if (spilts != null) {
            for (String item : spilts) {
                if (!TextUtils.isEmpty(item) && item.contains("id=")) return item.substring(item.indexOf("id=") + 3);
            }
        }
        return "";
    }
    /**
     * 获得分享paramShareId
     */
    public static String getContentShareIdByUrl(String[] spilts) {
        if (spilts != null) {
            for (String item : spilts) {
                // Any item that merely contains "shareId" matches, and only the literal "shareId="
                // is removed, so the rest of the item comes back whole.
                if (!TextUtils.isEmpty(item) && item.contains("shareId")) return item.replace("shareId=","");
            }
        }
        return "";
    }

    /**
     * 通过时间戳和随机数生成分享paramShareId
     */
    public static String getContentShareId() {
        // Millisecond clock as decimal text followed by six random digits 0-9; a clock value of
        // 123 could give "123408517".
        StringBuilder builder = new StringBuilder(System.currentTimeMillis() + "");
        for (int i = 0; i < 6; i++) {
            builder.append((int) (Math.random() * 10));
        }
        return builder.toString();
    }

    public  static  int getContentType(String url){
        if (TextUtils.isEmpty(url)) return -1;
        // Tests run in this order, so a URL containing both "article" and "answer" gives 2; no
        // match gives -1.
        if (url.contains("article")) return 2;
        if (url.contains("answer")) return 3;
        if (url.contains("smallVideo")||url.contains("originalVideo")) return 4;
        return -1;
    }
}
