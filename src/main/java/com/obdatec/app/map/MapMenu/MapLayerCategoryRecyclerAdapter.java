/*
 * Binds each MapLayerItem of one category to a map_layer_item row, rebuilds a nested sublayer list
 * per row and wires the row's click handlers. Tapping a row either opens the subscription dialog
 * or toggles the layer through sMapMenu and notifies the MapLayersListener. The star toggles the
 * layer's saved flag and favorites entry, and the info icon shows the layer's info text in a
 * dialog. The pro badge and selection state are recomputed on every bind from the subscription
 * tier and the layer's flags, because holders are reused across positions.
 */
package com.obdatec.app.map.MapMenu;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.custom.MapLayerItemView;
import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.helper.SubscriptionTier;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

public class MapLayerCategoryRecyclerAdapter extends RecyclerView.Adapter<MapLayerCategoryRecyclerAdapter.ViewHolder> {

    private Context context;
    /**
     * getItemCount and onBindViewHolder both index into this category's layer list, so the
     * category and its list must be non-null while the adapter is in use.
     */
    private MapLayerCategory mCategory;
    private OnProPurchasedListener proPurchasedListener;
    public MapLayerItem publicLayerItem = new MapLayerItem();
    /**
     * Receives select and deselect callbacks from row clicks. It stays null until
     * setMapLayersMenuListener is called, so a non-pro row click before then throws
     * NullPointerException.
     */
    private MapLayersListener mapLayersMenuListener;
    /**
     * Captured into each MapSublayerAdapter when a row binds, so setting it later only affects
     * rows bound afterwards.
     */
    private MapSublayerAdapter.SublayerListener mapSublayersListener;


    public MapLayerCategoryRecyclerAdapter(MapLayerCategory category, OnProPurchasedListener proPurchasedListener,
                                           Context menuContext) {
        mCategory = category;
        this.proPurchasedListener = proPurchasedListener;
        context = menuContext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the layout's root to be a LinearLayout. attachToRoot is false because
        // RecyclerView attaches the row itself.
        LinearLayout itemView = (LinearLayout) LayoutInflater.from(parent.getContext()).
                inflate(R.layout.map_layer_item, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.mapLayerItemView.setImage(true);

        // Reads the category's layer list live by adapter position, which RecyclerView keeps
        // within 0 to getItemCount() minus 1.
        final MapLayerItem layer = mCategory.getMapLayerItems().get(position);
        holder.mapLayerItemView.setTitle(layer.getName());
        holder.mapLayerItemView.setIsFavorite(layer.isSaved());

        // Each helper fully resets the state it owns, so a recycled holder never keeps the
        // previous layer's badge, selection, sublayers or listeners.
        setImage(holder, layer);
        setSelected(holder, layer);
        setSublayerRecyclerView(holder, layer);
        setHolderOnClickListeners(holder, layer);

    }

    private void setImage(ViewHolder holder, MapLayerItem layer) {

        // The badge starts hidden so a reused holder drops the previous row's badge; the branches
        // below can only turn it on.
        holder.layerProBadge.setVisibility(View.INVISIBLE);
        holder.mapLayerItemView.setUrlImage(layer.getImageURL());

        // The info button is shown only when the layer has info text, which the info click handler
        // later displays.
        if (layer.getInfo()
                 == null) {
            holder.mapLayerItemView.setInfoButtonVisibility(View.GONE);
        } else {
            holder.mapLayerItemView.setInfoButtonVisibility(View.VISIBLE);
        }

        // Users on the NOVICE tier see the badge only on layer 249, whatever its requires_pro
        // flag. For any other tier, requires_pro layers show it only when isNovice() is false. For
        // example, a non-NOVICE tier whose isNovice() returns true gets no badges at all.
        if (MainActivity.getActivityMain().getSubscriptionLevelManager().getCurrentUserTier() == SubscriptionTier.NOVICE
                ) {
            if (layer.getLayerId() == 249) {
                holder.mapLayerItemView.setUrlImage(layer.getImageURL());
                holder.layerProBadge.setVisibility(View.VISIBLE);
            }
        } else if (!MainActivity.getActivityMain().getSubscriptionLevelManager().isNovice()) {
            if (layer.isProRequired()) {
                holder.mapLayerItemView.setUrlImage(layer.getImageURL());
                holder.layerProBadge.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setSelected(ViewHolder holder, MapLayerItem layer) {

        // A layer that is on shows as selected unless its id is PARCEL_MAP or LAND_FOR_SALE. Layer
        // 257 also shows as selected while it is off. For example, PARCEL_MAP turned on shows
        // unselected, and any other layer that is off shows unselected.
        if (layer.isOn() && layer.getLayerId() != sMapMenu.PARCEL_MAP
                && layer.getLayerId() != sMapMenu.LAND_FOR_SALE) {
            holder.mapLayerItemView.setSelected(true);
        } else if (!layer.isOn()
                && layer.getLayerId() == 257) {
            holder.mapLayerItemView.setSelected(true);
        } else {
            holder.mapLayerItemView.setSelected(false);
        }
    }

    private void setSublayerRecyclerView(ViewHolder holder, MapLayerItem layer) {

        RecyclerView sublayerRecyclerView = holder.mapLayerItemView.getSublayerRecycler();
        // A new layout manager and MapSublayerAdapter are built on every bind, because the nested
        // RecyclerView is reused with whatever the previous row set.
        sublayerRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(),
                RecyclerView.VERTICAL, false));
        sublayerRecyclerView.setAdapter(new MapSublayerAdapter(layer, mapSublayersListener));
    }

    private void setHolderOnClickListeners(final ViewHolder holder, final MapLayerItem layer) {

        holder.mapLayerItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);

                // Pro-gated path: a requires_pro layer, when isNovice() is false, sends analytics
                // and opens the subscription dialog instead of toggling the layer.
                if (layer.isProRequired() && !MainActivity.getActivityMain().getSubscriptionLevelManager().isNovice()
                        ) {
                    EventBuilder.createAnalyticsEvent("pro_view")
                            .addParameter("pro_view", "Map-Layer")
                            .sourceView("map_layer")
                            .sendEvent();

                    // for landowner
                    if (layer.realmGet$name()
                              .equals("Landowner Boundaries and Contact Information ")) {
                        EventBuilder.createAnalyticsEvent("pro_view")
                                .sourceView("landowner")
                                .sendEvent();
                    }

                    // for blm
                    if (layer.realmGet$name().equals("BLM Lands")) {
                        EventBuilder.createAnalyticsEvent("pro_view")
                                .sourceView("landowner")
                                .sendEvent();
                    }

                    // The row's context must be an AppCompatActivity here, or this cast throws
                    // ClassCastException.
                    FragmentManager fragmentManager = ((AppCompatActivity) holder.itemView.getContext()).getSupportFragmentManager();
                    SubscriptionDialogFactory.getInstance().createSubscriptionDialog(proPurchasedListener, "layers")
                            .show(fragmentManager, "membership dialog");
                } else {

                    // The toggle is decided by sMapMenu's active-layer state, not by the row's
                    // selected look or layer.isOn().
                    if (sMapMenu.getInstance().layerSetAsActive(layer)) {
                        // If the layer is already selected we need to get rid of it
                        mapLayersMenuListener.onMapLayerDeselected(layer);
                        holder.mapLayerItemView.setSelected(false);

                    } else {
                        // If the layer isn't selected we add it
                        if (MainActivity.getActivityMain().getSubscriptionLevelManager()
                                        .getCurrentUserTier() == SubscriptionTier.NOVICE
                                && layer.getLayerId() == 249) {

                            // NOVICE users get the subscription dialog when turning layer 249 on.
                            // Turning it off goes through the deselect branch above without this
                            // check.
                            FragmentManager fragmentManager = ((AppCompatActivity) holder.itemView.getContext()).getSupportFragmentManager();
                            SubscriptionDialogFactory.getInstance().createSubscriptionDialog(proPurchasedListener, "layers")
                                                     .show(fragmentManager, "membership dialog");
                        } else {
                            // The listener applies the layer, and the row is marked selected at
                            // once without waiting on it.
                            mapLayersMenuListener.onMapLayerSelected(layer);
                            holder.mapLayerItemView.setSelected(true);
                        }
                    }
                }
            }
        });

        holder.mapLayerItemView.setOnStarClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, view);

                // Flips the saved flag on the layer object itself, updates the star icon, then
                // mirrors the change into sMapMenu's favorites so both agree.
                if (layer.realmGet$isSaved()) {
                    layer.realmSet$isSaved(false);
                    holder.mapLayerItemView.setIsFavorite(false);
                    sMapMenu.getInstance().removeFavoriteMapLayer(layer);
                } else {
                    layer.realmSet$isSaved(true);
                    holder.mapLayerItemView.setIsFavorite(true);
                    sMapMenu.getInstance().addFavoriteMapLayer(layer);
                }

            }
        });

        holder.mapLayerItemView.setOnInfoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);

                // The dialog is built fresh on each click from the layer's current info text. The
                // auto-link mask together with LinkMovementMethod makes links in that text
                // tappable.
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle("Info");
                TextView infoText = new TextView(v.getContext());
                infoText.setText(layer.getInfo());
                infoText.setAutoLinkMask(1);
                infoText.setMovementMethod(LinkMovementMethod.getInstance());
                float scale = v.getContext().getResources().getDisplayMetrics().density;
                // Converts 16dp to pixels by screen density and truncates the result. Density 2.0
                // gives 32px and density 1.5 gives 24px.
                int dpPadding = (int) (16 * scale);
                infoText.setPadding(dpPadding, dpPadding, dpPadding, dpPadding);

                // Loading fonts from resources with getFont needs API 26 (O); older devices fall
                // back to the system sans-serif family.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    infoText.setTypeface(v.getContext().getResources().getFont(R.font.roboto_regular));
                } else {

                    infoText.setTypeface(Typeface.create("sans-serif", 0));
                }
                // setTextSize with no unit argument is interpreted in sp.
                infoText.setTextSize(16);

                builder.setView(infoText);
                // A null listener on the Close button simply lets the dialog dismiss.
                builder.setNegativeButton("Close", null);
                builder.show();

            }
        });

        holder.mapLayerItemView.setOnSettingsClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);

                Toast.makeText(v.getContext(), "Click on the Settings item: " + layer.getName(),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the size of the category's layer list, so that list must be
        // non-null.
        return mCategory.getMapLayerItems().size();
    }

    public void setMapLayersMenuListener(MapLayersListener listener) {
        mapLayersMenuListener = listener;
    }

    public void setMapSublayersListener(MapSublayerAdapter.SublayerListener listener) {
        mapSublayersListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private MapLayerItemView mapLayerItemView;
        private ImageButton layerProBadge;

        /**
         * Looks up the custom layer view and the pro badge inside the inflated row once; every
         * later bind reuses them.
         */
        public ViewHolder(View v) {
            super(v);
            mapLayerItemView = v.findViewById(R.id.map_layer_item_view);
            layerProBadge = v.findViewById(R.id.map_pro_badge);
        }
    }
}
