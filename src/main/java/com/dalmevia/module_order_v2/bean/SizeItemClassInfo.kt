/*
 * Nests a three-level price breakdown: categoryList holds BigCategory entries, each with
 * SmallCategory children that hold SmallItem text entries.
 */
package com.dalmevia.module_order_v2.bean

class SizeItemClassInfo(val name: String, val eventsSales: String, val categoryList: List<BigCategory>){

  class SmallItem(val info: String)

  class SmallCategory(val showName: String, val children: List<SmallItem>)

  class BigCategory(
    val showName: String,
    val code: String,
    val totalPrice: String,
    val smallItemPrice: String?,//大分类内 小项单价合计
    val children: List<SmallCategory>
  )
}
