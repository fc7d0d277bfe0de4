/*
 * Binds the pink theme to the keyboard's pages. The constructor creates one PinkStyle, and each
 * create*View call builds a new page from the context, the click listener and that shared style,
 * then returns its view. The colour and background queries are answered by the same style. Nothing
 * is cached, so each call yields a new view.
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

public class PinkStyleFactory extends KeyboardTheme {

    private PinkStyle style;

    /**
     * The style is made once here and shared by every page built later.
     */
    public PinkStyleFactory(Context context) {
        super(context);
        style = new PinkStyle();
    }

    @Override
    public View createEmojiView(KeyClickListener listener) {
        return new EmojiPage(getContext(), listener, style).createView();
    }

    /**
     * Returns 0 for every key; PinkStyle has no getFunctionColor for this to forward to, unlike
     * the other theme factories.
     */
    @Override
    public int getKeyColor(int keyCode) {
        return 0;
    }

    /**
     * Always ic_bg, whatever page type is passed.
     */
    @Override
    public int getBackgroundRes(int pageType) {
        return style.getBackgroundResId(pageType);
    }

    @Override
    public View createSymbolView(KeyClickListener listener) {
        return new SymbolPage(getContext(), listener, style).createView();
    }

    @Override
    public View createNumberView(KeyClickListener listener) {
        return new NumberPage(getContext(), listener, style).createView();
    }

    @Override
    public View createLowerLetterView(KeyClickListener listener) {
        // The lower- and upper-case letter views both use LetterPage and differ only in the
        // boolean flag.
        return new LetterPage(getContext(), listener, style, true).createView();
    }

    @Override
    public View createLetterView(KeyClickListener listener) {
        return new LetterPage(getContext(), listener, style, false).createView();
    }

    /**
     * The function view is an EmotionPage.
     */
    @Override
    public View createFunctionView(KeyClickListener listener) {
        return new EmotionPage(getContext(), listener, style).createView();
    }
    @Override
    public int getTextColor(int keyCode) {
        return style.getTextColor(keyCode);
    }

    @Override
    public int getBorderColor(int keyCode) {
        return style.getBorderColor(keyCode);
    }

    @Override
    public int getShadowColor(int keyCode) {
        return style.getShadowColor(keyCode);

    }

    @Override
    public String getBackgroundPath(int keyCode) {
        // No picked background image; the background resource is used.
        return null;
    }
}
