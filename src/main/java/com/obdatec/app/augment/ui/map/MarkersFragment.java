/*
 * Builds a searchable list of the user's locations grouped under hunt areas and hands it to a
 * RecyclerView. Two LiveData observers fill mLocations with only the shape-less locations and fill
 * mHuntAreas. Each delivery, and each change to the search box, calls initViews, which does
 * nothing until both are set. After that, createMarkerGroups rebuilds three lists: locations whose
 * group id matches a hunt area with pins, locations with no group id, and the hunt areas that
 * still hold a matching location. A new MarkersAdapter is then built from those lists, and the
 * fragment also registers itself for visibility replies from the shared sPinAPI.
 */
package com.obdatec.app.augment.ui.map;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.augment.adapter.MarkersAdapter;
import com.obdatec.app.augment.model.Markers;
import com.obdatec.app.data.location.Location;
import com.obdatec.app.data.location.LocationViewModel;
import com.obdatec.app.databinding.FragmentMarkersBinding;
import com.obdatec.app.models.Marker;
import com.obdatec.app.models.MarkerViewModel;
import com.obdatec.app.pinGroups.HuntArea;
import com.obdatec.app.pinGroups.HuntAreaViewModel;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.rest.request.sPinAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

public class MarkersFragment extends Fragment implements sPinAPI.PinVisibilityCallbacks {

    FragmentMarkersBinding fragmentMarkersBinding;
    /**
     * Only written by populateMarkerGroups, which stores the list it was given.
     */
    List<Markers> markersList = new ArrayList<>();
    List<HuntArea> mHuntAreas;
    List<Location> mLocations;
    /**
     * These three lists are replaced, not cleared, on every createMarkerGroups call, so each
     * adapter keeps the lists it was built with.
     */
    ArrayList<HuntArea> mHuntAreasWithLocations = new ArrayList<>();
    ArrayList<Location> mLocationsSorted = new ArrayList< >();
    ArrayList<Location> mLocationsNoHuntArea = new ArrayList< >();
    private sPinAPI pinAPI;
    MarkersAdapter markersAdapter;
    private HuntAreaViewModel huntAreaViewModel;
    private LocationViewModel locationViewModel;
    private MarkerViewModel markerViewModel;
    /**
     * Holds the trimmed, lower-cased search box text; createMarkerGroups lower-cases names the
     * same way so matching ignores case.
     */
    private String searchText = "";



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        fragmentMarkersBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_markers, container, false);

        fragmentMarkersBinding.setIsError(true);

        // The pin API comes from a static getter; registering here routes its visibility replies
        // to the callback methods at the bottom of this class.
        pinAPI = sPinAPI.getPinAPI();
        pinAPI.setPinVisibilityCallbacks(this);

        return fragmentMarkersBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        final RobotoRegularEditTextView searchField = root.findViewById(R.id.edit_searchmarkers);
        // The empty-state card starts hidden and only the locations observer touches it again,
        // hiding it once a non-empty list arrives.
        fragmentMarkersBinding.noMarkersCardview.setVisibility(View.GONE);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit rebuilds the groups and the adapter from scratch; until both sources
                // have arrived initViews returns early, so typing has no visible effect before
                // then.
                searchText = s.toString().trim().toLowerCase();
                initViews();
            }
        });
        // Scoped to this fragment; both view models must exist before setObservers reads them.
        huntAreaViewModel = new ViewModelProvider(this).get(HuntAreaViewModel.class);
        locationViewModel = new ViewModelProvider(this).get(LocationViewModel.class);

        setObservers();
    }

    private void setObservers() {
       // Both observers use this fragment's view as lifecycle owner, so they are removed when
       // the view is destroyed; with no activity, nothing is
       // observed and the list never builds.
       if (MainActivity.getActivityMain() == null) return;
       locationViewModel.getLocations().observe(getViewLifecycleOwner(), locations -> {
            if (!locations.isEmpty()) {
                // A fresh list is made per non-empty emission, so no location from an earlier
                // emission carries over.
                mLocations = new ArrayList< >();
                fragmentMarkersBinding.noMarkersCardview.setVisibility(View.GONE);

                for (Location tempLocation : locations) {
                    if (tempLocation.getLocationModel().getShape() == null) {
                        mLocations.add(tempLocation); // Locations that have a shape are left out.
                    }
                }

                initViews();
            }
        });

       huntAreaViewModel.getHuntAreas().observe(getViewLifecycleOwner(), huntAreas -> {
            if (huntAreas != null) {
                // The emitted list is kept by reference and only read by createMarkerGroups.
                mHuntAreas = huntAreas;
                initViews();
            }
        });
    }

    private void initViews() {
        // Guards against building before both sources have delivered (the locations a non-empty list).
        if (mHuntAreas == null || mLocations == null)
            return;

        createMarkerGroups();

        // A new adapter is created on every rebuild and given the three lists createMarkerGroups
        // just made.
        markersAdapter = new MarkersAdapter(getActivity(), mLocationsSorted, mLocationsNoHuntArea, mHuntAreasWithLocations);
        fragmentMarkersBinding.recyclerViewMarkers.setHasFixedSize(true);
        fragmentMarkersBinding.recyclerViewMarkers.setAdapter(markersAdapter);

        fragmentMarkersBinding.recyclerViewMarkers.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN makes the parent stop intercepting so the list can scroll inside a
                // scrolling parent, and ACTION_UP hands control back; other actions leave the
                // parent's setting as it was. Every event is then forwarded to the view itself and
                // reported as consumed.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow the parent to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow the parent to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                // Handle RecyclerView touch events.
                v.onTouchEvent(event);
                return true;
            }
        });
    }

    /*
        Links Hunt Areas with their respective Locations
     */
    private void createMarkerGroups() {
        // New lists rather than clear(), since the previous adapter still holds the old ones.
        mHuntAreasWithLocations = new ArrayList< >();
        mLocationsSorted = new ArrayList< >();
        mLocationsNoHuntArea = new ArrayList< >();

        // Only consider Hunt Areas that contain at least one pin.
        ArrayList<HuntArea> huntAreasWithPins = new ArrayList< >();
        for (HuntArea tempHuntArea : mHuntAreas) {
            // The pin count is a boxed value, so the null check must come first or the comparison
            // with 0 would throw on unboxing. A hunt area with a null or 0 count is left out of
            // every list below.
            if (tempHuntArea.getPinGroup().getPinCount() != null && tempHuntArea.getPinGroup().getPinCount() != 0) {
                huntAreasWithPins.add(tempHuntArea);
            }
        }

        for (Location tempLocation : mLocations) {
            // Names are lower-cased to match searchText: a search for "cre" keeps a location named
            // "Creek Stand". A location that fails the search lands in neither list.
            if (!tempLocation.getLocationModel().getName().toLowerCase().contains(searchText)) continue;

            if(tempLocation.getLocationModel().getUserPinGroupId() != null) {
                /* Consider the following:
                    1) Hunt Area contains at least 1 location.
                    2) Location is in a Hunt Area.
                 */
                for (HuntArea tempHuntArea : huntAreasWithPins) {
                    // A location whose group id matches no pin-bearing hunt area is dropped
                    // entirely; break stops after the first match so a location is added at most
                    // once.
                    if(tempLocation.getLocationModel().getUserPinGroupId() != null &&
                            tempHuntArea.getPinGroup().getUserPinGroupId().equals(tempLocation.getLocationModel().getUserPinGroupId()))
                    {
                        mLocationsSorted.add(tempLocation);
                        break;
                    }
                }
            }
            else {
                // Marker is not a part of hunt area
                mLocationsNoHuntArea.add(tempLocation);

                /* Locations are sorted based on the following criteria:
                    1) Has a Hunt Area.
                    2) Does not have a Hunt Area.
                */
            }
        }

        // Only show the Hunt Areas that hold a location matching the search.
        for (HuntArea tempHuntArea : huntAreasWithPins) {
            // Areas come out in mHuntAreas order, each added once thanks to the break; an area
            // whose locations were all filtered out by the search is not shown.
            for (Location tempLocation : mLocationsSorted) {
                if (tempHuntArea.getPinGroup().getUserPinGroupId().equals(tempLocation.getLocationModel().getUserPinGroupId())) {
                    mHuntAreasWithLocations.add(tempHuntArea);
                    break;
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * This and the next three helpers skip markers whose isDeleted flag is 1.
     */
    private ArrayList<String> getMarkerNames(List<Marker> markers) {
        ArrayList<String> markerNames = new ArrayList<>();
        for (Marker x: markers) {
            if (x.getIsDeleted() != 1)
                markerNames.add(x.getName());
        }
        return markerNames;
    }

    private ArrayList<String> getMarkerObjectIDs(List<Marker> markers) {
        ArrayList<String> markerObjectIDs = new ArrayList<>();
        for (Marker x: markers) {
            if (x.getIsDeleted() != 1)
                markerObjectIDs.add(x.getObjectId());
        }
        return markerObjectIDs;
    }

    private ArrayList<Marker> setViewIds(List<Marker> markers) {
        ArrayList<Marker> child = new ArrayList<>();
        for (Marker x: markers) {
            if (x.getIsDeleted() != 1) {
                // nextInt(900001) gives 0 to 900000, so each view id is a random number from
                // 100000 to 1000000 as a string; nothing prevents two markers getting the same id.
                x.setViewId(String.valueOf(new Random().nextInt(900001) + 100000));
                child.add(x);
            }
        }
        return child;
    }

    private ArrayList<String> getViewIds(List<Marker> markers) {
        ArrayList<String> viewIds = new ArrayList<>();
        for (Marker x: markers) {
            if (x.getIsDeleted() != 1)
                viewIds.add(x.getViewId());
        }
        return viewIds;
    }

    /**
     * Unlike the helpers above, this one keeps deleted markers too.
     */
    private ArrayList<String> getSlugs(List<Marker> markers) {
        ArrayList<String> slugs = new ArrayList<>();
        for (Marker x: markers)
                slugs.add(x.getSlug());
        return slugs;
    }

    /**
     * Fills the given groups in place: each location goes under every group whose parent name
     * equals its group name, and locations with no group name go to an "Other Markers" group
     * appended last. A location whose non-null group name matches no parent is placed nowhere. The
     * filled list then replaces markersList.
     */
    private void populateMarkerGroups(List<Location> markersN, ArrayList<Markers> markers) {

        Markers createdParent = new Markers("Other Markers");

        for(Location location: markersN) {
            for (int i = 0; i < markers.size(); i++) {
                if (location.getLocationModel().getUserPinGroupName() != null && location.getLocationModel().getUserPinGroupName().equals(markers.get(i).getParentName())) {
                    markers.get(i).getChildName().add(location.getLocationModel().getName());
                    markers.get(i).getObjectID().add(location.getLocationModel().getObjectId());
                    markers.get(i).getSlugs().add(location.getLocationModel().getObjectSlug());
                }
            }
        }

        for(Location location: markersN) {
            if(location.getLocationModel().getUserPinGroupName() == null) {
                createdParent.getChildName().add(location.getLocationModel().getName());
                createdParent.getObjectID().add(location.getLocationModel().getObjectId());
                createdParent.getSlugs().add(location.getLocationModel().getObjectSlug());
            }
        }

        markers.add(createdParent);

        markersList = markers;

    }


    /**
     * Formats the current time in GMT so the literal 'Z' suffix is accurate; 2.5 seconds past
     * midnight UTC gives a time part of 00:00:02.500.
     */
    public String setTs() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        TimeZone tz = TimeZone.getTimeZone("GMT");
        formatter.setTimeZone(tz);
        return formatter.format(date);
    }

    /**
     * The visibility callbacks required by the interface take no action in this fragment.
     */
    @Override
    public void onPostVisibilitySuccess() {

    }

    @Override
    public void onPostVisibilityFailure() {

    }

    @Override
    public void onPutVisibilitySuccess() {

    }

    @Override
    public void onPutVisibilityFailure() {

    }

    @Override
    public void onGetVisibilitySuccess(Boolean visibility, String value) {

    }

    @Override
    public void onGetVisibilityFailure() {

    }

}
