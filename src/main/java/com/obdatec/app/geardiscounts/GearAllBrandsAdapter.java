/*
 * Feeds a RecyclerView of gear brands, one row per Brand, showing its logo, its name, its Pro
 * discount and a line that depends on the user's subscription level. The Pro and Elite flags are
 * read once when the adapter is created, so every row is bound through the same branch until a new
 * adapter is made. Row clicks reach the OnBrandClickListener as an adapter position and are logged
 * with the brand's name.
 */
package com.obdatec.app.geardiscounts;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.geardiscounts.model.Brand;
import com.obdatec.app.tracking.EventBuilder;

import java.util.ArrayList;
import java.util.List;

public class GearAllBrandsAdapter extends RecyclerView.Adapter<GearAllBrandsAdapter.GearBrandHolder> {
    /**
     * Read once at construction; subscription changes made later are not seen by this adapter
     * instance.
     */
    private Boolean isPro = MainActivity.getActivityMain().getSubscriptionLevelManager().isPro();
    private Boolean isElite = MainActivity.getActivityMain().getSubscriptionLevelManager().isElite();
    private ArrayList<Brand> brands;
    private OnBrandClickListener onBrandClickListener;

    public GearAllBrandsAdapter(List<Brand> brands, OnBrandClickListener onBrandClickListener) {
        // Callers must pass an ArrayList or null, because the list is cast and kept as given;
        // later edits to the caller's list show up in the rows after notifyDataSetChanged.
        this.brands = (ArrayList<Brand>) brands;
        this.onBrandClickListener = onBrandClickListener;
    }

    /**
     * Leaves brands null until setBrands is called; getItemCount then reports zero, so the list
     * stays empty.
     */
    public GearAllBrandsAdapter(OnBrandClickListener onBrandClickListener) {
        this.onBrandClickListener = onBrandClickListener;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = (ArrayList<Brand>) brands;
        // Redraws all rows, since no per-item change information is kept.
        notifyDataSetChanged();
    }

    @Override
    public GearBrandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gear_brand_row_view, parent, false);
        return new GearBrandHolder(view, onBrandClickListener);
    }

    @Override
    public void onBindViewHolder(final GearBrandHolder holder, int position) {
        Brand brand = brands.get(position);
        holder.discountPro.setText(brand.getDiscountPro());
        holder.name.setText(brand.getName());

        // Gain up to line
        String headerStringStart = "Gain up to";
        String headerStringMiddle = brand.getDiscountElite();
        String headerStringEnd = "off by Upgrading";
        // Example: a brand whose Elite discount is "50%" yields "Gain up to 50% off by Upgrading".
        String gainUpTo = String.format("%s %s %s", headerStringStart, headerStringMiddle, headerStringEnd);

        // Current discounted line
        String currentDiscountPro = brand.getDiscountPro();
        String currentDiscountElite = brand.getDiscountElite();
        // Fills the current_gear_discount string resource with the Pro discount and then the Elite
        // discount as its two format arguments.
        String currentGearDiscountString = holder.percentage.getContext().getResources().getString(R.string.current_gear_discount, currentDiscountPro, currentDiscountElite);

        // Free users see the upsell line in orange; Pro and Elite users see their current Pro and
        // Elite discounts (Elite has nothing left to upgrade to).
        if (!isPro && !isElite) {
            holder.percentage.setText(gainUpTo);
            holder.percentage.setTextColor(holder.percentage.getContext().getResources().getColor(R.color.orange_hunt));
        } else if (isPro && !isElite) {
            holder.percentage.setText(currentGearDiscountString);
        } else if (isElite) {
            holder.percentage.setText(currentGearDiscountString);
        }

        // Cancels any load still pending for this recycled holder before starting the new one, so
        // a slow image for a brand bound earlier cannot land on this row.
        Glide.with(holder.image.getContext()).clear(holder.imageTarget);
        // The target is kept on the holder so the next bind can clear it; onLoadCleared leaves the
        // current drawable in place.
        holder.imageTarget = Glide.with(holder.image.getContext()).asDrawable().load(brand.getImageUrl()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                holder.image.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is null-safe, so the adapter can be attached before setBrands supplies data.
        return brands != null ? brands.size() : 0;
    }

    public interface OnBrandClickListener {
        void onBrandClicked(int index);
    }

    public class GearBrandHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView discountPro;
        TextView name;
        TextView percentage;
        CustomTarget<Drawable> imageTarget;
        OnBrandClickListener onBrandClickListener;

        public GearBrandHolder(View itemView, OnBrandClickListener onBrandClickListener) {
            super(itemView);
            this.onBrandClickListener = onBrandClickListener;
            image = (ImageView) itemView.findViewById(R.id.image);
            discountPro = (TextView) itemView.findViewById(R.id.discount_pro);
            name = (TextView) itemView.findViewById(R.id.name);
            percentage = (TextView) itemView.findViewById(R.id.percentage);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener receives only the position; the brand name for the event is looked up
            // at that same position in the current list.
            onBrandClickListener.onBrandClicked(getAdapterPosition());
            EventBuilder.createAnalyticsEvent("gear_discounts_brand_detail")
                    .addParameter("brand",brands.get(getAdapterPosition()).getName())
                    .sendEvent();
        }
    }
}
