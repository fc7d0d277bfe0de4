package com.nordabex.kuaiqian.model;

/**
 * One mark of the number and symbol pages.
 */
public class LabelBox {
    /**
     * Set once; a box keeps its mark for its whole life.
     */
    private final String label;

    public LabelBox(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
