package com.nordabex.kuaiqian.model;

/**
 * One emoticon of the emoticon page.
 */
public class TextBox {
    /**
     * An emoticon may be several characters, so it is kept as text.
     */
    private final String text;

    public TextBox(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
