/*
 * LinkedList whose add drops entries from the head afterwards, so the size stays at most a
 * positive limit.
 */
package com.renmerio.imuikit.count;

import java.util.LinkedList;

class LimitedQueue<E> extends LinkedList<E> {

    private static final long serialVersionUID = 1L;

    private int limit = 0 ;

    public LimitedQueue() {
    }

    public LimitedQueue(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean add(E e) {
        super.add(e);
        // limit 为 0 时不限制长度
        if (limit == 0 ) return true;
        // With limit 3 and a fourth item added, one head removal leaves the newest three.
        while (size() > limit){
            super.remove();
        }
        return true;
    }

}
