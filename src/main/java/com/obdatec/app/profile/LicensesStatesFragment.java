/*
 * Shows the license regions in a vertical RecyclerView backed by LicenseRegionAdapter. The
 * selection listener must be set through setLicenseRegionSelectionAdapter before the view is
 * created, because onCreateView hands it to the adapter and it is not passed on again afterward.
 */
package com.obdatec.app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;

import java.util.ArrayList;

public class LicensesStatesFragment extends Fragment {

    private ArrayList<LicenseRegion> mRegions;
    private RecyclerView regionsRecyclerView;
    private LicenseRegionSelectionListener listener;

    public void setLicenseRegionSelectionAdapter(LicenseRegionSelectionListener listener){
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRegions = sLicenseRegions.getLicenseRegions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_licenses_states, container, false);
        setRegionsRecyclerView(view);
        return view;
    }

    private void setRegionsRecyclerView(View view){
        regionsRecyclerView = (RecyclerView) view.findViewById(R.id.regions_recycler_view);
        // The list is vertical, not reversed, so the rows keep the order of the regions list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        regionsRecyclerView.setLayoutManager(layoutManager);
        // The adapter receives the listener as it is at this moment; a listener set after the view
        // is created never reaches it.
        regionsRecyclerView.setAdapter(new LicenseRegionAdapter(listener));
    }
}
