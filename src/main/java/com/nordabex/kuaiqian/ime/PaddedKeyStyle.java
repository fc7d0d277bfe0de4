package com.nordabex.kuaiqian.ime;

/**
 * KeyStyle carrying an extra padding value.
 */
public class PaddedKeyStyle extends KeyStyle {

    private int padding;

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getPadding() {
        return padding;
    }
}
