package com.obdatec.custom.views.other;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdatec.app.R;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * SMTSliderView allows the user to enter in a time of day within a 24 hours period
 */
public class SMTSliderView extends FrameLayout implements View.OnClickListener {

    // default hour index: the hour after the current one
    private final int DEFAULT_INDEX = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1;

    // a private property that holds the previous value
    private int mPreviousValueIndex = DEFAULT_INDEX;

    private OnSliderValueChangeListener mOnSliderValueChangeListener;
    private OnSliderTouchedListener mOnSliderTouchedListener;

    private RelativeLayout mSliderThumbContainer;
    private View mSliderThumbCircle;
    private LinearLayout mSliderThumbNormal;
    private RelativeLayout mSliderThumbPopup;
    private View mPopupTriangle;
    private TextView mPopupTextView;
    private float indexWidth;
    private float marginDimension;
    private Context mContext;
    private String sliderText;
    private boolean mAllowScrubbingOutsideThumb = false;
    public TextView mThumbTextView;
    public View sliderBackground;
    protected boolean touchEvent = false;

    public SMTSliderView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SMTSliderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SMTSliderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor comes through here. Child views are looked up once, and the listener and
     * styles are applied only after they exist.
     */
    private void init(Context context) {
        mContext = context;
        // Children are not clipped to this view's bounds, so the thumb and its popup can extend
        // outside it.
        setClipChildren(false);

        // Inflate the layout file
        View root = inflate(context, R.layout.smt_slider_view, this);

        // Set the views to their variables
        mSliderThumbContainer = root.findViewById(R.id.thumb_container);
        mSliderThumbCircle = root.findViewById(R.id.thumb_view_circle);
        mSliderThumbNormal = root.findViewById(R.id.thumb_view_normal);
        mSliderThumbPopup = root.findViewById(R.id.thumb_view_popup);
        mPopupTriangle = root.findViewById(R.id.popup_triangle_view);
        mPopupTextView = root.findViewById(R.id.popup_text_view);
        mThumbTextView = root.findViewById(R.id.thumb_text_view);
        sliderBackground = root.findViewById(R.id.slider_background);
        // set onClick
        setOnClickListener(this);
        setSoundEffectsEnabled(false); // clicks don't play a click sound
        // Starts in the released look: the popup runs its exit animation and is then hidden.
        showNormalStyles();
    }

    // we will call in onSizeChanged() because thumbContainer is used to calculate each section of
    // the slider
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        marginDimension = getResources().getDimension(R.dimen.slider_margin);
        // The inset is the margin plus half the circle, so the hour slots run between the circle's
        // centre positions at either end.
        marginDimension = marginDimension + mSliderThumbCircle.getLayoutParams().width / 2;

        // Divides the inset width into 24 hourly slots, e.g. (1080 - 2 * 60) / 24 = 40 px per
        // hour.
        indexWidth = (getMeasuredWidth() - (marginDimension * 2)) / 24;
        // Runs on every size change and re-places the thumb at the current value for the new
        // width. The value starts at DEFAULT_INDEX, the hour after the one when the view was
        // created, so it can be 24.
        setValue(mPreviousValueIndex);
    }

    public void setOnValueChangeListener(OnSliderValueChangeListener onSliderValueChangeListener) {
        mOnSliderValueChangeListener = onSliderValueChangeListener;
        // The listener is called at once with the current value, so it must not be null and must
        // be ready to handle it.
        mOnSliderValueChangeListener.onSliderValueChange(mPreviousValueIndex);
    }

    public void setOnSliderTouchedListener(OnSliderTouchedListener onSliderTouchedListener) {
        mOnSliderTouchedListener = onSliderTouchedListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int thumbTouchOffset = mSliderThumbContainer.getLayoutParams().width / 2;
        float newPositionDecimal = event.getX() - thumbTouchOffset;
        // The index comes from the thumb's left edge, not the finger. For example, x 300 with an
        // 80 px thumb gives 260 / 40 = 6, truncated.
        int newPositionIndex = (int) (newPositionDecimal / indexWidth);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Refusing ACTION_DOWN means no later events of the gesture reach this view. A
                // press off the thumb therefore neither moves it nor shows the popup.
                if (!mAllowScrubbingOutsideThumb) {
                    // These are the thumb's left and right edges along x.
                    float thumbTop = mSliderThumbContainer.getTranslationX();
                    float thumbBottom = mSliderThumbContainer.getTranslationX()
                                        + mSliderThumbContainer.getLayoutParams().width;
                    if (event.getX() < thumbTop || event.getX() > thumbBottom) {
                        return false;
                    }
                }

                showPressedStyles();
                if (mOnSliderTouchedListener != null)
                    mOnSliderTouchedListener.onSliderPressed();
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                showNormalStyles();
                if (mOnSliderTouchedListener != null)
                    mOnSliderTouchedListener.onSliderReleased();
                break;
        }

        // Outside the inset the thumb stays where it was; the hour only changes while the finger
        // is within the track.
        if (event.getX() >= marginDimension && event.getX() <= getMeasuredWidth() - marginDimension) {
            // mSliderThumbContainer moves as the user moves their finger
            mSliderThumbContainer.setTranslationX(newPositionDecimal);
            // if the new hour is different from the current hour, it gets updated
            if (mPreviousValueIndex != newPositionIndex) {
                // The listener hears only whole-hour changes, not every pixel of movement.
                mPreviousValueIndex = newPositionIndex;
                updateThumbTime(newPositionIndex);
                if (mOnSliderValueChangeListener != null)
                    mOnSliderValueChangeListener.onSliderValueChange(newPositionIndex);
            }
        }

        // The superclass handles the click that setOnClickListener enabled. As a clickable view it
        // returns true, so the rest of the gesture keeps arriving.
        touchEvent = super.onTouchEvent(event);
        return touchEvent;
    }

    public void setValue(int value) {
        mPreviousValueIndex = value;
        // Not clamped and not reported to the value listener. The position uses the same index *
        // indexWidth scale as touches.
        mSliderThumbContainer.setTranslationX(value * indexWidth); // move the container to the position of the index
        updateThumbTime(value);
    }

    public int getValue() {
        return mPreviousValueIndex;
    }

    private void updateThumbTime(int valueIndex) { // update the thumb time label at the top
        Calendar calendar = Calendar.getInstance();
        // Only the hour changes on today's date. A lenient Calendar rolls 24 into hour 0 of the
        // next day, so it still formats.
        calendar.set(Calendar.HOUR_OF_DAY, valueIndex);

        Date date = calendar.getTime();
        // Locale.US fixes the AM/PM text: hour 13 formats as "1 PM", shown as "1pm", and hour 0 as
        // "12am".
        SimpleDateFormat format = new SimpleDateFormat("h a", Locale.US);
        sliderText = format.format(date); // to String then lowercase then replace space
        sliderText = sliderText.toLowerCase().replace(" ", "");
        mPopupTextView.setText(sliderText);
        mThumbTextView.setText(sliderText);
    }

    public String getSliderValue() {
        if (sliderText != null)
            return sliderText;
        // Falls back to the raw hour index before any label has been formatted.
        return String.valueOf(mPreviousValueIndex);
    }

    /**
     * Set whether or not the user can scrub outside of the slider thumb.
     *
     * @param scrubbing if true, allows the user to place their finger anywhere on the slider and the thumb will move to that position.
     * If false, it only allows the user to scrub the slider if they touch on the thumb. Defaults to false if not set.
     */
    public void setAllowOutsideThumbScrubbing(boolean scrubbing) {
        mAllowScrubbingOutsideThumb = scrubbing;
    }

    // animation styles for the thumb container
    private void showPressedStyles()  {
        // animate sliderThumbNormal shrinking and disappearing
        Animation exitAnimation = AnimationUtils.loadAnimation(mContext,R.anim.slider_thumb_exit);
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                mSliderThumbNormal.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mSliderThumbNormal.startAnimation(exitAnimation);

        // animate sliderThumbPopup growing and appearing
        mSliderThumbPopup.setVisibility(VISIBLE);
        // The popup is made visible before this animation starts, since a GONE view is not drawn.
        Animation enterAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slider_popup_enter);
        mSliderThumbPopup.startAnimation(enterAnimation);
    }

    private void showNormalStyles() {
        // animate mSliderThumbNormal growing and appearing
        mSliderThumbNormal.setVisibility(VISIBLE);
        Animation enterAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slider_thumb_enter);
        mSliderThumbNormal.startAnimation(enterAnimation);

        // animate sliderThumbPopup shrinking and disappearing
        Animation exitAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slider_popup_exit);
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mSliderThumbPopup.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mSliderThumbPopup.startAnimation(exitAnimation);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Raises the triangle above its siblings; setZ only exists from API 21.
            mPopupTriangle.setZ(100);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks only pass to the hook; the slider does nothing else on click.
        ViewSwazzledHooks.OnClickListener._preOnClick(this, view);
    }
    // Listener that receives notifications when the slider has been changed
    public interface OnSliderValueChangeListener {
        void onSliderValueChange(int newValue);
    }
    // Listener that receives notifications when the slider has been touched
    public interface OnSliderTouchedListener {
        void onSliderPressed();
        void onSliderReleased();
    }
}
