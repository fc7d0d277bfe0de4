/*
 * Key sound and vibration settings. init restores both switches and both bars from Preferences,
 * using false, false, 5 and 2 when nothing is saved. Switch changes reach onCheckChanged through
 * the binding's listeners, and it saves the matching flag plus the settings-change flag. The bars
 * report to ToneVolumeSeekBarListener and ToneShockSeekBarListener.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.nordabex.base.util.Preferences;
import com.nordabex.kuaiqian.R;

/**
 * Key sound and vibration: a switch and a level bar for each, all saved for the keyboard.
 */
public class ToneActivity extends com.nordabex.base.activity.BaseActivity {

    @BindView(R.id.tone_switch_sound)
    CompoundButton mSwitchSound;

    @BindView(R.id.tone_switch_shock)
    CompoundButton mSwitchShock;

    @BindView(R.id.tone_seekbar_volume)
    SeekBar mSeekBarVolume;

    @BindView(R.id.tone_seekbar_shock)
    SeekBar mSeekBarShock;

    @Override
    protected void init(Bundle state) {
        setTitleText("Tone");
        Preferences preferences = Preferences.getInstance();
        mSwitchSound.setChecked((Boolean) preferences.get("PREFERENCES_KEY_SOUND_ON", false));
        mSwitchShock.setChecked((Boolean) preferences.get("PREFERENCES_KEY_SHOCK_ON", false));
        // The bars get their listeners after their saved values, so opening the screen neither
        // saves nor vibrates.
        mSeekBarVolume.setProgress((Integer) preferences.get("PREFERENCES_KEY_VOLUME_LEVEL", 5));
        mSeekBarShock.setProgress((Integer) preferences.get("PREFERENCES_KEY_SHOCK_LEVEL", 2));
        mSeekBarVolume.setOnSeekBarChangeListener(new ToneVolumeSeekBarListener(this));
        mSeekBarShock.setOnSeekBarChangeListener(new ToneShockSeekBarListener(this));
    }

    @OnCheckedChanged({R.id.tone_switch_sound, R.id.tone_switch_shock})
    public void onCheckChanged(CompoundButton button, boolean checked) {
        // Any id other than the sound switch is treated as the vibration switch, so a new switch
        // routed here needs its own branch.
        if (button.getId() == R.id.tone_switch_sound) {
            Preferences.getInstance().put("PREFERENCES_KEY_SOUND_ON", checked);
        } else {
            Preferences.getInstance().put("PREFERENCES_KEY_SHOCK_ON", checked);
        }
        // Raised on every change, so the keyboard rereads these settings on its next start of
        // input.
        Preferences.getInstance().put("PREFERENCES_KEY_SETTING_CHANGE", true);
    }

    @Override
    protected void onIdle() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tone;
    }
}
