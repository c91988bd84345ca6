/*
 * Context extension functions that open bottom pickers: a text list, a multistage area chooser, a
 * two-column category picker, a three-column brand grid and a wheel. Each picker builds its view,
 * wires its listeners and shows itself. The caller receives the chosen value through a callback,
 * and the picker dismisses itself on a choice.
 */
package com.dalmevia.tradepublish

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.dalmevia.tradepublish.entity.AreaData
import com.dalmevia.tradepublish.entity.CategoryItem
import com.dalmevia.tradepublish.entity.TradeFieldItem

import net.altenex.dialog.DggBottomSelectDialog
import net.altenex.dialog.DggMultistageDialog
import net.altenex.dialog.adapter.DggDialogAdapter
import net.altenex.dialog.adapter.ViewHolder

fun <T> Context.showBottomSelectDialog(
    list: List<T>,
    callback: ValueCallback<T>,
): DggBottomSelectDialog {
    // Declared before it is built so that onItemClick can refer to the dialog it belongs to.
    var bottomSelectDialog: DggBottomSelectDialog? = null
    bottomSelectDialog = DggBottomSelectDialog.Builder(this)
        .showCancelBtn(true)
        .adapter(object : DggDialogAdapter() {
            override fun onBindView(holder: ViewHolder, position: Int) {
                val textView = holder.getView(R.id.tv_name) as TextView
                // The first row gets its own background drawable, and all other rows share the
                // plain pressed background.
                if (position == 0) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_layout_press_top_12)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.bg_layout_press)
                }
                val line = holder.getView(R.id.line)
                // The divider is hidden only under the last row. For a 3-item list, positions 0
                // and 1 show it and position 2 does not.
                if (position == list.size - 1) {
                    line.visibility = View.GONE
                } else {
                    line.visibility = View.VISIBLE
                }
                // Rows show the item's toString(), so T needs a readable toString.
                textView.text = list[position].toString()
            }

            override fun getLayoutID(position: Int): Int {
                return R.layout.item_bottom_dialog
            }

            override fun getItemCount(): Int {
                return list.size
            }

            override fun onItemClick(v: View, position: Int) {
                callback.call(list[position])
                bottomSelectDialog?.dismiss()
            }
        }).build()
    // The non-null assertion holds because build() has just assigned the variable.
    bottomSelectDialog!!.show()
    return bottomSelectDialog
}


fun Context.showAreaSelectDialog(
    dataList: List<AreaData>,
    callback: ValueCallback<List<AreaData>>
) {
    val dialog = DggMultistageDialog.Builder(this)
        .setTitle("选择所在地区")
        .setCurrentColor(0xff4974f5.toInt())
        .build()

    dialog.setListener(object : DggMultistageDialog.OnChooseItemListener<AreaData> {
        override fun onChoose(data: AreaData?, dataList: List<AreaData>?) {
            // A choice that has children adds them as the next level. A choice with no children
            // (null or empty) ends the dialog and passes along the list the dialog hands over with
            // it.
            if ((data?.children?.size ?: 0) > 0) {
                dialog.addData(data!!.children)
            } else {
                dialog.dismiss()
                dataList?.let {
                    callback.call(it)
                }
            }
        }
    })
    dialog.show()
    // The first level is added after show().
    dialog.addData(dataList)
}

fun Context.showBottomClassCodeSelector(data: List<CategoryItem>, callback: (Int, String) -> Unit) {
    val dialog = TestDialog(this)
    dialog.setContentView(R.layout.dialog_bottom_category_selector)
    dialog.show()
    dialog.findViewById<View>(R.id.iv_close)?.setOnClickListener {
        dialog.dismiss()
    }
    // The first category starts out selected, and its children fill the right column. An empty
    // data list throws here.
    var one = data[0]
    var adapter1: CategoryAdapter? = null
    var adapter2: CategoryAdapter? = null
    dialog.findViewById<RecyclerView>(R.id.rv_1)?.layoutManager = LinearLayoutManager(this)
    dialog.findViewById<RecyclerView>(R.id.rv_2)?.layoutManager = LinearLayoutManager(this)
    // A tap on the left column updates one, moves the highlight and swaps the right column to that
    // category's children.
    adapter1 = CategoryAdapter(data) {
        one = data[it]
        adapter1?.selected = one
        adapter2?.setDataList(one.sonClassifyList)
    }
    adapter1.selected = one
    adapter2 = CategoryAdapter(one.sonClassifyList) {
        dialog.dismiss()
        // Reads one at tap time, so the type and code come from the category whose children are
        // currently shown.
        callback(one.type, one.sonClassifyList[it].code)
    }
    dialog.findViewById<RecyclerView>(R.id.rv_1)?.adapter = adapter1
    dialog.findViewById<RecyclerView>(R.id.rv_2)?.adapter = adapter2
}

fun Context.showBottomBrandSelector(data: List<TradeFieldItem>, callback: (TradeFieldItem) -> Unit) {
    val dialog = TestDialog(this)
    dialog.setContentView(R.layout.dialog_bottom_brand_selector)
    dialog.show()
    dialog.findViewById<View>(R.id.iv_close)?.setOnClickListener {
        dialog.dismiss()
    }
    // Brands are laid out three per row.
    dialog.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = GridLayoutManager(dialog.context, 3)
    dialog.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = BrandSelectorAdapter(data) {
        dialog.dismiss()
        callback(it)
    }
}


fun Context.showBottomWheel(data: List<TradeFieldItem>, callback: (TradeFieldItem) -> Unit) {
    val dialog = TestDialog(this, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.setContentView(R.layout.dialog_bottom_wheel)
    dialog.show()
    val wheel = dialog.findViewById<WheelView>(R.id.wheel)
    wheel?.setCyclic(false)
    wheel?.setItemsVisibleCount(5)
    wheel?.setTextSize(16F)
    wheel?.setLineSpacingMultiplier(16F)
    wheel?.adapter = object : WheelAdapter<TradeFieldItem> {
        override fun indexOf(o: TradeFieldItem): Int {
            return data.indexOf(o)
        }

        override fun getItemsCount(): Int {
            return data.size
        }

        // Indexes data directly, so an index outside 0 until data.size throws.
        override fun getItem(index: Int): TradeFieldItem? {
            return data[index]
        }
    }
    dialog.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
        // If the layout has no wheel, confirm does nothing and the dialog stays open.
        val i = wheel?.currentItem ?: return@setOnClickListener
        dialog.dismiss()
        callback(data[i])
    }
    dialog.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
        dialog.dismiss()
    }
}
