/*
 * Single-method callback interface that receives a JSON string argument from its caller.
 */
package com.renmerio.immodeule.interfaces;

public interface OnAddressbookClickListener {

    void addressbookClick(String jsonStr);
}
