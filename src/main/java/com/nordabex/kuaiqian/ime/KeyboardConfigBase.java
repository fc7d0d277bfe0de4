/*
 * Base keyboard config giving each subclass a KeyStyle with icon and text size 20, and reading the
 * key font name from preferences, empty when unset.
 */
package com.nordabex.kuaiqian.ime;

import com.nordabex.base.util.Preferences;

public abstract class KeyboardConfigBase implements FontProvider {

    protected KeyStyle keyStyle;

    public KeyboardConfigBase() {
        keyStyle = new KeyStyle();
        keyStyle.setIconSize(20);
        keyStyle.setTextSize(20);
    }


    @Override
    public String getFontName() {
        return (String) Preferences.getInstance().get("PREFERENCES_KEY_KEY_FONT", "");
    }
}
