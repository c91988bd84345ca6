/*
 * Declares no methods and serves only as the view type of the settings view models.
 */
package com.renmerio.module_individual.ui.setting.person;

public interface SettingView {
}
