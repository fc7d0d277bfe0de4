package com.nordabex.kuaiqian;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nordabex.base.util.Preferences;
import com.nordabex.kuaiqian.ime.KeyView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Gives each test fresh preferences, finds keys on a page and touches them as a finger does.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** Preferences keeps its first file for good; each test's application gets its own. */
    public static Preferences freshPreferences() {
        ReflectionHelpers.setStaticField(Preferences.class, "instance", null);
        Preferences.init(RuntimeEnvironment.getApplication());
        return Preferences.getInstance();
    }

    /** The key of a code among the page's direct children, as PanelBase styles them. */
    public static KeyView key(View page, int code) {
        // A page that is not a ViewGroup throws ClassCastException.
        ViewGroup group = (ViewGroup) page;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof KeyView && ((KeyView) child).getKeyCode() == code) {
                return (KeyView) child;
            }
        }
        throw new AssertionError("no key " + code);
    }

    /**
     * One event at (5 + dx, 5) in view coordinates; a growing dx across calls moves the finger
     * sideways. Returns whether the view handled it.
     */
    public static boolean send(View view, int action, float dx) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 5 + dx, 5, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    /**
     * Down then up at the same point, with no move between.
     */
    public static void tap(View view) {
        send(view, MotionEvent.ACTION_DOWN, 0);
        send(view, MotionEvent.ACTION_UP, 0);
    }
}
