/*
 * Holds two fixed ints beside a changeable selection flag, so a list can mark one category as
 * chosen.
 */
package com.nordabex.kuaiqian.model;

/**
 * An emoji category: its id first, its drawable second.
 */
public class FlaggedIntPair {
    private final int first;
    private final int second;
    /**
     * False until set.
     */
    private boolean selected;

    public FlaggedIntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
