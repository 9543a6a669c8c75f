/*
 * Shows one page of the guide as a vertical list built by GuideAdapter from the first week of a
 * forecast. tabNum picks which of that week's three item lists and layouts is used.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdatec.app.databinding.GuideDetailsFragmentBinding;
import com.obdatec.rest.response.forecast.ForecastModel;

public class GuideDetailsFragment extends Fragment {
    private GuideDetailsFragmentBinding binding;
    private ForecastModel mForecast;
    private Bitmap bitmap;
    private int tabNum;

    /**
     * This no-argument constructor is what a system recreation uses. mForecast then stays null and
     * the list is given no adapter.
     */
    public GuideDetailsFragment() {
    }

    public GuideDetailsFragment(ForecastModel mForecast, Bitmap bitmap, int tabNum) {
        this.mForecast = mForecast;
        this.bitmap = bitmap;
        this.tabNum = tabNum;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated without a parent. The root it returns is attached by the
        // fragment system.
        binding = GuideDetailsFragmentBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.guideRecycler.setLayoutManager(linearLayoutManager);
        if (mForecast != null) {
            // Only element 0 of the forecast weeks is shown. An empty week list would throw here.
            binding.guideRecycler.setAdapter(new GuideAdapter(getContext(), mForecast.getForecastWeek().get(0), bitmap, tabNum));
        }
        return view;
    }
}
