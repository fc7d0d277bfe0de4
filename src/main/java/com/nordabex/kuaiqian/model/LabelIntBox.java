/*
 * Keeps a fixed label and number together with a selection flag, false until setSelected changes
 * it.
 */
package com.nordabex.kuaiqian.model;

/**
 * A theme: its label and its thumbnail drawable.
 */
public class LabelIntBox {
    private final String label;
    private final int number;
    /**
     * Lets a list mark which theme is chosen.
     */
    private boolean selected;

    public LabelIntBox(String label, int number) {
        this.label = label;
        this.number = number;
    }

    public String getLabel() {
        return label;
    }

    public int getNumber() {
        return number;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
