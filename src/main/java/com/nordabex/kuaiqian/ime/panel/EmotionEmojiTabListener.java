/*
 * Emoji tab on the emotion page: forwards key code 19 with value 5, the emotion page's key type,
 * to its listener.
 */
package com.nordabex.kuaiqian.ime.panel;

import android.view.View;

class EmotionEmojiTabListener implements View.OnClickListener {
    final EmotionPage page;

    EmotionEmojiTabListener(EmotionPage emotionPage) {
        this.page = emotionPage;
    }

    @Override
    public void onClick(View v) {
        this.page.keyListener.onKeyCodeClicked(19, 5);
    }
}
