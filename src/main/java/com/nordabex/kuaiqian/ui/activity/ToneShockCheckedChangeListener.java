package com.nordabex.kuaiqian.ui.activity;

import android.widget.CompoundButton;

/**
 * Passes the vibration switch's changes to the activity's onCheckChanged, which the sound switch
 * shares.
 */
class ToneShockCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final ToneActivity_ViewBinding binding;

  final ToneActivity activity;

  /**
   * The binding is kept but not read; only the activity receives changes.
   */
  ToneShockCheckedChangeListener(ToneActivity_ViewBinding binding, ToneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The button is passed on because onCheckChanged picks the preference by its id.
    activity.onCheckChanged(button, isChecked);
  }
}
