package com.nordabex.kuaiqian.model;

/**
 * One emoji of the emoji page, as its code point.
 */
public class IntBox {
    /**
     * A code point above 0xFFFF takes two chars, so it cannot be cast to one.
     */
    private final int value;

    public IntBox(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
