/*
 * Adapts TextWatcher so subclasses override only inputData, which receives the full text after
 * each edit; the other two callbacks do nothing.
 */
package com.renmerio.savvy.dialog;

import android.text.Editable;
import android.text.TextWatcher;

public class EditTextTextWatcher implements TextWatcher {

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    inputData(s.toString());
  }

  protected void inputData(String s){

  }
}
