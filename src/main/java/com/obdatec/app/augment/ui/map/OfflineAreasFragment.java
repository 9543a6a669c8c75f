/*
 * Shows the current user's saved offline pin groups in a recycler list, along with a progress
 * indicator, an error or empty state and an upgrade card. onCreateView inflates the binding and
 * starts a disk-executor query. The query's result is posted to the main-thread handler, which
 * builds the adapter. The same view also observes a LiveData list from the DAO, which replaces the
 * shared dbOfflinePinGroups field and pushes it into the adapter once one exists. updateProgress,
 * reached through the static instance set in onCreate, edits entries of that shared list and
 * refreshes the adapter.
 */
package com.obdatec.app.augment.ui.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.augment.adapter.OfflineAreasAdapter;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.augment.model.db.AppDatabase;
import com.obdatec.app.augment.model.db.AppExecutors;
import com.obdatec.app.augment.model.db.DBOfflinePinGroup;
import com.obdatec.app.databinding.FragmentOfflineAreasBinding;
import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.app.pinGroups.PinGroupAPI;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

import java.util.List;

public class OfflineAreasFragment extends Fragment implements ActionCallback, OnProPurchasedListener {

    /**
     * Set to the most recent fragment in onCreate and not cleared here, so getInstance returns
     * null until the first onCreate runs.
     */
    private static OfflineAreasFragment instance;

    private FragmentOfflineAreasBinding fragmentOfflineAreasBinding;

    public OfflineAreasAdapter offlineAreasAdapter;

    AppDatabase markerDatabase;

    private PinGroupAPI pinGroupAPI = new PinGroupAPI();

    /**
     * Bound to the main looper, so posted runnables touch the binding and adapter on the UI thread
     * whichever thread posts them.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stays null until the disk query result or a non-null LiveData emission arrives; each later
     * emission replaces it. Code that calls size() on it needs it set first.
     */
    private List<DBOfflinePinGroup> dbOfflinePinGroups = null;

    public OfflineAreasFragment() {
        // Required empty public constructor
    }


    public static OfflineAreasFragment getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps these fields across configuration changes while the view
        // itself is recreated.
        setRetainInstance(true);
        instance=this;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            //Only manually call onResume if fragment is already resumed
            //Otherwise allow natural fragment lifecycle to call onResume
            onResume();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentOfflineAreasBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_areas, container, false);

        fragmentOfflineAreasBinding.setActioncallback(this);

        // Must be assigned before the executor task starts, because that task reads
        // markerDatabase.
        markerDatabase = AppDatabase.getInstance(getActivity());

        // The progress indicator stays up until the query callback or the observer, whichever
        // comes first, calls showLoading(false).
        showLoading(true);

        // The Room query has to run off the main thread. Its result is handled back on the UI
        // thread.
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                final List<DBOfflinePinGroup> queryResult = markerDatabase.daoOfflineArea().getAllDBOfflinePinGroups(
                        UserDefaultsController.getCurrentUser().getUserId());

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A list already delivered by the observer is kept.
                        if (dbOfflinePinGroups == null) {
                            dbOfflinePinGroups = queryResult;
                        }

                        // The adapter only exists from here on, so observer emissions that arrive
                        // earlier update only the field; later ones reach the adapter through
                        // addItem.
                        offlineAreasAdapter = new OfflineAreasAdapter(getActivity(), dbOfflinePinGroups);
                        // A non-empty list clears the error flag. An empty one sets it and
                        // recomputes the upgrade card's visibility from the membership level.
                        if (dbOfflinePinGroups.size()>0){
                            fragmentOfflineAreasBinding.setIsError(false);
                            showLoading(false);
                        }else {
                            // Hide the upgrade card for novice members
                            if (MainActivity.getActivityMain().getSubscriptionLevelManager().isNovice()){
                                fragmentOfflineAreasBinding.cardUpgradeNow.setVisibility(View.GONE);
                            }else {
                                fragmentOfflineAreasBinding.cardUpgradeNow.setVisibility(View.VISIBLE);
                            }
                            fragmentOfflineAreasBinding.setIsError(true);
                            showLoading(false);
                        }

                        fragmentOfflineAreasBinding.recyclerOfflineAreas.setAdapter(offlineAreasAdapter);
                    }
                });
            }
        });


        // The observer is tied to the view lifecycle, so it stops with the view and is registered
        // again on each onCreateView. This DAO method takes no user id, unlike the executor query
        // above.
        markerDatabase.daoOfflineArea().getAllDBOfflinePinGroup().observe(getViewLifecycleOwner(), new Observer<List<DBOfflinePinGroup>>() {
            @Override
            public void onChanged(List<DBOfflinePinGroup> dbOfflinePinGroup) {

                // Null emissions are skipped, which leaves the previous list and loading state as
                // they were.
                if (dbOfflinePinGroup != null){
                    dbOfflinePinGroups = dbOfflinePinGroup;
                    if (dbOfflinePinGroups.size()>0){
                        fragmentOfflineAreasBinding.setIsError(false);
                        showLoading(false);
                    }else {
                        fragmentOfflineAreasBinding.setIsError(true);
                        showLoading(false);
                    }
                    if (offlineAreasAdapter != null) {
                        offlineAreasAdapter.addItem(dbOfflinePinGroups);
                    }
                }
            }
        });

        // Hide the upgrade card for novice members
        if (MainActivity.getActivityMain().getSubscriptionLevelManager().isNovice()){
            fragmentOfflineAreasBinding.cardUpgradeNow.setVisibility(View.GONE);
        }else {
            fragmentOfflineAreasBinding.cardUpgradeNow.setVisibility(View.VISIBLE);
        }
        return fragmentOfflineAreasBinding.getRoot();
    }

    /**
     * Pushes the stored list into the adapter and sets the error flag. It needs both
     * dbOfflinePinGroups and offlineAreasAdapter to be non-null.
     */
    private void fetchDataFromOfflineDB(){

        if (dbOfflinePinGroups.size()>0){
            fragmentOfflineAreasBinding.setIsError(false);
            offlineAreasAdapter.addItem(dbOfflinePinGroups);
        }else {
            fragmentOfflineAreasBinding.setIsError(true);
        }
        showLoading(false);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }



    /**
     * Any exception from the binding, such as a NullPointerException before inflation, is printed
     * and swallowed. The argument is returned unchanged.
     */
    public boolean showLoading(boolean shouldShow) {
        try{
            if(!shouldShow) {
                fragmentOfflineAreasBinding.setIsShowProgress(false);
            }
            else {
                fragmentOfflineAreasBinding.setIsShowProgress(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return shouldShow;
    }

    @Override
    public void onClick(View v) {

        // Only the upgrade button is handled; other clicks routed through the binding's action
        // callback do nothing. The dialog goes to the parent fragment manager.
        if (v.getId() == R.id.action_upgrade_now) {
            SubscriptionDialogFactory.getInstance().createSubscriptionDialog(OfflineAreasFragment.this, "offline")
                    .show(getParentFragmentManager(), "membership dialog");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1001 acts. It sends a "pro_view" analytics event with
        // source "offline" and shows the subscription dialog again, this time in the child
        // fragment manager.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                EventBuilder.createAnalyticsEvent("pro_view").sourceView("offline").addParameter("source_view", "offline").sendEvent();
                SubscriptionDialogFactory.getInstance().createSubscriptionDialog(OfflineAreasFragment.this, "offline")
                        .show(getChildFragmentManager(), "membership dialog");
            }
        }

    }

    @Override
    public void OnBecamePro() {
        // Requires the binding to have been inflated.
        fragmentOfflineAreasBinding.cardUpgradeNow.setVisibility(View.GONE);

    }

    /**
     * Posts its work to the main thread, so a download thread can call it. Every entry whose user
     * pin group id matches is updated. For example, pos 100 sets status 2 and progress 100, and
     * pos 40 sets status 1 and progress 40. pos 0 or 1 leaves the entry untouched.
     */
    public void updateProgress(PinGroup pinGroup,int pos) {

        handler.post(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < dbOfflinePinGroups.size(); i++) {
                    if (pinGroup.getUserPinGroupId().equals(dbOfflinePinGroups.get(i).getUserPinGroupId())) {
                        // Download status: 2 when finished, 1 while in progress
                        if (pos==100){
                            dbOfflinePinGroups.get(i).setIsDownloadStatus(2);
                            dbOfflinePinGroups.get(i).setProgressValue(pos);
                        }else if (pos>1){
                            dbOfflinePinGroups.get(i).setIsDownloadStatus(1);
                            dbOfflinePinGroups.get(i).setProgressValue(pos);
                        }
                    }
                }


                // After the loop, the error flag follows whether the list is empty, and the
                // adapter is redrawn once one exists.
                if ((pos > 1 || pos <= 100) && offlineAreasAdapter != null) {
                    if (dbOfflinePinGroups.size()>0){
                        fragmentOfflineAreasBinding.setIsError(false);
                    }else {
                        fragmentOfflineAreasBinding.setIsError(true);
                    }
                    offlineAreasAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    /**
     * Only sets the error flag from the size of the given list; the stored list and the adapter
     * are not changed. A null argument throws when size() is called.
     */
    public void onResult(List<DBOfflinePinGroup> pinGroup){

        if (pinGroup.size()>0){
            fragmentOfflineAreasBinding.setIsError(false);
        }else {
            fragmentOfflineAreasBinding.setIsError(true);
        }

    }

}
