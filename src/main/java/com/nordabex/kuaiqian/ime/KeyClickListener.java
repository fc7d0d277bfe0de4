/*
 * Key press callbacks: one for numeric key codes, one for text labels.
 */
package com.nordabex.kuaiqian.ime;

public interface KeyClickListener {
    /**
     * 按键码点击回调
     */
    void onKeyCodeClicked(int labelCode, int mode);

    /**
     * 文本标签点击回调
     */
    void onLabelClicked(String letter, int mode);
}
