/*
 * Return button on the emotion page: forwards key code 12 with value 5, that page's key type, to
 * its listener.
 */
package com.nordabex.kuaiqian.ime.panel;

import android.view.View;

class EmotionBackListener implements View.OnClickListener {
    final EmotionPage page;

    EmotionBackListener(EmotionPage emotionPage) {
        this.page = emotionPage;
    }

    @Override
    public void onClick(View v) {
        this.page.keyListener.onKeyCodeClicked(12, 5);
    }
}
