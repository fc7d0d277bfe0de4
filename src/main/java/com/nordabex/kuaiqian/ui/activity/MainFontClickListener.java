package com.nordabex.kuaiqian.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the view binding; passes the click to MainActivity.onClick.
 */
class MainFontClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  /**
   * The binding is kept but not read here; the click goes to the onClick that every main-screen
   * button shares.
   */
  MainFontClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's debounce flag is static, so this click also blocks other debounced clicks
    // until the main thread runs its next queued task.
    activity.onClick(view);
  }
}
