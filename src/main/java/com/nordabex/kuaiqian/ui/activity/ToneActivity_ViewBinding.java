/*
 * Binds ToneActivity's two switches and two seek bars with required lookups, and routes each
 * switch's check changes to onCheckChanged through its own listener. The switches are also kept in
 * this binding so unbind can detach their listeners after clearing the activity's fields. unbind
 * may run only once and throws if called again. The bars get no listener here; ToneActivity
 * attaches theirs in init, after restoring their values.
 */
package com.nordabex.kuaiqian.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordabex.kuaiqian.R;

public class ToneActivity_ViewBinding implements Unbinder {
    private ToneActivity target;

    private CompoundButton soundSwitch;
    private CompoundButton shockSwitch;

    @UiThread
    public ToneActivity_ViewBinding(ToneActivity target, View source) {
        this.target = target;

        // Both switches report through their own listener class to the one onCheckChanged.
        soundSwitch = Utils.findRequiredViewAsType(source, R.id.tone_switch_sound, "field 'mSwitchSound' and method 'onCheckChanged'", CompoundButton.class);
        // The activity field and the kept reference point to the same view, but only the kept one
        // is used in unbind to remove the listener, so both must be set.
        target.mSwitchSound = soundSwitch;
        soundSwitch.setOnCheckedChangeListener(new ToneSoundCheckedChangeListener(this, target));
        shockSwitch = Utils.findRequiredViewAsType(source, R.id.tone_switch_shock, "field 'mSwitchShock' and method 'onCheckChanged'", CompoundButton.class);
        target.mSwitchShock = shockSwitch;
        shockSwitch.setOnCheckedChangeListener(new ToneShockCheckedChangeListener(this, target));
        target.mSeekBarVolume = Utils.findRequiredViewAsType(source, R.id.tone_seekbar_volume, "field 'mSeekBarVolume'", SeekBar.class);
        target.mSeekBarShock = Utils.findRequiredViewAsType(source, R.id.tone_seekbar_shock, "field 'mSeekBarShock'", SeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes a repeat call fail at the check above instead of
        // touching views already cleared.
        this.target = null;

        target.mSwitchSound = null;
        target.mSwitchShock = null;
        target.mSeekBarVolume = null;
        target.mSeekBarShock = null;

        soundSwitch.setOnCheckedChangeListener(null);
        soundSwitch = null;
        shockSwitch.setOnCheckedChangeListener(null);
        shockSwitch = null;
    }
}
