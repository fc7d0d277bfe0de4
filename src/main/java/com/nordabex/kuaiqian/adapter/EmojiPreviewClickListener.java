/*
 * Click handler for one emoji cell; it forwards that cell's emoji text to the adapter's key
 * listener.
 */
package com.nordabex.kuaiqian.adapter;

import android.view.View;

class EmojiPreviewClickListener implements View.OnClickListener {
    final EmojiAdapter adapter;
    final String emojiText;

    EmojiPreviewClickListener(EmojiAdapter adapter, String emojiText) {
        this.adapter = adapter;
        this.emojiText = emojiText;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, not at bind time; a null listener makes the tap do
        // nothing.
        if (adapter.emojiListener != null) {
            adapter.emojiListener.onLabelClicked(emojiText, 4);
        }
    }
}
