/*
 * Reports a named button click together with its background position.
 */
package com.renmerio.live.sdk.listener;

public interface ButtonClickListener {

    void onButtonClick(String name, int backgroundPosition);

}
