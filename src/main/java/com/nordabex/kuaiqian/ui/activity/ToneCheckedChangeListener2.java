package com.nordabex.kuaiqian.ui.activity;

import android.widget.CompoundButton;

/**
 * Same forwarding as the first checked-change listener; both feed one shared onCheckChanged
 * handler.
 */
class ToneCheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
  final ToneActivity_ViewBinding binding;

  final ToneActivity activity;

  ToneCheckedChangeListener2(ToneActivity_ViewBinding binding, ToneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean bool) {
    activity.onCheckChanged(button, bool);
  }
}
