/*
 * A RecyclerView that defaults to a vertical linear layout and reports scrolling to one
 * OnRecyclerViewListener. It sends drag start, scroll end on idle, and every scroll step with the
 * current vertical and horizontal offsets. It can also hide the soft keyboard on scroll-state
 * changes, switch to a grid, and give SMTRecyclerViewAdapter instances a reference back to this
 * view when they are set. It can jump or smooth-scroll to the top. NoEdgeEffectFactory supplies
 * edge effects that ignore pulls.
 */
package com.obdatec.custom.views.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;

public class SMTRecyclerView extends RecyclerView
{
    /**
     * Only one listener is held; setting another replaces it, and null stops all callbacks.
     */
    private OnRecyclerViewListener mRecyclerViewListener;
    /**
     * Passed to Keyboard.hide; set only through setHideKeyboardOnScroll.
     */
    private AppCompatActivity mActivity;
    private boolean shouldHideKeyboardOnScroll = false;
    /**
     * Defaults to true; within this class it is only stored and returned through its setter and
     * getter.
     */
    private boolean preventOverScrollWhenPaginating = true;

    public SMTRecyclerView(@NonNull Context context)
    {
        super(context);
        init(context);
    }

    public SMTRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public SMTRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        // Vertical and not reversed; setAsGridLayout later replaces this manager.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        addOnScrollListener(new OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);

                if (mRecyclerViewListener != null)
                {
                    // SCROLL_STATE_SETTLING after a fling triggers neither callback, so begin
                    // fires only when a finger starts dragging and end fires once motion stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    {
                        mRecyclerViewListener.onRecyclerViewDidEndScroll();
                    }
                    else if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    {
                        mRecyclerViewListener.onRecyclerViewDidBeginScroll();
                    }
                }

                // This runs on every state change, including settling and idle, and does not
                // depend on a listener being set.
                if (shouldHideKeyboardOnScroll)
                {
                    Keyboard.hide(mActivity);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                if (mRecyclerViewListener != null)
                {
                    // These are absolute offsets estimated by the layout manager, not the dx/dy
                    // deltas of this step; the listener receives Y before X.
                    int scrollY = computeVerticalScrollOffset();
                    int scrollX = computeHorizontalScrollOffset();

                    mRecyclerViewListener.onRecyclerViewDidScroll(scrollY, scrollX);
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter)
    {
        super.setAdapter(adapter);

        // instanceof is false for null, so clearing the adapter skips the back-reference.
        if (adapter instanceof SMTRecyclerViewAdapter)
        {
            SMTRecyclerViewAdapter smtRecyclerViewAdapter = (SMTRecyclerViewAdapter) adapter;
            smtRecyclerViewAdapter.setRecyclerView(this);
        }
    }

    /**
     * The activity and the flag are set together, so Keyboard.hide has an activity whenever hiding
     * is enabled.
     */
    public void setHideKeyboardOnScroll(AppCompatActivity activity, boolean hideKeyboard)
    {
        this.mActivity = activity;
        this.shouldHideKeyboardOnScroll = hideKeyboard;
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener listener)
    {
        this.mRecyclerViewListener = listener;
    }

    public void setAsGridLayout(int numberOfColumns)
    {
        // Replaces whatever layout manager is set with a vertical grid of the given span count.
        setLayoutManager(new GridLayoutManager(getContext(), numberOfColumns));
    }

    public void setContentAlwaysSameHeight(boolean isSameHeight)
    {
        /* Set this to true if the height of each row is all the same, this will allow the recyclerview to only need to compute changes if the data changes in the adapter */
        setHasFixedSize(isSameHeight);
    }

    public void setOverScrollWhenPaginating(boolean preventOverScroll)
    {
        this.preventOverScrollWhenPaginating = preventOverScroll;
    }

    public boolean getOverScrollWhenPaginating()
    {
        return this.preventOverScrollWhenPaginating;
    }

    public interface OnRecyclerViewListener
    {
        void onRecyclerViewDidBeginScroll();

        void onRecyclerViewDidEndScroll();

        void onRecyclerViewDidScroll(int scrollY, int scrollX);
    }

    /**
     * Install with setEdgeEffectFactory. Pull and release are ignored, so dragging past an edge
     * shows no pull animation. onAbsorb is not overridden, so a fling that hits an edge keeps the
     * default effect.
     */
    public static class NoEdgeEffectFactory extends RecyclerView.EdgeEffectFactory
    {
        @NonNull
        @Override
        protected EdgeEffect createEdgeEffect(@NonNull RecyclerView view, int direction)
        {
            return new EdgeEffect(view.getContext())
            {
                @Override
                public void onPull(float deltaDistance, float displacement)
                {
                    // please don't stretch the list
                }

                @Override
                public void onRelease()
                {
                    // item didn't move so animation(release) is unneeded
                }
            };
        }
    }

    public void scrollToTop(boolean animated)
    {
        int scrollOffset = computeVerticalScrollOffset();

        // An offset of 0 means the list is already at the top, so no scroll request is made.
        if (scrollOffset == 0) return;

        if (animated)
        {
            // Smooth scrolling animates through the items in between; scrollToPosition jumps
            // straight to the first item.
            smoothScrollToPosition(0);
        }
        else
        {
            scrollToPosition(0);
        }
    }
}
