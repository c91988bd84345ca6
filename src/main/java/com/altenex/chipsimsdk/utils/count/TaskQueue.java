/*
 * A thread-safe last-in, first-out stack of tasks that synchronizes on the deque. addTask pushes
 * to the front and wakes any waiting threads, and both popTask methods take from the front, so the
 * newest task comes out first.
 */
package com.altenex.chipsimsdk.utils.count;

import java.util.Deque;
import java.util.LinkedList;

/**
 * 阻塞栈队列【先进后出】
 */
public class TaskQueue<T> {
    private final Deque<T> deque = new LinkedList<>();

    TaskQueue() {
    }

    TaskQueue addTask(final T task) {
        synchronized (deque) {
            deque.push(task);
            deque.notifyAll();
            return this;
        }
    }

    boolean remove(T task) {
        synchronized (deque) {
            return deque.remove(task);
        }
    }

    /**
     * Blocks until a task exists. An interrupt is printed and the thread goes back to waiting.
     */
    T popTask() {
        synchronized (deque) {
            while (deque.isEmpty())
                try {
                    deque.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            return deque.pollFirst();
        }
    }

    /**
     * Waits once, for at most milliSeconds, and returns null if the stack is still empty. A value
     * of 0 waits with no timeout until it is notified.
     */
    public T popTask(long milliSeconds) {
        synchronized (deque) {
            if (deque.isEmpty())
                try {
                    deque.wait(milliSeconds);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            return deque.isEmpty() ? null : deque.pollFirst();
        }
    }

    void clear() {
        synchronized (deque) {
            deque.clear();
        }
    }
}
