/*
 * Lists the layers that the sMapMenu singleton reports as active, one row per layer with an image,
 * a title, a favorite star and a nested list of sublayers. Tapping a row deactivates that layer in
 * sMapMenu, re-reads the active list, rebinds every row and tells the MapLayersListener, with an
 * extra callback when no layers remain. Tapping the star toggles the layer's favorite state in
 * sMapMenu.
 */
package com.obdatec.app.map.MapMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.custom.MapLayerItemView;

import java.util.List;

public class MapLayersActiveAdapter extends RecyclerView.Adapter<MapLayersActiveAdapter.ViewHolder> {
    private MapLayersListener listener;
    private MapLayersApi mapLayersApi;
    /**
     * Read once when the adapter is built; later the row click handler and updateDataset fetch the
     * list again.
     */
    private List<MapLayerItem> activeMapLayers = sMapMenu.getInstance().getActiveMapLayers();
    private MapSublayerAdapter.SublayerListener mapSublayersListener;

    public interface MapLayersActiveAdapterInterface {
    }

    public MapLayersActiveAdapter(MapLayersListener activeAdapterListener) {
        this.listener = activeAdapterListener;
        this.mapLayersApi = new MapLayersApi();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout itemView = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.map_layer_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MapLayersActiveAdapter.ViewHolder holder, int position) {
        sMapMenu mapMenu = sMapMenu.getInstance();
        // Both click handlers below capture this bind-time position; each list change made here is
        // followed by notifyDataSetChanged, which rebinds all rows with fresh positions.
        MapLayerItem layer = activeMapLayers.get(position);

        holder.mapLayerItemView.setUrlImage(layer.getImageURL());
        holder.mapLayerItemView.setTitle(layer.getName());
        holder.mapLayerItemView.setIsFavorite(layer.isSaved());

        holder.mapLayerItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activeMapLayers != null && activeMapLayers.size() > 0 && activeMapLayers.get(position) != null) {
                    MapLayerItem layerItem = activeMapLayers.get(position);

                    // Deactivate the clicked layer and refresh the active list
                    mapMenu.setActiveMapLayer(layerItem, false);
                    // Re-fetched after the change so the row count and positions follow the menu's
                    // updated active list before all rows are rebound.
                    activeMapLayers = mapMenu.getActiveMapLayers();
                    MapLayersActiveAdapter.this.notifyDataSetChanged();

                    listener.onActiveMapLayerRemoved(layerItem);

                    // Checked after the removal callback, so the host gets onActiveMapLayerRemoved
                    // first and then onActiveMapLayersEmpty when the last layer goes.
                    if (activeMapLayers.size()== 0) {
                        listener.onActiveMapLayersEmpty();
                    }
                }
            }
        });

        holder.mapLayerItemView.setOnStarClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved flag of the row at the captured position decides the direction; the
                // star is updated directly because this path does not rebind the row.
                if (activeMapLayers.get(position).isSaved()) {
                    mapMenu.removeFavoriteMapLayer(layer);
                    holder.mapLayerItemView.setIsFavorite(false);
                } else {
                    mapMenu.addFavoriteMapLayer(layer);
                    holder.mapLayerItemView.setIsFavorite(true);
                }
            }
        });

        setSublayerRecyclerView(holder, layer);
    }

    @Override
    public int getItemCount() {
        return activeMapLayers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MapLayerItemView mapLayerItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mapLayerItemView = itemView.findViewById(R.id.map_layer_item_view);
        }
    }

    /**
     * Each bind builds a new layout manager and MapSublayerAdapter for the row's nested list,
     * passing whatever sublayer listener is set at that moment; rows bound before
     * setMapSublayersListener keep the earlier value.
     */
    private void setSublayerRecyclerView(@NonNull MapLayersActiveAdapter.ViewHolder holder, final MapLayerItem layer) {
        RecyclerView sublayerRecyclerView = holder.mapLayerItemView.getSublayerRecycler();
        LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.VERTICAL, false);
        sublayerRecyclerView.setLayoutManager(manager);
        MapSublayerAdapter sublayerAdapter = new MapSublayerAdapter(layer, mapSublayersListener);
        sublayerRecyclerView.setAdapter(sublayerAdapter);
    }

    public void setMapSublayersListener(MapSublayerAdapter.SublayerListener listener) {
        mapSublayersListener = listener;
    }

    /**
     * For changes to the active set made outside this adapter: re-reads the set from sMapMenu and
     * rebinds every row.
     */
    public void updateDataset() {
        activeMapLayers = sMapMenu.getInstance().getActiveMapLayers();
        notifyDataSetChanged();
    }
}
