/*
 * Builds fixed key styles for a keyboard theme from a set of constant colours. getKeyStyle picks
 * one of four builders by key code, all starting from createBaseKey, then overrides backgrounds by
 * page type. getLabelStyle and createSpecialKey adjust corners, borders and text size for
 * particular page types. The colour queries return constants whatever key code is passed.
 */
package com.nordabex.kuaiqian.ime.factory;

import android.graphics.Color;

import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.ime.KeyLabels;
import com.nordabex.kuaiqian.ime.KeyStyle;
import com.nordabex.kuaiqian.ime.KeyboardConfigBase;
import com.nordabex.kuaiqian.ime.PaddedKeyStyle;
import com.nordabex.kuaiqian.ime.symbols.KeyLabelMap;

public class PurpleStyle extends KeyboardConfigBase {

    private final static int highlightColor = Color.parseColor("#5a8ee0");
    private final static int functionColor = Color.parseColor("#c1f094");
    private final static int textColor = Color.parseColor("#39e5e7");
    private final static int iconColor = Color.parseColor("#7a572e");
    private final static int alternateColor = Color.parseColor("#72a0f3");
    /**
     * Translucent white fill used by createBaseKey, getKeyBackgroundColor and the page-type-2
     * override in getKeyStyle.
     */
    private final static int keyBackground = Color.parseColor("#47ffffff");
    private final static int strokeColor = Color.parseColor("#5a8ee0");

    /**
     * For codes 31–82 this adds a KeyLabels main label and a KeyLabelMap sub-label, with the
     * sub-label tinted highlightColor instead of the base iconColor.
     */
    private KeyStyle createMappedKey(int code) {

        KeyStyle keyStyle = createBaseKey();
        keyStyle.setLabel(KeyLabels.keyLabels.get(code));
        keyStyle.setSubTextColor(highlightColor);
        keyStyle.setSubLabel(KeyLabelMap.symbolLabels.get(code));

        return keyStyle;
    }

    /**
     * Routes 0–9 to createNumberKey, 31–82 to createMappedKey, 10, 11, 12, 15, 16, 17 and 100 to
     * createSpecialKey, and anything else to createTextKey. The page overrides below run after the
     * builder and win over it.
     */
    @Override
    public KeyStyle getKeyStyle(int keyCode, int pageType) {

        KeyStyle keyStyle;
        if (-1 < keyCode && keyCode < 10) {

            keyStyle = createNumberKey(keyCode);
        } else if (30 < keyCode && keyCode < 83) {

            keyStyle = createMappedKey(keyCode);
        } else if (keyCode == 12 || keyCode == 10 || keyCode == 11 || keyCode == 100
                || keyCode == 16 || keyCode == 15 || keyCode == 17) {

            keyStyle = createSpecialKey(keyCode, pageType);
        } else {

            keyStyle = createTextKey(keyCode);
        }

        //重写背景
        if (pageType == 1 || pageType == 0) {

            // On page types 0 and 1 these codes go transparent; 13 and 14 come from createTextKey
            // and the rest from createSpecialKey, while 12 and 17 keep their fill.
            if (keyCode == 16 || keyCode == 15 || keyCode == 14 || keyCode == 13
                    || keyCode == 11 || keyCode == 10) {

                keyStyle.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        // Every key on page type 2 ends with keyBackground, replacing the highlightColor fill that
        // createSpecialKey gives special keys on that page.
        if (pageType == 2) {
            keyStyle.setBackgroundColor(keyBackground);
        }

        return keyStyle;
    }

    @Override
    public int getKeyBackgroundColor(int keyCode) {
        return keyBackground;
    }

    /**
     * The theme text colour is highlightColor, though the keys built here draw their labels white.
     */
    @Override
    public int getTextColor(int keyCode) {
        return highlightColor;
    }

    @Override
    public int getShadowColor(int keyCode) {
        return textColor;
    }

    @Override
    public int getAccentColor(int keyCode) {
        return textColor;
    }

    /**
     * Same constant for every key code; PurpleStyleFactory returns it as the key colour.
     */
    public int getFunctionColor(int keyCode) {
        return functionColor;
    }

    //创建白色按键
    public KeyStyle createNumberKey(int code) {

        KeyStyle keyStyle = createBaseKey();
        keyStyle.setLabel("" + code);
        keyStyle.setTextColor(Color.WHITE);

        return keyStyle;
    }

    //创建功能键
    public KeyStyle createTextKey(int code) {

        KeyStyle keyStyle = createBaseKey();

        keyStyle.setTextSize(20);
        keyStyle.setLabel(KeyLabels.keyLabels.get(code));

        return keyStyle;
    }

    /**
     * Defaults for every key: white text, iconColor sub-text, a textColor border of width 0,
     * strokeColor when pressed, corner radius 20, text 20 and sub-text 14.
     */
    public KeyStyle createBaseKey() {

        KeyStyle keyStyle = new KeyStyle();

        keyStyle.setBackgroundColor(keyBackground);
        keyStyle.setPressedColor(strokeColor);
        keyStyle.setTextColor(Color.WHITE);
        keyStyle.setSubTextColor(iconColor);
        keyStyle.setBorderColor(textColor);
        keyStyle.setTextSize(20);
        keyStyle.setBorderWidth(0);
        keyStyle.setSubTextSize(14);
        keyStyle.setCornerRadius(20);

        return keyStyle;
    }

    /**
     * Page 3 adds a faint white fill, square corners, a 1-wide border and 12-size text. Page 2
     * only squares the corners and adds the border, and page 5 does both plus 12-size text.
     */
    @Override
    public KeyStyle getLabelStyle(String fontLabel, int pageType) {

        KeyStyle keyStyle = createBaseKey();
        keyStyle.setLabel(fontLabel);

        if (pageType == 3) {

            keyStyle.setBackgroundColor(Color.parseColor("#10ffffff"));
            keyStyle.setCornerRadius(0);
            keyStyle.setBorderWidth(1);
            keyStyle.setTextSize(12);

        } else if (pageType == 2) {

            keyStyle.setCornerRadius(0);
            keyStyle.setBorderWidth(1);
        } else if (pageType == 5) {

            keyStyle.setCornerRadius(0);
            keyStyle.setBorderWidth(1);
            keyStyle.setTextSize(12);
        }

        return keyStyle;
    }

    /**
     * Code 17 becomes a PaddedKeyStyle holding only the base pressed and background colours; icon
     * size and white tint are set after the switch so they reach it. Page 3 drops the border and
     * squares the corners.
     */
    protected KeyStyle createSpecialKey(int keyCode, int pageType) {
        KeyStyle keyStyle = createBaseKey();

        switch (keyCode) {

            case 10:

                keyStyle.setIconResId(R.drawable.ic_backspace_pink);
                break;
            case 11:

                keyStyle.setIconResId(R.drawable.ic_enter);
                break;
            case 12:

                keyStyle.setIconResId(R.drawable.ic_return_pink);
                break;
            case 15:

                keyStyle.setIconResId(R.drawable.ic_block_active);
                break;
            case 16:

                keyStyle.setIconResId(R.drawable.ic_block_normal);
                break;
            case 17:

                PaddedKeyStyle paddedStyle = new PaddedKeyStyle();
                paddedStyle.setIconResId(R.drawable.ic_lock_nor);
                paddedStyle.setActiveIconResId(R.drawable.ic_lock_active);

                paddedStyle.setPressedColor(keyStyle.getPressedColor());
                paddedStyle.setBackgroundColor(keyStyle.getBackgroundColor());
                keyStyle = paddedStyle;
                break;

            case 100:

                keyStyle.setIconResId(R.drawable.ic_space);
                break;
        }

        keyStyle.setIconSize(26);
        keyStyle.setIconTint(Color.WHITE);

        if (pageType == 3) {
            keyStyle.setBorderWidth(0);
            keyStyle.setCornerRadius(0);
        } else if (pageType == 2) {

            keyStyle.setBackgroundColor(highlightColor);
        }

        return keyStyle;
    }

    @Override
    public int getBorderColor(int keyCode) {
        return textColor;
    }

    @Override
    public int getContrastColor(int keyCode) {
        return Color.WHITE;
    }

    /**
     * Same drawable for every page type.
     */
    public int getBackgroundResId(int pageType) {
        return R.drawable.ic_purple_bg;
    }


}
