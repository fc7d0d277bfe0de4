/*
 * Builds fixed key styles and colours for a pink keyboard theme whose digits and mapped keys use
 * #779ae4. getKeyStyle sends each key code to one builder. Digits and special keys start from
 * createBaseKey, which sets only a translucent white background and a grey pressed colour, while
 * mapped, text and label keys go through createPinkBaseKey, which adds pink text at size 20.
 * pageType changes only label styles here, and border, corner and sub-text settings are left to
 * KeyStyle's defaults unless a builder sets them.
 */
package com.nordabex.kuaiqian.ime.factory;

import android.graphics.Color;

import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.ime.KeyLabels;
import com.nordabex.kuaiqian.ime.KeyStyle;
import com.nordabex.kuaiqian.ime.KeyboardConfigBase;
import com.nordabex.kuaiqian.ime.PaddedKeyStyle;
import com.nordabex.kuaiqian.ime.symbols.KeyLabelMap;

public class PinkStyle extends KeyboardConfigBase {

    /**
     * For codes 31–82 this overrides the pink text colour from createPinkBaseKey with #779ae4 and
     * adds a 14-size sub-label from KeyLabelMap in the same colour.
     */
    private KeyStyle createBlueMappedKey(int code) {

        KeyStyle keyStyle = createPinkBaseKey();
        keyStyle.setTextColor(Color.parseColor("#779ae4"));
        keyStyle.setTextSize(20);
        keyStyle.setLabel(KeyLabels.keyLabels.get(code));
        keyStyle.setSubLabel(KeyLabelMap.symbolLabels.get(code));

        keyStyle.setSubTextSize(14);
        keyStyle.setSubTextColor(Color.parseColor("#779ae4"));
        return keyStyle;
    }

    /**
     * Routes 0–9 to createBlueNumberKey, 31–82 to createBlueMappedKey, the seven listed codes to
     * createSpecialKey, and everything else, for example 13 or 83, to createPinkTextKey. No
     * per-page override follows.
     */
    @Override
    public KeyStyle getKeyStyle(int keyCode, int pageType) {

        if (-1 < keyCode && keyCode < 10) {

            return createBlueNumberKey(keyCode);
        } else if (30 < keyCode && keyCode < 83) {

            return createBlueMappedKey(keyCode);
        } else if(keyCode==12||keyCode==10||keyCode==11||keyCode==100
                ||keyCode==16||keyCode==15||keyCode==17){
            return createSpecialKey(keyCode,pageType);
        }

        else {

            return createPinkTextKey(keyCode);
        }
    }

    /**
     * The theme-level colour queries return constants and ignore the key code.
     */
    @Override
    public int getKeyBackgroundColor(int keyCode) {
        return Color.parseColor("#f79898");
    }

    @Override
    public int getTextColor(int keyCode) {
        return Color.parseColor("#ffd0ca");
    }

    @Override
    public int getShadowColor(int keyCode) {
        return Color.parseColor("#f79898");
    }

    @Override
    public int getContrastColor(int keyCode) {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getAccentColor(int keyCode) {
        return Color.parseColor("#f79898");
    }

    /**
     * Starts from createBaseKey, not createPinkBaseKey, so only the #779ae4 text colour and the
     * size are set on top of the background.
     */
    protected KeyStyle createBlueNumberKey(int keyCode) {

        KeyStyle keyStyle = createBaseKey();
        keyStyle.setTextColor(Color.parseColor("#779ae4"));
        keyStyle.setTextSize(20);
        keyStyle.setLabel("" + keyCode);

        return keyStyle;
    }

    //创建功能键
    public KeyStyle createPinkTextKey(int keyCode) {

        KeyStyle keyStyle = createPinkBaseKey();

        keyStyle.setTextSize(20);
        keyStyle.setLabel(KeyLabels.keyLabels.get(keyCode));

        return keyStyle;
    }

    /**
     * Picks the same icons as the other themes but tints them #f79898, and pageType is not read.
     * For code 17 the PaddedKeyStyle receives only the base pressed and background colours, and
     * the size and tint set after the switch reach it too.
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
        keyStyle.setIconTint(Color.parseColor("#f79898"));

        return keyStyle;
    }

    protected KeyStyle createPinkBaseKey() {

        KeyStyle keyStyle = createBaseKey();
        keyStyle.setTextColor(Color.parseColor("#f79898"));
        keyStyle.setTextSize(20);

        return keyStyle;
    }

    /**
     * Page 5 gets grey text and border, page 3 #f79898 text and border, both with a 1-wide border
     * and 12-size text; other pages keep the pink base.
     */
    @Override
    public KeyStyle getLabelStyle(String fontLabel, int pageType) {

        KeyStyle keyStyle = createPinkBaseKey();
        keyStyle.setLabel(fontLabel);

        if (pageType == 5) {
            keyStyle.setTextSize(12);
            keyStyle.setTextColor(Color.parseColor("#8f8f8f"));
            keyStyle.setBorderColor(Color.parseColor("#cecece"));
            keyStyle.setBorderWidth(1);
        } else if (pageType == 3) {

            keyStyle.setTextSize(12);
            keyStyle.setTextColor(Color.parseColor("#f79898"));
            keyStyle.setBorderColor(Color.parseColor("#f79898"));
            keyStyle.setBorderWidth(1);
        }

        return keyStyle;
    }

    @Override
    public int getBorderColor(int keyCode) {
        return Color.parseColor("#f79898");
    }

    /**
     * Sets no text, border or corner values, so keys built only from it, such as special keys, use
     * KeyStyle's defaults for those.
     */
    protected KeyStyle createBaseKey() {

        KeyStyle keyStyle = new KeyStyle();

        keyStyle.setBackgroundColor(Color.parseColor("#80ffffff"));
        keyStyle.setPressedColor(Color.parseColor("#80cccccc"));

        return keyStyle;
    }

    /**
     * Same drawable for every page type.
     */
    public int getBackgroundResId(int pageType) {

        return R.drawable.ic_bg;
    }
}
