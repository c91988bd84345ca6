/*
 * Empty view contract used as PersonViewModel's view type parameter.
 */
package com.renmerio.module_individual.ui.person;

public interface PersonView {

}
