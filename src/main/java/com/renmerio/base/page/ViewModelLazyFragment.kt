/*
 * Abstract lazy-fragment base that adds no members of its own.
 */
package com.renmerio.base.page

abstract class ViewModelLazyFragment : CpsLazyFragment() {
}
