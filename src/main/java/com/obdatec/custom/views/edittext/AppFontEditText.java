/*
 * Provides an edit text that uses the app font and lets a cursor drawable resource be set by
 * reflection on TextView. Each constructor applies the font once the base view is built.
 */
package com.obdatec.custom.views.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.obdatec.app.common.AppFont;

import java.lang.reflect.Field;

public class AppFontEditText extends AppCompatEditText {

    public AppFontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public AppFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppFontEditText(Context context) {
        super(context);
        init();
    }

    private void init() {
        setTypeface(AppFont.get());
    }


    public void setTextCursorDrawable(int resId) {
        // The cursor drawable is written straight into TextView's private field
        try {
            Field cursorDrawableRes;
            cursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorDrawableRes.setAccessible(true);
            // Any failure, such as the field not existing on this platform version, is caught and
            // logged at debug level, and the cursor stays as it was.
            cursorDrawableRes.set(this, resId);
        } catch (Exception e) {
            Log.d("AppFontEditText", "Can't set cursor " + e);
        }
    }
}
