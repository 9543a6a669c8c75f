/*
 * Supplies the fixed three-page set of the content sheet, creating a new fragment for each
 * position it is asked for. Each page takes its title from TITLES.
 */
package com.obdatec.app.augment.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obdatec.app.augment.ui.map.HuntAreasFragment;
import com.obdatec.app.augment.ui.map.MarkersFragment;
import com.obdatec.app.augment.ui.map.OfflineAreasFragment;

/**
 * The three pages of the My Content sheet: hunt areas (0), markers (1) and offline areas (2).
 * MainActivity relies on these positions (it refreshes page 0 and relabels tab 2).
 */
public class OfflineViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets the page count. getItem's cases must follow the same order.
     */
    private static final String[] TITLES = {"Hunt Areas", "Markers", "Offline Areas"};

    public OfflineViewPagerAdapter(@NonNull FragmentManager fragmentManager) {
        // Only the visible page is resumed; the others are held at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns a new instance on each call. FragmentPagerAdapter calls this only when no
        // fragment for the position already exists in the FragmentManager.
        switch (position) {
            case 0:
                return new HuntAreasFragment();
            case 1:
                return new MarkersFragment();
            // Any position other than 0 or 1 gives offline areas. getCount keeps positions within
            // 0–2.
            default:
                return new OfflineAreasFragment();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
