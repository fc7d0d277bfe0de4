/*
 * Supplies keyboard colors and builds every keyboard page from one shared style object. The
 * constructor creates a single CustomStyle, and each color getter forwards its type argument to
 * it. Each create method constructs a fresh page with the context, the caller's click listener and
 * that same CustomStyle, then returns the page's inflated view. Nothing is cached, so every create
 * call inflates a new view tree.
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

/**
 * 使用工厂模式
 */
public class KeyboardViewFactory extends KeyboardTheme {

    /**
     * Created once per factory and handed to every page it builds, so all pages read their colors
     * and key styles from this one object.
     */
    private CustomStyle panelData;

    public KeyboardViewFactory(Context context) {
        super(context);
        this.panelData = new CustomStyle();
    }

    public CustomStyle getPanelData() {
        return panelData;
    }

    @Override
    public int getKeyColor(int type) {
        return panelData.getKeyBackgroundColor(type);

    }

    @Override
    public int getTextColor(int type) {
        return panelData.getTextColor(type);
    }

    @Override
    public int getBackgroundRes(int type) {
        return panelData.getBackgroundResId(type);
    }

    @Override
    public int getBorderColor(int type) {
        return panelData.getBorderColor(type);
    }

    @Override
    public String getBackgroundPath(int type) {
        // The type is not used; every page gets the same picked image.
        return panelData.getBackgroundPath();
    }

    @Override
    public int getShadowColor(int type) {
        return panelData.getShadowColor(type);
    }

    @Override
    public View createLetterView(KeyClickListener listener) {
        // false picks the upper-case letter layout, styled with key type 1.
        return new LetterPage(getContext(), listener, getPanelData(), false).createView();
    }

    @Override
    public View createSymbolView(KeyClickListener listener) {
        return new SymbolPage(getContext(), listener, getPanelData()).createView();
    }

    @Override
    public View createNumberView(KeyClickListener listener) {
        return new NumberPage(getContext(), listener, getPanelData()).createView();

    }

    @Override
    public View createEmojiView(KeyClickListener listener) {
        return new EmojiPage(getContext(), listener, getPanelData()).createView();

    }

    @Override
    public View createFunctionView(KeyClickListener listener) {
        // The function view is built from EmotionPage, the text-emoticon page.
        return new EmotionPage(getContext(), listener, getPanelData()).createView();

    }

    @Override
    public View createLowerLetterView(KeyClickListener listener) {
        // true picks the lower-case layout, styled with key type 0.
        return new LetterPage(getContext(), listener, getPanelData(), true).createView();
    }
}
