package com.nordabex.kuaiqian.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the view binding; passes the click to BgImgActivity.onBtnClick.
 */
class BgImgOkClickListener extends DebouncingOnClickListener {
  final BgImgActivity_ViewBinding binding;

  final BgImgActivity activity;

  BgImgOkClickListener(BgImgActivity_ViewBinding binding, BgImgActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached only for clicks the superclass lets through; onBtnClick tells the buttons apart by
    // id.
    activity.onBtnClick(view);
  }
}
