/*
 * Common base of the keyboard pages: it keeps the style provider and click listener given by each
 * page and applies them to the page's keys through styleKeys.
 */
package com.nordabex.kuaiqian.ime.panel;

import android.view.View;
import android.view.ViewGroup;

import com.nordabex.kuaiqian.ime.FontProvider;
import com.nordabex.kuaiqian.ime.KeyClickListener;
import com.nordabex.kuaiqian.ime.KeyStyle;
import com.nordabex.kuaiqian.ime.KeyView;

public abstract class PanelBase {
    private FontProvider style;
    private KeyClickListener keyListener;

    public PanelBase(FontProvider style, KeyClickListener keyListener) {
        this.style = style;
        this.keyListener = keyListener;
    }

    // 为面板中直接包含的按键设置点击回调、样式和键盘模式
    protected void styleKeys(ViewGroup container, int keyType) {
        // Only direct children are checked, so a KeyView inside a nested group is left unstyled
        // and gets no callback.
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = container.getChildAt(i);
            if (child instanceof KeyView) {
                KeyView keyView = (KeyView) child;
                keyView.setClickEventCallBack(keyListener);
                // The style comes from the key's code and the page type, with the provider's font
                // name set on it first.
                KeyStyle keyStyle = style.getKeyStyle(keyView.getKeyCode(), keyType);
                keyStyle.setFontName(style.getFontName());
                keyView.setKeyStyle(keyStyle);
                keyView.setKeyboardMode(keyType);
            }
        }
    }
}
