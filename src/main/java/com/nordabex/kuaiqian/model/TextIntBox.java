/*
 * Keeps a fixed name and number with a selection flag that starts false, so a list can mark the
 * chosen sound.
 */
package com.nordabex.kuaiqian.model;

/**
 * A key sound: its name and its raw resource.
 */
public class TextIntBox {
    private final String text;
    private final int number;
    private boolean selected;

    public TextIntBox(String text, int number) {
        this.text = text;
        this.number = number;
    }

    public String getText() {
        return text;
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
