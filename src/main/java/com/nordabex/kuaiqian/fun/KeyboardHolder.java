/*
 * Builds keyboard pages lazily through the theme and caches them by mode, so going back to a mode
 * shows the same view with its state kept; the cache lasts as long as this holder.
 */
package com.nordabex.kuaiqian.fun;

import android.util.SparseArray;
import android.view.View;

import com.nordabex.kuaiqian.ime.KeyClickListener;
import com.nordabex.kuaiqian.ime.factory.KeyboardTheme;

/**
 * Holds the keyboard's theme and gives the page view of each mode, made once per mode: 0 lower
 * letters, 1 upper letters, 2 number, 3 symbol, 4 emoji, 5 emoticon.
 */
public class KeyboardHolder {
    private final KeyboardTheme theme;
    private final SparseArray<View> pages = new SparseArray<>();

    public KeyboardHolder(KeyboardTheme theme) {
        this.theme = theme;
    }

    public View getPage(int mode, KeyClickListener listener) {
        // The listener is used only when the page is first made; later calls for the same mode get
        // the cached view, whatever listener they pass.
        View page = pages.get(mode);
        if (page == null) {
            page = createPage(mode, listener);
            pages.put(mode, page);
        }
        return page;
    }

    private View createPage(int mode, KeyClickListener listener) {
        switch (mode) {
            case 1:
                return theme.createLetterView(listener);
            case 2:
                return theme.createNumberView(listener);
            case 3:
                return theme.createSymbolView(listener);
            case 4:
                return theme.createEmojiView(listener);
            case 5:
                return theme.createFunctionView(listener);
            // Mode 0 and any mode outside 1 to 5 get the lower-case letter page.
            default:
                return theme.createLowerLetterView(listener);
        }
    }
}
