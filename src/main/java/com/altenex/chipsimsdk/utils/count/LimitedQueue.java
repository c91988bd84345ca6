/*
 * A LinkedList that, after each add, drops elements from the head until at most limit remain, so
 * the oldest elements go first; a limit of 0 means no bound.
 */
package com.altenex.chipsimsdk.utils.count;

import java.util.LinkedList;

class LimitedQueue<E> extends LinkedList<E> {
    private static final long serialVersionUID = 1L;
    /**
     * 队列长度
     * */
    private int limit = 0;

    public LimitedQueue() {

    }

    public LimitedQueue(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean add(E o) {
        super.add(o);
        if (limit == 0){
            return true;
        }

        while (size() > limit) {
            super.remove();
        }
        return true;
    }
}
