/*
 * Connects the emotion category strip to its page: a picked item's number goes to
 * EmotionPage.selectType, which moves the highlight and refills the grid.
 */
package com.nordabex.kuaiqian.ime.panel;

import com.nordabex.kuaiqian.adapter.EmotionTypeAdapter;
import com.nordabex.kuaiqian.model.IntTextBox;

class EmotionTypeSelectListener implements EmotionTypeAdapter.OnEmotionTypeSelectListener {
    final EmotionPage page;

    EmotionTypeSelectListener(EmotionPage emotionPage) {
        this.page = emotionPage;
    }

    @Override
    public void onSelect(IntTextBox intTextBox) {
        this.page.selectType(intTextBox.getNumber());
    }
}
