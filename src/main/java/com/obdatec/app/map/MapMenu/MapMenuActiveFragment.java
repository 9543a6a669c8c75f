/*
 * Shows the active map layers in a vertical list. The host hands in the map layers listener and
 * the sublayer listener first. onCreateView then inflates the section and builds a
 * MapLayersActiveAdapter that receives both listeners. onResume asks that adapter to refresh its
 * dataset. The listeners are read only when the adapter is built, so setting them after the view
 * exists leaves the current adapter with the old ones.
 */
package com.obdatec.app.map.MapMenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdatec.app.R;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;

//active layers section in map layers menu
public class MapMenuActiveFragment extends Fragment {
    private View mainView;
    private SMTRecyclerView activeLayersRecyclerView;

    /**
     * Built in setUpActiveLayersRecyclerView and replaced each time the view is created; null
     * until then.
     */
    public MapLayersActiveAdapter mapLayersActiveAdapter;
    private MapLayersActiveAdapter adapter;
    private MapLayersMenuAdapter activeLayersMenuAdapter;
    private MapLayersListener listener;//listener for MapLayersMenu
    private MapSublayerAdapter.SublayerListener mapSublayersMenuListener;//listener for sublayers

    /**
     * Only stored here; it reaches the adapter when the view is next created.
     */
    public void setActiveLayersAdapterInterface(MapLayersListener listener) {
        this.listener=listener;
    }

    public void setMapSublayersMenuListener(MapSublayerAdapter.SublayerListener listener) {
        this.mapSublayersMenuListener=listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_layers_active_section, container, false);
        setUpActiveLayersRecyclerView();
        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter does not exist before onCreateView has run, so the refresh is skipped in
        // that case.
        if (mapLayersActiveAdapter != null) {
            mapLayersActiveAdapter.updateDataset();
        }
    }

    //populating RecyclerView with active layers
    private void setUpActiveLayersRecyclerView() {
        activeLayersRecyclerView = mainView.findViewById(R.id.active_layers_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mapLayersActiveAdapter = new MapLayersActiveAdapter(listener);
        mapLayersActiveAdapter.setMapSublayersListener(mapSublayersMenuListener);
        activeLayersRecyclerView.setLayoutManager(layoutManager);
        activeLayersRecyclerView.setAdapter(mapLayersActiveAdapter);
    }

}
