/*
 * Forwards each click on the action bar's back button to the activity's goBack, which finishes the
 * activity unless overridden.
 */
package com.nordabex.base.activity;

import android.view.View;

class BaseActivityBackClick implements View.OnClickListener {
  final BaseActivity activity;

  BaseActivityBackClick(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.goBack();
  }
}
