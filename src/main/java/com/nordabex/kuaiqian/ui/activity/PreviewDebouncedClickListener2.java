package com.nordabex.kuaiqian.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the other preview listener; both route into the single OnClick handler, which
 * must branch on the view.
 */
class PreviewDebouncedClickListener2 extends DebouncingOnClickListener {
  final PreviewActivity_ViewBinding binding;

  final PreviewActivity activity;

  PreviewDebouncedClickListener2(PreviewActivity_ViewBinding binding, PreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
