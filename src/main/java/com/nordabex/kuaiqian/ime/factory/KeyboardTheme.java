/*
 * Defines what a keyboard theme must provide: six factories that build input panels wired to a
 * click listener, plus background and colour queries taken by index. The Context passed at
 * construction is kept for the theme's lifetime and returned by getContext so subclasses can build
 * those panels.
 */
package com.nordabex.kuaiqian.ime.factory;

import android.content.Context;
import android.view.View;

import com.nordabex.kuaiqian.ime.KeyClickListener;

public abstract class KeyboardTheme {
    private Context context;

    public KeyboardTheme(Context context) {
        this.context = context;
    }

    public abstract View createNumberView(KeyClickListener listener);

    public abstract View createEmojiView(KeyClickListener listener);

    public abstract View createSymbolView(KeyClickListener listener);

    public abstract View createLowerLetterView(KeyClickListener listener);

    public abstract View createLetterView(KeyClickListener listener);

    public abstract View createFunctionView(KeyClickListener listener);

    public abstract String getBackgroundPath(int index);

    public abstract int getBackgroundRes(int index);

    public abstract int getKeyColor(int index);

    public abstract int getTextColor(int index);

    public abstract int getBorderColor(int index);

    public abstract int getShadowColor(int index);

    public Context getContext() {
        return this.context;
    }
}
