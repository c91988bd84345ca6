/*
 * Remembers which video class entries were kept, as comma-joined ids under a login-scoped MMKV
 * key. onNewData reads the saved ids, builds the kept list, and overwrites the saved ids with it
 * through saveData.
 */
package com.lib.module_live.ui.fragment.video

import com.renmerio.lib_common.utils.MMKVExtendHelper
import com.lib.module_live.entity.VideoClassEntity

class LocalClassUtil {

    companion object {
        /**
         * Keeps the first four entries plus any entries whose ids were saved before,
         * then saves the resulting ids under [key].
         */
        fun onNewData(key: String, data: List<VideoClassEntity>): List<VideoClassEntity> {
            // For example, with entries a to f and saved ids "b,e", the result is a, b, c, d, e,
            // and "a,b,c,d,e" is saved.
            val list = if (data.size > 4) {
                ArrayList(data.subList(0, 4));
            } else {
                ArrayList(data)
            }
            val pairStr = MMKVExtendHelper.getInstanceByLogin().getStringBykey(key)
            val pair = pairStr?.split(",")
            // When nothing is saved yet, only the first four entries are kept.
            if (!pair.isNullOrEmpty()) {
                data.forEach {
                    // Entries keep their order from data. The contains check uses the entity's
                    // equals, while matching against saved ids uses id strings.
                    if (!list.contains(it) && pair.contains(it.id)) {
                        list.add(it)
                    }
                }
            }
            saveData(key, list)
            return list
        }

        fun saveData(key: String, data: List<VideoClassEntity>) {
            val sb = StringBuffer()
            data.forEach {
                // The ids are joined with commas and no escaping, so an id containing a comma
                // would be split into two ids when read back.
                if (sb.isNotEmpty()) {
                    sb.append(",")
                }
                sb.append(it.id)
            }
            MMKVExtendHelper.getInstanceByLogin().save(key, sb.toString())
        }
    }
}
