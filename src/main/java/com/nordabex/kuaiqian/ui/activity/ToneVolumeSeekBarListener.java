/*
 * Saves the seek bar position as the volume level and marks the settings as changed on every move;
 * the touch start and stop callbacks do nothing.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.widget.SeekBar;

import com.nordabex.base.util.Preferences;

class ToneVolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final ToneActivity activity;

  ToneVolumeSeekBarListener(ToneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // fromUser is ignored, so programmatic setProgress calls also write the preference.
    Preferences.getInstance().put("PREFERENCES_KEY_VOLUME_LEVEL", progress);
    Preferences.getInstance().put("PREFERENCES_KEY_SETTING_CHANGE", true);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
