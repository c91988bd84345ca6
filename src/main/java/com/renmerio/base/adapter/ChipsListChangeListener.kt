package com.renmerio.base.adapter

/**
 * Receives the previous and new lists together so they can be compared.
 */
interface ChipsListChangeListener<T> {
    /**
     * Called when the current List is updated.
     *
     * @param previousList List that was displayed previously.
     * @param currentList  new current List.
     */
    fun onCurrentListChanged(previousList: List<T>, currentList: List<T>)
}
