/*
 * Immutable trio of strings; VoucherImageAdapter loads path for display and removes entries by
 * reference.
 */
package com.renmerio.module_order.ui.adapter

class ImageEntity(val key: String, val path: String, val url: String)
