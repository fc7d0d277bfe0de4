package com.nordabex.kuaiqian.ui.activity;

import android.view.View;

/**
 * Closes the background prompt of the preview screen.
 */
class PreviewDismissClickListener implements View.OnClickListener {
  final PreviewActivity activity;

  PreviewDismissClickListener(PreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // This only closes the prompt. No style or preference changes here.
    activity.promptDialog.dismiss();
  }
}
