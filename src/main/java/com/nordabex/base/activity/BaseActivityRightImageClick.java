/*
 * Sends clicks on the action bar's right image button to the activity's onRightClick, which does
 * nothing unless overridden.
 */
package com.nordabex.base.activity;

import android.view.View;

class BaseActivityRightImageClick implements View.OnClickListener {
  final BaseActivity activity;

  BaseActivityRightImageClick(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onRightClick();
  }
}
