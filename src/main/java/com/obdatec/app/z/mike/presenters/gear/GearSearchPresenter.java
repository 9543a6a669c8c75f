/*
 * Runs a gear search screen. On attach it shows the stored recent searches and requests the
 * top-level categories. It then turns typing, searches, taps and back presses into view updates.
 * The shown category list lives in `categories`, and each parent list is pushed on `categoryStack`
 * when the user drills into a child level, so back presses and clearing the search walk back up.
 * Network replies come back through callbacks that update the view and hide the loading indicator.
 */
package com.obdatec.app.z.mike.presenters.gear;

import com.obdatec.app.z.mike.data.utils.controllers.sRealmController;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.SearchItem;
import com.obdatec.rest.response.gear.category.GearCategoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

public class GearSearchPresenter {

	public interface GearSearchView {
		void showRecent(List<SearchItem> searchItems);
		void showCategories(List<GearCategoryModel> categories);
		void showCategoryResults(GearCategoryModel category);
		void showSearchResults(String term);
		void showSuggestions(List<SearchItem> searchItems);
		void showLoading(boolean visible);
		void clearSearchBar();
		void close();
	}

	private GearSearchView view;
	/**
	 * Starts as an empty list, so showRecent still gets a list on first attach when no store
	 * instance exists.
	 */
	private List<SearchItem> recentSearches = new ArrayList<>();
	private List<GearCategoryModel> categories = new ArrayList<>();
	private final GearAPI api;

	// Stack to manage the users categories as they go deeper and deeper into search
	private Stack<List<GearCategoryModel>> categoryStack = new Stack<>();

	public GearSearchPresenter(GearSearchView view, GearAPI api) {
		this.view = view;
		this.api = api;
	}

	public void onAttach() {
		// Initial load - Show the recent searches list & call
		// get categories
		view.showLoading(true);

		// Recent searches list
		sRealmController realmController = sRealmController.getInstance();
		// The store instance may be null; recent searches then keep their last value, which is
		// empty on first attach.
		if (realmController != null)
			recentSearches = realmController.getRecentSearches(3);
		view.showRecent(recentSearches);

		// Only this categories callback hides the loading indicator shown above, on success or
		// failure.
		api.getGearCategories(0, false, true, getGearCategoriesCallback());
	}

	/** Interaction interface **/

	public void onBackPressed() {
		view.clearSearchBar();
		// An empty stack means the top level is showing, so back closes the screen instead of
		// going up a level.
		if (categoryStack.size() == 0) {
			view.close();
		} else {
			// Restores the parent level. Recents come back only once the top level is reached,
			// because drilling down hid them.
			categories = categoryStack.pop();
			view.showCategories(categories);
			if (categoryStack.size() == 0) {
				view.showRecent(recentSearches);
			}
		}
	}

	public void onSearchReady(String term) {
		api.getGearSearchHistory(term, getGearSearchHistoryCallback());
	}

	public void onSearchTyping() {
		// Cancels the API's current call while the user types, before the next onSearchReady
		// request.
		api.cancelCall();
	}

	public void onSearchEmpty() {
		view.showRecent(recentSearches);
		resetCategories();
		view.showCategories(categories);
	}

	private void resetCategories() {
		// Pops every level and keeps the last one popped, which is the bottom of the stack. For
		// example, stack [top, child1] leaves categories = top.
		while (!categoryStack.empty())
			categories = categoryStack.pop();
	}

	public void onCategorySelected(GearCategoryModel category) {
		// A category with no children is a leaf, so it opens results instead of pushing a new
		// level.
		if (category.getChildCategories().size() != 0) {
			// moving deeper into categories
			categoryStack.push(categories);
			categories = category.getChildCategories();
			view.showCategories(categories);
			view.showRecent(Collections.emptyList());
		} else {
			// show category results
			view.showCategoryResults(category);
		}
	}

	public void onItemRemoved(SearchItem item) {
		sRealmController realmController = sRealmController.getInstance();
		if (realmController != null)
			realmController.removeSearchItem(item);
		// Removed from the in-memory list even when no store instance exists, so the view updates
		// either way.
		recentSearches.remove(item);
		view.showRecent(recentSearches);
	}

	public void onSearchTermSelected(SearchItem item) {
		// Search has been selected, show the results
		sRealmController realmController = sRealmController.getInstance();
		if (realmController != null)
			realmController.saveSearchItem(item);
		// Records the term on the server and shows results right away, without waiting for a
		// reply.
		api.postGearSearchHistory(item.getText());
		view.showSearchResults(item.getText());
	}

	/** Private callbacks **/

	private SMTAPI.APICallback<List<GearCategoryModel>> getGearCategoriesCallback() {
		return new SMTAPI.APICallback<List<GearCategoryModel>>() {
			@Override
			public void onSuccess(List<GearCategoryModel> response) {
				categories = response;
				view.showCategories(categories);
				view.showLoading(false);
			}

			@Override
			public void onFailure(Throwable t) {
				view.showLoading(false);
			}
		};
	}

	private SMTAPI.APICallback<List<SearchItem>> getGearSearchHistoryCallback() {
		return new SMTAPI.APICallback<List<SearchItem>>() {
			@Override
			public void onSuccess(List<SearchItem> response) {
				view.showSuggestions(response);
				view.showLoading(false);
			}

			@Override
			public void onFailure(Throwable t) {
				view.showLoading(false);
			}
		};
	}

}
