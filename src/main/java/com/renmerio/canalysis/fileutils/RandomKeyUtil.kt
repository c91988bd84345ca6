/*
 * Builds random names for uploaded crash logs, and each property read produces a new value. When
 * no sys code is set, the key is CrashLog/Android/UnKnown/ followed by 16 random characters and
 * .log.
 */
package com.renmerio.canalysis.fileutils

import com.renmerio.canalysis.CpsAnalysis

import java.util.Random

object RandomKeyUtil {

    /**
     * @return 随机生成一个随机数的key值
     */
    val randomObjectKey: String
        get() = "CrashLog/Android/${CpsAnalysis.getSysCode() ?: "UnKnown"}/${getRandomString(16)}.log"

    /**
     * @return 随机生成一个文件名称
     */
    val randomFileId: String
        get() = getRandomString(16)

    /**
     * @param length 随机字符串长度
     * @return 随机生成的字符串
     */
    private fun getRandomString(length: Int): String {
        val random = Random()
        val sb = StringBuffer()
        for (i in 0 until length) {
            // nextInt(62) yields 0 to 61, exactly the indices of the 62-character alphabet.
            val number = random.nextInt(62)
            sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"[number])
        }
        return sb.toString()
    }

}
