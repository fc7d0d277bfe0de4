package com.nordabex.kuaiqian.ui.activity;

import android.widget.SeekBar;

/**
 * The opacity bar: its progress becomes the diy style's key alpha, shown in the preview at once.
 */
class PreviewOpacityChangeListener implements SeekBar.OnSeekBarChangeListener {
  final PreviewActivity activity;

  PreviewOpacityChangeListener(PreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // fromUser is not checked, so a setProgress from code also changes the alpha and redraws.
    // Progress stays within the bar's own max.
    activity.style.setAlpha(progress);
    activity.refreshPreview();
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
