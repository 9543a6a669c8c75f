package com.obdatec.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.obdatec.app.common.AppFont;

/**
 * Edit text that shows a fixed prefix ("@", for usernames) before what the user types. The prefix
 * is only drawn: getText() returns the typed text without it.
 */
public class PrefixEditText extends AppCompatEditText {

    private static final String PREFIX = "@";

    /** Where the prefix is drawn: the left padding the view had before room for it was added. */
    private int prefixLeft;

    public PrefixEditText(Context context) {
        super(context);
        init();
    }

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(AppFont.get());
        // The typed text starts after the prefix.
        prefixLeft = getPaddingLeft();
        int prefixWidth = (int) Math.ceil(getPaint().measureText(PREFIX));
        setPadding(prefixLeft + prefixWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getPaint().setColor(getCurrentTextColor());
        canvas.drawText(PREFIX, prefixLeft + getScrollX(), getLineBounds(0, null), getPaint());
    }
}
