/*
 * Callbacks for zoom and single, double and long taps at a point.
 */
package com.renmerio.videorecording.widget;

public interface CustomTouchListener {

    void zoom(float scale);

    void click(float x, float y);

    void doubleClick(float x, float y);

    void longClick(float x, float y);
}
