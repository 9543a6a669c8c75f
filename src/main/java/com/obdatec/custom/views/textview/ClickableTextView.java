/*
 * Every constructor calls init to make the view clickable and focusable, and drawableStateChanged
 * maps the pressed state to the view's alpha, so the fade follows each press and release.
 */
package com.obdatec.custom.views.textview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An app-font text view used as a text button: it is clickable and fades while pressed.
 */
public class ClickableTextView extends AppFontTextView {

    private static final float PRESSED_ALPHA = 0.5f;

    public ClickableTextView(Context context) {
        super(context);
        init();
    }

    public ClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Alpha goes back to 1 on release or cancel because this runs on every state change; any
        // alpha set elsewhere is overwritten here.
        setAlpha(isPressed() ? PRESSED_ALPHA : 1f);
    }
}
