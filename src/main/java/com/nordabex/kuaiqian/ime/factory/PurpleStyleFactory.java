/*
 * Binds the purple theme to the keyboard's pages. The constructor creates one PurpleStyle, and
 * each create*View call builds a new page from the context, the click listener and that shared
 * style, then returns its view. The colour and background queries go to the same style. Nothing is
 * cached, so each call yields a new view.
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

public class PurpleStyleFactory extends KeyboardTheme {

    /**
     * Created once in the constructor and shared by every page built later.
     */
    private PurpleStyle style;

    public PurpleStyleFactory(Context context) {
        super(context);
        style = new PurpleStyle();
    }

    @Override
    public View createEmojiView(KeyClickListener listener) {
        return new EmojiPage(getContext(), listener, style).createView();
    }

    /**
     * The style returns one drawable whatever page type is passed.
     */
    @Override
    public int getBackgroundRes(int pageType) {
        return style.getBackgroundResId(pageType);
    }

    /**
     * Forwards to the style's function colour, one constant for every id.
     */
    @Override
    public int getKeyColor(int id) {
        return style.getFunctionColor(id);
    }

    @Override
    public View createNumberView(KeyClickListener listener) {
        return new NumberPage(getContext(), listener, style).createView();
    }

    @Override
    public View createSymbolView(KeyClickListener listener) {
        return new SymbolPage(getContext(), listener, style).createView();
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
    public View createLowerLetterView(KeyClickListener listener) {
        // The lower- and upper-case letter views are both LetterPage and differ only in the flag.
        return new LetterPage(getContext(), listener, style, true).createView();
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
