/*
 * Emotion tab on the emoji page: forwards key code 18 with value 4, the emoji page's key type, to
 * its listener.
 */
package com.nordabex.kuaiqian.ime.panel;

import android.view.View;

class EmojiTabListener implements View.OnClickListener {
    final EmojiPage page;

    EmojiTabListener(EmojiPage emojiPage) {
        this.page = emojiPage;
    }

    @Override
    public void onClick(View v) {
        this.page.keyListener.onKeyCodeClicked(18, 4);
    }
}
