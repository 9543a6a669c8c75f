/*
 * Shows the map layers menu: the chosen map style with a button to change it, and the layer
 * categories taken from the sMapMenu singleton. The host sets the listeners, and they are passed
 * on whenever the style button and the category adapter are set up. onStart, when a
 * LayersMenuInterface listener is set, and onResume each rebuild the style view and create a new
 * MapLayersMenuAdapter. While a deep-link slug is pending, the scroll view is moved to that
 * category after a delay.
 */
package com.obdatec.app.map.MapMenu;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.map.MapBaseLayer;
import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.custom.views.textview.AppFontTextView;

import java.util.List;

public class MapMenuLayersFragment extends Fragment {

    /**
     * Told through onViewShown each time the fragment starts, before the style view and the list
     * are rebuilt.
     */
    public interface LayersMenuInterface {
        void onViewShown();
    }

    private ProgressBar progressBar;


    private View mainView;

    private MapStyleAdapter.MapSyleAdapterListener mapStyleListener;//map style listener
    private MapLayersListener mapLayersMenuListener;//map layers listener
    public MapLayersMenuAdapter mapLayersMenuAdapter;
    /**
     * Static and package-visible so MapMenuLayerVM.changeBaseLayer can set it;
     * setUpCurrentMapStyle overwrites it from the stored style index.
     */
    static MapBaseLayer baseLayer;
    private MapSublayerAdapter.SublayerListener mapSublayersMenuListener;
    private OnProPurchasedListener proPurchasedListener;

    private LayersMenuInterface listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Returns the view inflated earlier, so the same view tree is handed back each time
            // the fragment's view is recreated.
            if (mainView != null) {
                return mainView;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        mainView = inflater.inflate(R.layout.fragment_layers_menu_section, container, false);
        return mainView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // With a listener set, the style view and the list are built here and built again in
        // onResume.
        if (listener != null) {
            listener.onViewShown();
            setUpCurrentMapStyle();
            setUpMapLayersRecyclerView();
        }
    }

    //setting the listener from MapMenuFragment to MapStyleAdapter
    public void setMapStyleAdapterListener(MapStyleAdapter.MapSyleAdapterListener listener) {
        this.mapStyleListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpCurrentMapStyle();
        setUpMapLayersRecyclerView();
    }

    public void setMapLayersMenuListener(MapLayersListener listener){
        this.mapLayersMenuListener=listener;
    }

    public void setMapSublayersMenuListener(MapSublayerAdapter.SublayerListener listener){
        this.mapSublayersMenuListener=listener;
    }


    public void setMapMenuListener(LayersMenuInterface listener) {
        this.listener = listener;
    }


    //initialising UI components that represents selected map style
    public void setUpCurrentMapStyle() {
        // The stored style index is mapped to a base layer, and an index with no match yields the
        // first layer.
        baseLayer = MapMenuLayerVM.getBaseLayerById(UserDefaultsController.getMapStyleIndex());
        ImageView mapStyleImageView = mainView.findViewById(R.id.map_style_image_view);
        AppFontTextView mapStyleTextView = mainView.findViewById(R.id.map_style_text_view);
        Button changeMapStyleButton = mainView.findViewById(R.id.map_style_change_button);

        // The layer names its drawable by a string, which is resolved to a resource id in this
        // app's package at run time.
        int img_resource = getResources().getIdentifier(baseLayer.getImg_src(),
                "drawable", getActivity().getPackageName());

        mapStyleImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), img_resource));
        mapStyleTextView.setText(baseLayer.getName());
        changeMapStyleButton.setOnClickListener(v -> {
            // The layer menu opens only while the map fragment is resumed; a tap at any other time
            // does nothing.
            if(MainActivity.getActivityMain().getMapFragment().getLifecycle().getCurrentState().equals(Lifecycle.State.RESUMED)) {
                MainActivity.getActivityMain().getMapFragment().showMapLayerMenu(mapStyleListener, mapLayersMenuListener, proPurchasedListener);
            }
        });
    }

    public void setOnProPurchasedListener(OnProPurchasedListener proPurchasedListener) {
        this.proPurchasedListener = proPurchasedListener;
    }

    //populating RecyclerView with map layers categories
    public void setUpMapLayersRecyclerView() {
        RecyclerView mapLayersRecyclerview = mainView.findViewById(R.id.map_layers_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mapLayersRecyclerview.setLayoutManager(layoutManager);

        List<MapLayerCategory> mapCategories = sMapMenu.getInstance().getMapCategories();
        // A new adapter is made on each call, so the categories are filtered to active ones again
        // and the set of expanded categories starts empty.
        mapLayersMenuAdapter = new MapLayersMenuAdapter(mapCategories, mapLayersMenuListener, mapSublayersMenuListener, proPurchasedListener, getContext());
        mapLayersRecyclerview.setAdapter(mapLayersMenuAdapter);

        NestedScrollView nestedScrollLayers = mainView.findViewById(R.id.nestedScrollLayers);

        // Runs after the list's next layout pass, then waits a further 3000 ms before scrolling.
        mapLayersRecyclerview.post(() -> {
            if(mapLayersMenuAdapter != null) {
                Log.d("TAG", "run: IS NOT NULL");
                new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("TAG", "run: IS NOT NULL 1");
                            if (MainActivity.getActivityMain().getDeeplinkLayerSlug() != null) {
                                // getDeeplinkIndex gives the matching category's index, or 5 when
                                // none matches. Each row is taken as 185 pixels tall, so index 3
                                // scrolls to y = 555.
                                int index = mapLayersMenuAdapter.getDeeplinkIndex(MainActivity.getActivityMain().getDeeplinkLayerSlug());
                                nestedScrollLayers.scrollTo(0, index * 185 /* height item */);
                            }
                        }
                    }, 3000);
            }

        });
    }

}
