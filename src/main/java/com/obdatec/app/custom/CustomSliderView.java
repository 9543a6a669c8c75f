/*
 * Implements a horizontal slider whose thumb follows the finger. Its value is an index computed
 * from the touch x position divided by a per-step width. onSizeChanged derives the edge margin and
 * the step width. onTouchEvent uses them to move the thumb, show the index with a percent sign in
 * both the thumb and popup text views, and notify the value listener only when the index changes.
 * mPreviousValueIndex is the one stored value, shared by touches, setIndexValue and resizing.
 * Until the first size change the step width is zero, so setIndexValue before layout leaves the
 * thumb at the left edge.
 */
package com.obdatec.app.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obdatec.app.R;
import com.obdatec.app.data.prediction.Prediction;
import com.obdatec.app.databinding.PredictionWeekViewBinding;
import com.obdatec.custom.views.textview.AppFontTextView;

import java.util.Calendar;

public class CustomSliderView extends FrameLayout implements View.OnClickListener {

    /**
     * Hour of day (0 to 23), read once when the class loads; every slider created later in the
     * same process starts from that hour, not the current one.
     */
    private static final int DEFAULT_INDEX = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

    private float marginDimension;
    private float indexWidth;

    private View mSliderThumbCircle;
    private RelativeLayout mSliderThumbContainer;
    private LinearLayout mSliderThumbNormal;
    private RelativeLayout mSliderThumbPopup;
    private AppFontTextView mPopupTextView;
    private AppFontTextView mThumbTextView;

    private Context mContext;
    private int mPreviousValueIndex = DEFAULT_INDEX;

    private OnSliderValueChangeListener mOnSliderValueChangeListener;
    private OnSliderTouchedListener mOnSliderTouchedListener;
    private boolean mAllowScrubbingOutsideThumb = false;

    protected boolean touchEvent = false;

    private String sliderText;
    private Prediction prediction;

    private PredictionWeekViewBinding predictionWeekViewBinding;

    public CustomSliderView(Context context) {
        super(context);
        init(context);
    }

    public CustomSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        setClipChildren(false);

        View rootView = inflate(context, R.layout.custom_slider_view, this);
        mSliderThumbContainer = rootView.findViewById(R.id.thumb_container);
        mSliderThumbCircle = rootView.findViewById(R.id.thumb_view_circle);
        mSliderThumbNormal = rootView.findViewById(R.id.thumb_view_normal);
        mSliderThumbPopup = rootView.findViewById(R.id.thumb_view_popup);
        mPopupTextView = rootView.findViewById(R.id.popup_text_view);
        mThumbTextView = rootView.findViewById(R.id.thumb_text_view);


        // Registering a click listener makes the view clickable, so the superclass onTouchEvent
        // returns true and move and up events keep arriving after a press. Sound effects are off
        // so that the empty onClick stays silent.
        setOnClickListener(this);
        setSoundEffectsEnabled(false);
        showNormalStyles();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Layout width is an int, so the halving truncates. For example, a 48 px circle gives a
        // margin of 24 + 36 = 60 px, and a 1060 px view then gets (1060 - 120) / 100 - 0.1 = 9.3
        // px per step, about 100 steps across the track.
        marginDimension = mSliderThumbCircle.getLayoutParams().width / 2 + 36;
        indexWidth = (getMeasuredWidth() - marginDimension * 2) / 100 - 0.1f;
        // Every size change re-places the thumb at the current index for the new width.
        setIndexValue(mPreviousValueIndex);
    }

    public void setOnValueChangeListener(OnSliderValueChangeListener onSliderValueChangeListener) {
        mOnSliderValueChangeListener = onSliderValueChangeListener;
        // The new listener is told the current index at once so it starts in sync; a null argument
        // throws here.
        mOnSliderValueChangeListener.onSliderTimeChange(mPreviousValueIndex);
    }

    public void setOnSliderTouchedListener(OnSliderTouchedListener onSliderTouchedListener) {
        mOnSliderTouchedListener = onSliderTouchedListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Despite its name, this is half the container width, used to centre the thumb under the
        // finger.
        int thumbWidth = mSliderThumbContainer.getLayoutParams().width / 2;
        float moveX = event.getX() - thumbWidth;
        // The float-to-int cast truncates toward zero. For example, x = 200 with an 80 px
        // container gives moveX = 160, and 160 / 9.3 = 17.2 becomes index 17.
        int currentValueIndex = (int) (moveX / indexWidth);


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Unless outside scrubbing is allowed, a press outside the thumb's current span
                // returns false, and the view then receives no further events from that gesture.
                if (mAllowScrubbingOutsideThumb == false) {
                    float viewThumbStart = mSliderThumbContainer.getTranslationX();
                    float viewThumbEnd = mSliderThumbContainer.getTranslationX() +
                            mSliderThumbContainer.getLayoutParams().width;
                    if (event.getX() < viewThumbStart || event.getX() > viewThumbEnd) {
                        return false;
                    }
                }
                showPressedStyles();
                if (mOnSliderTouchedListener != null) {
                    mOnSliderTouchedListener.onSliderPressed();
                }
                break;
            // On lift, normal styles are restored and onSliderReleased is called once here.
            case MotionEvent.ACTION_UP:
                showNormalStyles();
                if (mOnSliderTouchedListener != null) {
                    mOnSliderTouchedListener.onSliderReleased();
                }
                break;
            // Cancel is handled like a lift, so the pressed look and the release callback are not
            // left pending.
            case MotionEvent.ACTION_CANCEL:
                showNormalStyles();
                if (mOnSliderTouchedListener != null) {
                    mOnSliderTouchedListener.onSliderReleased();
                }
                break;
        }

        // Touches within marginDimension of either edge neither move the thumb nor change the
        // value, which bounds the reachable indices.
        if (event.getX() >= marginDimension && event.getX() <= getMeasuredWidth() - marginDimension) {
            mSliderThumbContainer.setTranslationX(moveX);

            if (mPreviousValueIndex != currentValueIndex) {
                mPreviousValueIndex = currentValueIndex;
                updateThumbTime(currentValueIndex);

                if (mOnSliderValueChangeListener != null) {
                    mOnSliderValueChangeListener.onSliderTimeChange(currentValueIndex);
                }
            }
        }

        // The superclass result decides whether the gesture stays with this view; it is also
        // stored in the protected touchEvent field.
        touchEvent = super.onTouchEvent(event);
        return touchEvent;
    }

    /**
     * Moves the thumb to index times the step width and updates both texts, without calling the
     * value listener.
     */
    public void setIndexValue(int index) {
        mPreviousValueIndex = index;
        mSliderThumbContainer.setTranslationX(index * indexWidth);
        updateThumbTime(index);
    }

    public int getIndexValue() {
        return mPreviousValueIndex;
    }

    private void updateThumbTime(int progress) {
        mPopupTextView.setText(progress + "%");
        mThumbTextView.setText(progress + "%");
    }

    public String getSliderText() {
        return sliderText;
    }

    public void setAllowOutsideThumbScrubbing(boolean allowScrubbing) {
        mAllowScrubbingOutsideThumb = allowScrubbing;
    }

    private void showPressedStyles() {
        // When this exit animation ends, the normal thumb is set to GONE.
        final Animation animThumbPop = AnimationUtils.loadAnimation(mContext, R.anim.slider_thumb_exit);
        animThumbPop.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mSliderThumbNormal.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //ignore
            }
        });

        mSliderThumbNormal.startAnimation(animThumbPop);
    }

    private void showNormalStyles() {
        final Animation animThumbPopupExit = AnimationUtils.loadAnimation(mContext, R.anim.slider_popup_exit);
        animThumbPopupExit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //ignore
            }
        });
    }

    public interface OnSliderValueChangeListener {
        public void onSliderTimeChange(int currentProgress);
    }

    public interface OnSliderTouchedListener {
        public void onSliderPressed();
        public void onSliderReleased();
    }

    @Override
    public void onClick(View view) {
        // Clicks on the slider itself trigger nothing.
    }
}
