// Replacement for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout library), written for the
// members this app calls: a FrameLayout whose last child is the surface view and whose other
// children are the bottom views under it. Dragging the surface to the left opens the layout and
// shows the bottom views (place them at the end side); close() slides the surface back. It reads
// no custom attributes and has no swipe listeners.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The view on top: the last child. */
    public View getSurfaceView() {
        return getChildAt(getChildCount() - 1);
    }

    /**
     * close(smooth, notify): slides the surface back over the bottom views, animated when smooth.
     * There are no swipe listeners, so notify has nothing to tell.
     */
    public void b(boolean smooth, boolean notify) {
        settle(0f, smooth);
    }

    /** How far the surface moves: the widest bottom view. */
    private float dragRange() {
        int range = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            range = Math.max(range, getChildAt(i).getWidth());
        }
        return range;
    }

    private void settle(float offset, boolean smooth) {
        View surface = getSurfaceView();
        surface.animate().cancel();
        if (smooth) {
            surface.animate().translationX(offset);
        } else {
            surface.setTranslationX(offset);
        }
    }

    private boolean startDragIfPastSlop(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    private void down(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        startOffset = getSurfaceView().getTranslationX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPastSlop(ev);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfPastSlop(ev)) {
                    float offset = startOffset + ev.getX() - downX;
                    getSurfaceView().setTranslationX(Math.max(-dragRange(), Math.min(0f, offset)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Opens when dragged past half of the bottom views, else closes.
                    float range = dragRange();
                    settle(getSurfaceView().getTranslationX() < -range / 2 ? -range : 0f, true);
                }
                return true;
            default:
                return true;
        }
    }
}
