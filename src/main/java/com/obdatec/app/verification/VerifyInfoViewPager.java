package com.obdatec.app.verification;

import android.content.Context;
import android.util.AttributeSet;

import com.obdatec.custom.NonSwipabeViewPager;

/**
 * The pager of the phone verification sheet (page 0 name and phone, page 1 the code). The user
 * cannot swipe between its pages: a page is left only through setCurrentItem, once its step is
 * done.
 */
public class VerifyInfoViewPager extends NonSwipabeViewPager {

    public VerifyInfoViewPager(Context context) {
        super(context);
    }

    public VerifyInfoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
