/*
 * Acts as a Consumer that lets the subclass add an item and records a click only when addEvent
 * returns true.
 */
package com.renmerio.track;

import androidx.core.util.Consumer;

public abstract class TrackConsumer<T, M extends EventTracking<T>> implements Consumer<T> {
    protected String eventCode;
    protected M trackImpl;

    public TrackConsumer(String code) {
        this.eventCode = code;
        // Runs inside the superclass constructor, so subclass fields are not yet initialized when
        // getTrackImpl is called.
        this.trackImpl = getTrackImpl();
    }

    protected abstract M getTrackImpl();

    protected abstract boolean addEvent(T t);

    @Override
    public void accept(T t) {
        //是否add成功
        if (addEvent(t)) {
            //埋点
            trackImpl.contentClick(t);
        }
    }
}
