/*
 * Click handler for one emoji category row; it reports the bound FlaggedIntPair to the adapter's
 * listener.
 */
package com.nordabex.kuaiqian.adapter;

import android.view.View;

import com.nordabex.kuaiqian.model.FlaggedIntPair;

class EmojiTypeClickListener implements View.OnClickListener {
    final EmojiTypeAdapter adapter;
    final FlaggedIntPair type;

    EmojiTypeClickListener(EmojiTypeAdapter adapter, FlaggedIntPair type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // No null check is needed, because the adapter attaches this handler only when its
        // listener is non-null.
        adapter.listener.onSelect(type);
    }
}
