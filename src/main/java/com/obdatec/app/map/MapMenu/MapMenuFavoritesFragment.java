/*
 * Shows the favorite map layers in a vertical list. The host passes in the map layers listener and
 * the sublayer listener. onCreateView inflates the section and builds a MapLayersFavoritesAdapter
 * that receives both listeners. The listeners are read only when the adapter is built, so both
 * setters must be called before the view is created for the list to use them.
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

//fragment for favorite layers in map layers menu
public class MapMenuFavoritesFragment extends Fragment {
    private View mainView;
    private SMTRecyclerView favoriteLayersRecyclerView;
    /**
     * Built on each onCreateView and null before the first one.
     */
    public MapLayersFavoritesAdapter mapLayersFavoritesAdapter;
    private MapLayersListener listener;//listener for MapLayersMenu
    private MapSublayerAdapter.SublayerListener mapSublayersMenuListener;//listener for map sublayers menu


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_layers_favorites_section, container, false);
        setUpFavoriteLayersRecyclerView();
        return mainView;
    }

    /**
     * Unlike the active section, no refresh of the favorites adapter happens on resume.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    //setting the listener from MapMenuFragment to MapLayersMenuAdapter
    public void setFavoriteLayersMenuAdapterListener(MapLayersListener listener) {
        this.listener = listener;
    }

    /**
     * Only stored here; it reaches the adapter when the view is next created.
     */
    public void setMapSublayersMenuListener(MapSublayerAdapter.SublayerListener listener){
        this.mapSublayersMenuListener=listener;
    }

    //populating RecyclerView with favorite layers
    private void setUpFavoriteLayersRecyclerView() {
        favoriteLayersRecyclerView = mainView.findViewById(R.id.favorite_layers_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mapLayersFavoritesAdapter = new MapLayersFavoritesAdapter(listener);
        mapLayersFavoritesAdapter.setMapSublayersListener(mapSublayersMenuListener);
        favoriteLayersRecyclerView.setLayoutManager(layoutManager);
        favoriteLayersRecyclerView.setAdapter(mapLayersFavoritesAdapter);


    }

}
