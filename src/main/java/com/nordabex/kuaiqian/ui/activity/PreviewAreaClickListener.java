package com.nordabex.kuaiqian.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the preview area to the activity's onClick, the handler that the
 * save button shares, so it must branch on the view.
 */
class PreviewAreaClickListener extends DebouncingOnClickListener {
  final PreviewActivity_ViewBinding binding;

  final PreviewActivity activity;

  PreviewAreaClickListener(PreviewActivity_ViewBinding binding, PreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's debounce is static, so a tap here can swallow a save tap that follows quickly,
    // and the reverse.
    activity.onClick(view);
  }
}
