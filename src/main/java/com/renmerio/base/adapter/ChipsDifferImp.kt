package com.renmerio.base.adapter

/**
 * Lets callers observe list replacement via ChipsListChangeListener.
 */
interface ChipsDifferImp <T>{
    /**
     * Add a ChipsListChangeListener to observe the changes.
     */
    fun addListListener(listChangeListener: ChipsListChangeListener<T>)

}
