package com.obdatec.app.map.MapMenu;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.custom.views.textview.AppFontTextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

//The map layer hirerchy layers menu recycler view adapter
public class MapLayersMenuAdapter extends RecyclerView.Adapter<MapLayersMenuAdapter.ViewHolder> {


    /**
     * Holds only the active categories, so every position used by this adapter indexes this
     * filtered list, not the list passed to the constructor.
     */
    private List<MapLayerCategory> mCategories;
    private MapLayersListener mapLayersMenuListener;//listeners for map layers menu
    private MapSublayerAdapter.SublayerListener mapLayersSublayerListener;//listeners for map sublayers menu
    private OnProPurchasedListener proPurchasedListener;
    private Context context;
    /**
     * Position of the first bound category whose name starts with "A", or -1 before one is bound.
     * Only a bind at that position shows the "State Layers" header.
     */
    private int statesHeaderPosition = -1;
    // Ids of the categories the user has expanded.
    private final Set<Double> expandedCategories = new HashSet<>();

    public String deepLinkLayerSlug = null;
    public boolean isChecked = false;
    public Integer deepLinkPosition = null;

    /**
     * Every bind appends its holder, so the order follows bind calls and a rebound holder is added
     * again.
     */
    private List<ViewHolder> holderItems = new ArrayList<>();


    //constructor with listeners for map layers menu and sublayers menu
    public MapLayersMenuAdapter(List<MapLayerCategory> categories, MapLayersListener mapLayerListener, MapSublayerAdapter.SublayerListener sublayerListener, OnProPurchasedListener proPurchasedListener, Context context) {
        // A null list gives an empty menu.
        mCategories = getActiveCategories(categories);//get only active categories
        mapLayersMenuListener = mapLayerListener;
        mapLayersSublayerListener = sublayerListener;
        this.proPurchasedListener = proPurchasedListener;
        this.context = context;
    }


    @Override
    public MapLayersMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating category item layout
        LinearLayout categoryItem = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.map_layer_category_item, parent, false);

        return new MapLayersMenuAdapter.ViewHolder(categoryItem);
    }


    @Override
    public void onBindViewHolder(MapLayersMenuAdapter.ViewHolder holder, int position) {
        //populating TextView, ImageView and RecyclerView with appropriate data
        holder.categoryNameTextView.setText(mCategories.get(position).getCategoryName());
        // A bind shows the category's own expanded state, not the one the recycled holder had.
        double categoryId = mCategories.get(position).getCategoryId();
        boolean expanded = expandedCategories.contains(categoryId);
        if (expanded) {
            bindMapLayersRecyclerView(sMapMenu.getInstance().getMapCategory(categoryId), holder);
        } else {
            holder.categoryLayersRecyclerView.setAdapter(null);
        }
        holder.showRecyclerView(expanded);
        holder.expandArrow.setRotation(expanded ? 90 : 0);
        holderItems.add(holder);
        Glide.with(holder.categoryImageView.getContext()).load(mCategories.get(position).getImage()).into(holder.categoryImageView);
        //setting OnClickListener to make toggling visibility of the layers recycler view
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBuilder.createAnalyticsEvent("map_layers_folder_select")
                        .addParameter("map_layer_category_id", Double.valueOf(mCategories.get(holder.getAdapterPosition()).getCategoryId()))
                        .sendEvent();
                // Collapsed rows get a fresh child adapter built from the category sMapMenu
                // returns for this id. Expanded rows drop theirs.
                if (!holder.isShown) {
                    expandedCategories.add(mCategories.get(holder.getAdapterPosition()).getCategoryId());
                    bindMapLayersRecyclerView(sMapMenu.getInstance().getMapCategory(mCategories.get(holder.getAdapterPosition()).getCategoryId()), holder);
                    holder.showRecyclerView(true);
                    holder.expandArrow.setRotation(90);

                } else {
                    expandedCategories.remove(mCategories.get(holder.getAdapterPosition()).getCategoryId());
                    // Clearing the adapter means the next expansion rebuilds the child list from
                    // current data.
                    holder.categoryLayersRecyclerView.setAdapter(null);
                    holder.showRecyclerView(false);
                    holder.expandArrow.setRotation(0);
                }
            }
        });


        // Only the category slug is lowercased, so the deep link slug matches only if it is
        // already lower case.
        if (MainActivity.getActivityMain().getDeeplinkLayerSlug() != null && mCategories.get(position).getSlug().toLowerCase().equals(MainActivity.getActivityMain().getDeeplinkLayerSlug())) {
            // The click is posted so it runs after this bind returns, not in the middle of
            // binding.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    holder.itemView.performClick();
                    isClickSuccessful(holder);
                }
            });
            // Records the position of the most recently bound row that matches the deep link.
            deepLinkPosition = position;
        }
        // Only the first matching row bound shows the header, and it shows it again when rebound.
        holder.stateCategoriesHeader.setVisibility(View.GONE);
        if ((statesHeaderPosition == -1 || statesHeaderPosition == position) && mCategories.get(position).getCategoryName().startsWith("A")) {
            statesHeaderPosition = position;
            holder.stateCategoriesHeader.setVisibility(View.VISIBLE);
            holder.stateCategoriesHeader.setText("State Layers");
        }
    }

    private boolean isClickSuccessful(ViewHolder holder) {
        return holder.isShown;
    }

    /**
     * Returns the index of the first category whose lowercased slug equals the argument, or 5 when
     * none matches.
     */
    public int getDeeplinkIndex(String deeplinkSlug) {
        for (MapLayerCategory category : mCategories) {
            if (category.getSlug().toLowerCase().equals(deeplinkSlug)) {
                return mCategories.indexOf(category);
            }
        }
        return 5;
    }

    /**
     * The position indexes holderItems in bind order. A value at or past its size throws
     * IndexOutOfBoundsException.
     */
    public void performItemClick(int position) {
        if (holderItems != null) {
            ViewHolder holder = holderItems.get (position);

            // Ensure the item is visible (expand layer if necessary)
            if (!holder.isShown) {
                holder.itemView.performClick();
                return;
            }

            // Perform the click operation
            holder.itemView.performClick();
        }

    }


    @Override
    public int getItemCount() {
        return mCategories.size();
    }

    //filtering active categories
    private List<MapLayerCategory> getActiveCategories(List<MapLayerCategory> categories) {
        List<MapLayerCategory> activeCategories = new ArrayList<>();
        if (categories == null) return activeCategories;
        try {
            for (MapLayerCategory category : categories) {
                if (category.isActive()) {
                    activeCategories.add(category);
                }
            }
            return activeCategories;
        } catch (Exception ex) {
            Log.e("MainActivity", "getActiveCategories: ", ex);
            return activeCategories;
        }

    }

    //passing the corresponding map layer category and view holder as a parameter to initialise appropriate layout components
    private void bindMapLayersRecyclerView(MapLayerCategory mapLayerCategory, ViewHolder viewHolder) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(viewHolder.itemView.getContext());
        viewHolder.categoryLayersRecyclerView.setLayoutManager(layoutManager);

        final MapLayerCategoryRecyclerAdapter mapLayerCategoryRecyclerAdapter = new MapLayerCategoryRecyclerAdapter(mapLayerCategory, proPurchasedListener, context);

        //passing listener for map layers menu
        mapLayerCategoryRecyclerAdapter.setMapLayersMenuListener(mapLayersMenuListener);
        //setting the listener for interaction with map sublayers menu
        mapLayerCategoryRecyclerAdapter.setMapSublayersListener(mapLayersSublayerListener);

        viewHolder.categoryLayersRecyclerView.setAdapter(mapLayerCategoryRecyclerAdapter);

    }


    //ViewHolder class (components and layout holder)
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView categoryImageView, expandArrow;
        private AppFontTextView categoryNameTextView, stateCategoriesHeader;
        private RecyclerView categoryLayersRecyclerView;
        /**
         * Mirrors the visibility of categoryLayersRecyclerView. Change it only through
         * showRecyclerView so the two stay in step.
         */
        public boolean isShown = false;


        public ViewHolder(View itemView) {
            super(itemView);

            stateCategoriesHeader = itemView.findViewById(R.id.state_categories_header);
            categoryNameTextView = itemView.findViewById(R.id.category_name_text_view);
            categoryImageView = itemView.findViewById(R.id.map_layer_category_image_view);
            categoryLayersRecyclerView = itemView.findViewById(R.id.map_layer_category_layers_recycler_view);
            expandArrow = itemView.findViewById(R.id.expand_layer);
        }

        //method for showing and hiding categories recycler view
        public void showRecyclerView(boolean shouldShow) {
            if (shouldShow) {
                isShown = true;
                categoryLayersRecyclerView.setVisibility(View.VISIBLE);
            } else {
                isShown = false;
                categoryLayersRecyclerView.setVisibility(View.GONE);
            }
        }
    }
}
