package com.nordabex.kuaiqian.ime;

/**
 * What a keyboard style gives the pages: the style of each key by its code and page, the style of
 * a text label, the colours of the page's bars and the chosen font.
 */
public interface FontProvider {
    /**
     * One key code may be styled differently on each page, so both are passed.
     */
    KeyStyle getKeyStyle(int keyCode, int pageType);

    KeyStyle getLabelStyle(String label, int pageType);

    /**
     * Each colour is looked up per key code.
     */
    int getKeyBackgroundColor(int keyCode);

    int getTextColor(int keyCode);

    int getShadowColor(int keyCode);

    int getAccentColor(int keyCode);

    int getBorderColor(int keyCode);

    int getContrastColor(int keyCode);

    String getFontName();
}
