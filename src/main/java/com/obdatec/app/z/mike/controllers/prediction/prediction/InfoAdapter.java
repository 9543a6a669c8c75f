/*
 * Supplies the three pages of the guide's ViewPager2. Each page is a new GuideDetailsFragment for
 * the same forecast and bitmap, with its position passed as the tab number.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obdatec.rest.response.forecast.ForecastModel;

public class InfoAdapter extends FragmentStateAdapter {
    private ForecastModel mForecast;
    private Bitmap speciesBitmap;

    public InfoAdapter(@NonNull Fragment fragment, ForecastModel mForecast, Bitmap bitmap) {
        super(fragment);
        this.mForecast = mForecast;
        speciesBitmap = bitmap;
    }
    @Override
    public Fragment createFragment(int position) {
        return new GuideDetailsFragment(mForecast, speciesBitmap, position);
    }

    @Override
    public int getItemCount() {
        // Three pages, matching GuideFragment's three tab titles and GuideAdapter's cases 0, 1 and
        // any other tab.
        return 3;
    }
}
