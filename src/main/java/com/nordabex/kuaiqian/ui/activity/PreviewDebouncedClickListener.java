package com.nordabex.kuaiqian.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the activity's OnClick, so rapid repeated taps within the debounce
 * window are dropped.
 */
class PreviewDebouncedClickListener extends DebouncingOnClickListener {
  final PreviewActivity_ViewBinding binding;

  final PreviewActivity activity;

  PreviewDebouncedClickListener(PreviewActivity_ViewBinding binding, PreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
