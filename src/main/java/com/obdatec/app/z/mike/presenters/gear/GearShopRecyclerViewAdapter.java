/*
 * Shows gear categories in a RecyclerView, picking one of four row layouts from each item's
 * display type string. The layout resource ids must be set through setListItemViews before rows
 * are created, because onCreateViewHolder inflates from those fields. Binding sets the label text
 * only for single and featured rows. Every row, whatever its type, is then handed to the listener
 * with its adapter position for further binding.
 */
package com.obdatec.app.z.mike.presenters.gear;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.response.gear.category.GearCategoryModel;

import java.util.ArrayList;
import java.util.List;

public class GearShopRecyclerViewAdapter extends SMTRecyclerViewAdapter {

	private OnAdapterListener listener;

	/**
	 * Layout resource ids set by setListItemViews; null until then, so that call must come before
	 * any view holder is created.
	 */
	private Integer singleLayout;
	private Integer featuredLayout;
	private Integer bannerLayout;
	private Integer licenseLayout;

	private ArrayList<GearCategoryModel> dataSet;

	public GearShopRecyclerViewAdapter(List<GearCategoryModel> dataSet, SMTRecyclerViewAdapter.OnAdapterListener listener) {
		super(dataSet, listener);
		// The cast needs the caller to pass an ArrayList; any other List implementation throws
		// ClassCastException here.
		this.dataSet = (ArrayList<GearCategoryModel>) dataSet;
		this.listener = listener;
	}

	@Override
	public int getItemViewType(int position) {
		// Null items and unknown display types both map to type 0.
		if (dataSet.get(position) != null) {
			switch (dataSet.get(position).getDisplayType()) {
				case "single":
					return 1;
				case "featured":
					return 2;
				case "banner":
					return 3;
				case "license":
					return 4;
				default:
					return 0;
			}
		}
		return 0;
	}

	@Override
	public int getItemCount() {
		return dataSet.size();
	}

	@Override
	public SMTViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		SMTViewHolder viewHolder;
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view;
		// Type 0 and type 4 both fall to the default, so an item whose display type is "promo"
		// (type 0) gets the license layout.
		switch (viewType) {
			case 1:
				view = inflater.inflate(singleLayout, parent, false);
				viewHolder = new GearShopSingleViewHolder(view);
				break;
			case 2:
				view = inflater.inflate(featuredLayout, parent, false);
				viewHolder = new GearShopFeaturedViewHolder(view);
				break;
			case 3:
				view  = inflater.inflate(bannerLayout, parent, false);
				viewHolder = new GearShopBannerViewHolder(view);
				break;
			default:
				view =  inflater.inflate(licenseLayout, parent, false);
				viewHolder = new GearShopLicenseViewHolder(view);
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(SMTViewHolder holder, final int position) {
		// Only single and featured rows get text here; the listener must fill the other types.
		switch (holder.getItemViewType()) {
			case 1:
				// The cast holds only because onCreateViewHolder builds this holder class for type
				// 1, and type 2 likewise below.
				bindSingleView((GearShopSingleViewHolder) holder, position);
				break;
			case 2:
				bindFeaturedView((GearShopFeaturedViewHolder) holder, position);
				break;
		}
		// Passes getAdapterPosition rather than the position argument.
		listener.onListItemAtIndex(holder, holder.getAdapterPosition());
	}

	private void bindSingleView(GearShopSingleViewHolder holder, int position) {
		AppFontTextView textView = holder.itemView.findViewById(R.id.shop_view_category);
		// Single rows show this fixed label whatever the item's title.
		textView.setText("Deal Of The Week");
	}

	private void bindFeaturedView(GearShopFeaturedViewHolder viewHolder, int position) {
		AppFontTextView textView = viewHolder.itemView.findViewById(R.id.shop_view_category);
		// Featured rows show the item's own title.
		textView.setText(dataSet.get(position).getTitle());
	}

	private void bindBannerView(GearShopBannerViewHolder viewHolder, int position) {
		AppFontTextView textView = viewHolder.itemView.findViewById(R.id.shop_view_category);
		textView.setText(dataSet.get(position).getTitle());
	}

	private void bindLicenseView(GearShopLicenseViewHolder viewHolder, int position) {
		AppFontTextView textView = viewHolder.itemView.findViewById(R.id.shop_view_category);
		textView.setText(dataSet.get(position).getTitle());
	}

	/**
	 * The arguments map to view types 1 to 4 in order; the license layout also serves unknown
	 * types.
	 */
	public void setListItemViews(Integer singleItemLayout, Integer featureItemLayout, Integer bannerLayout, Integer licenseLayout) {
		this.singleLayout    =  singleItemLayout ;
		this.featuredLayout  =  featureItemLayout;
		this.bannerLayout    =  bannerLayout;
		this.licenseLayout   =  licenseLayout;
	}

	//Viewholders
	class GearShopSingleViewHolder extends SMTViewHolder {
		public GearShopSingleViewHolder(View itemView) {
			super(itemView);
		}
	}

	class GearShopFeaturedViewHolder extends SMTViewHolder {
		public GearShopFeaturedViewHolder(View itemView) {
			super(itemView);
		}
	}

	class GearShopBannerViewHolder extends SMTViewHolder {
		public GearShopBannerViewHolder(View itemView) {
			super(itemView);
		}
	}

	class GearShopLicenseViewHolder extends SMTViewHolder {
		public GearShopLicenseViewHolder(View itemView) {
			super(itemView);
		}
	}

}
