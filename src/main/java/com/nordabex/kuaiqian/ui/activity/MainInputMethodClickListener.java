package com.nordabex.kuaiqian.ui.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The prompt's button: opens the system's input method settings, where this keyboard can be
 * enabled, and closes the prompt.
 */
class MainInputMethodClickListener implements View.OnClickListener {
  final MainActivity activity;

  /**
   * promptDialog is read at click time, not here, so it only has to be set before the button is
   * tapped.
   */
  MainInputMethodClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Settings are opened before the prompt is dismissed; the dismiss needs promptDialog to be
    // non-null.
    activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
    activity.promptDialog.dismiss();
  }
}
