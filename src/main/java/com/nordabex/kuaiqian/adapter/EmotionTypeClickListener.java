/*
 * Click handler for one emoticon category tab; it passes its IntTextBox to the adapter's listener.
 */
package com.nordabex.kuaiqian.adapter;

import android.view.View;

import com.nordabex.kuaiqian.model.IntTextBox;

class EmotionTypeClickListener implements View.OnClickListener {
    final EmotionTypeAdapter adapter;
    final IntTextBox type;

    EmotionTypeClickListener(EmotionTypeAdapter adapter, IntTextBox type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The adapter sets this handler only when the listener is non-null, so no check is made
        // here.
        adapter.listener.onSelect(type);
    }
}
