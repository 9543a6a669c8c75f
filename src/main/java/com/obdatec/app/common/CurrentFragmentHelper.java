package com.obdatec.app.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Finds the fragment an activity shows on top: the most recently added fragment of its support
 * fragment manager. Libraries that add headless fragments (Glide's request manager fragment) can
 * be the one returned, so callers check the type.
 */
public class CurrentFragmentHelper {

    private CurrentFragmentHelper() {
    }

    /**
     * Null when the activity holds no fragment.
     */
    public static Fragment getCurrentFragment(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null) {
                return fragment;
            }
        }
        return null;
    }
}
