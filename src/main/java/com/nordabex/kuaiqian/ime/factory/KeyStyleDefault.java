/*
 * Builds per-key style objects for the default theme in three layers: createBlankKey sets the
 * background and pressed colours, createStyledKey adds text, border and rounded corners, and the
 * number, label and text builders start from the styled key. getKeyStyle picks a builder from the
 * key code alone. Mode affects only function keys, whose border and rounding are added late in
 * createFunctionKey. The colour getters ignore their index and return fixed colours.
 */
package com.nordabex.kuaiqian.ime.factory;

import android.graphics.Color;

import com.nordabex.kuaiqian.R;
import com.nordabex.kuaiqian.ime.KeyboardConfigBase;
import com.nordabex.kuaiqian.ime.KeyLabels;
import com.nordabex.kuaiqian.ime.KeyStyle;
import com.nordabex.kuaiqian.ime.PaddedKeyStyle;
import com.nordabex.kuaiqian.ime.symbols.KeyLabelMap;

public class KeyStyleDefault extends KeyboardConfigBase {

    public int getBackgroundRes(int index) {
        // Unlike the highlight style, this returns a real drawable id, the same one for every
        // index.
        return R.drawable.ic_fresh_blue_bg;
    }

    /**
     * Built on the styled base with a size-14 sub-label from KeyLabelMap; for code 33 the
     * sub-label is "-".
     */
    private KeyStyle createLabelKey(int keyCode) {
        KeyStyle key = createStyledKey();
        key.setLabel(KeyLabels.keyLabels.get(keyCode));
        key.setSubLabel(KeyLabelMap.symbolLabels.get(keyCode));
        key.setSubTextSize(14.0F);
        key.setSubTextColor(Color.parseColor(""));
        return key;
    }

    @Override
    public KeyStyle getKeyStyle(int keyCode, int mode) {
        // Same dispatch as the highlight style but with no highlight pass afterwards, so the key
        // depends only on keyCode and, for function keys, on mode. Example: code 3 gives a styled
        // key labelled "3", and codes 13 and 14 become text keys.
        KeyStyle key;
        // 0..9 are digits, 31..82 carry a symbol hint, the listed codes are function keys
        if ((-1 < keyCode) && (keyCode < 10))
            key = createNumberKey(keyCode);
        else if ((30 < keyCode) && (keyCode < 83))
            key = createLabelKey(keyCode);
        else if ((keyCode == 12) || (keyCode == 10) || (keyCode == 11) || (keyCode == 100) || (keyCode == 16) || (keyCode == 15) || (keyCode == 17))
            key = createFunctionKey(keyCode, mode);
        else
            key = createTextKey(keyCode);
        return key;
    }

    @Override
    public KeyStyle getLabelStyle(String label, int type) {
        KeyStyle key = createStyledKey();
        key.setLabel(label);
        // Types 5 and 3 give square keys with border width 1 at text sizes 12 and 16; type 2 only
        // squares the corners and sets width 2; any other type keeps the rounded, width-6 styled
        // border.
        if (type == 5) {
            key.setTextSize(12);
            key.setTextColor(Color.parseColor(""));
            key.setBorderColor(Color.parseColor(""));
            key.setBorderWidth(1);
            key.setCornerRadius(0);
        } else if (type == 3) {
            key.setTextSize(16);
            key.setTextColor(Color.parseColor(""));
            key.setBorderColor(Color.parseColor("#cecece"));
            key.setBorderWidth(1);
            key.setCornerRadius(0);
        } else if (type == 2) {
            key.setCornerRadius(0);
            key.setBorderWidth(2);
        }
        return key;
    }

    protected KeyStyle createBlankKey() {
        KeyStyle key = new KeyStyle();
        key.setBackgroundColor(Color.parseColor(""));
        key.setPressedColor(Color.parseColor(""));
        return key;
    }

    protected KeyStyle createStyledKey() {
        KeyStyle key = createBlankKey();
        key.setTextColor(Color.parseColor(""));
        key.setTextSize(20);
        key.setBorderColor(Color.parseColor(""));
        key.setBorderWidth(6);
        key.setCornerRadius(20);
        return key;
    }

    protected KeyStyle createFunctionKey(int keyCode, int mode) {
        // Function keys start from the blank key rather than the styled one, so no text colour or
        // size is set here, and their border and rounding depend on the mode check below.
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
            // Only the pressed and background colours are copied into the PaddedKeyStyle, which
            // also carries a second, active icon id.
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
        key.setIconTint(Color.parseColor(""));
        // Modes 3 and 4 leave function keys without the width-6 border and rounded corners that
        // every other mode adds.
        if ((mode != 4) && (mode != 3)) {
            key.setBorderColor(Color.parseColor(""));
            key.setBorderWidth(6);
            key.setCornerRadius(20);
        }
        return key;
    }

    protected KeyStyle createNumberKey(int digit) {
        KeyStyle key = createStyledKey();
        key.setTextColor(Color.parseColor(""));
        key.setTextSize(20);
        key.setLabel("" + digit);
        return key;
    }

    public KeyStyle createTextKey(int keyCode) {
        KeyStyle key = createStyledKey();
        key.setTextSize(20);
        key.setLabel(KeyLabels.keyLabels.get(keyCode));
        return key;
    }

    @Override
    public int getBorderColor(int index) {
        return Color.parseColor("");
    }

    @Override
    public int getKeyBackgroundColor(int index) {
        return Color.parseColor("#cecece");
    }

    @Override
    public int getTextColor(int index) {
        return Color.parseColor("");
    }

    @Override
    public int getShadowColor(int index) {
        return Color.parseColor("");
    }

    @Override
    public int getContrastColor(int index) {
        return Color.parseColor("");
    }

    @Override
    public int getAccentColor(int index) {
        return Color.parseColor("");
    }
}
