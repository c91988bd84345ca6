/*
 * Subclass of RecentContact that adds no fields or methods.
 */
package com.renmerio.im.basesdk.model;

public class GroupInfo extends RecentContact {
}
