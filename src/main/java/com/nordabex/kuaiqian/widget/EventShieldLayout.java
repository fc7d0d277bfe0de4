/*
 * A FrameLayout that keeps touch input away from its children: it intercepts every gesture
 * starting from its first event, so events go to the layout's own onTouchEvent instead. The three
 * constructors only pass their arguments on to FrameLayout, covering creation in code and from
 * XML.
 */
package com.nordabex.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventShieldLayout extends FrameLayout {
    public EventShieldLayout(@NonNull Context context) {
        super(context);
    }

    public EventShieldLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EventShieldLayout(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // Swallows every touch event so that children never receive it.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
