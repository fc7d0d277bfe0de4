package com.nordabex.kuaiqian.ui.activity;

import android.widget.CompoundButton;

/**
 * Passes the key sound switch's changes straight to the activity, which must tell buttons apart by
 * the button argument.
 */
class ToneSoundCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final ToneActivity_ViewBinding binding;

  final ToneActivity activity;

  /**
   * The binding is kept but not read; only the activity receives changes.
   */
  ToneSoundCheckedChangeListener(ToneActivity_ViewBinding binding, ToneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // isChecked becomes the saved on/off value, and every call raises the setting-change flag.
    activity.onCheckChanged(button, isChecked);
  }
}
