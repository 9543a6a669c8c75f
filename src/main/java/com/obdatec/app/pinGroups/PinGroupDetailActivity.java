/*
 * Shows one pin group, which the screen calls a property or hunt area, received as a serialized
 * extra. It binds the toolbar, the location, the pin and user previews, the row of options, the
 * offline map section and a delete button. Most actions start another screen for a result, and any
 * RESULT_OK coming back refetches the group; the fetch callback replaces mPinGroup and rebinds
 * each section. Download events reach this screen through PinGroupDetailListener: onCreate
 * registers it on the main activity and onDestroy gives that role back. Deleting the group, or
 * leaving it, goes through confirm dialogs, the API, then the cached group summaries, and the
 * screen finishes with RESULT_OK once those summaries update.
 */
package com.obdatec.app.pinGroups;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ShareCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.compareWind.WindComparisonActivity;
import com.obdatec.app.compareWind.sWindComparison;
import com.obdatec.app.data.maps.get.Pin;
import com.obdatec.app.data.maps.post.IdealWindDirection;
import com.obdatec.app.map.MapActivity;
import com.obdatec.app.map.sOfflineMapManager;
import com.obdatec.app.models.Marker;
import com.obdatec.app.models.MarkerGroup;
import com.obdatec.app.models.MarkerGroupViewModel;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTActivity;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.sPinAPI;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for the option row, the pin adapter, the sPinAPI delegate and the
 * main activity's download events, so those results all come back to this one instance.
 */
public class PinGroupDetailActivity extends SMTActivity implements PinGroupOptionsInterface, PinGroupPinsInterface, sPinAPI.IdealWindDirectionsDelegate, PinGroupDetailListener {

    public static final String TAG = "PinGroupDetailActivity";
    public static final int SHARE_ACCESS_REQUEST = 100;
    /**
     * Request code for both user access launches (see all users and share access); a RESULT_OK
     * from either makes onActivityResult refetch the group.
     */
    public static final int UPDATE_USER_ACCESS_REQUEST = 110;
    /**
     * Request code for every map launch; when the map returns RESULT_OK, onActivityResult also
     * sets RESULT_OK on this screen so its own caller sees the change.
     */
    public static final int PIN_GROUP_VIEW_MAP = 130;

    /**
     * Extra key for the admin flag handed to PinGroupUserAccessActivity.
     */
    public static final String IS_ADMIN = "is_admin";
    /**
     * Extra key the caller must fill with the PinGroup; onCreate reads it and calls methods on it
     * at once, so a missing extra throws NullPointerException.
     */
    public static final String PIN_GROUP_TO_VIEW = "pin_group_to_view";
    public static final int PIN_GROUP_DETAIL = 120;

    private ProgressBar loadingIndicator;
    private RecyclerView mOptionsRV;
    private RecyclerView mPinsRV;
    private RecyclerView mUsersRV;
    private PinGroupPinsAdapter mPinsRVAdapter;
    private PinGroupUserAccessPreviewAdapter pinGroupUserAccessPreviewAdapter;
    /**
     * The group being shown; getUpdatedPinGroupCallback swaps in the refetched copy, and every
     * later bind and update reads that new copy.
     */
    private PinGroup mPinGroup;
    /**
     * Created at construction; onActivityResult recreates it if it is null before refetching.
     */
    private PinGroupAPI pinGroupAPI = new PinGroupAPI();
    private sPinAPI pinAPI = sPinAPI.getPinAPI();

    private MarkerGroupViewModel markerGroupViewModel;
    /**
     * Latest list from the marker group LiveData; it stays null until the observer first fires,
     * and the delete listener passes it to deleteMarkerGroup.
     */
    private ArrayList<MarkerGroup> markerGroups;

    /**
     * True only when the group's owner id equals the stored user id; it picks the delete flow and
     * sets the admin flags passed to the user access screens.
     */
    private boolean isAdmin;

    // whether the pins of the pin group are deleted along with it
    private boolean deletePins = false;
    /**
     * Index of this group's offline region in the last list read; deleteOfflineMap does nothing
     * when it is -1.
     */
    private int downloadedRegionIndex;
    /**
     * Read at click time by the offline button listener, so changes from onDownloadFinished or a
     * delete take effect without binding the listener again.
     */
    private boolean isDownloaded;
    private sOfflineMapManager offlineMapManager;

    private AppFontTextView downloadButtonText;
    private AppFontTextView offlineStatusDetailsText;


    private AppFontTextView seeAllPinsTV;
    private AppFontTextView seeAllUsersTV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Routes the main activity's download events (onDownloadStarted, onDownloadStatusChanged,
        // onDownloadFinished) to this screen while it is open.
        MainActivity.getActivityMain().setPinGroupDetailListener(this);

        offlineStatusDetailsText = findViewById(R.id.offline_status_details);
        downloadButtonText = findViewById(R.id.download_button_text_view);

        Intent intent = getIntent();
        mPinGroup = (PinGroup) intent.getSerializableExtra(PIN_GROUP_TO_VIEW);

        // Every findViewById below needs this layout.
        setContentView(R.layout.activity_pin_group_detail);
        loadingIndicator = findViewById(R.id.pin_group_detail_loading_indicator);
        // Must be computed before bindOptions and the user access section, which read it.
        isAdmin = mPinGroup.getUserId().equals(UserDefaultsController.getUserId());
        bindToolbar();
        // Also finds seeAllUsersTV, which bindUserAccessSection uses later, so this call has to
        // come first.
        bindOptions();

        bindOfflineMapSection();
        setUpPinGroupOptionsRecyclerView();

        // Starts collecting marker groups so a list is ready if the group is deleted later.
        setObservers();

        bindPinsSection();
        // Also binds seeAllPinsTV, which onAddPinPressed depends on.
        setUpPinGroupPinsRecyclerView();

        bindUserAccessSection();
        setUpUserAccessRecyclerView();

        bindDeletePinGroupButton();

        // Registers this screen for the sPinAPI delegate callbacks, including onWindCompared after
        // a best stand request.
        pinAPI.setIdealWindDirectionsDelegate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any indicator left visible, such as the one shown for a wind comparison, when the
        // user comes back to this screen.
        setIsLoading(false);
    }

    @Override
    protected void onDestroy() {
        // The main activity takes download events back, as it did before this screen opened.
        MainActivity.getActivityMain().setPinGroupDetailListener(MainActivity.getActivityMain());
        super.onDestroy();
    }

    private void bindToolbar() {
        SMTToolbar toolbar = findViewById(R.id.pin_group_detail_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIconAsBackIcon();
        toolbar.setTitle(mPinGroup.getName());

        // Back just finishes with no result set, so the caller sees no change.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void bindOptions() {
        AppFontTextView pinGroupLocationTextView = findViewById(R.id.pin_group_location_text_view);
        pinGroupLocationTextView.setText(this.mPinGroup.getCityId());

        seeAllUsersTV = findViewById(R.id.see_all_users);

        AppFontTextView pinGroupAdminTextView = findViewById(R.id.pin_group_admin_text_view);

        // Admins keep the layout's default text; only shared users see this wording.
        if (!isAdmin) {
            pinGroupAdminTextView.setText("Group property that has been shared with you");
        }
    }

    private void setObservers() {
        markerGroupViewModel = new ViewModelProvider(this).get(MarkerGroupViewModel.class);
        // The observer is tied to this activity's lifecycle, so updates stop once the screen is
        // destroyed.
        markerGroupViewModel.getAllMarkerGroups().observe(this, new Observer<List<MarkerGroup>>() {
            @Override
            public void onChanged(List<MarkerGroup> markerGroups) {
                // The raw cast needs the LiveData to hold an ArrayList; any other List type throws
                // ClassCastException here.
                setMarkerGroups((ArrayList) markerGroups);
            }
        });
    }

    private void setMarkerGroups(ArrayList<MarkerGroup> markerGroups) {
        this.markerGroups = markerGroups;
    }

    private void setUpPinGroupOptionsRecyclerView() {
        mOptionsRV = findViewById(R.id.pin_group_options_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mOptionsRV.setLayoutManager(linearLayoutManager);
        // The adapter gets the group's user ids, the options that PinGroupTools builds for this
        // group and the group id, and reports taps to this activity through
        // PinGroupOptionsInterface.
        PinGroupOptionsAdapter optionsAdapter = new PinGroupOptionsAdapter(this.mPinGroup.getUserIDs(), PinGroupTools.getPinGroupOptions(mPinGroup), this.mPinGroup.getUserPinGroupId(), this);
        mOptionsRV.setAdapter(optionsAdapter);
    }

//----------------------------------------------------------------------------------------------------------------------------------- Offline status

    private void bindOfflineMapSection() {

        // Gets the shared offline manager, with the main activity's listener for this group; the
        // group id is parsed as an int, so a non-numeric id throws NumberFormatException. The
        // region list then arrives asynchronously in getOfflineRegionsCallback.
        offlineMapManager = sOfflineMapManager.getInstance(this, MainActivity.getActivityMain().getOfflineMapListener(Integer.valueOf(mPinGroup.getUserPinGroupId())));
        offlineMapManager.retrieveOfflineRegionsList(getOfflineRegionsCallback());

        AppFontTextView offlineStatusDetailsText = findViewById(R.id.offline_status_details);
        AppFontTextView downloadButtonText = findViewById(R.id.download_button_text_view);

    }

    @Override
    public OfflineManager.ListOfflineRegionsCallback getOfflineRegionsCallback() {
        return new OfflineManager.ListOfflineRegionsCallback() {
            @Override
            public void onList(OfflineRegion[] offlineRegions) {

                // Matches the stored regions by group name, so isDownloaded is set before
                // manageOfflineButton reads it; the index is set just after, but the click
                // listener only reads it when tapped.
                isDownloaded = sOfflineMapManager.getIsDownloaded(mPinGroup.getName(), offlineRegions);
                manageOfflineButton();
                downloadedRegionIndex = sOfflineMapManager.getDownloadedRegionIndex(mPinGroup.getName(), offlineRegions);

                Log.i(TAG, "onList: ");
            }

            @Override
            public void onError(String error) {
                // On failure the button keeps its layout text and no click listener is set.
                toast("error listing offline regions");
            }
        };
    }

    /**
     * Only the downloaded state changes the texts; otherwise the layout's default text stays, and
     * onDelete writes the "Download" text after a delete.
     */
    private void manageOfflineButton() {

        offlineStatusDetailsText = findViewById(R.id.offline_status_details);
        downloadButtonText = findViewById(R.id.download_button_text_view);

        // not downloaded: opens the map to download the region
        // downloaded: deletes the offline region
        if (isDownloaded) {
            downloadButtonText.setText("Delete");
            offlineStatusDetailsText.setText("Ready");
            offlineStatusDetailsText.setVisibility(View.VISIBLE);
        }

        downloadButtonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Not downloaded: the map screen is opened to pick the region; downloaded: the
                // stored region at downloadedRegionIndex is deleted.
                if (!isDownloaded) {
                    // The map reads the pin group to download from the sPinGroupBuilder singleton.
                    sPinGroupBuilder.getInstance().setPinGroup(mPinGroup);
                    Intent intent = new Intent(getApplicationContext(), MapActivity.class);
                    Bundle extras = new Bundle();
                    // Style 2 is the value this download path sends to MapActivity; the pin
                    // viewing paths send 1.
                    extras.putInt("map_style", 2);
                    intent.putExtras(extras);
                    startActivityForResult(intent, PIN_GROUP_VIEW_MAP);

                } else {
                    deleteOfflineMap(downloadedRegionIndex);
                    Log.i(TAG, "onClick: delete");

                }
            }
        });

    }

    /**
     * Removes the region at the given index through the shared manager; on success it resets the
     * local state so the next tap opens the map to download again.
     */
    private void deleteOfflineMap(int downloadedRegionIndex) {

        // -1 means the last list had no region for this group, and the tap then does nothing.
        if (downloadedRegionIndex != -1) {
            offlineMapManager.deleteRegion(downloadedRegionIndex, new OfflineRegion.OfflineRegionDeleteCallback() {
                @Override
                public void onDelete() {
                    isDownloaded = false;
                    // Clears the manager's stored delete callback once this delete is done.
                    offlineMapManager.onDeleteCallback = null;
                    downloadButtonText.setText("Download");
                    offlineStatusDetailsText.setText("Available for download");
                    toast("deleted");
                }

                @Override
                public void onError(String error) {
                    toast("error");
                }
            });
        }
    }

//-----------------------------------------------------------------------------------------------------------------------------------

    private void bindPinsSection() {
        // Builds the pin preview from the count and the first pin's name; for example, a count of
        // 3 and a first pin named Oak gives "Oak and 2 others". Any count of one or more needs
        // getPins() to hold at least one pin.
        AppFontTextView pinGroupPinsPreviewTextView = findViewById(R.id.pin_group_pins_preview_text_view);

        String pinsText;
        switch (this.mPinGroup.getPinCount().intValue()) {
            case 0:
                pinsText = "no markers on this property yet";
                break;
            case 1:
                pinsText = this.mPinGroup.getPins().get(0).getName();
                break;
            default:
                pinsText = this.mPinGroup.getPins().get(0).getName() + " and " + (this.mPinGroup.getPinCount().intValue() - 1) + " others";
                break;
        }
        pinGroupPinsPreviewTextView.setText(pinsText);
    }

    private void setUpPinGroupPinsRecyclerView() {
        // Get the RecyclerView
        mPinsRV = findViewById(R.id.pin_group_pins_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mPinsRV.setLayoutManager(linearLayoutManager);
        // The adapter reports pin events to this activity through PinGroupPinsInterface.
        mPinsRVAdapter = new PinGroupPinsAdapter(this, mPinGroup, this);
        mPinsRV.setAdapter(mPinsRVAdapter);

        setSeeAllPinsOnClick();
    }

    /**
     * Builds the user preview from the first two first names; for example, four users starting
     * with Ann and Bob give "Ann, Bob, and 2 others". With no users the see-all link is hidden.
     */
    private void bindUserAccessSection() {
        AppFontTextView pinGroupUsersPreviewTextView = findViewById(R.id.pin_group_users_preview_text_view);

        String usersText;
        boolean isButtonHidden = false;

        switch (this.mPinGroup.getUsers().size()) {
            case 0:
                usersText = "No users with access to this property yet";
                isButtonHidden = true;
                break;
            case 1:
                usersText = this.mPinGroup.getUsers().get(0).getUser().getFirstName();
                break;
            case 2:
                usersText = this.mPinGroup.getUsers().get(0).getUser().getFirstName() + " and " + this.mPinGroup.getUsers().get(1).getUser().getFirstName();
                break;
            default:
                usersText = this.mPinGroup.getUsers().get(0).getUser().getFirstName() + ", " + this.mPinGroup.getUsers().get(1).getUser().getFirstName() + ", and " + (this.mPinGroup.getUsers().size() - 2) + " others";
                break;
        }
        pinGroupUsersPreviewTextView.setText(usersText);

        setSeeAllUsersOnClick(isButtonHidden);
    }

    private void setSeeAllPinsOnClick() {
        // The same listener also runs for the add pin option, through callOnClick in
        // onAddPinPressed; pin type "0" is what this path sends to the map screen.
        seeAllPinsTV = findViewById(R.id.see_map);
        seeAllPinsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sPinGroupBuilder.getInstance().setPinGroup(mPinGroup);
                Intent intent = new Intent(getApplicationContext(), MapActivity.class);
                Bundle extras = new Bundle();
                extras.putInt("map_style", 1);
                extras.putString("pin_type", "0");
                intent.putExtras(extras);
                startActivityForResult(intent, PIN_GROUP_VIEW_MAP);
            }
        });
    }

    /**
     * The listener reads mPinGroup when tapped, so it sends the refetched users after an update.
     * Visibility is set again on every call, since a refetch can change the user count.
     */
    private void setSeeAllUsersOnClick(boolean isButtonHidden) {
        seeAllUsersTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user access screen on its list view, with the users, group id and
                // admin flag; a RESULT_OK refetches the group.
                Intent intent = new Intent(PinGroupDetailActivity.this, PinGroupUserAccessActivity.class);
                Bundle extras = new Bundle();
                extras.putBoolean(IS_ADMIN, isAdmin);
                extras.putSerializable("pin_group_users", mPinGroup.getUsers());
                extras.putString("pin_group_id", mPinGroup.getUserPinGroupId());
                extras.putSerializable(PinGroupUserAccessActivity.USER_ACCESS_VIEW, PinGroupUserAccessActivity.UserAccessView.USER_ACCESS_FRAGMENT);
                intent.putExtras(extras);
                startActivityForResult(intent, UPDATE_USER_ACCESS_REQUEST);
            }
        });

        if (isButtonHidden) {
            seeAllUsersTV.setVisibility(View.GONE);
        } else {
            seeAllUsersTV.setVisibility(View.VISIBLE);
        }
    }

    private void setUpUserAccessRecyclerView() {
        mUsersRV = findViewById(R.id.pin_group_users_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mUsersRV.setLayoutManager(linearLayoutManager);
        pinGroupUserAccessPreviewAdapter = new PinGroupUserAccessPreviewAdapter(this, mPinGroup);
        mUsersRV.setAdapter(pinGroupUserAccessPreviewAdapter);
    }

    private void updatePinsRecyclerView() {
        // The null check skips the update if the adapter has not been set up yet.
        if (mPinsRVAdapter != null) {
            mPinsRVAdapter.updatePinGroupPinsAdapterDataSet(mPinGroup);
            mPinsRVAdapter.notifyDataSetChanged();
        }
    }

    private void updateUserAccessRecyclerView() {
        if (pinGroupUserAccessPreviewAdapter != null) {
            // The adapter's user list is set directly and then redrawn.
            pinGroupUserAccessPreviewAdapter.mUsers = this.mPinGroup.getUsers();
            pinGroupUserAccessPreviewAdapter.notifyDataSetChanged();
        }
    }

    private void updatePinGroupOptionsRecyclerView() {
        // The adapter's option list is rebuilt from the current group, since the options
        // PinGroupTools returns depend on it.
        PinGroupOptionsAdapter adapter = (PinGroupOptionsAdapter) mOptionsRV.getAdapter();
        if (adapter != null) {
            adapter.mOptions = PinGroupTools.getPinGroupOptions(mPinGroup);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Collects the pins whose type allows wind, stores their location models on the
     * sWindComparison singleton, then requests a comparison for their object ids. The result
     * arrives in onWindCompared. With no qualifying pins the request is still sent with an empty
     * list.
     */
    private void getWindComparison() {
        ArrayList<String> locationIDs = new ArrayList<>();
        ArrayList<LocationModel> allowsWindPinGroupLocationModels = getAllowsWindPinGroupLocationModels(mPinGroup.getPins());
        for (LocationModel locModel : allowsWindPinGroupLocationModels) {
            locationIDs.add(locModel.getObjectId());
        }
        sWindComparison.getWindComparison().setLocations(allowsWindPinGroupLocationModels);
        pinAPI.getWindComparison(locationIDs);
    }

    private ArrayList<LocationModel> getAllowsWindPinGroupLocationModels(ArrayList<Pin> pins) {
        ArrayList<LocationModel> models = new ArrayList<>();
        for (Pin pin : pins) {
            if (pin.getPinType().allowsWind()) {
                models.add(LocationModel.createPinLocation(pin));
            }
        }
        return models;
    }

    private void setIsLoading(boolean isLoading) {
        if (isLoading) {
            loadingIndicator.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    private void manageSeeAllUsersButton(boolean isEnabled) {
        if (isEnabled) {
            seeAllUsersTV.setVisibility(View.VISIBLE);
        } else {
            seeAllUsersTV.setVisibility(View.GONE);
        }
    }

    private void showPinGroupForecast() {
        Intent intent = new Intent(this, PinGroupPredictionActivity.class);
        Bundle extras = new Bundle();
        // The forecast screen gets a location built from the whole group, and it is started
        // without a result, so returning from it does not refetch.
        extras.putSerializable("pin_group_location", LocationModel.createPinGroupLocation(mPinGroup));
        intent.putExtras(extras);
        startActivity(intent);
    }

    private void bindDeletePinGroupButton() {
        AppFontButton deletePinGroupButton = findViewById(R.id.delete_property_button);
        // Shown to every user; showDeleteDialog decides between deleting the group and leaving it.
        deletePinGroupButton.setVisibility(View.VISIBLE);
        deletePinGroupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog(isAdmin);
            }
        });
    }

    /**
     * Admins get a checkbox and then a second confirm, and the group is deleted with or without
     * its pins. Other users get one confirm, which removes only their own access. On every path
     * the loading indicator shows until an API callback runs.
     */
    private void showDeleteDialog(boolean isAdmin) {
        // Cleared so a tick from an earlier dialog does not carry over.
        deletePins = false;
        // Kept because inside the listeners below `this` is the listener, not the activity.
        PinGroupDetailActivity context = this;
        View checkBoxView = View.inflate(this, R.layout.checkbox, null);
        CheckBox checkBox = checkBoxView.findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                deletePins = isChecked;
            }
        });
        checkBox.setText("Also delete Pins associated with Hunt Area?");

        AlertDialog.Builder deleteDialogBuilder = new AlertDialog.Builder(this);
        deleteDialogBuilder.setTitle("Are you sure you want to delete this Property?");
        deleteDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        if (isAdmin) {
            deleteDialogBuilder.setMessage("");
            deleteDialogBuilder.setView(checkBoxView);
            deleteDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (deletePins) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Delete Hunt Area & associated pins?");
                        builder.setMessage("This action cannot be undone, are you sure?");
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                deletePins = false;
                                dialog.dismiss();
                            }
                        });
                        builder.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                setIsLoading(true);
                                deletePins = false;
                                // The pin choice is passed as a literal true, since deletePins is
                                // already reset at this point.
                                pinGroupAPI.deletePinGroup(getDeletePinGroupListener(), mPinGroup.getUserPinGroupId(), true);
                            }
                        });
                        builder.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Delete Hunt Area?");
                        builder.setMessage("This action cannot be undone, are you sure?");
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                deletePins = false;
                                dialog.dismiss();
                            }
                        });
                        builder.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                setIsLoading(true);
                                deletePins = false;
                                // Same call, with the group's pins kept.
                                pinGroupAPI.deletePinGroup(getDeletePinGroupListener(), mPinGroup.getUserPinGroupId(), false);
                            }
                        });
                        builder.show();
                    }
                }
            });
        } else {
            deleteDialogBuilder.setMessage("Deleting the property will also remove all associated pins from the map");
            deleteDialogBuilder.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    setIsLoading(true);
                    deletePins = false;
                    // Removes the current user's access by user id, not the group itself.
                    pinGroupAPI.deleteUserAccess(getDeleteUserAccessCallback(), mPinGroup.getUserPinGroupId(), UserDefaultsController.getUserId());
                }
            });
        }
        deleteDialogBuilder.show();
    }

    /**
     * On success the group is removed from the sPinGroupsManager cache and the summaries are
     * refreshed; their listener finishes the screen. The marker group is also removed by the
     * server's object id, using the list from the observer. On failure the screen stays open with
     * a retry message.
     */
    private PinGroupDeleteListener getDeletePinGroupListener() {
        return new PinGroupDeleteListener() {
            @Override
            public void onPinGroupDeleted(String objectId) {
                // update PinGroups cache
                sPinGroupsManager manager = sPinGroupsManager.getInstance();
                manager.removePinGroup(mPinGroup.getUserPinGroupId());
                manager.updatePinGroupSummaries(getPinGroupSummaryListener());

                // delete marker group from cache
                markerGroupViewModel.deleteMarkerGroup(markerGroups, objectId);
            }

            @Override
            public void onPinGroupDeleteFailed() {
                loadingIndicator.setVisibility(View.GONE);
                Toast toast = Toast.makeText(PinGroupDetailActivity.this, "Please check connection and try again", Toast.LENGTH_SHORT);
                toast.show();
            }
        };
    }

    /**
     * Same cache steps as a group delete, but no marker group is removed, since the group itself
     * still exists.
     */
    private SMTAPI.APICallback getDeleteUserAccessCallback() {
        return new SMTAPI.APICallback() {
            @Override
            public void onSuccess(Object response) {
                // update PinGroups cache
                sPinGroupsManager manager = sPinGroupsManager.getInstance();
                manager.removePinGroup(mPinGroup.getUserPinGroupId());
                manager.updatePinGroupSummaries(getPinGroupSummaryListener());
            }

            @Override
            public void onFailure(Throwable error) {
                loadingIndicator.setVisibility(View.GONE);
                Toast toast = Toast.makeText(PinGroupDetailActivity.this, "Please check connection and try again", Toast.LENGTH_SHORT);
                toast.show();
            }
        };
    }

    /**
     * Finishing with RESULT_OK only after the summaries update lets the caller read the refreshed
     * cache.
     */
    private PinGroupSummaryListener getPinGroupSummaryListener() {
        return new PinGroupSummaryListener() {
            @Override
            public void pinGroupSummariesUpdated() {
                setResult(RESULT_OK);
                finish();
            }
        };
    }

    // reloads the pin group to update the UI after changes made in a started activity
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == RESULT_OK) {
            if (pinGroupAPI == null) {
                pinGroupAPI = new PinGroupAPI();
            }
            pinGroupAPI.getPinGroup(getUpdatedPinGroupCallback(), true, true, true, true, mPinGroup.getUserPinGroupId(), null, true);

            if (requestCode == PIN_GROUP_VIEW_MAP) {
                setResult(RESULT_OK);
            }
        }
    }

    /**
     * Interface Methods
     */

    @Override
    public void onWindCompared() {
        // Clears the indicator shown by onBestStandPressed, then opens the comparison screen.
        setIsLoading(false);
        Intent intent = new Intent(this, WindComparisonActivity.class);
        startActivity(intent);
    }

    @Override
    public void onWindCompareFailure() {
    }

    @Override
    public void onIdealWindDirectionsReceived(ArrayList<IdealWindDirection> idealWindDirections) {
        // Do nothing.
    }

    @Override
    public void onIdealWindDirectionsFailed() {
        // Do nothing for now.
    }

    @Override
    public void onIdealWindPosted(String idealDirections, String idealWindMarkerId) {
        // Do nothing for now
    }

    @Override
    public void onPostIdealWindFailed() {
        // Do nothing for now.
    }

    @Override
    public void onOfflineIdealWindDirectionsReceived(ArrayList<IdealWindDirection> idealWindDirections, Marker marker) {
        // Do nothing.
    }

    @Override
    public void onDownloadStarted() {
        if (downloadButtonText != null) {
            downloadButtonText.setText("downloading...");
            downloadButtonText.setClickable(false);
        }
    }

    @Override
    public void onDownloadStatusChanged(int regionId, long progress) {

        if (downloadButtonText != null && regionId == Integer.valueOf(mPinGroup.getUserPinGroupId())) {
            downloadButtonText.setText(progress + "%");
            offlineStatusDetailsText.setText("downloading");

        } else if (downloadButtonText != null) {
            downloadButtonText.setText(progress + "%");
            offlineStatusDetailsText.setText("busy downloading other property");
        }
    }

    @Override
    public void onDownloadFinished(int regionId) {
        // Re-lists the regions so downloadedRegionIndex points at the new region before any Delete
        // tap.
        if (regionId == Integer.valueOf(mPinGroup.getUserPinGroupId())) {
            isDownloaded = true;
            offlineMapManager.retrieveOfflineRegionsList(getOfflineRegionsCallback());
        }

        // For another region, the button text goes back to whatever matches this group's own
        // isDownloaded state. The toast below is shown for any region.
        if (downloadButtonText != null && offlineStatusDetailsText != null && regionId == Integer.valueOf(mPinGroup.getUserPinGroupId())) {
            downloadButtonText.setClickable(true);
            downloadButtonText.setText("Delete");
            offlineStatusDetailsText.setText("Ready");
        } else if (downloadButtonText != null) {
            offlineStatusDetailsText.setText("finished downloading other property");
            downloadButtonText.setText(isDownloaded ? "Delete" : "Download");
        }
        Toast.makeText(PinGroupDetailActivity.this, "Download Complete", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDownloadDeletedIndex(int regionId) {
        // Do nothing
    }

    /**
     * PinGroupOptionsInterface methods
     */

    public void onAddPinPressed() {
        // Reuses the see-all-pins click, so setUpPinGroupPinsRecyclerView must have run first.
        seeAllPinsTV.callOnClick();
    }

    public void onBestStandPressed() {
        // The indicator stays visible until onWindCompared or onResume hides it.
        setIsLoading(true);
        getWindComparison();
    }

    public void onForecastPressed() {
        // The forecast opens only with a connection; otherwise the no connection dialog is shown.
        if (NetworkConnection.isConnected(this)) {
            showPinGroupForecast();
        } else {
            NetworkConnection.getNoConnectionDialog(this).show();
        }
    }

    public void onSendPressed() {
        // Opens a plain text share chooser whose message ends in a property address built from the
        // group's slug.
        ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setSubject("Check out my property on FieldApp")
                .setText("Check out this property I set up on the FieldApp app!\n\nhttps://fieldapp.example/map/property/" + mPinGroup.getSlug())
                .startChooser();
    }

    public void onCreateLogPressed() {
    }

    /**
     * On success the new group replaces mPinGroup and each section is rebound;
     * bindUserAccessSection also resets the see-all visibility for the new user count. On failure
     * only a log line is written, and the old data stays on screen.
     */
    private SMTAPI.APICallback<PinGroup> getUpdatedPinGroupCallback() {
        return new SMTAPI.APICallback<PinGroup>() {
            @Override
            public void onSuccess(PinGroup newPinGroup) {
                mPinGroup = newPinGroup;
                bindPinsSection();
                updatePinGroupOptionsRecyclerView();
                updateUserAccessRecyclerView();
                updatePinsRecyclerView();
                bindUserAccessSection();
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e(TAG, "onFailure: couldn't retrieve updated pinGroup");
            }
        };
    }

    @Override
    public void onShareAccessPressed() {
        Intent intent = new Intent(this, PinGroupUserAccessActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("pin_group_users", mPinGroup.getUsers());
        extras.putString("pin_group_id", mPinGroup.getUserPinGroupId());
        // The add-user screen reads the hunt area, its owner and the user's rights from these.
        extras.putSerializable("pingroup", mPinGroup);
        extras.putString("pin_group_user_id", mPinGroup.getUserId());
        extras.putBoolean("can_edit_users", isAdmin);
        extras.putBoolean("is_admin", isAdmin);
        extras.putSerializable(PinGroupUserAccessActivity.USER_ACCESS_VIEW, PinGroupUserAccessActivity.UserAccessView.ADD_USER_FRAGMENT);
        intent.putExtras(extras);
        startActivityForResult(intent, UPDATE_USER_ACCESS_REQUEST);
    }

    @Override
    public void onPinTypeSelected(String pinType) {
        sPinGroupBuilder.getInstance().setPinGroup(mPinGroup);
        Intent intent = new Intent(getApplicationContext(), MapActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("map_style", 1);
        extras.putString("pin_type", pinType);
        intent.putExtras(extras);
        startActivityForResult(intent, PIN_GROUP_VIEW_MAP);
    }
}
