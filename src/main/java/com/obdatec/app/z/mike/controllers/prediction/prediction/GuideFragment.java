/*
 * Builds the guide screen: a toolbar, plus a tab layout over a ViewPager2 with three pages.
 * InfoAdapter creates one GuideDetailsFragment per page and passes along the forecast and the
 * prediction fragment's species bitmap. TabLayoutMediator then titles each tab from the first
 * forecast week's three tab titles. The forecast and host fragment come only through the
 * constructor, and the fragment removes itself when either one is missing.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obdatec.app.R;
import com.obdatec.app.databinding.FragmentGuideBinding;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.rest.response.forecast.ForecastModel;

public class GuideFragment extends Fragment implements SMTToolbar.OnToolbarListener {
    private final String TAG = "GuideFragment";
    private FragmentGuideBinding binding;
    private PredictionFragment mPredictionFragment;
    private ForecastModel mForecast;


    public GuideFragment() {
    }

    public GuideFragment(PredictionFragment predictionFragment, ForecastModel forecast) {
        mPredictionFragment = predictionFragment;
        mForecast = forecast;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentGuideBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // The toolbar reports left and right icon taps to this fragment through OnToolbarListener.
        binding.toolbar.setTintColor(R.color.white_smt);
        binding.toolbar.setLeftIcon(R.drawable.ic_back_inverse, this);
        binding.toolbar.setTitle("HuntCast Guide");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Both are kept in fields only, so a fragment that the system recreates has neither; it is
        // removed.
        if (mPredictionFragment == null || mForecast == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        // The species bitmap is passed through InfoAdapter to GuideAdapter, where it draws tab 1's
        // ratings.
        InfoAdapter infoAdapter = new InfoAdapter(this, mForecast, mPredictionFragment.mSpeciesBitmap);
        binding.viewPager.setAdapter(infoAdapter);
        // attach() must run after the adapter is set, because TabLayoutMediator throws
        // IllegalStateException when the ViewPager2 has no adapter. Position 0 takes the tab-1
        // title, position 1 the tab-2 title, and any other position the tab-3 title.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> {
                    switch (position) {
                        case 1:
                            tab.setText(mForecast.getForecastWeek().get(0).getTab2Title());
                            break;
                        case 0:
                            tab.setText(mForecast.getForecastWeek().get(0).getTab1Title());
                            break;
                        default:
                            tab.setText(mForecast.getForecastWeek().get(0).getTab3Title());
                            break;
                    }
                }).attach();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onLeftToolbarItemClick() {

    }

    @Override
    public void onRightToolbarItemClick() {
    }
}
