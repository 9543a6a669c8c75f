/*
 * A TabLayout that gives each tab's text the AppFont typeface and end ellipsizing as the tab is
 * added. It also adds helpers to select a tab by position and to add a tab from a string resource.
 */
package com.obdatec.app.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.obdatec.app.common.AppFont;

public class SMTTabLayout extends TabLayout {
    private Typeface appFont;

    public SMTTabLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public SMTTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SMTTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        appFont = AppFont.get();
    }

    /**
     * Assumes the layout's first child holds the tab views in position order and each tab view's
     * second child is its text. super.addTab must run first so the new tab view exists at its
     * position.
     */
    @Override
    public void addTab(@NonNull Tab tab, boolean setSelected) {
        super.addTab(tab, setSelected);

        ViewGroup vg = (ViewGroup) getChildAt(0);
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
        // the tab's text view is its second child
        TextView tv = (TextView) vgTab.getChildAt(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTypeface(appFont, Typeface.NORMAL);
    }

    /**
     * An out-of-range position gives a null tab, which is ignored.
     */
    public void selectTab(int position) {
        Tab tab = getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * The argument is a string resource id; TabLayout's one-argument addTab routes through the
     * override above, so the new tab gets the font too.
     */
    public void addTab(int text) {
        addTab(newTab().setText(getResources().getString(text)));
    }
}
