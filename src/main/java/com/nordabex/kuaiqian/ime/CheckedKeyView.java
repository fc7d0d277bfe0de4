package com.nordabex.kuaiqian.ime;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The caps-lock key: a key whose icon follows its checked state. Its style is a PaddedKeyStyle
 * whose icon is the normal one and whose active icon is shown while checked.
 */
public class CheckedKeyView extends KeyView {
    private boolean checked;
    private int normalIcon;
    private int activeIcon;

    public CheckedKeyView(Context context) {
        super(context);
    }

    public CheckedKeyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckedKeyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setKeyStyle(KeyStyle keyStyle) {
        super.setKeyStyle(keyStyle);
        if (keyStyle != null) {
            normalIcon = keyStyle.getIconResId();
            // 0 means the style has no active icon.
            activeIcon = keyStyle instanceof PaddedKeyStyle ? ((PaddedKeyStyle) keyStyle).getActiveIconResId() : 0;
            // Reapplied so a new style shows the icon for the current state at once.
            setChecked(checked);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Checked with no active icon keeps the normal icon.
        setIcon(checked && activeIcon != 0 ? activeIcon : normalIcon);
    }
}
