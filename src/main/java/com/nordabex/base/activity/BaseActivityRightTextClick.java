/*
 * Sends clicks on the action bar's right text button to onRightClick, the same hook the right
 * image button uses.
 */
package com.nordabex.base.activity;

import android.view.View;

class BaseActivityRightTextClick implements View.OnClickListener {
  final BaseActivity activity;

  BaseActivityRightTextClick(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onRightClick();
  }
}
