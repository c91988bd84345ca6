/*
 * Turns a text view into a button that opens a popup menu of named actions. Callers fill the list
 * with addMenuItem and empty it with clearMenu. On each click a new PopupMenu is built from the
 * current list, and choosing an entry runs that entry's callback. A click does nothing while the
 * list is empty, and all three constructors install the same click listener.
 */
package com.dalmevia.module_order_v2.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu

class MenuButton : AppCompatTextView {

    /**
     * List order is menu order, and an entry's position is also its menu item id.
     */
    private val list = mutableListOf<OrderActionMenuItem>()

    constructor(context: Context) : super(context) {
        setOnClickListener {
            if (list.size > 0) {
                PopupMenu(context, this).apply {
                    var index = 0
                    list.forEach {
                        // The item id is the entry's list index, which the selection listener uses
                        // to find the callback; e.g. the third added entry gets id 2.
                        menu.add(
                            0,
                            index++,
                            0,
                            it.name
                        )
                    }
                    show()
                    // Returning true marks the selection as handled.
                    setOnMenuItemClickListener { item ->
                        list[item.itemId].onTap()
                        return@setOnMenuItemClickListener true
                    }
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnClickListener {
            if (list.size > 0) {
                PopupMenu(context, this).apply {
                    var index = 0
                    list.forEach {
                        menu.add(
                            0,
                            index++,
                            0,
                            it.name
                        )
                    }
                    show()
                    setOnMenuItemClickListener { item ->
                        list[item.itemId].onTap()
                        return@setOnMenuItemClickListener true
                    }
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setOnClickListener {
            if (list.size > 0) {
                PopupMenu(context, this).apply {
                    var index = 0
                    list.forEach {
                        menu.add(
                            0,
                            index++,
                            0,
                            it.name
                        )
                    }
                    show()
                    setOnMenuItemClickListener { item ->
                        list[item.itemId].onTap()
                        return@setOnMenuItemClickListener true
                    }
                }
            }
        }
    }

    /**
     * Entries added while a popup is open appear only on the next click, because the menu is
     * rebuilt on every click.
     */
    fun addMenuItem(name: String, onTap: () -> Unit) {
        list.add(OrderActionMenuItem(name, onTap))
    }

    fun clearMenu() {
        list.clear()
    }

    fun menuCount():Int = list.size
}
