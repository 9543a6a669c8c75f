/*
 * Turns an AppCompat Toolbar into a bar whose content is one horizontal LinearLayout, created in
 * init, to which each setter appends its own view. The bar shows an optional title or editable
 * search field, right-hand icon or text buttons, a notification badge and a search view. Views
 * appear left to right in the order the setters are called, and the title setters add their view
 * first, so a title always sits before the right-hand item added in the same call. A single
 * OnToolbarListener field is shared by the navigation click and the right-item click, and the last
 * setter that takes a listener replaces it for both. mTintColor is read when a view is built, so
 * setTintColor must run before the views it should affect.
 */
package com.obdatec.custom.views.toolbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;
import com.obdatec.custom.views.edittext.AppFontEditText;
import com.obdatec.custom.views.imageview.SMTIconButton;
import com.obdatec.custom.views.searchview.SMTSearchView;
import com.obdatec.custom.views.textview.AppFontTextView;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

/**
 * Click handler for the navigation icon; right-hand items use mRightIconClickListener instead.
 */
public class SMTToolbar extends Toolbar implements View.OnClickListener {

    private Context mContext;
    private AppFontTextView mTitleView;
    private AppFontEditText mTitleEditTextView;

    private SMTSearchView mSearchView;
    private LinearLayout mContainerLayout;
    private SMTIconButton mRightIconButton;
    private OnToolbarListener mToolbarListener;
    /**
     * Holds a color resource id, not a resolved color; every use passes it through
     * ContextCompat.getColor.
     */
    private Integer mTintColor = R.color.white_smt;
    private AppFontTextView rightButton;
    private Drawable leftIcon;
    /**
     * Public so callers can show the drop-down arrow; setLeftIcon creates it hidden with GONE.
     */
    public SMTIconButton dropDownIcon;
    private TextView cartCountView, notificationCountView;
    private ImageView notificationIcon;
    /**
     * Reused by both search-hint builders and overwritten on each call.
     */
    Drawable drawableSpan;
    Spannable span;

    public SMTToolbar(Context context) {
        super(context);
        init(context);
    }

    public SMTToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SMTToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Zeroing both content insets, and the inset-with-navigation on API 24 and up, lets the
     * container start right after the navigation icon with no default gap. The container fills the
     * toolbar, so weighted children such as the title can stretch across the remaining width.
     */
    private void init(Context context) {
        mContext = context;
        setBackgroundColor(ContextCompat.getColor(mContext, R.color.primary));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) setContentInsetStartWithNavigation(0);
        setContentInsetsAbsolute(0,0);
        mContainerLayout = new LinearLayout(mContext);
        mContainerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mContainerLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContainerLayout);
    }

    public void showElevation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)  setElevation(getResources().getDimension(R.dimen.toolbar_shadow_height));
    }

    public void hideElevation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)  setElevation(0);
    }

    public void setTintColor(int color) {
        mTintColor = color;
    }

    /**
     * Reports the click to the Embrace SDK hook before dispatch, then calls onLeftToolbarItemClick
     * on the listener last given to a setter.
     */
    @Override
    public void onClick(View v) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
        mToolbarListener.onLeftToolbarItemClick();
    }

    /**
     * Resolves the theme's actionBarSize attribute to a dimension resource and converts it to
     * whole pixels. This needs the theme to define that attribute through a resource, because only
     * tv.resourceId is read.
     */
    public int getToolbarHeight() {
        TypedValue tv = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        return getResources().getDimensionPixelSize(tv.resourceId);
    }


    /**
     * Every call adds another hidden drop-down button to the container, placed after any views
     * already there. The icon is mutated before tinting so the tint stays on this drawable instead
     * of the shared cached instance, and it is kept in leftIcon for later recoloring by
     * setLeftIconColor.
     */
    public void setLeftIcon(int icon, @NonNull OnToolbarListener toolbarListener) {
        mToolbarListener = toolbarListener;


        dropDownIcon = new SMTIconButton(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dropDownIcon.setLayoutParams(params);
        dropDownIcon.setIcon(R.drawable.ic_drop_down, mTintColor);
        dropDownIcon.setPadding(0,0,20,0);
        dropDownIcon.setVisibility(GONE);
        mContainerLayout.addView(dropDownIcon);

        leftIcon = ContextCompat.getDrawable(mContext, icon).mutate();

        mContainerLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        if (mTintColor != null) {
            DrawableCompat.setTint(leftIcon, ContextCompat.getColor(mContext, mTintColor));}

        setNavigationIcon(leftIcon);
        setNavigationOnClickListener(this);
    }

    /**
     * Only wires the navigation click to the listener, leaving the current navigation icon
     * unchanged.
     */
    public void setLeftIconToolBarListener(@NonNull OnToolbarListener toolbarListener) {
        mToolbarListener = toolbarListener;
        setNavigationOnClickListener(this);
    }

    /**
     * The icon must be a BitmapDrawable, or the cast throws ClassCastException. The bitmap is
     * resized to 5 pixels narrower and 5 taller without filtering, so a 48x48 bitmap becomes
     * 43x53. Unlike setLeftIcon, nothing is stored in leftIcon.
     */
    public void setLeftIconDrawable(Drawable icon) {
        Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
        Drawable scaledIcon = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()-5, bitmap.getHeight()+5, false));

        mContainerLayout.setGravity(Gravity.CENTER_VERTICAL);
        if (mTintColor != null) {
            DrawableCompat.setTint(scaledIcon, ContextCompat.getColor(mContext, mTintColor));}

        setNavigationIcon(scaledIcon);
        setNavigationOnClickListener(this);
    }

    /**
     * Works only after setLeftIcon, since leftIcon is set there alone. SRC_ATOP paints the color
     * over the icon's opaque pixels and replaces any earlier tint.
     */
    public void setLeftIconColor(int color) {
        int newColor = ContextCompat.getColor(getContext(), color);
        leftIcon.setColorFilter(newColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Adds the title view first if none exists, then a button as wide as normal_button_height and
     * as tall as the bar. Each call appends a new button and repoints mRightIconButton at it, so
     * earlier buttons remain in the layout.
     */
    public void setRightIcon(@DrawableRes Integer icon, @NonNull final OnToolbarListener toolbarListener) {
        mToolbarListener = toolbarListener;

        addTitleViewIfNeeded();
        mRightIconButton = new SMTIconButton(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.normal_button_height), ViewGroup.LayoutParams.MATCH_PARENT);
        mRightIconButton.setLayoutParams(params);
        mRightIconButton.setIcon(icon, mTintColor);
        mContainerLayout.addView(mRightIconButton);
        mRightIconButton.setOnClickListener(mRightIconClickListener);
    }

    /**
     * Builds the same button as the overload above but attaches no click listener, and it leaves
     * mToolbarListener untouched.
     */
    public void setRightIcon(@DrawableRes Integer icon) {
        addTitleViewIfNeeded();
        mRightIconButton = new SMTIconButton(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.normal_button_height), ViewGroup.LayoutParams.MATCH_PARENT);
        mRightIconButton.setLayoutParams(params);
        mRightIconButton.setIcon(icon, mTintColor);
        mContainerLayout.addView(mRightIconButton);
    }

    /**
     * Same as setRightIcon, except the left-hand view is the editable search field instead of the
     * plain title.
     */
    public void setEditTextRightIcon(@DrawableRes Integer icon, @NonNull final OnToolbarListener toolbarListener) {
        mToolbarListener = toolbarListener;

        addEditTextTitleViewIfNeeded();
        mRightIconButton = new SMTIconButton(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.normal_button_height), ViewGroup.LayoutParams.MATCH_PARENT);
        mRightIconButton.setLayoutParams(params);
        mRightIconButton.setIcon(icon, mTintColor);
        mContainerLayout.addView(mRightIconButton);
        mRightIconButton.setOnClickListener(mRightIconClickListener);
    }

    /**
     * Like setEditTextRightIcon, but tints the icon with the given color resource instead of
     * mTintColor.
     */
    public void setEditTextRightIconWithColor(@DrawableRes Integer icon, @ColorRes int color, @NonNull final OnToolbarListener toolbarListener) {
        mToolbarListener = toolbarListener;

        addEditTextTitleViewIfNeeded();
        mRightIconButton = new SMTIconButton(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.normal_button_height), ViewGroup.LayoutParams.MATCH_PARENT);
        mRightIconButton.setLayoutParams(params);
        mRightIconButton.setIcon(icon, color);
        mContainerLayout.addView(mRightIconButton);
        mRightIconButton.setOnClickListener(mRightIconClickListener);
    }

    /**
     * Like setRightIcon with a listener, but tints with the given color resource instead of
     * mTintColor.
     */
    public void setRightIconWithColor(@DrawableRes Integer icon, @ColorRes int color, @NonNull final OnToolbarListener toolbarListener) {
        mToolbarListener = toolbarListener;

        addTitleViewIfNeeded();
        mRightIconButton = new SMTIconButton(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.normal_button_height), ViewGroup.LayoutParams.MATCH_PARENT);
        mRightIconButton.setLayoutParams(params);
        mRightIconButton.setIcon(icon, color);
        mContainerLayout.addView(mRightIconButton);
        mRightIconButton.setOnClickListener(mRightIconClickListener);
    }

    /**
     * Adds a tappable text item that is padded and centered vertically, drawn in the primary color
     * over the default_touch background. Taps go through mRightIconClickListener. The button is
     * kept in rightButton so setSaving and setDoneSaving can change it.
     */
    public void setRightText(@StringRes int text, @NonNull OnToolbarListener toolbarListener) {
        mToolbarListener = toolbarListener;

        addTitleViewIfNeeded();
        rightButton = new AppFontTextView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightButton.setLayoutParams(params);
        rightButton.setPadding((int) getResources().getDimension(R.dimen.toolbar_title_margin), 0, (int) getResources().getDimension(R.dimen.activity_horizontal_margin), 0);
        rightButton.setGravity(Gravity.CENTER_VERTICAL);
        rightButton.setTextSize(getResources().getInteger(R.integer.toolbar_text_size));
        rightButton.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
        rightButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.default_touch));
        rightButton.setText(text);
        mContainerLayout.addView(rightButton);
        rightButton.setOnClickListener(mRightIconClickListener);
    }

    /**
     * Taps go straight to the given listener, not to an OnToolbarListener. The second setTextColor
     * call replaces the primary color, so this variant shows white_smt text.
     */
    public void setRightText(@StringRes int text, @NonNull OnClickListener onClickListener) {
        addTitleViewIfNeeded();
        rightButton = new AppFontTextView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightButton.setLayoutParams(params);
        rightButton.setPadding((int) getResources().getDimension(R.dimen.toolbar_title_margin), 0, (int) getResources().getDimension(R.dimen.activity_horizontal_margin), 0);
        rightButton.setGravity(Gravity.CENTER_VERTICAL);
        rightButton.setTextSize(getResources().getInteger(R.integer.toolbar_text_size));
        rightButton.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
        rightButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.default_touch));
        rightButton.setText(text);
        rightButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white_smt));
        mContainerLayout.addView(rightButton);
        rightButton.setOnClickListener(onClickListener);
    }

    /**
     * Needs a prior setRightText call, because rightButton is only assigned there. It swaps the
     * label and stops the button from being clickable while a save runs.
     */
    public void setSaving() {
        rightButton.setText(R.string.saving);
        rightButton.setClickable(false);
    }

    /**
     * Restores the save label and makes the button clickable again after setSaving.
     */
    public void setDoneSaving() {
        rightButton.setText(R.string.save);
        rightButton.setClickable(true);
    }

    /**
     * Inflates the badge layout without attaching it to the toolbar, then adds it to the container
     * so it follows the earlier items. Both child views are kept for setNotificationCount, and the
     * click listener goes on the whole inflated view, not just the icon.
     */
    public void setNotificationIcon(OnClickListener onClickListener) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.notification_count, this, false);
        notificationCountView = view.findViewById(R.id.notification_count);
        notificationIcon = view.findViewById(R.id.notification_icon);

        notificationIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.white));
        notificationIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.default_touch));
        mContainerLayout.addView(view);

        view.setOnClickListener(onClickListener);
    }

    /**
     * Needs setNotificationIcon first. A count of 3 shows "3" and recolors the icon to
     * primary_dark. Zero or a negative count hides the number with INVISIBLE, so its space stays
     * reserved, and the icon keeps whatever color it last had.
     */
    public void setNotificationCount(int count) {
        if (count > 0) {
            notificationCountView.setText(String.valueOf(count));

            Integer iconColor = R.color.primary_dark;

            notificationIcon.setColorFilter(ContextCompat.getColor(mContext, iconColor));

            notificationCountView.setVisibility(VISIBLE);

        } else {
            notificationCountView.setVisibility(INVISIBLE);
        }
    }

    /**
     * If no right button exists yet, a new one is created but never added to the container. Full
     * opacity is set and the shared right-click handler is attached again.
     */
    public void enableRightIconButton() {
        if (mRightIconButton == null) {
            mRightIconButton = new SMTIconButton(mContext);
        }
        mRightIconButton.setAlpha(1);
        mRightIconButton.setOnClickListener(mRightIconClickListener);
    }

    /**
     * Removes only the click listener; opacity is left as it was.
     */
    public void disableRightIconButton() {
        if (mRightIconButton == null) {
            mRightIconButton = new SMTIconButton(mContext);
        }
        mRightIconButton.setOnClickListener(null);
    }

    /**
     * Never returns null: it creates a detached button when none was added before.
     */
    public SMTIconButton getRightIconButton() {
        if (mRightIconButton == null) {
            mRightIconButton = new SMTIconButton(mContext);
        }
        return mRightIconButton;
    }

    /**
     * Built once and reused by every later title or right-item call. Width 0 with weight 1 lets it
     * take all horizontal space left over in the container, pushing later items to the right edge.
     * The text color is read from mTintColor at creation only.
     */
    private void addTitleViewIfNeeded() {
        if (mTitleView == null) {
            mTitleView = new AppFontTextView(mContext);
            mTitleView.setPadding((int) getResources().getDimension(R.dimen.toolbar_title_margin), 0, (int) getResources().getDimension(R.dimen.normal_margin), 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            mTitleView.setLayoutParams(layoutParams);
            mTitleView.setGravity(Gravity.CENTER_VERTICAL);
            mTitleView.setTextSize(getResources().getInteger(R.integer.toolbar_text_size));
            mTitleView.setTypeface(ResourcesCompat.getFont(mContext, R.font.roboto));
            mTitleView.setTextColor(ContextCompat.getColor(mContext, mTintColor));
            mContainerLayout.addView(mTitleView);
        }
    }

    /**
     * Built once, like the title view, with weight 1 so it fills the free width. The vertical
     * margins of 20 pixels inset the rounded search background from the bar edges. The IME action
     * is set to search, and text is capped at one line.
     */
    private void addEditTextTitleViewIfNeeded() {
        if (mTitleEditTextView == null) {
            mTitleEditTextView = new AppFontEditText(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            layoutParams.setMargins(0, 20, 0, 20);
            mTitleEditTextView.setLayoutParams(layoutParams);
            mTitleEditTextView.setHintTextColor(ContextCompat.getColor(mContext, R.color.white_25_opacity));
            mTitleEditTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            mTitleEditTextView.setMaxLines(1);
            mTitleEditTextView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.search_bar_background));

            // The hint starts with two spaces, and the first one becomes the icon through the
            // ImageSpan below. The second space keeps a gap between icon and text.
            span = new SpannableString("  Search for an area");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawableSpan = getResources().getDrawable(R.drawable.ic_search_white, getContext().getTheme());
            } else {
                drawableSpan = getResources().getDrawable(R.drawable.ic_search_white);
            }

            // The field is empty when first built, and both branches give the hint icon the same
            // faded color.
            if (mTitleEditTextView.getText().length() == 0 ) {
                drawableSpan.setTint(ContextCompat.getColor(getContext(), R.color.white_25_opacity));
            } else {
                drawableSpan.setTint(ContextCompat.getColor(getContext(), R.color.white_25_opacity));
            }
            // An ImageSpan draws its drawable at its bounds, so they are set to the intrinsic size
            // to make the icon render at all.
            drawableSpan.setBounds(0, 0, drawableSpan.getIntrinsicWidth(), drawableSpan.getIntrinsicHeight());
            ImageSpan iconSpan = new ImageSpan(drawableSpan);
            // INCLUSIVE_EXCLUSIVE covers only index 0, the first space, so the icon stands in for
            // that single character.
            span.setSpan(iconSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTitleEditTextView.setHint(span);

            mTitleEditTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            mTitleEditTextView.setPadding(10, 0, 0, 5);
            mTitleEditTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            mTitleEditTextView.setTextSize(getResources().getInteger(R.integer.toolbar_text_size));
            mTitleEditTextView.setTypeface(ResourcesCompat.getFont(mContext, R.font.roboto_medium));
            mTitleEditTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white_25_opacity));
            mTitleEditTextView.setTextCursorDrawable(R.drawable.search_cursor);
            mContainerLayout.addView(mTitleEditTextView);
        }
    }

    /**
     * Shows the title in this class's own text view, not through the base Toolbar title.
     */
    @Override
    public void setTitle(int resId) {
        addTitleViewIfNeeded();
        mTitleView.setText(getResources().getString(resId));
    }

    public void setTitle(String title) {
        addTitleViewIfNeeded();
        mTitleView.setText(title);
    }

    /**
     * Puts the title into the field as text, not as hint, with the same icon-span trick: "Leeds"
     * becomes "  Leeds" with the icon in place of index 0. So the field's text then begins with
     * the two spaces. The icon is white when the title is non-empty and faded when it is empty. A
     * null title throws on length().
     */
    public void setEditTextTitle(String title) {
        addEditTextTitleViewIfNeeded();

        span = new SpannableString("  " + title);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawableSpan = getResources().getDrawable(R.drawable.ic_search_white, getContext().getTheme());
        } else {
            drawableSpan = getResources().getDrawable(R.drawable.ic_search_white);
        }
        if (title.length() == 0 ) {
            drawableSpan.setTint(ContextCompat.getColor(getContext(), R.color.white_25_opacity));
        } else {
            drawableSpan.setTint(ContextCompat.getColor(getContext(), R.color.white));
        }
        drawableSpan.setBounds(0, 0, drawableSpan.getIntrinsicWidth(), drawableSpan.getIntrinsicHeight());
        ImageSpan image = new ImageSpan(drawableSpan);
        span.setSpan(image, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTitleEditTextView.setText(span);
    }

    /**
     * Returns null until a title or right-item setter has created the view.
     */
    public TextView getTitleView() {
        return mTitleView;
    }

    /**
     * Returns null until an edit-text setter has created the field.
     */
    public EditText getEditTextTitleView() {
        return mTitleEditTextView;
    }

    /**
     * Returning false marks the action as unhandled, so the default IME behaviour still runs.
     */
    private final TextView.OnEditorActionListener mTitleEditTextViewListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            return false;
        }
    };

    /**
     * Only the first call builds and adds the search view. It passes this toolbar, the current
     * tint and the resolved hint, and it opens the soft keyboard on request. Later calls just log
     * and keep the existing view with its original hint and listener.
     */
    public void setSearchView(@StringRes int hint, Integer drawableColor, boolean openKeyboard, SMTSearchView.OnSearchListener listener) {
        if (mSearchView == null) {
            mSearchView = new SMTSearchView(mContext, this, mTintColor, drawableColor, getResources().getString(hint), listener);
            mContainerLayout.addView(mSearchView);
            if (openKeyboard) Keyboard.show(mContext);
        } else {
            Log.d("SMTToolbar", "SearchView already added");
        }
    }

    /**
     * Detaches the view from the layout but keeps mSearchView set. Because of that, a later
     * setSearchView call only logs and does not add it back.
     */
    public void removeSearchView() {
        if (mSearchView != null) {
            mContainerLayout.removeView(mSearchView);
        } else {
            Log.d("SMTToolbar", "SearchView does not exist");
        }
    }

    public SMTSearchView getSearchView() {
        return mSearchView;
    }

    /**
     * These navigation setters replace the icon without touching the click listener or leftIcon.
     */
    public void setNavigationIconAsBackIcon() {
        setNavigationIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_back_inverse));
    }

    public void setNavigationIconAsBackIconColorPrimary() {
        setNavigationIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_back_inverse_primary_color));
    }

    /**
     * The drawable is not mutated before tinting, so the tint can reach other users of the same
     * cached ic_back_inverse drawable.
     */
    public void setNavigationIconAsBackIconWithColor(@ColorRes int color) {
        Drawable icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_back_inverse);
        icon.setTint(ContextCompat.getColor(getContext(), color));
        setNavigationIcon(icon);
    }

    /**
     * Shared by every right-hand item added with an OnToolbarListener, and by
     * enableRightIconButton. It reports the click to the Embrace hook, then calls
     * onRightToolbarItemClick on the current listener.
     */
    private final OnClickListener mRightIconClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
            mToolbarListener.onRightToolbarItemClick();
        }
    };

    /**
     * A single listener gets both callbacks; left means the navigation icon and right means the
     * right-hand icon or text item.
     */
    public interface OnToolbarListener {
        void onLeftToolbarItemClick();
        void onRightToolbarItemClick();
    }
}
