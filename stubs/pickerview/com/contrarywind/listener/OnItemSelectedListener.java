// Stand-in for Android-PickerView's wheel (com.contrarywind.listener.OnItemSelectedListener): told the index a
// wheel came to rest on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
