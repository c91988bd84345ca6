/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.renmerio.savvy.entity.local;

public class SavvyForumEntity {
}
