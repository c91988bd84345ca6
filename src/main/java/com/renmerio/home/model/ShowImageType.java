/*
 * Lists the three image display kinds as constants: SPECIAL_OFFER, INFORMATION_FEATURED and
 * COMMODITY.
 */
package com.renmerio.home.model;

public enum ShowImageType {
  SPECIAL_OFFER, INFORMATION_FEATURED, COMMODITY
}
