/*
 * Return button on the emoji page: forwards key code 12 with value 4, the emoji page's key type,
 * to its listener.
 */
package com.nordabex.kuaiqian.ime.panel;

import android.view.View;

class EmojiBackListener implements View.OnClickListener {
    final EmojiPage page;

    EmojiBackListener(EmojiPage emojiPage) {
        this.page = emojiPage;
    }

    @Override
    public void onClick(View v) {
        this.page.keyListener.onKeyCodeClicked(12, 4);
    }
}
