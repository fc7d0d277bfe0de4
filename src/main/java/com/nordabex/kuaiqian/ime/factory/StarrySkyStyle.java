/*
 * Builds fixed key styles for one keyboard theme from a set of constant colours. getKeyStyle picks
 * one of four builders by key code, all starting from createBaseKey, then recolours backgrounds by
 * page type, giving code 11 its own fill and icon tint on page types 0 and 1. getLabelStyle and
 * createSpecialKey change fills, corners, borders and text size for particular page types. The
 * colour queries return constants whatever key code is passed.
 */
package com.nordabex.kuaiqian.ime.factory;

import android.graphics.Color;

import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.ime.KeyLabels;
import com.nordabex.kuaiqian.ime.KeyStyle;
import com.nordabex.kuaiqian.ime.KeyboardConfigBase;
import com.nordabex.kuaiqian.ime.PaddedKeyStyle;
import com.nordabex.kuaiqian.ime.symbols.KeyLabelMap;

public class StarrySkyStyle extends KeyboardConfigBase {

    /**
     * Used for the page 0/1 function-key fill, the page-2 special-key fill and getTextColor.
     */
    private final static int highlightBackground = Color.parseColor("#cc031c54");
    private final static int functionColor = Color.parseColor("#c1f094");

    /**
     * Fill for code 11 on page types 0 and 1, border colour of every base key, and the answer of
     * the shadow, accent and border queries.
     */
    private final static int highlightTextColor = Color.parseColor("#f5f175");
    private final static int strokeColor = Color.parseColor("#2d3c97");
    private final static int secondaryBackground = Color.parseColor("#2553a9");
    /**
     * Fill of every base key and of every key on page type 2.
     */
    private final static int keyBackground = Color.parseColor("#99031c54");
    private final static int darkBackground = Color.parseColor("#102f6c");

    //带副标签的按键
    private KeyStyle createMappedKey(int code) {

        // For codes 31–82 this adds a KeyLabels main label and a KeyLabelMap sub-label, both white
        // from createBaseKey.
        KeyStyle keyStyle = createBaseKey();

        keyStyle.setLabel(KeyLabels.keyLabels.get(code));
        keyStyle.setSubLabel(KeyLabelMap.symbolLabels.get(code));

        return keyStyle;
    }

    /**
     * Routes 0–9 to createNumberKey, 31–82 to createMappedKey, 10, 11, 12, 15, 16, 17 and 100 to
     * createSpecialKey, and anything else to createTextKey. The page overrides below run
     * afterwards and win.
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

        }

        else {

            keyStyle = createTextKey(keyCode);

        }

        //重写背景
        if (pageType == 1 || pageType == 0) {

            if (keyCode == 16 || keyCode == 15 || keyCode == 14 || keyCode == 13
                    || keyCode == 11 || keyCode == 10) {

                // Code 11 takes highlightTextColor as fill and strokeColor as icon tint, replacing
                // the white tint createSpecialKey set. Codes 10, 13, 14, 15 and 16 take
                // highlightBackground, so text keys 13 and 14 are refilled too.
                if(keyCode == 11){
                    keyStyle.setBackgroundColor(highlightTextColor);
                    keyStyle.setIconTint(strokeColor);
                }else{
                    keyStyle.setBackgroundColor(highlightBackground);
                }
            }
        }

        // Runs last, so on page type 2 every key, special ones included, ends with keyBackground
        // instead of the highlightBackground that createSpecialKey chose.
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
     * The theme text colour is highlightBackground, while keys built here draw their labels white.
     */
    @Override
    public int getTextColor(int keyCode) {
        return highlightBackground;
    }

    @Override
    public int getShadowColor(int keyCode) {
        return highlightTextColor;
    }

    @Override
    public int getAccentColor(int keyCode) {
        return highlightTextColor;
    }

    public int getFunctionColor(int keyCode) {
        return functionColor;
    }

    //创建白色按键
    public KeyStyle createNumberKey(int code) {

        KeyStyle keyStyle = createBaseKey();
        keyStyle.setLabel("" + code);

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
     * Defaults for every key: white text and sub-text, a highlightTextColor border of width 0,
     * strokeColor when pressed, corner radius 20, text 20 and sub-text 14.
     */
    public KeyStyle createBaseKey() {

        KeyStyle keyStyle = new KeyStyle();

        keyStyle.setBackgroundColor(keyBackground);
        keyStyle.setPressedColor(strokeColor);
        keyStyle.setSubTextColor(Color.WHITE);
        keyStyle.setTextColor(Color.WHITE);
        keyStyle.setBorderColor(highlightTextColor);
        keyStyle.setTextSize(20);
        keyStyle.setBorderWidth(0);
        keyStyle.setSubTextSize(14);
        keyStyle.setCornerRadius(20);

        return keyStyle;
    }

    /**
     * Page 3 gets the secondaryBackground fill, square corners, a 1-wide border and 12-size text.
     * Page 2 only squares the corners, its border width staying 0, and page 5 squares the corners
     * with a 1-wide border and 12-size text.
     */
    @Override
    public KeyStyle getLabelStyle(String fontLabel, int pageType) {

        KeyStyle keyStyle = createBaseKey();
        keyStyle.setLabel(fontLabel);

        if (pageType == 3) {

            keyStyle.setBackgroundColor(secondaryBackground);
            keyStyle.setCornerRadius(0);
            keyStyle.setBorderWidth(1);
            keyStyle.setTextSize(12);

        } else if (pageType == 2) {

            keyStyle.setCornerRadius(0);
            keyStyle.setBorderWidth(0);
        } else if (pageType == 5) {

            keyStyle.setCornerRadius(0);
            keyStyle.setBorderWidth(1);
            keyStyle.setTextSize(12);
        }

        return keyStyle;
    }

    /**
     * Code 17 becomes a PaddedKeyStyle holding only the base pressed and background colours; icon
     * size and white tint come after the switch so they reach it. Page 3 gets the darkBackground
     * fill with no border and square corners.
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

        if(pageType == 3){
            keyStyle.setBackgroundColor(darkBackground);
            keyStyle.setBorderWidth(0);
            keyStyle.setCornerRadius(0);
        }else if(pageType == 2){

            keyStyle.setBackgroundColor(highlightBackground);
        }

        return keyStyle;
    }

    @Override
    public int getBorderColor(int keyCode) {
        return highlightTextColor;
    }

    @Override
    public int getContrastColor(int keyCode) {
        return Color.WHITE;
    }

    public int getBackgroundResId(int pageType) {
        return R.drawable.ic_starrysky_bg;
    }
}
