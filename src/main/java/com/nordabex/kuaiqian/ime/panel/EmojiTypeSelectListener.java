/*
 * Connects the emoji category strip to its page: a picked item's first value is handed to
 * EmojiPage.selectType, which highlights it and refills the grid.
 */
package com.nordabex.kuaiqian.ime.panel;

import com.nordabex.kuaiqian.adapter.EmojiTypeAdapter;
import com.nordabex.kuaiqian.model.FlaggedIntPair;

class EmojiTypeSelectListener implements EmojiTypeAdapter.OnEmojiTypeSelectListener {
    final EmojiPage page;

    EmojiTypeSelectListener(EmojiPage emojiPage) {
        this.page = emojiPage;
    }

    @Override
    public void onSelect(FlaggedIntPair flaggedIntPair) {
        this.page.selectType(flaggedIntPair.getFirst());
    }
}
