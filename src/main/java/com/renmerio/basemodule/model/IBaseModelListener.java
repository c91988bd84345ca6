/*
 * Empty marker type extended by both model listener interfaces and implemented by
 * MvvmBaseViewModel.
 */
package com.renmerio.basemodule.model;

public interface IBaseModelListener {
    
}
