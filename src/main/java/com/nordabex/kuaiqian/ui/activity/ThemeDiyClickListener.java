/*
 * Applies the "diy" theme through the owning ThemeActivity when clicked, then dismisses that
 * activity's dialog.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.view.View;

class ThemeDiyClickListener implements View.OnClickListener {
  final ThemeActivity activity;

  ThemeDiyClickListener(ThemeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.selectTheme("diy");
    activity.dialog.dismiss();
  }
}
