/*
 * Declares no members, so it supplies no type conversions at all.
 */
package com.renmerio.im.basesdk.database.converter;

public class RecentItemConverter {
}
