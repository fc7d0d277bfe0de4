/*
 * Supplies a keyboard look backed by one HighlightKeyStyle instance, with the same page set as the
 * default theme and key colour also forwarded. Each create method builds a new page from the
 * stored Context, the caller's listener and that shared style object and returns its view. As a
 * result, every page from this theme receives the same style instance.
 */
package com.nordabex.kuaiqian.ime.factory;

import android.content.Context;
import android.view.View;

import com.nordabex.kuaiqian.ime.KeyClickListener;
import com.nordabex.kuaiqian.ime.panel.EmojiPage;
import com.nordabex.kuaiqian.ime.panel.EmotionPage;
import com.nordabex.kuaiqian.ime.panel.LetterPage;
import com.nordabex.kuaiqian.ime.panel.NumberPage;
import com.nordabex.kuaiqian.ime.panel.SymbolPage;

public class SecondaryKeyboardTheme extends KeyboardTheme {
    private HighlightKeyStyle keyStyle = new HighlightKeyStyle();

    public SecondaryKeyboardTheme(Context context) {
        super(context);
    }

    @Override
    public String getBackgroundPath(int index) {
        // Always null; the background is given by getBackgroundRes, which for this style returns
        // 0.
        return null;
    }

    @Override
    public int getBackgroundRes(int index) {
        return this.keyStyle.getBackgroundRes(index);
    }

    @Override
    public View createLowerLetterView(KeyClickListener listener) {
        // Passing true here and false in createLetterView is the only difference between the two
        // letter pages.
        return new LetterPage(getContext(), listener, this.keyStyle, true).createView();
    }

    @Override
    public int getKeyColor(int index) {
        // Unlike the default theme, which returns 0, this forwards to the style's pressed colour
        // constant.
        return this.keyStyle.getKeyColor(index);
    }

    @Override
    public int getTextColor(int index) {
        return this.keyStyle.getTextColor(index);
    }

    @Override
    public int getBorderColor(int index) {
        return this.keyStyle.getBorderColor(index);
    }

    @Override
    public int getShadowColor(int index) {
        return this.keyStyle.getShadowColor(index);
    }

    @Override
    public View createNumberView(KeyClickListener listener) {
        return new NumberPage(getContext(), listener, this.keyStyle).createView();
    }

    @Override
    public View createSymbolView(KeyClickListener listener) {
        return new SymbolPage(getContext(), listener, this.keyStyle).createView();
    }

    @Override
    public View createEmojiView(KeyClickListener listener) {
        return new EmojiPage(getContext(), listener, this.keyStyle).createView();
    }

    @Override
    public View createLetterView(KeyClickListener listener) {
        return new LetterPage(getContext(), listener, this.keyStyle, false).createView();
    }

    @Override
    public View createFunctionView(KeyClickListener listener) {
        return new EmotionPage(getContext(), listener, this.keyStyle).createView();
    }
}
