package com.renmerio.canalysis.utils

import java.util.ArrayDeque

/**
 * 定长双端队列：新元素放在队头，超出容量时丢掉队尾最旧的一个。
 * peek() 是最新的元素，last() 是最旧的元素。
 */
class CpsQueue<E>(private val limit: Int) : ArrayDeque<E>(limit) {

    override fun offer(e: E): Boolean {
        addFirst(e)
        while (size > limit) {
            removeLast()
        }
        return true
    }
}
