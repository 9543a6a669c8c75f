/*
 * Shows one category row: a bold title with a tinted arrow and a horizontal list of gear cards
 * below it. The adapter is created once over a list this holder owns. bind refills that list in
 * place and notifies the adapter. For each item the adapter binds, the listener builds a
 * GearSingleViewHolder on the item's view. It picks deal-of-the-week mode when the displayed title
 * reads "deal of the week", so the title set in bind decides how the row's cards behave.
 */
package com.obdatec.app.z.mike.views.viewHolders;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.category.GearCategoryModel;

import java.util.ArrayList;

public class SingleItemViewHolder extends SMTViewHolder {

    /**
     * The list is final and only changed in place, so the adapter built on it in the constructor
     * sees each bind's items after notifyDataSetChanged.
     */
    private final ArrayList<Gear> gearItems = new ArrayList<>();
    private final TextView title;
    private final SMTRecyclerViewAdapter gearAdapter;
    private final GearFeaturedViewHolder.ThumbnailClickHandler thumbnailClickHandler;
    private final FeaturedItemViewHolder.OnCategoryClickHandler categoryClickHandler;
    private SMTFragment fragment;

    public SingleItemViewHolder(View itemView,
                                GearFeaturedViewHolder.ThumbnailClickHandler thumbnailClickHandler,
                                FeaturedItemViewHolder.OnCategoryClickHandler categoryClickHandler,
                                SMTFragment fragment) {
        super(itemView);
        this.fragment = fragment;

        title = itemView.findViewById(R.id.shop_view_category);
        // The title view must already be looked up, since tinting reads its compound drawables.
        tintTitleArrow(itemView.getContext());

        // The listener reads the click handlers and fragment only when items are bound later, so
        // assigning them after this line is enough.
        gearAdapter = new SMTRecyclerViewAdapter(gearItems, getAdapterListener());
        gearAdapter.setListItemView(R.layout.gear_single_view);

        this.thumbnailClickHandler = thumbnailClickHandler;
        this.categoryClickHandler = categoryClickHandler;

        configureRecyclerView(itemView);
    }

    /**
     * Index 2 of getCompoundDrawables is the right-hand drawable. Reinstalling it with null for
     * the other three sides clears any left, top or bottom drawables.
     */
    private void tintTitleArrow(Context context) {

        // Fetch the drawable.
        Drawable drawable = title.getCompoundDrawables()[2];

        // Wrap the drawable so that it can be mutated.
        drawable = DrawableCompat.wrap(drawable);

        // Tintify! (Tint the drawable without coloring it black).
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.very_light_text));

        // Commit the change.
        title.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    private void configureRecyclerView(View itemView) {

        RecyclerView singleItemList = itemView.findViewById(R.id.gear_shop_single_list);
        singleItemList.setAdapter(gearAdapter);
        // Items scroll horizontally in normal, not reversed, order.
        singleItemList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
    }

    public void bind(final GearCategoryModel data) {
        title.setText(data.getTitle());
        // Passing the current typeface keeps its family and applies bold style.
        title.setTypeface(title.getTypeface(), Typeface.BOLD);

        // Items are replaced on each bind, so a recycled row shows only this category's gear.
        gearItems.clear();
        gearItems.addAll(data.getGear());
        // Without this notify the horizontal list would keep showing the previous category's
        // items.
        gearAdapter.notifyDataSetChanged();

        // Replaced on every bind and captures this bind's category for the click.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryClickHandler.onClick(data);
            }
        });
    }


    private SMTRecyclerViewAdapter.OnAdapterListener getAdapterListener() {
        return new SMTRecyclerViewAdapter.OnAdapterListener() {
            @Override
            public void onListItemAtIndex(SMTViewHolder listItemHolder, int index) {
                // The index refers to gearItems as last filled by bind.
                Gear singleGear = gearItems.get(index);

                // The match ignores case, so "Deal Of The Week" also turns on countdown mode.
                if (title.getText().toString().equalsIgnoreCase("deal of the week")) {
                    // A fresh view holder is made each time an item is bound. In deal mode its
                    // bind registers it with the fragment as the timer handler.
                    GearSingleViewHolder dealOfTheWeekViewHolder = new GearSingleViewHolder(listItemHolder.itemView,
                            thumbnailClickHandler, true, fragment);
                    dealOfTheWeekViewHolder.bind(singleGear);
                } else {
                    GearSingleViewHolder gearSingleViewHolder = new GearSingleViewHolder(listItemHolder.itemView,
                            thumbnailClickHandler, false, fragment);
                    gearSingleViewHolder.bind(singleGear);
                }
            }

            @Override
            public void onLastListItemShown(int lastIndex) {

            }
        };
    }

    public interface OnCategoryClickHandler {
        public void onClick(GearCategoryModel category);
    }
}
