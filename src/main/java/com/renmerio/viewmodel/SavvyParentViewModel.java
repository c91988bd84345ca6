/*
 * Shares a ViewPager2 through LiveData, wrapped in a WeakReference so the ViewModel never holds it
 * strongly.
 */
package com.renmerio.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;

public class SavvyParentViewModel extends ViewModel {
    public MutableLiveData<WeakReference<ViewPager2>> viewPager2 = new MutableLiveData<>();
}
