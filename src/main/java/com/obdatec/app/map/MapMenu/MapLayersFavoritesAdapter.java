/*
 * Lists the layers marked as favorites in the sMapMenu singleton, each with its star on, a
 * selected state taken from the layer's on flag and a nested sublayer list. Tapping a row only
 * reports selection or deselection to the MapLayersListener and flips the row's selected look; the
 * adapter does not change the active state itself. Tapping the star removes the layer from
 * favorites in sMapMenu and from this list, then rebinds. It signals when the list becomes empty.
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

public class MapLayersFavoritesAdapter  extends RecyclerView.Adapter<MapLayersFavoritesAdapter.ViewHolder> {
    private MapLayersListener listener;
    private List<MapLayerItem> favoriteMapLayers;
    private MapSublayerAdapter.SublayerListener mapSublayersListener;

    public MapLayersFavoritesAdapter(MapLayersListener listener) {
        this.listener = listener;
        // Fetched only here; the star handler removes items through this reference, and nothing
        // else in the adapter refreshes it.
        this.favoriteMapLayers = sMapMenu.getInstance().getFavoriteMapLayers();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout itemView = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.map_layer_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MapLayersFavoritesAdapter.ViewHolder holder, int position) {
        MapLayerItem item = favoriteMapLayers.get(position);
        holder.mapLayerItemView.setUrlImage(item.getImageURL());
        holder.mapLayerItemView.setTitle(item.getName());
        // Every row here is a favorite, so the star is shown filled without checking the layer's
        // saved flag.
        holder.mapLayerItemView.setIsFavorite(true);

        if (item.isOn()) {
            holder.mapLayerItemView.setSelected(true);
        } else {
            holder.mapLayerItemView.setSelected(false);
        }

        holder.mapLayerItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (favoriteMapLayers != null && favoriteMapLayers.size() > 0 && favoriteMapLayers.get(position) != null) {
                    MapLayerItem layerItem = favoriteMapLayers.get(position);

                    // The menu's current active state picks the direction: a layer that is already
                    // active is reported as deselected, and any other layer as selected.
                    if (sMapMenu.getInstance().layerSetAsActive(layerItem)) {
                        listener.onMapLayerDeselected(layerItem);
                        holder.mapLayerItemView.setSelected(false);
                    } else {
                        listener.onMapLayerSelected(layerItem);
                        holder.mapLayerItemView.setSelected(true);
                    }
                }
            }
        });

        holder.mapLayerItemView.setOnStarClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the bind-time position; notifyDataSetChanged below rebinds all rows, so
                // later taps see the shifted positions.
                MapLayerItem layerItem = favoriteMapLayers.get(position);

                sMapMenu.getInstance().removeFavoriteMapLayer(layerItem);
                favoriteMapLayers.remove(layerItem);
                listener.onLayerRemovedFromFavorites(layerItem);
                notifyDataSetChanged();

                // Checked after the removal callback and rebind, so onFavoriteMapLayersEmpty
                // follows onLayerRemovedFromFavorites when the last favorite is removed.
                if (favoriteMapLayers.size() == 0) {
                    listener.onFavoriteMapLayersEmpty();
                }
            }
        });

        setSublayerRecyclerView(holder, item);
    }

    @Override
    public int getItemCount() {
        return favoriteMapLayers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MapLayerItemView mapLayerItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mapLayerItemView = itemView.findViewById(R.id.map_layer_item_view);
        }
    }

    /**
     * Builds a new layout manager and MapSublayerAdapter on each bind, using the sublayer listener
     * set at that time, as the active-layers adapter does.
     */
    private void setSublayerRecyclerView(@NonNull MapLayersFavoritesAdapter.ViewHolder holder, final MapLayerItem layer) {
        RecyclerView sublayerRecyclerView = holder.mapLayerItemView.getSublayerRecycler();
        LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.VERTICAL, false);
        sublayerRecyclerView.setLayoutManager(manager);
        MapSublayerAdapter sublayerAdapter = new MapSublayerAdapter(layer, mapSublayersListener);
        sublayerRecyclerView.setAdapter(sublayerAdapter);
    }

    public void setMapSublayersListener(MapSublayerAdapter.SublayerListener listener) {
        mapSublayersListener = listener;
    }
}
