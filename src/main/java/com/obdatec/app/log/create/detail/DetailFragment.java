/*
 * Builds the detail rows for a log being created from the shared sConstructedLog and shows them in
 * a RecyclerView through DetailRecyclerViewAdapter. The adapter calls back through the
 * OnDetailListener made in getOnDetailListener. Each callback updates the shared log, refreshes
 * the affected row and reruns verifyValidLog, which tells the host through DetailFragmentListener
 * whether any row holds a valid entry. Date and time come back from child picker dialogs via
 * onDateSet and onTimeSet, and locations enter through handleLocationSearchResult or
 * setLogLocation. onAttach must run before onCreate reads the log, and the adapter must exist
 * before populateDefaultDetails runs.
 */
package com.obdatec.app.log.create.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.obdatec.app.R;
import com.obdatec.app.data.Location;
import com.obdatec.app.log.create.LogCreateActivity;
import com.obdatec.app.log.create.detail.adapter.DetailDecoration;
import com.obdatec.app.log.create.detail.adapter.DetailRecyclerViewAdapter;
import com.obdatec.app.log.create.detail.model.DateDetail;
import com.obdatec.app.log.create.detail.model.Detail;
import com.obdatec.app.log.create.detail.model.ImageCollectionDetail;
import com.obdatec.app.log.create.detail.model.LocationDetail;
import com.obdatec.app.log.create.sConstructedLog;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.controllers.gear.GearSearchActivity;
import com.obdatec.app.z.mike.controllers.search.location.LocationSearchActivity;
import com.obdatec.app.z.mike.views.viewHolders.GearFeaturedViewHolder;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class DetailFragment extends Fragment implements DatePickerFragment.OnDateSetListener,
        TimePickerFragment.OnTimePickedListener
{
    /**
     * The location code is taken from LocationSearchActivity, so both sides use the same value.
     */
    public static final int LOCATION_SEARCH_REQUEST = LocationSearchActivity.SEARCH_ACTIVITY_RESULT;
    public static final int GEAR_SEARCH_REQUEST = 2;
    public static final int HARVEST_REQUEST = 3;

    /**
     * Row of the image collection, valid only when the log had photos at setup, since setUpDetails
     * adds that row first and only then.
     */
    private static final int IMAGE_COLLECTION_INDEX = 0;
    private static final String TAG = "DetailFragment";

    private DetailRecyclerViewAdapter detailAdapter;

    /**
     * Rows in display order, also handed to the adapter; the positions the callbacks below receive
     * index into this list.
     */
    private List<Detail> details;

    private sConstructedLog constructedLog;

    private LogCreateActivity mLogCreateActivity;

    private OnDetailListener detailListener;

    private DetailFragmentListener detailFragmentListener;

    public DetailFragment()
    {
        // Required empty public constructor
    }

    public static DetailFragment newInstance()
    {
        return new DetailFragment();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        constructedLog = sConstructedLog.getConstructedLog();
        // Throws ClassCastException if the host does not implement DetailFragmentListener; it is
        // used to report validity and removed image positions.
        detailFragmentListener = (DetailFragmentListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Needs constructedLog, which onAttach has already set.
        createAnalyticsEvent_DetailsStarted();

        // Nine is only an initial capacity; the list grows with the number of harvest rows.
        details = new ArrayList<>(9);

        setParentDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_log_create_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Creates the listener and adapter that populateDefaultDetails relies on, so the order
        // matters.
        setUpRecyclerView(view);
        populateDefaultDetails();
    }

    private void setUpRecyclerView(View view)
    {
        detailListener = getOnDetailListener();  //interface through which the adapter calls back into this fragment

        detailAdapter = new DetailRecyclerViewAdapter(details, detailListener, getGearClickHandler());

        RecyclerView recyclerView = view.findViewById(R.id.detail_recycler_view);

        DetailDecoration decoration = new DetailDecoration();

        recyclerView.addItemDecoration(decoration);

        recyclerView.setAdapter(detailAdapter);
    }

    private void setParentDetailFragment()
    {
        // Throws ClassCastException unless hosted by LogCreateActivity; the stored reference gives
        // the activity this fragment and lets callbacks open the location search through it.
        mLogCreateActivity = (LogCreateActivity)getActivity();
        mLogCreateActivity.mLogDetailFragment = this;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        Runtime.getRuntime().gc();
    }

    private void createAnalyticsEvent_DetailsStarted()
    {
        int mediaCount = constructedLog.getLogPhotoFiles().size();

        EventBuilder.createAnalyticsEvent("activitylog_create_detail_view")
                .addParameter("media_count", mediaCount)
                .sendEvent();
    }

    private GearFeaturedViewHolder.ThumbnailClickHandler getGearClickHandler()
    {
        return new GearFeaturedViewHolder.ThumbnailClickHandler() {
            @Override
            public void onClick(Gear gear)
            {
                //TODO used for editing/showing gear
            }
        };
    }

    /**
     * Appends rows without clearing details first, so each call adds another full set, then
     * refreshes the whole list and reports validity.
     */
    public void populateDefaultDetails()
    {
        int imageFilesCount = constructedLog.getLogPhotoFiles().size();
        boolean hasImages = imageFilesCount > 0;

        setUpDetails(imageFilesCount);

        detailListener.setPrivacyEnabled(IMAGE_COLLECTION_INDEX, hasImages);
        detailAdapter.notifyDataSetChanged();

        verifyValidLog();
    }

    /**
     * Fixes the row order: with 3 photos the image collection is row 0, notes 1, gear 2, location
     * 3, then one row per harvest detail, then date, and privacy last; with no photos every row
     * moves up one and notes is row 0.
     */
    private void setUpDetails(int imageFilesCount)
    {
        if (imageFilesCount > 0)
        {
            details.add(new ImageCollectionDetail(constructedLog.getLogPhotoFiles()));
        }

        details.add(constructedLog.getNotesDetail());  //always first or second
        details.add(constructedLog.getGearDetail());  //always second or third
        details.add(constructedLog.getLocationDetail());

        //harvest details
        details.addAll(constructedLog.getHarvestDetails());

        details.add(constructedLog.getDateDetail());
        details.add(constructedLog.getPrivacyDetail());  //always last
    }

    public void handleLocationSearchResult(String locationJson)
    {
        // Gson maps matching JSON keys onto Location's fields; keys absent from the JSON leave
        // those fields at their defaults.
        Location location = new Gson().fromJson(locationJson, Location.class);

        constructedLog.setLocation(location);

        notifyLocationDetailChanged();
    }

    public void notifyLocationDetailChanged()
    {
        // The location row's position depends on whether the image row exists, so it is searched
        // for; -1 remains only if no row is a LocationDetail.
        int index = -1;
        for(int i = 0, size = details.size(); i < size; i++)
        {
            if(details.get(i) instanceof LocationDetail)
            {
                index = i;
                break;
            }
        }

        detailListener.notifyLocationChanged(index);
    }

    @Override
    public void onDateSet(LocalDate date)
    {
        constructedLog.setDate(date);
        notifyDateChanged();
    }

    @Override
    public void onTimeSet(LocalTime time)
    {
        constructedLog.setTime(time);
        notifyDateChanged();

    }

    private void notifyDateChanged()
    {
        // Called after both date and time changes; refreshes only the first DateDetail row and
        // rechecks validity even when none is found.
        for(int i = 0; i < details.size(); i++)
        {
            if (details.get(i) instanceof DateDetail)
            {
                detailAdapter.notifyItemChanged(i);
                break;
            }

        }

        verifyValidLog();
    }

    public void setLogLocation(LocationModel locationModel)
    {
        // Copies the search model's fields into a new Location, building the LatLng from its
        // latitude and longitude, before storing it on the shared log.
        Location location = new Location();
        location.setObjectType(locationModel.getObjectType());
        location.setObjectId(locationModel.getObjectId());
        location.setName(locationModel.getName());
        location.setSubtext(locationModel.getSubtext());
        location.setLatLng(new LatLng(locationModel.getLatitude(), locationModel.getLongitude()));

        constructedLog.setLocation(location);

        notifyLocationDetailChanged();
    }

    private void verifyValidLog()
    {
        // The log counts as valid once any single row reports a valid entry; if only the date row
        // does, the result is true, and an empty list gives false.
        boolean isValidLog = false;

        for(Detail detail : details)
        {
            if (detail.isValidEntry())
            {
                isValidLog = true;
                break;
            }
        }

        detailFragmentListener.setIsValidLog(isValidLog);  //notify parent activity
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    public DetailRecyclerViewAdapter getDetailAdapter()
    {
        return detailAdapter;
    }

    /**
     * Each callback that changes the log ends in verifyValidLog, so the host's valid state follows
     * every edit.
     */
    private OnDetailListener getOnDetailListener()
    {
        return new OnDetailListener()
        {
            @Override
            public void setPrivacyShared(int adapterPosition, boolean isShared)
            {
            }

            @Override
            public void setPrivacyEnabled(int adapterPosition, boolean isVisible)
            {
            }

            @Override
            public void notifyLocationChanged(int adapterPosition)
            {
                // Assumes the position holds a LocationDetail, as found by
                // notifyLocationDetailChanged; the cast throws otherwise.
                Detail location = details.get(adapterPosition);

                setPrivacyEnabled(2, !((LocationDetail) location).getLocationTitle().isEmpty());

                detailAdapter.notifyItemChanged(adapterPosition);

                verifyValidLog();
            }

            @Override
            public void startLocationSearchIntent()
            {
                EventBuilder.createAnalyticsEvent("location_search_view")
                        .sourceView("activitylog_create")
                        .sendEvent();

                mLogCreateActivity.openLocationSearchActivity();
            }

            @Override
            public void requestDateDialog()
            {
                // Shown through the child fragment manager, so the picker's parent fragment is
                // this one and its fallback still reaches onDateSet after recreation.
                DatePickerFragment datePicker = new DatePickerFragment();
                datePicker.setListener(DetailFragment.this);
                datePicker.show(getChildFragmentManager(), "datePicker");
            }

            @Override
            public void requestTimeDialog()
            {
                // As with the date picker, the child fragment manager makes this fragment the
                // fallback target for onTimeSet.
                TimePickerFragment timePicker = new TimePickerFragment();
                timePicker.setListener(DetailFragment.this);
                timePicker.show(getChildFragmentManager(), "timePicker");
            }

            @Override
            public void addGearItem()
            {
                //start gear search activity, pass in empty search term (no search term)
                Intent i = GearSearchActivity.newIntent(getContext(), "");

                // Started from the activity, so the result arrives in the activity's
                // onActivityResult under GEAR_SEARCH_REQUEST, not in this fragment.
                getActivity().startActivityForResult(i, GEAR_SEARCH_REQUEST);
            }

            @Override
            public void removeGearItem(int adapterPosition)
            {
                constructedLog.removeGear(adapterPosition);

                detailAdapter.notifyDataSetChanged();
                verifyValidLog();
            }

            @Override
            public void removeImageCollectionItem(int adapterPosition)
            {
                // Assumes row 0 is the image collection, which holds only while the log had photos
                // and that row has not been removed yet.
                ImageCollectionDetail imageCollection = (ImageCollectionDetail)details.get(IMAGE_COLLECTION_INDEX);
                imageCollection.removeImageLocation(adapterPosition);

                // Tells the host which image position was removed, keeping its selection in step.
                detailFragmentListener.removeSelectedImagePosition(adapterPosition);

                if (imageCollection.size() > 0)
                {
                    detailAdapter.notifyItemChanged(IMAGE_COLLECTION_INDEX);
                }
                else
                {
                    // Once the last image is gone the row is dropped, so every later row moves up
                    // one and index 0 then holds the notes row.
                    details.remove(IMAGE_COLLECTION_INDEX);
                    detailAdapter.notifyItemRemoved(IMAGE_COLLECTION_INDEX);
                    //unshare image collection
                    setPrivacyEnabled(IMAGE_COLLECTION_INDEX, false);
                }

                verifyValidLog();
            }

            @Override
            public void removeDate(int adapterPosition)
            {
                // Setting null empties the date; validity is rechecked because the date may have
                // been the only valid entry.
                constructedLog.setDate(null);

                detailAdapter.notifyItemChanged(adapterPosition);

                verifyValidLog();
            }

            @Override
            public void removeTime(int adapterPosition)
            {
                // Same as removeDate, applied to the time.
                constructedLog.setTime(null);

                detailAdapter.notifyItemChanged(adapterPosition);

                verifyValidLog();
            }

            @Override
            public void notifyNotesChanged(int adapterPosition)
            {
                // Notes text is not stored here; only validity is rechecked.
                verifyValidLog();
            }

            @Override
            public void removeHarvestDetail(int adapterPosition)
            {
                //TODO remove harvest details from adapter
            }
        };
    }
}
