package com.nordabex.kuaiqian.ui.activity;

import android.widget.CompoundButton;

/**
 * Passes every checked change straight to the activity, which must tell buttons apart by the
 * button argument.
 */
class ToneCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final ToneActivity_ViewBinding binding;

  final ToneActivity activity;

  ToneCheckedChangeListener(ToneActivity_ViewBinding binding, ToneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean bool) {
    activity.onCheckChanged(button, bool);
  }
}
