/*
 * Stand-in for AndroidSwipeLayout (com.daimajia.swipe; SwipeLayout, a list row that is swiped
 * aside to show the views under it), written for this app's build: only the members the app calls.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The last child is the surface; views added with addDrag lie under it, one per edge. Dragging
 * the surface away from an edge uncovers that edge's view; let go past half way (or flung) it
 * opens, otherwise it closes. In LayDown mode the view underneath stays put; in PullOut mode it is
 * pulled in alongside the surface.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown,
        PullOut
    }

    public enum DragEdge {
        Left,
        Top,
        Right,
        Bottom
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private enum Status {
        Close,
        Middle,
        Open
    }

    private final ViewDragHelper dragHelper;
    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge currentDragEdge;
    private Status lastStatus = Status.Close;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setShowMode(ShowMode mode) {
        this.showMode = mode;
        requestLayout();
    }

    public void addDrag(DragEdge dragEdge, View child) {
        if (child == null) {
            return;
        }
        dragEdges.put(dragEdge, child);
        // Only the first edge added ever becomes the current edge; views added later for other
        // edges are stored but never uncovered in this stub. AndroidSwipeLayout instead picks the
        // edge from the direction of each drag.
        if (currentDragEdge == null) {
            currentDragEdge = dragEdge;
        }
        if (child.getParent() == null) {
            addView(child, 0);
        }
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getCurrentBottomView() {
        return currentDragEdge == null ? null : dragEdges.get(currentDragEdge);
    }

    /** How far the surface travels to open: the width or height of the view under it. */
    private int getDragDistance() {
        View bottom = getCurrentBottomView();
        if (bottom == null) {
            return 0;
        }
        return currentDragEdge == DragEdge.Left || currentDragEdge == DragEdge.Right ? bottom.getMeasuredWidth() : bottom.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        View under = getCurrentBottomView();
        if (surface == null || under == null) {
            return;
        }
        int offset = lastStatus == Status.Open ? getDragDistance() : 0;
        int dx = 0;
        int dy = 0;
        switch (currentDragEdge) {
            case Left: dx = offset; break;
            case Right: dx = -offset; break;
            case Top: dy = offset; break;
            case Bottom: dy = -offset; break;
        }
        surface.layout(getPaddingLeft() + dx, getPaddingTop() + dy, getPaddingLeft() + dx + surface.getMeasuredWidth(), getPaddingTop() + dy + surface.getMeasuredHeight());
        placeBottomView(surface);
    }

    /** Puts the uncovered view at its edge: fixed in LayDown mode, next to the surface in PullOut. */
    private void placeBottomView(View surface) {
        View under = getCurrentBottomView();
        int width = under.getMeasuredWidth();
        int height = under.getMeasuredHeight();
        int l;
        int t;
        switch (currentDragEdge) {
            case Left:
                l = showMode == ShowMode.LayDown ? getPaddingLeft() : surface.getLeft() - width;
                t = getPaddingTop();
                break;
            case Right:
                l = showMode == ShowMode.LayDown ? getWidth() - getPaddingRight() - width : surface.getRight();
                t = getPaddingTop();
                break;
            case Top:
                l = getPaddingLeft();
                t = showMode == ShowMode.LayDown ? getPaddingTop() : surface.getTop() - height;
                break;
            default:
                l = getPaddingLeft();
                t = showMode == ShowMode.LayDown ? getHeight() - getPaddingBottom() - height : surface.getBottom();
                break;
        }
        under.layout(l, t, l + width, t + height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void dispatchSwipeEvent(int surfaceLeft, int surfaceTop, int dx, int dy) {
        View surface = getSurfaceView();
        int offset = Math.abs(currentDragEdge == DragEdge.Left || currentDragEdge == DragEdge.Right ? surfaceLeft - getPaddingLeft() : surfaceTop - getPaddingTop());
        Status status = offset == 0 ? Status.Close : offset >= getDragDistance() ? Status.Open : Status.Middle;
        for (SwipeListener listener : swipeListeners) {
            if (lastStatus == Status.Close && status != Status.Close) {
                listener.onStartOpen(this);
            } else if (lastStatus == Status.Open && status != Status.Open) {
                listener.onStartClose(this);
            }
            listener.onUpdate(this, surfaceLeft - getPaddingLeft(), surfaceTop - getPaddingTop());
            if (status == Status.Open && lastStatus != Status.Open) {
                listener.onOpen(this);
            } else if (status == Status.Close && lastStatus != Status.Close) {
                listener.onClose(this);
            }
        }
        if (surface != null) {
            placeBottomView(surface);
        }
        lastStatus = status;
    }

    private final class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == getSurfaceView() && getCurrentBottomView() != null;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int start = getPaddingLeft();
            if (currentDragEdge == DragEdge.Left) {
                return Math.max(start, Math.min(start + getDragDistance(), left));
            }
            if (currentDragEdge == DragEdge.Right) {
                return Math.max(start - getDragDistance(), Math.min(start, left));
            }
            return start;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int start = getPaddingTop();
            if (currentDragEdge == DragEdge.Top) {
                return Math.max(start, Math.min(start + getDragDistance(), top));
            }
            if (currentDragEdge == DragEdge.Bottom) {
                return Math.max(start - getDragDistance(), Math.min(start, top));
            }
            return start;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return currentDragEdge == DragEdge.Left || currentDragEdge == DragEdge.Right ? getDragDistance() : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return currentDragEdge == DragEdge.Top || currentDragEdge == DragEdge.Bottom ? getDragDistance() : 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            dispatchSwipeEvent(left, top, dx, dy);
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            for (SwipeListener listener : swipeListeners) {
                listener.onHandRelease(SwipeLayout.this, xvel, yvel);
            }
            int distance = getDragDistance();
            int offsetX = releasedChild.getLeft() - getPaddingLeft();
            int offsetY = releasedChild.getTop() - getPaddingTop();
            boolean open;
            switch (currentDragEdge) {
                case Left: open = xvel > 0 || xvel == 0 && offsetX > distance / 2; break;
                case Right: open = xvel < 0 || xvel == 0 && -offsetX > distance / 2; break;
                case Top: open = yvel > 0 || yvel == 0 && offsetY > distance / 2; break;
                default: open = yvel < 0 || yvel == 0 && -offsetY > distance / 2; break;
            }
            int targetLeft = getPaddingLeft();
            int targetTop = getPaddingTop();
            if (open) {
                switch (currentDragEdge) {
                    case Left: targetLeft += distance; break;
                    case Right: targetLeft -= distance; break;
                    case Top: targetTop += distance; break;
                    default: targetTop -= distance; break;
                }
            }
            dragHelper.settleCapturedViewAt(targetLeft, targetTop);
            invalidate();
        }
    }
}
