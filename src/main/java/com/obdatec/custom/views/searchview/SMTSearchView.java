/*
 * Builds a single-line search field with a clear button and turns typing into debounced callbacks.
 * Each text change cancels the pending Handler task and reports typing or emptiness at once, and
 * afterTextChanged reposts the task, so onSearchReady fires only after the text has stayed
 * non-empty and unchanged for SEARCH_DELAY milliseconds. The enter key reports the current text at
 * once. Fields set by the full constructor are read by init, which adds the edit text, wires the
 * listeners and then appends the clear button.
 */
package com.obdatec.custom.views.searchview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;
import com.obdatec.custom.views.edittext.AppFontEditText;
import com.obdatec.custom.views.imageview.SMTIconButton;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public class SMTSearchView extends LinearLayout implements TextWatcher {

    /**
     * Debounce window, in milliseconds, between the last edit and onSearchReady.
     */
    final long SEARCH_DELAY = 333L;

    public AppFontEditText mEditText;

    // The toolbar's default tint, for a view built through the standard constructors (from a
    // layout), which also have no toolbar or listener.
    private int mTintColor = R.color.white_smt;
    /**
     * Holds a colour resource id rather than a colour value, because init resolves it through
     * ContextCompat.getColor; the same holds for mTintColor, so the full constructor's colours
     * must be resource ids.
     */
    private int mHintColor;

    private SMTToolbar mToolbar;
	private SMTIconButton mIconButton;

    private String mSearchHint;

    private OnSearchListener mSearchListener;

    private Handler mSearchHandler;
    private Runnable mSearchRunnable;

    private boolean isUserSearching = false;
    private boolean isUserTyping = false;

    public interface OnSearchListener {
        void onSearchTyping();
        void onSearchEmpty();
        void onSearchReady(String query);
        void onEnterPressed(String query);
    }
    
    public SMTSearchView(Context context) {
        super(context);
        init(context);
    }

    public SMTSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SMTSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SMTSearchView(Context context, SMTToolbar toolbar, int textColor, int hintColor, String hint, OnSearchListener l) {
        super(context);

        // Assigned before init, because init reads the hint, colours and toolbar.
        mToolbar = toolbar;
        mSearchHint = hint;
        mSearchListener = l;

        mTintColor = textColor;
        mHintColor = hintColor;

        init(context);
    }

    private void init(Context context) {
        this.setOrientation(HORIZONTAL);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEditText = new AppFontEditText(context);
        mEditText.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        mEditText.setBackground(null);
        mEditText.setTextCursorDrawable(R.drawable.search_cursor);
        mEditText.setTextColor(ContextCompat.getColor(context, mTintColor));
        mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The flags occupy distinct bits, so adding them gives the same result as OR-ing them.
        mEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS + InputType.TYPE_CLASS_TEXT
                + InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        mEditText.setMaxLines(1);
        mEditText.setSingleLine(true);
        mEditText.setTextSize(getResources().getInteger(R.integer.toolbar_text_size));
        mEditText.requestFocus();

        addView(mEditText);

        // Only the full constructor sets a hint, so views built from a layout get no hint or hint
        // colour.
        if (mSearchHint != null) {
            mEditText.setHighlightColor(ContextCompat.getColor(context, mHintColor));
            mEditText.setHintTextColor(ContextCompat.getColor(context, mHintColor));
            mEditText.setHint(mSearchHint);
        }

        addActionListener();
        initSearchRunnable();
        addIconButton();
    }

    private void addActionListener() {
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (mSearchListener != null) mSearchListener.onEnterPressed(mEditText.getText().toString());
                // Returning true consumes the editor action whatever its actionId is.
                return true;
            }
        });

        this.mEditText.addTextChangedListener(this);

        // Start in the empty-search state
        if (mSearchListener != null) mSearchListener.onSearchEmpty();
    }

    private void initSearchRunnable() {
        // The no-argument Handler uses the looper of the thread running the constructor, so the
        // debounced callback runs on that thread.
        mSearchHandler = new Handler();

        mSearchRunnable = new Runnable() {
            @Override
            public void run() {
                // Clearing the flag makes the next edit report onSearchTyping again.
                isUserTyping = false;
                if (mSearchListener != null) mSearchListener.onSearchReady(mEditText.getText().toString());
            }
        };
    }
    
    private void addIconButton() {
		mIconButton = new SMTIconButton(getContext());
		// With a toolbar, the button is as wide as the toolbar is tall; without one, it wraps its
		// content.
		mIconButton.setLayoutParams(new LayoutParams(mToolbar != null ? mToolbar.getToolbarHeight() : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		mIconButton.setIcon(R.drawable.ic_close_inverse, mTintColor);
		mIconButton.setVisibility(GONE);
        mIconButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also runs onTextChanged, which reports the empty search.
                mEditText.setText(null);
                mIconButton.setVisibility(GONE);
                mEditText.requestFocus();
                Keyboard.show(getContext());
            }
        });

		addView(mIconButton);
	}

    public void clearEditText() {
        mEditText.setText("");
    }
    
    public void setLeftDrawable(int drawableId) {
    	Drawable d = ContextCompat.getDrawable(getContext(), drawableId);
        mEditText.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
        mEditText.setCompoundDrawablePadding((int)getResources().getDimension(R.dimen.activity_horizontal_margin));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stop existing Handler tasks
        mSearchHandler.removeCallbacks(mSearchRunnable);

        // Search throttling
        isUserSearching = mEditText.getText().length() > 0;

        // Indicate to interface we're typing
        if (!isUserTyping) {
            // Typing "ab" quickly: "a" sets this flag and calls onSearchTyping; "b", typed within
            // the delay, finds the flag already set; each edit reposts the task, so
            // onSearchReady("ab") fires once.
            isUserTyping = true;
            if (mSearchListener != null) mSearchListener.onSearchTyping();
        }

        // Run empty search
        if (!isUserSearching) {
            // Clearing the text after a ready search first reports onSearchTyping, because the
            // runnable reset the flag, and then onSearchEmpty; no task is posted for empty text.
            isUserTyping = false;
            if (mSearchListener != null) mSearchListener.onSearchEmpty();
        }

        if (isUserSearching && mIconButton.getVisibility() != View.VISIBLE) {
            mIconButton.setVisibility(VISIBLE);
        } else if (!isUserSearching && mIconButton.getVisibility() != View.GONE) {
            mIconButton.setVisibility(GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isUserSearching) {
            // Reposting here, after onTextChanged removed the earlier task, leaves at most one
            // task pending.
            mSearchHandler.postDelayed(mSearchRunnable, SEARCH_DELAY);
        }
    }

    public String getQuery() { return mEditText.getText().toString(); }

    public void performSearch(String query) {
        mEditText.setText(query);
        // setText passes through the watcher, so a non-empty query reaches onSearchReady through
        // the same delay; the cursor is then moved to the end.
        mEditText.setSelection(query.length());
    }
}
