/*
 * SyncMessageManager has no fields or methods, so it holds no state or behaviour.
 */
package com.renmerio.im.basesdk.database;

public class SyncMessageManager {
}
