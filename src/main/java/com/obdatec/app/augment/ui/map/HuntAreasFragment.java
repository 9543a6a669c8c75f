/*
 * Shows the user's hunt areas (pin groups) from the server in a list and marks which ones already
 * have a complete offline map region on the device. On each resume it fetches the pin groups,
 * skips those already in the adapter, and looks up an offline region of the same name for the
 * rest. If that region is complete, the area is marked downloaded (status 2) and its stored row is
 * updated on the disk executor before the area is added. Local broadcasts from the list rows
 * delete or stop a region, then remove its stored row and reset the row's display state on the UI
 * thread. The adapter's list is the state shared by the fetch callbacks, the broadcast path and
 * the pro-status refresh.
 */
package com.obdatec.app.augment.ui.map;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.snackbar.Snackbar;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus;
import com.obdatec.app.R;
import com.obdatec.app.augment.adapter.HuntAreasAdapter;
import com.obdatec.app.augment.dialog.MembershipDialog;
import com.obdatec.app.augment.model.db.AppDatabase;
import com.obdatec.app.augment.model.db.AppExecutors;
import com.obdatec.app.augment.model.db.DBOfflinePinGroup;
import com.obdatec.app.databinding.FragmentHuntAreasBinding;
import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.map.sOfflineMapManager;
import com.obdatec.app.models.MarkerGroup;
import com.obdatec.app.models.MarkerGroupViewModel;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.app.pinGroups.PinGroupAPI;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class HuntAreasFragment extends Fragment implements OnProPurchasedListener {

    /**
     * Set to the most recently created fragment in onCreate; getInstance returns null until a
     * fragment has been created.
     */
    private static HuntAreasFragment instance = null;
    public PinGroup dataModel;
    public int position;
    public HuntAreasAdapter huntAreasAdapter;
    private FragmentHuntAreasBinding fragmentHuntAreasBinding;
    private PinGroupAPI pinGroupAPI = new PinGroupAPI();
    AppDatabase markerDatabase;
    /**
     * Handed to the adapter while still empty, then replaced in the fetch callback by the
     * adapter's own list, so both refer to the rows on screen.
     */
    private ArrayList<PinGroup> pingroups = new ArrayList<>();
    public sOfflineMapManager offlineMapManager;
    private boolean isViewShown = false;

    private ArrayList<MarkerGroup> markerGroups;

    /**
     * Shared by all pending getdata callbacks; each callback overwrites it and reads it back
     * straight away.
     */
    private int downloadedRegionIndex;
    private Snackbar snackbar;
    private MarkerGroupViewModel markerGroupViewModel;

    public static HuntAreasFragment getInstance() {
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The receiver is registered here and unregistered in onDestroy rather than tied to the
        // view, so row broadcasts are still handled while the view is being recreated.
        IntentFilter intentFilter = new IntentFilter("action_begin_download");
        intentFilter.addAction("delete_downloaded_offline_map");
        intentFilter.addAction("stop_downloading");
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(offlineMapReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(offlineMapReceiver);
        super.onDestroy();
    }

    /**
     * The hunt area list's row actions: delete a downloaded offline map, or stop its download. The
     * hunt area comes as the "datamodel" extra.
     */
    private final BroadcastReceiver offlineMapReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The hunt area must come as a Serializable extra; a broadcast without it is ignored.
            PinGroup pinGroup = (PinGroup) intent.getSerializableExtra("datamodel");
            if (pinGroup == null) return;
            if ("delete_downloaded_offline_map".equals(intent.getAction())) {
                removeOfflineMap(pinGroup, false);
            } else if ("stop_downloading".equals(intent.getAction())) {
                removeOfflineMap(pinGroup, true);
            }
        }
    };

    /**
     * Deletes the hunt area's offline region (stopping it first when it is still downloading) and
     * its stored row, and shows the area as not downloaded.
     */
    private void removeOfflineMap(PinGroup pinGroup, boolean stopDownload) {
        OfflineManager.getInstance(requireContext()).listOfflineRegions(new OfflineManager.ListOfflineRegionsCallback() {
            @Override
            public void onList(OfflineRegion[] offlineRegions) {
                // Regions are matched by the pin group's name; a negative index means no region
                // has that name, so nothing is stopped, deleted or changed.
                int index = sOfflineMapManager.getDownloadedRegionIndex(pinGroup.getName(), offlineRegions);
                if (index < 0) return;
                if (stopDownload) {
                    // A running download is set inactive before it is deleted, and the shared
                    // downloading flag is cleared so a new download can start.
                    offlineRegions[index].setDownloadState(OfflineRegion.STATE_INACTIVE);
                    sOfflineMapManager.isDownloadingOfflineHuntArea = false;
                }
                offlineRegions[index].delete(new OfflineRegion.OfflineRegionDeleteCallback() {
                    @Override
                    public void onDelete() {
                        // Database work runs on the disk executor; deleteItem then posts the list
                        // change back to the UI thread.
                        AppExecutors.getInstance().diskIO().execute(() -> {
                            DBOfflinePinGroup row = markerDatabase.daoOfflineArea()
                                    .getSingleDBOfflinePinGroup(pinGroup.getUserPinGroupId(), pinGroup.getUserId());
                            // The list row is reset only when a stored row existed for this id and
                            // user, so a region without a row is deleted but still looks
                            // downloaded.
                            if (row != null) {
                                markerDatabase.daoOfflineArea().deleteOfflineArea(row);
                                deleteItem(row);
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("HuntAreasFragment", "removeOfflineMap: " + error);
                    }
                });
            }

            @Override
            public void onError(String error) {
                Log.i("HuntAreasFragment", "removeOfflineMap: " + error);
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When the fragment becomes visible again after it has already resumed, calling onResume
        // refetches the pin groups; before it resumes, the normal lifecycle call does the same.
        if (isVisibleToUser) {

            if (isResumed()) { // fragment is visible and have created
                onResume();
            }


        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentHuntAreasBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hunt_areas, container, false);
        // The callbacks of the offline and broadcast paths read this database, so it must be set
        // before the first fetch completes.
        markerDatabase = AppDatabase.getInstance(getActivity());
        // Both flags start off; onActivityCreated then turns the progress indicator on until the
        // first fetch answers.
        fragmentHuntAreasBinding.setIsError(false);
        fragmentHuntAreasBinding.setIsShowProgress(false);
        return fragmentHuntAreasBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        fetchinPinGroups();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading(true);
        markerGroupViewModel = new ViewModelProvider(this).get(MarkerGroupViewModel.class);
        // The adapter keeps a reference to this fragment, which its rows use to call back into it.
        huntAreasAdapter = new HuntAreasAdapter(getActivity(), markerGroupViewModel, pingroups);
        huntAreasAdapter.setFragmentInstance(this);
        fragmentHuntAreasBinding.recyclerViewHuntAreas.setAdapter(huntAreasAdapter
        );
        fragmentHuntAreasBinding.recyclerViewHuntAreas.setHasFixedSize(true);
        ((SimpleItemAnimator) Objects.requireNonNull(fragmentHuntAreasBinding.recyclerViewHuntAreas.getItemAnimator())).setSupportsChangeAnimations(false);

        // Keep the parent from intercepting touches while the list is being touched
        fragmentHuntAreasBinding.recyclerViewHuntAreas.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // While a finger is down on the list the parent may not steal the gesture;
                        // lifting releases it again.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                }
                // The event is passed to the RecyclerView's own handler so it still scrolls, and
                // returning true marks it consumed.
                v.onTouchEvent(event);
                return true;
            }
        });


        // The observer is tied to the view's lifecycle, so it stops with the view and is attached
        // again when the view is recreated.
        markerGroupViewModel.getAllMarkerGroups().observe(getViewLifecycleOwner(), new Observer<List<MarkerGroup>>() {
            @Override
            public void onChanged(List<MarkerGroup> markerGroups) {
                setMarkerGroups(markerGroups);
            }
        });
    }

    public void fetchinPinGroups() {
        // The request uses the stored user id together with fixed filter arguments.
        pinGroupAPI.getPinGroupsWithPinVisibility(getPinGroupCallback(), UserDefaultsController.getUserId(), "1", true, false, true, true, "", "", true);
    }

    private SMTAPI.APICallback<ArrayList<PinGroup>> getPinGroupCallback() {
        return new SMTAPI.APICallback<ArrayList<PinGroup>>() {
            @Override
            public void onSuccess(final ArrayList<PinGroup> response) {
                showLoading(false);
                pingroups = huntAreasAdapter.getPinGroups();

                if (response != null && response.size() > 0) {
                    fragmentHuntAreasBinding.setIsError(false);
                    // Ids are compared without regard to case, so with "A1" shown and a response
                    // of "a1" and "B2", only "B2" goes on to the offline lookup.
                    for (int i = 0; i < response.size(); i++) {
                        boolean[] isContain = {false};
                        for (int j = 0; j < pingroups.size(); j++) {
                            if (pingroups.get(j).getUserPinGroupId().equalsIgnoreCase(response.get(i).getUserPinGroupId())) {
                                isContain[0] = true;
                            }
                        }
                        if (!isContain[0]) {
                            getdata(response.get(i), i);
                        }
                    }
                } else {
                    // A null or empty response shows the error state, but rows already in the list
                    // stay there.
                    fragmentHuntAreasBinding.setIsError(true);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showLoading(false);
                Log.d("HuntAreasFragment", "onFailure: Unable to retrieve a hunt area");
            }
        };
    }

    private void getdata(PinGroup response, int i) {

        // Each area gets its own asynchronous region listing, so areas may be added in a different
        // order from the response.
        OfflineManager.getInstance(getActivity()).listOfflineRegions(new OfflineManager.ListOfflineRegionsCallback() {
            @Override
            public void onList(OfflineRegion[] offlineRegions) {

                downloadedRegionIndex = sOfflineMapManager.getDownloadedRegionIndex(response.getName(), offlineRegions);
                if (downloadedRegionIndex >= 0) {
                    // Only a region found by name gets a status check; when no region matches, or
                    // the listing fails, the area is added with its status unchanged.
                    offlineRegions[downloadedRegionIndex].getStatus(checksOfflineCompletes(response));

                } else {

                    addPinGroupIfAbsent(response);
                }


            }

            @Override
            public void onError(String error) {

                Log.i("Error", error.toString());
                addPinGroupIfAbsent(response);
            }
        });

    }

    private OfflineRegion.OfflineRegionStatusCallback checksOfflineCompletes(final PinGroup pinGroup) {
        return new OfflineRegion.OfflineRegionStatusCallback() {
            @Override
            public void onStatus(OfflineRegionStatus status) {
                Log.i("TAG", status.isComplete() + " ===== " + pinGroup.getName());
                // An incomplete region leaves the area's status as the server sent it; only a
                // complete one becomes status 2.
                if (status.isComplete()) {
                    pinGroup.setIsDownloadStatus(2);
                    AppExecutors.getInstance().diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Only an existing stored row is refreshed with the server's fields
                            // and 100 percent progress; no row is created here.
                            DBOfflinePinGroup dbOfflinePinGroup = markerDatabase.daoOfflineArea().getSingleDBOfflinePinGroup(pinGroup.getUserPinGroupId(), pinGroup.getUserId());
                            if (dbOfflinePinGroup != null) {
                                dbOfflinePinGroup.setAcres(pinGroup.getAcres());
                                dbOfflinePinGroup.setArea(pinGroup.getArea());
                                dbOfflinePinGroup.setBoundsString(pinGroup.getBoundsString());
                                dbOfflinePinGroup.setCreatedTs(pinGroup.getCreatedTs());
                                dbOfflinePinGroup.setIsDownloadStatus(2);
                                dbOfflinePinGroup.setLatitude(pinGroup.getLatitude());
                                dbOfflinePinGroup.setProgressValue(100);
                                dbOfflinePinGroup.setLongitude(pinGroup.getLongitude());
                                dbOfflinePinGroup.setLastModifiedTs(pinGroup.getLastModifiedTs());
                                dbOfflinePinGroup.setName(pinGroup.getName());
                                dbOfflinePinGroup.setUserId(pinGroup.getUserId());
                                dbOfflinePinGroup.setUserPinGroupId(pinGroup.getUserPinGroupId());
                                dbOfflinePinGroup.setUsers(pinGroup.getUsers());
                                dbOfflinePinGroup.setPinCount(pinGroup.getPinCount());
                                dbOfflinePinGroup.setSportTypeId(pinGroup.getSportTypeId());
                                dbOfflinePinGroup.setIsDownloadStatus(2);
                                Log.d("TAG", "run:SADSADASDASD ");

                                if (dbOfflinePinGroup != null) {
                                    markerDatabase.daoOfflineArea().updateOfflineArea(dbOfflinePinGroup);

                                } else {
                                    markerDatabase.daoOfflineArea().insertOfflineArea(dbOfflinePinGroup);
                                }
                            }
                        }
                    });


                }
                // The area is added without waiting for the background update, whether or not its
                // download is complete.
                addPinGroupIfAbsent(pinGroup);
            }

            @Override
            public void onError(String error) {
                Log.i("Error", error.toString());
                addPinGroupIfAbsent(pinGroup);
            }
        };
    }

    private void addPinGroupIfAbsent(PinGroup pinGroup) {
        // The ids are checked again when the area is added, because several asynchronous lookups
        // for the same id can end after the duplicate check in the fetch callback.
        for (PinGroup shown : huntAreasAdapter.getPinGroups()) {
            if (shown.getUserPinGroupId().equalsIgnoreCase(pinGroup.getUserPinGroupId())) return;
        }
        huntAreasAdapter.addPinGroupsData(pinGroup);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Only the first row whose id matches exactly, with case counted, is removed, and the whole
     * list is then refreshed.
     */
    public void removeHuntArea(String pingroupId) {
        ArrayList<PinGroup> pinGroups = huntAreasAdapter.getPinGroups();
        PinGroup pinGroupToRemove = null;
        for (PinGroup pinGroup : pinGroups) {
            // An exception during a comparison, for example a row without an id, is printed and
            // the search moves on to the next row.
            try {
                if (pinGroup.getUserPinGroupId().equals(pingroupId)) {
                    pinGroupToRemove = pinGroup;
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (pinGroupToRemove != null) {
            pinGroups.remove(pinGroupToRemove);
            huntAreasAdapter.setPinGroups(pinGroups);
            huntAreasAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the argument so callers can use the call as a condition.
     */
    public boolean showLoading(boolean show) {
        if (show) {
            fragmentHuntAreasBinding.setIsShowProgress(true);
        } else {
            fragmentHuntAreasBinding.setIsShowProgress(false);
        }
        return show;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result counts, and 1001 is excluded. 1002 is the code
        // memberShipDownload gives the membership dialog; it sends an analytics event and opens
        // the subscription dialog. 1003 is only logged.
        if (requestCode != 1001 && resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002) {

                EventBuilder.createAnalyticsEvent("pro_view")
                        .sourceView("offline")
                        .addParameter("source_view", "offline")
                        .sendEvent();

                SubscriptionDialogFactory.getInstance().createSubscriptionDialog(this, "general").show(getChildFragmentManager(), "membership dialog");

            } else if (requestCode == 1003) {
                Timber.i("Limit reached");
            }
        }
    }

    public void memberShipDownload() {
        MembershipDialog membershipDialog = MembershipDialog.newInstance();
        // Setting the target with 1002 sends the dialog's result back to this fragment's
        // onActivityResult.
        membershipDialog.setTargetFragment(this, 1002);
        membershipDialog.show(getParentFragmentManager(), "dialog");
    }

    @Override
    public void OnBecamePro() {
        UserModel userModel = UserDefaultsController.getCurrentUser();
        if (userModel != null) {
            for (int i = 0; i < huntAreasAdapter.getPinGroups().size(); i++) {
                if (huntAreasAdapter.getPinGroups().get(i).isDownloadStatus() == 2) {
                    huntAreasAdapter.getPinGroups().get(i).getOwner().setIsPro(userModel.isPro());
                }
            }
            huntAreasAdapter.notifyDataSetChanged();
        }
    }

    public void deleteItem(DBOfflinePinGroup groupChild) {
        // Called from the disk thread, so a detached fragment with no activity drops the change.
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            try {
                // Each row whose id matches, ignoring case, is marked not downloaded: status -1,
                // position -1 and progress 0.
                for (int i = 0; i < huntAreasAdapter.getPinGroups().size(); i++) {
                    if (huntAreasAdapter.getPinGroups().get(i).getUserPinGroupId().equalsIgnoreCase(groupChild.getUserPinGroupId())) {
                        huntAreasAdapter.getPinGroups().get(i).setIsDownloadStatus(-1);
                        huntAreasAdapter.getPinGroups().get(i).setPosition(-1);
                        huntAreasAdapter.getPinGroups().get(i).setProgressValue(0);

                    }
                }
                huntAreasAdapter.notifyDataSetChanged();
            } catch (IndexOutOfBoundsException e) {
                Log.e("TAG", "deleteItem: ", e);


            }
        });

    }

    private void setMarkerGroups(List<MarkerGroup> markerGroups) {
        // The list is refreshed before the field is stored, and the cast expects the view model to
        // deliver an ArrayList; any other List type throws ClassCastException.
        huntAreasAdapter.notifyDataSetChanged();
        this.markerGroups = (ArrayList<MarkerGroup>) markerGroups;
    }

}
