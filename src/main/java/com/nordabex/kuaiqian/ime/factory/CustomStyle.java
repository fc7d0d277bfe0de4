/*
 * Builds the key styles and theme colours for a keyboard theme whose look can be changed at run
 * time. setAlpha rebuilds the translucent white key background. setHighlightColor replaces the
 * colour used for key text, sub-labels, icon tints and the accent, shadow and border queries.
 * getKeyStyle sends each key code to one of four builders that all start from createBaseKey, which
 * reads the colour fields when it runs, so setter changes show only in styles built afterwards.
 * The background path is stored and returned but does not change getBackgroundResId.
 */
package com.nordabex.kuaiqian.ime.factory;

import android.graphics.Color;

import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.ime.KeyLabels;
import com.nordabex.kuaiqian.ime.KeyStyle;
import com.nordabex.kuaiqian.ime.KeyboardConfigBase;
import com.nordabex.kuaiqian.ime.PaddedKeyStyle;
import com.nordabex.kuaiqian.ime.symbols.KeyLabelMap;

public class CustomStyle extends KeyboardConfigBase {

    /**
     * Starts as opaque white and is replaced only by setAlpha. It fills every key from
     * createBaseKey and is also what getKeyBackgroundColor, getFunctionColor and getTextColor
     * return.
     */
    private int backgroundColor = Color.parseColor("#ffffff");
    private int highlightColor = Color.parseColor("#ff0000");
    /**
     * Only its red, green and blue parts are read, and only by setAlpha.
     */
    private int baseColor = Color.parseColor("#80ffffff");

    /**
     * Not applied to backgroundColor until setAlpha runs, so a new instance draws keys opaque
     * white although this field holds 80.
     */
    private int alpha = 80;
    private String backgroundPath;

    /**
     * Builds codes 31 to 82 with a KeyLabels main label and a KeyLabelMap sub-label for the same
     * code.
     */
    private KeyStyle createHighlightedMappedKey(int code) {

        KeyStyle keyStyle = createBaseKey();
        keyStyle.setLabel(KeyLabels.keyLabels.get(code));
        keyStyle.setSubTextColor(highlightColor);
        keyStyle.setSubLabel(KeyLabelMap.symbolLabels.get(code));

        return keyStyle;
    }

    @Override
    public int getKeyBackgroundColor(int keyCode) {
        return backgroundColor;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public String getBackgroundPath() {
        return backgroundPath;
    }

    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getAccentColor(int keyCode) {
        return highlightColor;
    }

    public int getFunctionColor(int keyCode) {
        return backgroundColor;
    }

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

    public void setBackgroundPath(String backgroundPath) {

        this.backgroundPath = backgroundPath;
    }

    /**
     * Rebuilds backgroundColor from the new alpha and baseColor's RGB; for example setAlpha(128)
     * gives argb(128, 255, 255, 255), the same value as baseColor.
     */
    public void setAlpha(int alpha){
        this.alpha = alpha;

        backgroundColor = Color.argb(
                alpha,
                Color.red(baseColor),
                Color.green(baseColor),
                Color.blue(baseColor)
        );
    }

    public void setHighlightColor(int color){

        this.highlightColor = color;

    }

    /**
     * Routes 0–9 to createNumberKey, 31–82 to createHighlightedMappedKey, and 10, 11, 12, 15, 16,
     * 17 and 100 to createSpecialKey. Anything else, such as 13, 30 or 83, goes to createTextKey,
     * and pageType only matters for special keys.
     */
    @Override
    public KeyStyle getKeyStyle(int keyCode, int pageType) {

        KeyStyle keyStyle;
        if (-1 < keyCode && keyCode < 10) {

            keyStyle = createNumberKey(keyCode);
        } else if (30 < keyCode && keyCode < 83) {

            keyStyle = createHighlightedMappedKey(keyCode);
        } else if (keyCode == 12 || keyCode == 10 || keyCode == 11 || keyCode == 100
                || keyCode == 16 || keyCode == 15 || keyCode == 17) {

            keyStyle = createSpecialKey(keyCode, pageType);
        } else {

            keyStyle = createTextKey(keyCode);
        }

        return keyStyle;
    }

    /**
     * Defaults for every key here: no border, corner radius 20, text size 20 and sub-text size 14.
     */
    public KeyStyle createBaseKey() {

        KeyStyle keyStyle = new KeyStyle();

        keyStyle.setBackgroundColor(backgroundColor);
        keyStyle.setTextColor(highlightColor);
        keyStyle.setSubTextColor(highlightColor);
        keyStyle.setBorderColor(Color.TRANSPARENT);
        keyStyle.setTextSize(20);
        keyStyle.setBorderWidth(0);
        keyStyle.setSubTextSize(14);
        keyStyle.setCornerRadius(20);

        return keyStyle;
    }

    @Override
    public int getTextColor(int keyCode) {
        return backgroundColor;
    }

    @Override
    public int getShadowColor(int keyCode) {
        return highlightColor;
    }

    /**
     * Page types 3 and 5 get square corners, a 1-wide border and 12-size text; the border colour
     * stays transparent from createBaseKey.
     */
    @Override
    public KeyStyle getLabelStyle(String fontLabel, int pageType) {

        KeyStyle keyStyle = createBaseKey();
        keyStyle.setLabel(fontLabel);

        if (pageType == 3 || pageType == 5) {

            keyStyle.setBorderWidth(1);
            keyStyle.setCornerRadius(0);
            keyStyle.setTextSize(12);

        }

        return keyStyle;
    }

    @Override
    public int getBorderColor(int keyCode) {
        return highlightColor;
    }

    /**
     * Code 17 swaps in a PaddedKeyStyle with normal and active lock icons that takes only the base
     * key's pressed and background colours. Icon size and tint are set after the switch so they
     * reach it too, and page type 3 squares the corners.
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
        keyStyle.setIconTint(highlightColor);

        if (pageType == 3) {
            keyStyle.setCornerRadius(0);
        }

        return keyStyle;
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
