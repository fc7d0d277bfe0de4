package com.nordabex.kuaiqian.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the save button to the activity's onClick, so rapid repeated taps
 * within the debounce window are dropped.
 */
class PreviewSaveClickListener extends DebouncingOnClickListener {
  final PreviewActivity_ViewBinding binding;

  final PreviewActivity activity;

  PreviewSaveClickListener(PreviewActivity_ViewBinding binding, PreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The preview area sends its clicks to the same onClick, which must branch on the view it is
    // given.
    activity.onClick(view);
  }
}
