/*
 * On click, opens PreviewActivity from the owning ThemeActivity and then dismisses that activity's
 * dialog.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.content.Intent;
import android.view.View;

class ThemePreviewClickListener implements View.OnClickListener {
  final ThemeActivity activity;

  ThemePreviewClickListener(ThemeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The activity serves as the Context for this explicit intent.
    Intent intent = new Intent(activity, PreviewActivity.class);
    activity.startActivity(intent);
    activity.dialog.dismiss();
  }
}
