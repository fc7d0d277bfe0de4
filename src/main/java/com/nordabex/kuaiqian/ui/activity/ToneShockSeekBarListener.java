/*
 * Saves each seek bar position as the shock level, marks the settings as changed and vibrates at a
 * strength that follows the new level.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.widget.SeekBar;

import com.nordabex.base.util.Preferences;
import com.nordabex.kuaiqian.util.VibrateUtil;

class ToneShockSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final ToneActivity activity;

  ToneShockSeekBarListener(ToneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Runs on every progress change, including programmatic ones, because fromUser is not checked.
    Preferences.getInstance().put("PREFERENCES_KEY_SHOCK_LEVEL", progress);
    Preferences.getInstance().put("PREFERENCES_KEY_SETTING_CHANGE", true);
    // Duration scales linearly: progress 5 gives 80, progress 0 gives 0.
    VibrateUtil.vibrate(activity, progress * 16);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
