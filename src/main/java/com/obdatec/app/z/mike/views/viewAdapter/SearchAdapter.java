/*
 * Lists search suggestions in a RecyclerView where each row is either a gear category or a saved
 * search term, and all rows share one text layout. updateList copies the given items into the
 * adapter's own list and redraws everything. On bind, the item's type decides which listener
 * callback a tap on the text calls, and the removable flag decides whether a remove button appears
 * that reports the item back.
 */
package com.obdatec.app.z.mike.views.viewAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.rest.response.gear.SearchItem;
import com.obdatec.rest.response.gear.category.GearCategoryModel;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ItemViewHolder> {

    /**
     * Holds mixed types; only GearCategoryModel and SearchItem get text and a tap action, and any
     * other object keeps whatever text its recycled row last showed.
     */
    private final List<Object> items = new ArrayList<>();
    private SearchClickListener onClickListener;
    private boolean removable;

    public SearchAdapter(boolean removable, SearchClickListener onClickListener) {
        this.removable = removable;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_text_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position), onClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the elements, so later changes to the caller's list do not reach this adapter.
     */
    public void updateList(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Affects only rows bound afterwards; rows already on screen keep their button state until
     * rebound, because no notify call is made here.
     */
    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public interface SearchClickListener {
        void onClickCategory(GearCategoryModel category);
        void onClickSearchTerm(SearchItem searchItem);
        void onRemoveClicked(Object item);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ImageView removeButton;

        ItemViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.search_text);
            removeButton = itemView.findViewById(R.id.remove_search_item);

            // The icon is wrapped so DrawableCompat can tint it; this runs once per holder, not on
            // every bind.
            Drawable removeDrawable = removeButton.getDrawable();
            removeDrawable = DrawableCompat.wrap(removeDrawable);
            Context context = itemView.getContext();
            DrawableCompat.setTint(removeDrawable, ContextCompat.getColor(context, R.color.very_light_text));
        }

        public void bind(final Object item, final SearchClickListener clickListener) {
            // Starts as null so that an item of another type clears any tap listener left over
            // from the holder's previous binding.
            View.OnClickListener onTextViewClick = null;
            if (item instanceof GearCategoryModel) {
                final GearCategoryModel category = (GearCategoryModel) item;
                setText(category.getTitle());
                onTextViewClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onClickCategory(category);
                    }
                };
            } else if (item instanceof SearchItem) {
                final SearchItem term = (SearchItem) item;
                setText(term.getText());
                onTextViewClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onClickSearchTerm(term);
                    }
                };
            }

            // The remove callback receives the raw item, so the listener must handle both
            // categories and search terms.
            if (removable) {
                removeButton.setVisibility(View.VISIBLE);
                removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onRemoveClicked(item);
                    }
                });
            } else {
                // Hiding the button is enough; its old listener stays attached but cannot be
                // tapped while gone.
                removeButton.setVisibility(View.GONE);
            }

            textView.setOnClickListener(onTextViewClick);
        }

        private void setText(String title) {
            textView.setText(title);
        }

    }

}
