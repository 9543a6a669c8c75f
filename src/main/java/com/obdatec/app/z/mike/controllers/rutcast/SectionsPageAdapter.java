/*
 * Feeds a pager six rut-phase pages: each position gets a new RutCastPlaceHolderFragment built for
 * that index, and a tab title from the matching string resource.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obdatec.app.R;

public class SectionsPageAdapter extends FragmentPagerAdapter {

    /**
     * The array's order sets the tab order and the index each page receives, and its length is the
     * page count, so adding a title adds a page.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{
            R.string.rutcast_intro,
            R.string.rutcast_prerut,
            R.string.rutcast_lockdown,
            R.string.rutcast_peakrut,
            R.string.rutcast_postrut,
            R.string.rutcast_secondrut
    };
    public RutCastPlaceHolderFragment rutCastPlaceHolderFragment;
    private final Context mContext;

    public SectionsPageAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * Returns the public field as last assigned; nothing in this class assigns it.
     */
    public Fragment getCurrentFragment() {
        return rutCastPlaceHolderFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return RutCastPlaceHolderFragment.newInstance(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position must be from 0 to 5, or the array lookup throws.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // Show 6 total pages.
        return TAB_TITLES.length;
    }
}
