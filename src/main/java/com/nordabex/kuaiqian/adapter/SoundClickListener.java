/*
 * Click handler for one sound row; it forwards the bound TextIntBox to the SelectionListener that
 * was current at bind time.
 */
package com.nordabex.kuaiqian.adapter;

import android.view.View;

import com.nordabex.base.adapter.SelectionHelper;
import com.nordabex.kuaiqian.model.TextIntBox;

class SoundClickListener implements View.OnClickListener {
    final SoundAdapter adapter;
    final SelectionHelper.SelectionListener callback;
    final TextIntBox sound;

    SoundClickListener(SoundAdapter adapter, SelectionHelper.SelectionListener callback, TextIntBox sound) {
        this.adapter = adapter;
        this.callback = callback;
        this.sound = sound;
    }

    @Override
    public void onClick(View v) {
        // Only reports the tap; choosing and marking the sound are done by the callback.
        callback.onSelect(sound);
    }
}
