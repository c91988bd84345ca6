/*
 * Declares an empty class with no fields or methods.
 */
package com.renmerio.immodeule.ui.viewmodel;

public class SelectChangeOverViewModel {

}
