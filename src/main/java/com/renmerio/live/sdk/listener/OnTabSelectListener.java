/*
 * Reports tab positions on selection and on reselection.
 */
package com.renmerio.live.sdk.listener;

public interface  OnTabSelectListener {
   void onTabSelect(int position);
   void onTabReselect(int position);
}
