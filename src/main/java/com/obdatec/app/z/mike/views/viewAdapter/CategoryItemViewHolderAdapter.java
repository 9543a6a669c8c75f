/*
 * Turns a list of gear categories into RecyclerView rows, each a FeaturedItemViewHolder showing a
 * category title above a horizontal strip of gear thumbnails. The adapter stores the list and the
 * two click handlers it is given, and passes both handlers to every holder it creates. Binding
 * hands the category at the row's position to the holder, which refills its own thumbnail list
 * from it. The list is held by reference and not copied.
 */
package com.obdatec.app.z.mike.views.viewAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.z.mike.views.viewHolders.FeaturedItemViewHolder;
import com.obdatec.app.z.mike.views.viewHolders.GearFeaturedViewHolder;
import com.obdatec.rest.response.gear.category.GearCategoryModel;

import java.util.List;

class CategoryItemViewHolderAdapter extends RecyclerView.Adapter<FeaturedItemViewHolder> {

    private final List<GearCategoryModel> categories;
    private final GearFeaturedViewHolder.ThumbnailClickHandler clickHandler;
    private final FeaturedItemViewHolder.OnCategoryClickHandler categoryClickHandler;

    public CategoryItemViewHolderAdapter(List<GearCategoryModel> categories,
                                         GearFeaturedViewHolder.ThumbnailClickHandler clickHandler,
                                         FeaturedItemViewHolder.OnCategoryClickHandler categoryClickHandler) {
        this.clickHandler = clickHandler;
        this.categories = categories;
        this.categoryClickHandler = categoryClickHandler;
    }

    @NonNull
    @Override
    public FeaturedItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gear_shop_view_featured, parent, false);
        return new FeaturedItemViewHolder(view, clickHandler, categoryClickHandler);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedItemViewHolder viewHolder, int position) {
        // The holder's bind also replaces its inner thumbnail list, so a recycled row shows only
        // the new category's gear.
        viewHolder.bind(categories.get(position));
    }

    @Override
    public int getItemCount() {
        // Reads the stored list each time, so changes the owner makes to it show up only once this
        // adapter is notified.
        return categories.size();
    }
}
