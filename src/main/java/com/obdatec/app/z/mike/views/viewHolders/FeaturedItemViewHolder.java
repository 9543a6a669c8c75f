/*
 * Renders one category row: a bold title with a tinted trailing arrow, and a horizontal
 * RecyclerView of gear thumbnails under it. The holder owns a gearItems list that it shares with
 * its SMTRecyclerViewAdapter. bind refills that list from the category and notifies the adapter,
 * and the adapter's per-index callback reads back from the same list to build a
 * GearFeaturedViewHolder for each thumbnail. Title taps go to the category handler and thumbnail
 * taps go to the thumbnail handler.
 */
package com.obdatec.app.z.mike.views.viewHolders;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.category.GearCategoryModel;

import java.util.ArrayList;

public class FeaturedItemViewHolder extends SMTViewHolder {

    /**
     * The same list instance is given to the inner adapter, so it must be changed in place with
     * clear and addAll rather than replaced.
     */
    private final ArrayList<Gear> gearItems = new ArrayList<>();
    private final SMTRecyclerViewAdapter gearAdapter;
    private final TextView title;
    private final OnCategoryClickHandler categoryClickHandler;
    private final GearFeaturedViewHolder.ThumbnailClickHandler thumbnailClickHandler;

    public FeaturedItemViewHolder(@NonNull View itemView, final GearFeaturedViewHolder.ThumbnailClickHandler clickHandler,
                                  OnCategoryClickHandler categoryClickListener) {
        super(itemView);
        title = itemView.findViewById(R.id.shop_view_category);

        tintTitleArrow(itemView.getContext());

        // The listener is created before the handler fields are assigned; this works because the
        // anonymous listener reads thumbnailClickHandler only when a thumbnail is bound, which is
        // after construction.
        this.gearAdapter = new SMTRecyclerViewAdapter(gearItems, getAdapterListener());
        this.gearAdapter.setListItemView(R.layout.gear_thumbnail_view);

        this.thumbnailClickHandler = clickHandler;
        this.categoryClickHandler = categoryClickListener;

        configureRecyclerView(itemView);
    }

    private void tintTitleArrow(Context context) {
        // Index 2 of getCompoundDrawables is the right-hand drawable, so the title layout must
        // define one or wrap receives null.
        Drawable arrowDrawable = title.getCompoundDrawables()[2];
        arrowDrawable = DrawableCompat.wrap(arrowDrawable);
        DrawableCompat.setTint(arrowDrawable,
                ResourcesCompat.getColor(context.getResources(), R.color.very_light_text, context.getTheme()));

        title.setCompoundDrawablesWithIntrinsicBounds(null,null, arrowDrawable,null);
    }

    private void configureRecyclerView(@NonNull View itemView) {
        RecyclerView recyclerView = itemView.findViewById(R.id.gear_shop_thumbnail_list);
        recyclerView.setAdapter(gearAdapter);
        // Horizontal and not reversed, so thumbnails run left to right in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }


    public void bind(final GearCategoryModel category) {
        title.setText(category.getTitle());
        // Passing the current typeface keeps the font family and changes only the weight to bold.
        title.setTypeface(title.getTypeface(), Typeface.BOLD);

        gearItems.clear();
        gearItems.addAll(category.getGear());
        // A full refresh, because a recycled row may now show a different category with a
        // different number of items.
        gearAdapter.notifyDataSetChanged();

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryClickHandler.onClick(category);
            }
        });
    }

    private SMTRecyclerViewAdapter.OnAdapterListener getAdapterListener() {
        return new SMTRecyclerViewAdapter.OnAdapterListener() {
            @Override
            public void onListItemAtIndex(SMTViewHolder listViewHolder, int index) {
                // Wraps the recycled thumbnail view in a fresh GearFeaturedViewHolder and binds it
                // to the gear at that same index.
                Gear thumbnail = gearItems.get(index);
                GearFeaturedViewHolder thumbnailViewHolder =
                        new GearFeaturedViewHolder(listViewHolder.itemView, thumbnailClickHandler);
                thumbnailViewHolder.bind(thumbnail);
            }

            @Override
            public void onLastListItemShown(int dataItemIndex) {

            }
        };
    }


    public interface OnCategoryClickHandler {
        void onClick(GearCategoryModel category);
    }
}
