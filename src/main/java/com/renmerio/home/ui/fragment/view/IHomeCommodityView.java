/*
 * An empty interface used as the view type parameter of HomeCommodityViewModel.
 */
package com.renmerio.home.ui.fragment.view;

public interface IHomeCommodityView {

}
