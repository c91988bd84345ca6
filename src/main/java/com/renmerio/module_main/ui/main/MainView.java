/*
 * Empty view interface, used as MainViewModel's view type.
 */
package com.renmerio.module_main.ui.main;

public interface MainView {

}
