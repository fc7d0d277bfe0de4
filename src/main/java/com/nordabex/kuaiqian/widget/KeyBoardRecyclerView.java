/*
 * A RecyclerView that records where each gesture starts. The first time the finger moves more than
 * 40 pixels on either axis, it rewrites that move event into a cancel before RecyclerView's own
 * interception logic sees it.
 */
package com.nordabex.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class KeyBoardRecyclerView extends RecyclerView {
    /**
     * Set once the current gesture's event has been turned into a cancel. Reset on each
     * ACTION_DOWN, so at most one event per gesture is rewritten.
     */
    private boolean gestureCancelled;
    private float downX;
    private float downY;

    public KeyBoardRecyclerView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                gestureCancelled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger moves more than 40px, the gesture is turned into a cancel once.
                int touchSlop = 40;
                boolean isFlingGesture = Math.abs(downX - ev.getX()) > touchSlop
                        || Math.abs(downY - ev.getY()) > touchSlop;
                if (!gestureCancelled && isFlingGesture) {
                    gestureCancelled = true;
                    // The event is changed in place, so RecyclerView sees ACTION_CANCEL. For
                    // example, down at (0,0) then a move to (41,5) is cancelled.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    public KeyBoardRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyBoardRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
