package com.nordabex.kuaiqian.ime;

/**
 * KeyStyle carrying a second icon, the one a checked key shows.
 */
public class PaddedKeyStyle extends KeyStyle {

    private int activeIconResId;

    public void setActiveIconResId(int activeIconResId) {
        this.activeIconResId = activeIconResId;
    }

    public int getActiveIconResId() {
        return activeIconResId;
    }
}
