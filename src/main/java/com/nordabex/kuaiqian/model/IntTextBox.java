/*
 * Pairs a fixed number and label with a selection flag that starts false and can be changed by the
 * list.
 */
package com.nordabex.kuaiqian.model;

/**
 * An emoticon category: its id and its shown label.
 */
public class IntTextBox {
    private final int number;
    private final String label;
    private boolean selected;

    public IntTextBox(int number, String label) {
        this.number = number;
        this.label = label;
    }

    public int getNumber() {
        return number;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
