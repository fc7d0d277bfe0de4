/*
 * Mutable holder for one key's look: text and sub-text size and color, icon resource, size and
 * tint, background and pressed colors, corner radius, border, both labels and a font file name.
 * KeyView.setKeyStyle reads these values once and copies them into its own paints and fields, so
 * changing a KeyStyle later shows nothing until setKeyStyle is called again. Unset ints are 0 and
 * strings null; an icon id of 0 keeps the key's current icon and a border width of 0 draws no
 * border.
 */
package com.nordabex.kuaiqian.ime;

public class KeyStyle {
    /**
     * Size in dp; KeyView turns it into pixels with dp2px.
     */
    private int textSize;
    private int textColor;
    private int subTextColor;
    /**
     * Stored as a float, unlike textSize, and also treated as dp by KeyView.
     */
    private float subTextSize;
    /**
     * Edge length in dp; the icon is scaled to a square of this size.
     */
    private int iconSize;
    private int backgroundColor;
    private int pressedColor;
    private int iconResId;
    /**
     * Used as a SRC_IN color filter, so the icon keeps its alpha shape and takes this color; the
     * default 0 is transparent and hides the icon.
     */
    private int iconTint;
    /** 圆角大小 */
    private int cornerRadius;
    /** 边框颜色 */
    private int borderColor;
    /** 边框宽度 */
    private int borderWidth;
    /**
     * Drawn with its baseline at a quarter of the key height, above the main label.
     */
    private String subLabel;
    /** 主标签 */
    private String label;
    /**
     * File name under the assets fonts/ folder; null or empty keeps the default typeface.
     */
    private String fontName;

    public void setSubTextSize(float subTextSize) {
        this.subTextSize = subTextSize;
    }

    public void setLabel(String label){
        this.label = label;
    }

    public int getPressedColor() {
        return pressedColor;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getIconTint() {
        return iconTint;
    }

    public int getIconSize() {
        return iconSize;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public void setSubTextColor(int subTextColor) {
        this.subTextColor = subTextColor;
    }

    public int getSubTextColor() {
        return subTextColor;
    }

    public float getSubTextSize() {
        return subTextSize;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public String getLabel() {
        return label;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getFontName() {
        return fontName;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setIconTint(int iconTint) {
        this.iconTint = iconTint;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setSubLabel(String subLabel) {
        this.subLabel = subLabel;
    }

    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }
}
