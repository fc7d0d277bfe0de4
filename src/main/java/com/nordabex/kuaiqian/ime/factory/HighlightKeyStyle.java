/*
 * Builds per-key style objects for a theme in which some keys get a single highlight background.
 * getKeyStyle sorts a key code into number, hint, function or text keys, and each builder starts
 * from createBlankKey's defaults and overrides a few fields. The mode then decides which keys are
 * highlighted, and the colour getters ignore their index and return class constants.
 */
package com.nordabex.kuaiqian.ime.factory;

import android.graphics.Color;

import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.ime.KeyboardConfigBase;
import com.nordabex.kuaiqian.ime.KeyLabels;
import com.nordabex.kuaiqian.ime.KeyStyle;
import com.nordabex.kuaiqian.ime.PaddedKeyStyle;
import com.nordabex.kuaiqian.ime.symbols.KeyLabelMap;

public class HighlightKeyStyle extends KeyboardConfigBase {
    private static final int pressedColor = Color.parseColor("");
    private static final int baseColor = Color.parseColor("");
    /**
     * Used by getKeyStyle, getLabelStyle, createFunctionKey and getTextColor, so changing it
     * recolours highlighted keys, type 3 labels, mode 2 function keys and default text together.
     */
    private static final int highlightColor = Color.parseColor("#fffaa4");
    private static final int accentColor = Color.parseColor("");
    private static final int shadowColor = Color.parseColor("");

    /**
     * The main label comes from KeyLabels and a smaller sub-label from KeyLabelMap, both drawn
     * white; for code 40 the sub-label is "&".
     */
    private KeyStyle createHintKey(int keyCode) {
        KeyStyle key = createBlankKey();
        key.setLabel(KeyLabels.keyLabels.get(keyCode));
        key.setTextColor(Color.WHITE);
        key.setSubTextColor(Color.WHITE);
        key.setSubLabel(KeyLabelMap.symbolLabels.get(keyCode));
        return key;
    }

    public int getBackgroundRes(int index) {
        // Zero is never a valid Android resource id, so this style names no background drawable.
        return 0x0;
    }

    @Override
    public KeyStyle getKeyStyle(int keyCode, int mode) {
        // Branch order matters: 10 and 11 fail the digit test and fall to the function-key list,
        // while 13 and 14 match no list and become text keys. Example: code 7 gives a key labelled
        // "7", code 45 a hint key with sub-label "9", code 100 a function key.
        KeyStyle key;
        // 0..9 are digits, 31..82 carry a symbol hint, the listed codes are function keys
        if ((-1 < keyCode) && (keyCode < 10))
            key = createNumberKey(keyCode);
        else if ((30 < keyCode) && (keyCode < 83))
            key = createHintKey(keyCode);
        else if ((keyCode == 12) || (keyCode == 10) || (keyCode == 11) || (keyCode == 100) || (keyCode == 16) || (keyCode == 15) || (keyCode == 17))
            key = createFunctionKey(keyCode, mode);
        else
            key = createTextKey(keyCode);
        // The highlight runs after the builders, so it replaces whatever background they set; in
        // modes 0 and 1, codes 12 and 17 keep their normal background.
        if (((mode == 1) || (mode == 0)) && ((keyCode == 16) || (keyCode == 15) || (keyCode == 14) || (keyCode == 13) || (keyCode == 11) || (keyCode == 10))) {
            key.setBackgroundColor(highlightColor);
        }
        // In mode 2 createFunctionKey has already highlighted every function key; this adds codes
        // 13, 101 and 102, which are built as text keys.
        if ((mode == 2) && ((keyCode == 13) || (keyCode == 102) || (keyCode == 101))) {
            key.setBackgroundColor(highlightColor);
        }
        return key;
    }

    @Override
    public KeyStyle getLabelStyle(String label, int type) {
        KeyStyle key = createBlankKey();
        key.setLabel(label);
        // Types 3 and 5 both give square corners, border width 1 and text size 12, and only type 3
        // is highlighted; any other type keeps the blank defaults.
        if (type == 3) {
            key.setBackgroundColor(highlightColor);
            key.setCornerRadius(0);
            key.setBorderWidth(1);
            key.setTextSize(12);
        } else if (type == 5) {
            key.setCornerRadius(0);
            key.setBorderWidth(1);
            key.setTextSize(12);
        }
        return key;
    }

    protected KeyStyle createFunctionKey(int keyCode, int mode) {
        KeyStyle key = createBlankKey();
        switch (keyCode) {
            case 15:
                key.setIconResId(R.drawable.ic_block_active);
                break;
            case 10:
                key.setIconResId(R.drawable.ic_backspace_pink);
                break;
            case 11:
                key.setIconResId(R.drawable.ic_enter);
                break;
            case 12:
                key.setIconResId(R.drawable.ic_return_pink);
                break;
            case 16:
                key.setIconResId(R.drawable.ic_block_normal);
                break;
            // Only the pressed and background colours are copied into the PaddedKeyStyle, so the
            // text, border and corner values set by createBlankKey are not carried over.
            case 17: {
                KeyStyle blankKey = key;
                key = new PaddedKeyStyle();
                key.setIconResId(R.drawable.ic_lock_nor);
                ((PaddedKeyStyle) key).setActiveIconResId(R.drawable.ic_lock_active);
                key.setPressedColor(blankKey.getPressedColor());
                key.setBackgroundColor(blankKey.getBackgroundColor());
                break;
            }

            case 100:
                key.setIconResId(R.drawable.ic_space);
                break;
        }
        key.setIconSize(26);
        key.setIconTint(accentColor);
        // Mode 3 gives a flat key with no border and square corners, mode 2 highlights it, and
        // other modes keep the rounded, bordered blank style.
        if (mode == 3) {
            key.setBackgroundColor(baseColor);
            key.setBorderWidth(0);
            key.setCornerRadius(0);
        } else if (mode == 2) {
            key.setBackgroundColor(highlightColor);
        }
        return key;
    }

    @Override
    public int getBorderColor(int index) {
        return baseColor;
    }

    @Override
    public int getKeyBackgroundColor(int index) {
        return baseColor;
    }

    @Override
    public int getTextColor(int index) {
        return highlightColor;
    }

    @Override
    public int getShadowColor(int index) {
        return baseColor;
    }

    @Override
    public int getContrastColor(int index) {
        return Color.WHITE;
    }

    @Override
    public int getAccentColor(int index) {
        return accentColor;
    }

    public int getKeyColor(int index) {
        return pressedColor;
    }

    public KeyStyle createNumberKey(int digit) {
        KeyStyle key = createBlankKey();
        key.setLabel("" + digit);
        key.setTextColor(Color.WHITE);
        return key;
    }

    public KeyStyle createTextKey(int keyCode) {
        KeyStyle key = createBlankKey();
        key.setTextSize(20);
        key.setLabel(KeyLabels.keyLabels.get(keyCode));
        return key;
    }

    public KeyStyle createBlankKey() {
        KeyStyle key = new KeyStyle();
        key.setBackgroundColor(baseColor);
        key.setPressedColor(shadowColor);
        key.setTextColor(accentColor);
        key.setSubTextColor(accentColor);
        key.setBorderColor(accentColor);
        key.setTextSize(20);
        key.setCornerRadius(20);
        key.setBorderWidth(4);
        key.setSubTextSize(14.0F);
        return key;
    }
}
