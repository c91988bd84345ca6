/*
 * View contract for the nickname view model, with one success hook.
 */
package com.renmerio.module_individual.ui.change_text;

public interface ChangeNickNameView {
    void onSuccess();
}
