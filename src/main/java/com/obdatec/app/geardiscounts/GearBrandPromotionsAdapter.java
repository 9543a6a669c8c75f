/*
 * Binds a list of brands into cube rows that show a discount, name, handle and a remotely loaded
 * image, and forwards row taps to a listener. The brand list arrives through the constructor or
 * setBrands, and the holder reads that same list when it reports a tap to analytics. Which
 * discount is shown depends on the subscription level, read from the main activity at bind time.
 * Images load through Glide into a target stored on each holder, so a recycled row's earlier load
 * can be cleared before a new one starts.
 */
package com.obdatec.app.geardiscounts;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class GearBrandPromotionsAdapter extends RecyclerView.Adapter<GearBrandPromotionsAdapter.GearBrandPromotionHolder> 
{
	/**
	 * Handed to each holder when it is created; receives the adapter position of tapped rows.
	 */
	private OnBrandClickListener onBrandClickListener;
	/**
	 * Shared with the holders' click handling; stays null after the one-argument constructor until
	 * setBrands is called.
	 */
	private ArrayList<Brand> brands;


	public GearBrandPromotionsAdapter(OnBrandClickListener onBrandClickListener)
	{
		this.onBrandClickListener = onBrandClickListener;
	}

	public GearBrandPromotionsAdapter(List<Brand> brands, OnBrandClickListener onBrandClickListener)
	{
		// The cast needs an ArrayList at runtime; any other List implementation throws
		// ClassCastException here.
		this.brands = (ArrayList<Brand>)brands;
		this.onBrandClickListener = onBrandClickListener;
	}

	public void setBrands(List<Brand> brands)
	{
		// Same ArrayList requirement; notifyDataSetChanged makes the RecyclerView rebind its rows
		// against the new list.
		this.brands = (ArrayList<Brand>)brands;
		notifyDataSetChanged();
	}


	@NonNull
	@Override
	public GearBrandPromotionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) 
	{
		// attachToRoot is false because RecyclerView attaches the row itself.
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.gear_brand_cube_view, parent, false);
		return new GearBrandPromotionHolder(view, this.onBrandClickListener);
	}


	@Override
	public void onBindViewHolder(@NonNull final GearBrandPromotionHolder holder, int position) 
	{
		Brand brand = brands.get(position);
		// Elite subscribers see the elite discount and every other level sees the pro one, each
		// followed by " off", so a value of 15 renders as "15 off"; the check runs on every bind,
		// so a level change shows once rows are rebound.
		if (!MainActivity.getActivityMain().getSubscriptionLevelManager().isElite())
			holder.discountPro.setText(brand.getDiscountPro() + " off");
		else
			holder.discountPro.setText(brand.getDiscountElite() + " off");
		holder.name.setText(brand.getName());
		holder.handle.setText(brand.getHandle());

		// The holder's earlier load is cancelled first; a cleared load empties the image, so a
		// failed load shows no other brand's image.
		Glide.with(holder.image.getContext()).clear(holder.imageTarget);
		// The returned target is kept on the holder so the next bind of this holder can cancel it.
		holder.imageTarget = Glide.with(holder.image.getContext())
				.asDrawable()
				.load(brand.getImageUrl())
				.into(new CustomTarget<Drawable>() {
					@Override
					public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
						holder.image.setImageDrawable(resource);
					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {
						holder.image.setImageDrawable(placeholder);
					}
				});
	}


	@Override
	public int getItemCount()
	{
		int count = 0;
		// The count is all or nothing: with 12 brands the grid shows the first 8, while with null
		// or 0 to 7 brands it shows no rows at all.
		if(brands != null && brands.size() > 7)
			count = 8;
		return count;
	}


	/**
	 * Implemented by the screen hosting the grid; position is the adapter position at tap time.
	 */
	public interface OnBrandClickListener
	{
		void onBrandClicked(int position);
	}


	/**
	 * ViewHolder class
	 */

	public class GearBrandPromotionHolder extends RecyclerView.ViewHolder implements View.OnClickListener 
	{
		TextView name;
		TextView handle;
		TextView discountPro;
		ImageView image;
		/**
		 * Image load bound to this holder; null until its first bind.
		 */
		CustomTarget<Drawable> imageTarget;
		OnBrandClickListener onBrandClickListener;
		
		public GearBrandPromotionHolder(@NonNull View view, OnBrandClickListener onBrandClickListener) 
		{
			super(view);	
			this.onBrandClickListener = onBrandClickListener;
			image = (ImageView) view.findViewById(R.id.image);
			discountPro = (TextView) view.findViewById(R.id.discount_pro);
			name = (TextView) view.findViewById(R.id.name);
			handle = (TextView) view.findViewById(R.id.handle);
			// The whole row is clickable, not only its image or text.
			view.setOnClickListener(this);
		}


		
		@Override
		public void onClick(View view) 
		{
			// The listener is told first, then an analytics event names the brand at the same
			// position, read from the adapter's list.
			onBrandClickListener.onBrandClicked(getAdapterPosition());
			EventBuilder.createAnalyticsEvent("gear_discounts_brand_detail")
					.addParameter("brand", brands.get(getAdapterPosition()).getName())
					.sendEvent();
		}
	}
}
