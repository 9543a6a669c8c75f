/*
 * Loads and holds the gear shop home screen's data: the categories, the featured pro packs and the
 * cart item count. It routes taps to detail, category or wish-list fragments or to the cart
 * activity. Callbacks clear and refill the two lists in place, so a view holding the objects from
 * getCategories and getProPacks only needs the update calls. The categories request alone drives
 * the loading, content and error views. The cart count is passed into each fragment opened after
 * it arrives.
 */
package com.obdatec.app.z.mike.presenters.gear;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.controllers.gear.GearCartActivity;
import com.obdatec.app.z.mike.controllers.gear.GearCategoryFragment;
import com.obdatec.app.z.mike.controllers.gear.GearDetailFragment;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.GearProPack;
import com.obdatec.rest.response.gear.cart.GetCartResponse;
import com.obdatec.rest.response.gear.category.GearCategoryModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GearShopPresenter {

	@SuppressWarnings("unused")
	private static final String TAG = "GearShopPresenter";



	private final GearAPI gearAPI;
	private final GearShopViewContract view;

	/**
	 * Stays 0 until a cart response arrives, so fragments opened earlier receive 0.
	 */
	private int cartCount;
	private List<GearCategoryModel> categories = new ArrayList<>();
	private List<GearProPack> proPacks = new ArrayList<>();

	public interface GearShopViewContract {
		void showLoadingView();
		void showContentView();
		void showErrorView();
		void startActivity(Intent intent);
		void showFragment(Fragment fragment);
		void showCartCount(int count);

		void updateCategories();
		void updateGearPacks();
	}

	public GearShopPresenter(GearShopViewContract view, GearAPI gearAPI) {
		this.view = view;
		this.gearAPI = gearAPI;
	}

	public void onInitialLoad() {
		view.showLoadingView();
		// Pro packs load alongside categories, but their failure changes no view state.
		gearAPI.getGearCategories(null, true,true, getGearCategoryCallback());

		gearAPI.getGearProPacks(getGearProPacks());
	}

	public void onViewShown() {
		// The cart is refetched each time the view is shown, so the count reflects changes made on
		// other screens.
		gearAPI.getUserCart( getUserCartCallback() );
		// Analytics tracking
		EventBuilder.createAnalyticsEvent("gear_page_viewed")
				.addParameter("user", UserDefaultsController.getCurrentUser().getUserId())
				.sendEventToFirebase();
	}

	/**
	 * Retry reloads categories and the cart but not pro packs, so a failed pro pack load stays
	 * empty until onInitialLoad runs again.
	 */
	public void onRetrySelected() {
		gearAPI.getGearCategories(null, true,true, getGearCategoryCallback());
		gearAPI.getUserCart(getUserCartCallback());
	}

	public void onRefresh() {
		gearAPI.getGearCategories(null, true,true, getGearCategoryCallback());
		gearAPI.getUserCart(getUserCartCallback());
	}

	public void onWishListSelected() {
		view.showFragment( GearCategoryFragment.getFavoritesInstance(cartCount));
	}

	public void onCartSelected(Context context) {
		view.startActivity( GearCartActivity.newIntent(context) );
	}

	public void onGearItemSelected(Gear gear) {
		view.showFragment( GearDetailFragment.getInstance(gear,gear.getSlug(), cartCount) );
	}

	public void onGearItemSelected(String gearSlug) {
		// Only the slug is known here, so the detail fragment receives a null gear.
		view.showFragment( GearDetailFragment.getInstance(null,gearSlug, cartCount) );
	}

	public void onCategorySelected(GearCategoryModel category) {
		view.showFragment( GearCategoryFragment.getCategoryInstance(category, cartCount) );
	}

	/**
	 * Returns the live list, which later responses refill in place.
	 */
	public List<GearProPack> getProPacks() {
		return proPacks;
	}

	public List<GearCategoryModel> getCategories() {
		return categories;
	}

	private SMTAPI.APICallback<List<GearProPack>> getGearProPacks() {
		return new SMTAPI.APICallback<List<GearProPack>>() {
			@Override
			public void onSuccess(List<GearProPack> response) {
				proPacks.clear();
				proPacks.addAll(response);
				// Keeps only packs whose featured flag is Boolean true. For example, packs flagged
				// true, null and false leave one pack.
				Iterator<GearProPack> it = proPacks.iterator();
				while (it.hasNext()){
					GearProPack pack = it.next();
					if( pack.attributes.featured != null && pack.attributes.featured ){

					}else{
						it.remove();
					}
				}
				view.updateGearPacks();
			}

			@Override
			public void onFailure(Throwable t) {

			}
		};
	}

	private SMTAPI.APICallback<List<GearCategoryModel>> getGearCategoryCallback() {
		return new SMTAPI.APICallback<List<GearCategoryModel>>() {
			@Override
			public void onSuccess(List<GearCategoryModel> response) {

				// Clearing and refilling keeps the same list object that getCategories handed out.
				categories.clear();
				categories.addAll(response);
				view.updateCategories();
				view.showContentView();
			}

			@Override
			public void onFailure(Throwable t) {
				view.showErrorView();
			}
		};
	}

	private SMTAPI.APICallback<GetCartResponse> getUserCartCallback() {
		return new SMTAPI.APICallback<GetCartResponse>() {
			@Override
			public void onSuccess(GetCartResponse response) {

				// The count is the number of entries in the response's item list.
				cartCount = response.getItems().size();
				view.showCartCount(cartCount);
			}

			@Override
			public void onFailure(Throwable t) {

			}
		};
	}


}
