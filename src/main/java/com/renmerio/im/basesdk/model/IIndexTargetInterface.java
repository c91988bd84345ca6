/*
 * Contract for objects that expose a single target string through getTarget.
 */
package com.renmerio.im.basesdk.model;

public interface IIndexTargetInterface {

    String getTarget();
}
