/*
 * Shows the pro packs fetched from the gear API, sorted by name, and opens a pack's web page when
 * one is selected. onViewLoad sets the layout, then onViewCreated wires the views and toolbar
 * before starting the fetch, so the callbacks can rely on loadingView and proPacksList being
 * assigned. Selection arrives from the adapter through proPackSelected, which logs an event and
 * starts the web view activity with the pack's URL.
 */
package com.obdatec.app.geardiscounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.adapters.ProPacksAdapter;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.controllers.gear.GearWebViewActivity;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.GearProPack;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GearProPacksFragment extends SMTFragment implements ProPacksAdapter.ProPacksSelectedListener
{
	public static GearProPacksFragment newInstance() {
		return new GearProPacksFragment();
	}

	private View rootView;
	private Toolbar toolbar;
	/**
	 * One API instance per fragment; each fetchData call issues a new request through it.
	 */
	private GearAPI gearAPI = new GearAPI();

	private CircularProgressIndicator loadingView;
	private RecyclerView proPacksList;

	@Override
	public void onViewLoad() {
		super.onViewLoad();
		setContentView(R.layout.fragment_gear_propacks);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		rootView = view;

		// Views must be looked up before fetchData, whose callbacks use loadingView and
		// proPacksList.
		setupUI();
		fetchData();
	}

	private void setupUI() {
		loadingView = rootView.findViewById(R.id.fragment_propacks_loading);
		proPacksList = rootView.findViewById(R.id.fragment_propacks_list);
		proPacksList.setLayoutManager(new LinearLayoutManager(getActivity()));

		// Changes the status bar of the host activity's window, not just this fragment's views.
		getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.orange_hunt));
		toolbar = rootView.findViewById(R.id.gear_propacks_toolbar);
		//back button in toolbar
		toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24));
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back navigation pops this fragment instead of finishing the activity.
				pop();
			}
		});
	}


	private void fetchData() {
		gearAPI.getGearProPacks(new SMTAPI.APICallback<List<GearProPack>>() {
			@Override
			public void onSuccess(List<GearProPack> result) {
				// Sorts the received list in place with String.compareTo, which is case-sensitive:
				// "Zeta" comes before "alpha" because uppercase letters sort first.
				Collections.sort(result, new Comparator<GearProPack>() {
					@Override
					public int compare(GearProPack o1, GearProPack o2) {
						return o1.attributes.proPackName.compareTo(o2.attributes.proPackName);
					}
				});
				// The indicator is hidden on success and on failure. On failure a message is shown
				// and no adapter is attached.
				loadingView.setVisibility(View.GONE);
				proPacksList.setAdapter(new ProPacksAdapter(getActivity(), result, true, GearProPacksFragment.this));
			}

			@Override
			public void onFailure(Throwable t) {
				loadingView.setVisibility(View.GONE);
				// The toast is shown only while the fragment is still attached, since a detached
				// fragment has no activity.
				if (getActivity() != null) {
					Toast.makeText(getActivity(), "Could not load pro packs.", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public void proPackSelected(GearProPack gearProPack) {
		// The event name is built by substituting the pack name into the template, so a pack named
		// "Bow" gives "propack_Bow_click".
		EventBuilder.createAnalyticsEvent("propack_[NAME]_click".replace("[NAME]", gearProPack.attributes.proPackName)).sendEvent();
		// The intent is built and started from the main activity rather than this fragment's host.
		Intent intent = new Intent(MainActivity.getActivityMain(), GearWebViewActivity.class);
		Bundle bundle = new Bundle();
		// The URL travels under the key "url_identifier", the name the receiving activity has to
		// read it by.
		bundle.putString("url_identifier", gearProPack.attributes.url);
		intent.putExtras(bundle);
		MainActivity.getActivityMain().startActivity(intent);
	}
}
