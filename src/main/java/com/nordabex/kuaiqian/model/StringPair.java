/*
 * Holds two fixed strings and a changeable selection flag, which starts false.
 */
package com.nordabex.kuaiqian.model;

/**
 * A font: its shown name first, its file under assets/fonts second.
 */
public class StringPair {
    private final String first;
    private final String second;
    /**
     * Lets a list mark which font is chosen.
     */
    private boolean selected;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
