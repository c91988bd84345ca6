/*
 * A concrete observer with no overrides, so callers can subclass only the hooks they need.
 */
package com.mpaas.aar.demo.simplePlayer;

public class LocalLoopObserver extends SuperPlayerObserver {
}
