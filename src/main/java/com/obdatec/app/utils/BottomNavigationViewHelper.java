package com.obdatec.app.utils;

import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.obdatec.app.MainActivity;

/**
 * Settings of the main screen's bottom bar.
 */
public class BottomNavigationViewHelper {

    private BottomNavigationViewHelper() {
    }

    /**
     * Keeps every tab's label shown and the items in place when one is selected, instead of the
     * shifting style a bar with more than three items gets by default.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        if (view == null) {
            return;
        }
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }

    /**
     * Lets the main screen's bottom bar items react to taps (true) or not (false). Does nothing
     * while no main screen exists.
     */
    public static void enableBottomBar(boolean enabled) {
        MainActivity mainActivity = MainActivity.Companion.getMainActivity();
        if (mainActivity == null) {
            return;
        }
        BottomNavigationView view = mainActivity.getBottomNavigationView();
        if (view == null) {
            return;
        }
        Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setEnabled(enabled);
        }
        view.setEnabled(enabled);
    }
}
