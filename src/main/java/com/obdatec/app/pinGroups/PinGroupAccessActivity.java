/*
 * Shows one hunt area (a pin group) alongside one chosen user, and lets the current user grant,
 * change or remove that user's access and three permission flags through PinGroupAPI. onCreate
 * reads the pin group and user from the launching intent and seeds the switches from the matching
 * AccessUser. It then wires the switches to set the permission fields and the isUpdatingAccess
 * flag, which the main button reads to choose between remove, update and add. Server responses
 * return through the add and delete callbacks. These show a toast, relabel the button and edit the
 * static lists held on PinGroupAddUserFragment (mUsers, mPinGroup, mSearchResults and its
 * adapters) so that screen reflects the change; the new-user and remove paths then close this
 * activity.
 */
package com.obdatec.app.pinGroups;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.bumptech.glide.Glide;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.data.users.User;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.user.UserModel;

/**
 * Acts as its own pin-adapter listener and as the receiver of PinGroupAPI's per-permission update
 * callbacks, so results arrive directly on this instance.
 */
public class PinGroupAccessActivity extends AppCompatActivity implements PinGroupPinsInterface, PinGroupAPI.UpdatePinGroupUserAccessCallback {
    private ImageView huntAreaImageView;
    private Toolbar toolbar;
    private RecyclerView contentRecyclerView;
    private PinGroupPinsAdapter pinGroupPinsAdapter;
    private TextView huntAreaName;
    private TextView sharingMarkersTextview;
    private Button grantAccessButton;
    /**
     * One API object serves the whole screen; its permission-update callback is pointed at this
     * activity in onCreate, before any request can be made.
     */
    private PinGroupAPI mPinGroupAPI = new PinGroupAPI();
    private PinGroup mPinGroup;
    private TextView username;
    private TextView name;
    private String selectedUserUsername;
    private String selectedUserFirstName, selectedUserLastName;
    private String selectedUserID;
    private String selectedUserFullName;
    /**
     * Only used as a false seed: the fields below copy it, so every permission flag and the access
     * flag start false until onCreate overwrites them.
     */
    private Boolean userHasAccess = false;
    private Boolean userHasPinGroupAccess = userHasAccess;
    private Boolean isAdmin = userHasAccess, canInviteUsers = userHasAccess, canEditMarkers = userHasAccess;
    private SwitchMaterial isAdminSwitch, canInviteUsersSwitch, canEditMarkersSwitch;
    /**
     * True means the button should send the current flags as an update (or as a grant with
     * permissions) rather than offer removal; the three switch listeners set it and the add
     * callback clears it after an update succeeds.
     */
    private boolean isUpdatingAccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hunt_area_access_layout);
        // Expected keys are pingroup, username, name, first_name, last_name, userID and hasAccess;
        // onCreate reads them all without a fallback, except that Bundle.getBoolean yields false
        // when hasAccess is absent.
        Bundle extras = getIntent().getExtras();

        huntAreaImageView = findViewById(R.id.hunt_area_access_imageview);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Hunt Area Access");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Registered before any request so the per-permission success and failure callbacks below
        // reach this screen.
        mPinGroupAPI.setUpdatePinGroupUserAccessCallback(PinGroupAccessActivity.this);

        mPinGroup = (PinGroup) extras.getSerializable("pingroup");
        selectedUserUsername = extras.getString("username");

        selectedUserFullName = extras.getString("name");
        selectedUserFirstName = extras.getString("first_name");
        selectedUserLastName = extras.getString("last_name");
        selectedUserID = extras.getString("userID");
        userHasPinGroupAccess = extras.getBoolean("hasAccess");

        // Copies the saved permissions of the first AccessUser whose id matches the selected user;
        // if no entry matches, the three flags keep their false defaults.
        for (AccessUser user : mPinGroup.getUsers()) {
            if (user.getUser().getUserId().equals(selectedUserID)) {
                isAdmin = user.isAdmin();
                canInviteUsers = user.isInviteUsers();
                canEditMarkers = user.isEditMarkers();
                break;
            }
        }

        // Loads the group's static map image with Glide, showing the placeholder drawable until it
        // arrives or if it fails.
        String imageUrl = sPinGroupsManager.getInstance().getStaticImage(mPinGroup);
        Glide.with(this).load(imageUrl).
                placeholder(R.drawable.pin_group_placeholder).
                fitCenter().
                into(huntAreaImageView);

        contentRecyclerView = findViewById(R.id.hunt_area_access_recyclerview);
        // Pins scroll horizontally; the adapter gets this activity as its listener, whose
        // onPinTypeSelected does nothing.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        contentRecyclerView.setLayoutManager(layoutManager);
        pinGroupPinsAdapter = new PinGroupPinsAdapter(this, mPinGroup, this);
        contentRecyclerView.setAdapter(pinGroupPinsAdapter);

        huntAreaName = findViewById(R.id.hunt_area_access_title_textview);
        sharingMarkersTextview = findViewById(R.id.textview_sharing_markers);

        grantAccessButton = findViewById(R.id.grant_access_btn);

        username = findViewById(R.id.hunt_area_access_user_username_textview);
        name = findViewById(R.id.name_textview);
        isAdminSwitch = findViewById(R.id.hunt_area_is_admin_switch);
        canInviteUsersSwitch = findViewById(R.id.hunt_area_can_invite_users_switch);
        canEditMarkersSwitch = findViewById(R.id.hunt_area_can_edit_markers_switch);

        //Just a check to see if the user has access or not. Doesn't have admin info
        for (String uid : mPinGroup.getUserIDs()) {
            if (selectedUserID.equals(uid)) {
                userHasPinGroupAccess = true;
                break;
            }
        }
        // Admin turns on all three switches regardless of the stored invite and edit flags; a
        // non-admin member gets the two stored flags; a non-member keeps every switch off.
        if (userHasPinGroupAccess) {
            if(isAdmin) {
                isAdminSwitch.setChecked(true);
                canInviteUsersSwitch.setChecked(true);
                canEditMarkersSwitch.setChecked(true);
            } else {
                canInviteUsersSwitch.setChecked(canInviteUsers);
                canEditMarkersSwitch.setChecked(canEditMarkers);
            }
        }

        // For an existing member the same button becomes a red removal control; otherwise it keeps
        // the label from the layout.
        if (userHasPinGroupAccess) {
            grantAccessButton.setBackgroundResource(R.drawable.button_red);
            grantAccessButton.setText("Remove Hunter");
        }

        // Turning admin on cascades both sub-permissions on, and turning it off clears them both,
        // so the fields and switches stay aligned with the admin state.
        isAdminSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAdminSwitch.isChecked()) {
                    isUpdatingAccess = true;
                    isAdmin = true;
                    canInviteUsers = true;
                    canEditMarkers = true;
                    canInviteUsersSwitch.setChecked(true);
                    canEditMarkersSwitch.setChecked(true);

                    if (!userHasPinGroupAccess) {
                        grantAccessButton.setText("Grant Access & Permissions");
                    } else {
                        grantAccessButton.setText("Update Permissions");
                    }
                    grantAccessButton.setBackgroundResource(R.drawable.button_orange);

                } else {
                    // Cleared first and then set again for a member: any change to an existing
                    // member is an update, while a non-member with everything off goes back to the
                    // plain add flow.
                    isUpdatingAccess = false;
                    isAdmin = false;
                    canInviteUsers = false;
                    canEditMarkers = false;
                    canInviteUsersSwitch.setChecked(false);
                    canEditMarkersSwitch.setChecked(false);

                    if (userHasPinGroupAccess) {
                        isUpdatingAccess = true;
                        grantAccessButton.setText("Update Permissions");
                        grantAccessButton.setBackgroundResource(R.drawable.button_orange);
                    } else {
                        grantAccessButton.setText("Grant Access");
                        grantAccessButton.setBackgroundResource(R.drawable.button_orange);
                    }
                }
            }
        });

        // Changes only the invite permission and leaves the admin switch untouched, so admin can
        // stay on with a sub-permission off.
        canInviteUsersSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canInviteUsersSwitch.isChecked()) {
                    isUpdatingAccess = true;
                    canInviteUsers = true;
                    if (!userHasPinGroupAccess) {
                        grantAccessButton.setText("Grant Access & Permissions");
                    } else {
                        grantAccessButton.setText("Update Permissions");
                    }
                    grantAccessButton.setBackgroundResource(R.drawable.button_orange);
                } else {
                    isUpdatingAccess = false;
                    canInviteUsers = false;
                    if (userHasPinGroupAccess) {
                        isUpdatingAccess = true;
                        grantAccessButton.setText("Update Permissions");
                        grantAccessButton.setBackgroundResource(R.drawable.button_orange);
                    } else {
                        grantAccessButton.setText("Grant Access");
                        grantAccessButton.setBackgroundResource(R.drawable.button_orange);
                    }
                }
            }
        });

        // Same pattern as the invite switch, applied to the edit-markers permission.
        canEditMarkersSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canEditMarkersSwitch.isChecked()) {
                    isUpdatingAccess = true;
                    canEditMarkers = true;
                    if (!userHasPinGroupAccess) {
                        grantAccessButton.setText("Grant Access & Permissions");
                    } else {
                        grantAccessButton.setText("Update Permissions");
                    }
                    grantAccessButton.setBackgroundResource(R.drawable.button_orange);
                } else {
                    isUpdatingAccess = false;
                    canEditMarkers = false;
                    if (userHasPinGroupAccess) {
                        isUpdatingAccess = true;
                        grantAccessButton.setText("Update Permissions");
                        grantAccessButton.setBackgroundResource(R.drawable.button_orange);
                    } else {
                        grantAccessButton.setText("Grant Access");
                        grantAccessButton.setBackgroundResource(R.drawable.button_orange);
                    }
                }
            }
        });

        huntAreaName.setText(mPinGroup.getName());
        username.setText(selectedUserUsername);
        name.setText(selectedUserFullName);

        // Assumes getPins holds at least one entry whenever the count is one or more; for example,
        // 3 pins named Stand A first give "Stand A and 2 others".
        int pinCount = mPinGroup.getPinCount().intValue();
        switch (pinCount) {
            case 0:
                sharingMarkersTextview.setText("No Markers on this property yet");
                break;

            case 1:
                sharingMarkersTextview.setText("You are sharing " + mPinGroup.getPins().get(0).getName());
                break;

            default:
                sharingMarkersTextview.setText(mPinGroup.getPins().get(0).getName() + " and " + (pinCount - 1) + " others");
                break;
        }

        grantAccessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A member with no pending switch change gets the removal dialog, any pending
                // change gets the update dialog, and a non-member with no switch on gets the add
                // dialog.
                if (userHasPinGroupAccess && !isUpdatingAccess) {
                    new AlertDialog.Builder(PinGroupAccessActivity.this)
                            .setTitle("Remove @" + selectedUserUsername + " from " + mPinGroup.getName() + "?")
                            .setMessage("This Hunter will no longer be able to view or edit any information attached for this ")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // continue with delete
                                    mPinGroupAPI.deleteUserAccess(getDeleteUserCallback(), mPinGroup.getUserPinGroupId(), selectedUserID);
                                }
                            })
                            .setNegativeButton(android.R.string.no, null).show();
                } else if(isUpdatingAccess) {
                    // Updates reuse addUserAccess with the current flags; a non-member who has
                    // just turned a switch on also lands here, so that grant goes through this
                    // dialog and sends no analytics events.
                    new AlertDialog.Builder(PinGroupAccessActivity.this)
                            .setTitle("Update @" + selectedUserUsername + " access?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    mPinGroupAPI.addUserAccess(getAddUserCallback(), mPinGroup.getUserPinGroupId(), selectedUserID, isAdmin, canInviteUsers, canEditMarkers);
                                }
                            })
                            .setNegativeButton(android.R.string.no, null).show();

                } else {
                    // Plain add path: the request carries whatever the flags currently hold, which
                    // are all false when no switch has been touched.
                    new AlertDialog.Builder(PinGroupAccessActivity.this)
                            .setTitle("Add @" + selectedUserUsername + " to " + mPinGroup.getName() + "?")
                            .setMessage("Adding a hunter gives them permission to view all pins and information attached to this Hunt Area")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    mPinGroupAPI.addUserAccess(getAddUserCallback(), mPinGroup.getUserPinGroupId(), selectedUserID, isAdmin, canInviteUsers, canEditMarkers);
                                    // The source view is read from the map fragment reached
                                    // through MainActivity's static accessor, so that activity and
                                    // its map fragment must exist when this runs.
                                    EventBuilder.createAnalyticsEvent("hunt_area_shared")
                                            .sourceView(MainActivity.getActivityMain().getMapFragment().huntAreaSharedLocation)
                                            .addParameter("pin_count", mPinGroup.getPinCount())
                                            .addParameter("method", "user_lookup")
                                            .addParameter("sending_user_id", UserDefaultsController.getUserId())
                                            .addParameter("access_user_id", selectedUserID)
                                            .addParameter("is_admin", isAdmin)
                                            .addParameter("is_invite_users", canInviteUsers)
                                            .addParameter("is_edit_markers", canEditMarkers)
                                            .sendEvent();

                                    // Sends the same event name and parameters to Braze that the
                                    // call above sends to the app's own tracker.
                                    BrazeProperties properties = new BrazeProperties();
                                    Braze.getInstance(PinGroupAccessActivity.this).logCustomEvent("hunt_area_shared", properties.addProperty("source_view", MainActivity.getActivityMain().getMapFragment().huntAreaSharedLocation)
                                            .addProperty("pin_count", mPinGroup.getPinCount())
                                            .addProperty("method", "user_lookup")
                                            .addProperty("sending_user_id", UserDefaultsController.getUserId())
                                            .addProperty("access_user_id", selectedUserID)
                                            .addProperty("is_admin", isAdmin)
                                            .addProperty("is_invite_users", canInviteUsers)
                                            .addProperty("is_edit_markers", canEditMarkers)
                                    );
                                }
                            })
                            .setNegativeButton(android.R.string.no, null).show();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Requested again on every resume, so the screen returns to portrait after coming back
        // from the background.
        lockToPortrait();
    }

    private void lockToPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Callback methods for when a user is added / removed with access. A toast is shown to
     * confirm the operation and the updated UI will be displayed.
     */
    private SMTAPI.APICallback<Object> getAddUserCallback() {
        // The branch is chosen by userHasPinGroupAccess when the response arrives: false means
        // this was a first grant, true means an update to an existing member.
        return new SMTAPI.APICallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (!userHasPinGroupAccess) {
                    Toast.makeText(PinGroupAccessActivity.this, "Access Request Sent", Toast.LENGTH_SHORT).show();
                    userHasPinGroupAccess = true;
                    grantAccessButton.setBackgroundResource(R.drawable.button_red);
                    grantAccessButton.setText("Remove Hunter");

                    /***
                     * Updating the list of users in a pin group when a new user is added with access
                     */
                    User user = new User();
                    user.setUserId(selectedUserID);
                    user.setUsername(selectedUserUsername);
                    user.setFirstName(selectedUserFirstName);
                    user.setLastName(selectedUserLastName);

                    // The new entry is added as inactive, with the permission flags as they stood
                    // when the request succeeded.
                    AccessUser changedUser = new AccessUser();
                    changedUser.setUser(user);
                    changedUser.setActive(false);
                    changedUser.setAdmin(isAdmin);
                    changedUser.setInviteUsers(canInviteUsers);
                    changedUser.setEditMarkers(canEditMarkers);

                    //Adding the new changed user to PinGroupAddUserFragment mUsers list
                    PinGroupAddUserFragment.mUsers.add(changedUser);
                    // The same AccessUser object goes into both static lists, so a later setter
                    // call through either list changes the entry seen by the other.
                    PinGroupAddUserFragment.mPinGroup.getUsers().add(changedUser);

                    UserModel recentSharedUser = new UserModel();
                    recentSharedUser.setUsername(selectedUserUsername);
                    recentSharedUser.setFullName(selectedUserFullName);
                    recentSharedUser.setUserId(selectedUserID);
                    recentSharedUser.setImageUrl(changedUser.getUser().getImageUrl());

                    //Clearing the edit text search field
                    PinGroupAddUserFragment.mToolbar.getSearchView().clearEditText();


                    // The user joins the recent-shared list only when found in the current search
                    // results, with the full name rebuilt as first plus space plus last; the
                    // adapter list is then replaced from the stored copy.
                    for (UserModel curr : PinGroupAddUserFragment.mSearchResults) {
                        if (curr.getUserId().equals(selectedUserID)) {
                            recentSharedUser = new UserModel();
                            recentSharedUser.setUsername(curr.getUsername());
                            recentSharedUser.setFullName(curr.getFirstName() + " " + curr.getLastName());
                            recentSharedUser.setFirstName(curr.getFirstName());
                            recentSharedUser.setLastName(curr.getLastName());
                            recentSharedUser.setImageUrl(curr.getImageUrl());
                            recentSharedUser.setUserId(curr.getUserId());
                            UserDefaultsController.addRecentSharedUser(recentSharedUser);
                            PinGroupAddUserFragment.recentSharedUsersAdapter.recentSharedUsers = UserDefaultsController.getRecentPingroupSharedUsers();
                            PinGroupAddUserFragment.recentSharedUsersAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    // Refreshes the add-user list so the new member appears once this activity
                    // closes.
                    PinGroupAddUserFragment.mAdapter.notifyDataSetChanged();

                    // Returns RESULT_OK with an empty intent, so the caller learns only that a
                    // grant succeeded.
                    Intent resultIntent = new Intent();
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                } else {
                    Toast.makeText(PinGroupAccessActivity.this, "Access Updated", Toast.LENGTH_SHORT).show();
                    // Cleared so the next button press offers removal again, matching the red
                    // "Remove Hunter" label set below.
                    isUpdatingAccess = false;

                    // Writes the current three flags into both static lists so the add-user screen
                    // shows the new permissions without a reload.
                    updateAccessOnAddUserFragment();

                    grantAccessButton.setBackgroundResource(R.drawable.button_red);
                    grantAccessButton.setText("Remove Hunter");

                    //Clearing the edit text search field
                    PinGroupAddUserFragment.mToolbar.getSearchView().clearEditText();
                }
            }

            // On failure a toast is shown, but nothing is reset. The button text and the switches keep whatever
            // they showed before the request.
            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(PinGroupAccessActivity.this, "Unable to update " + selectedUserUsername + " access, please try again", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * On success the user is dropped from the search results and both member lists, added to the
     * recent-shared list, and the activity closes; on failure only a toast is shown.
     */
    private SMTAPI.APICallback<Object> getDeleteUserCallback() {
        return new SMTAPI.APICallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                Toast.makeText(PinGroupAccessActivity.this, "Access Removed", Toast.LENGTH_SHORT).show();

                grantAccessButton.setBackgroundResource(R.drawable.button_orange);
                grantAccessButton.setText("Grant Access");

                userHasPinGroupAccess = false;

                //Removing user from search results
                for (UserModel currUserModel : PinGroupAddUserFragment.mSearchResults) {
                    if (currUserModel.getUserId().equals(selectedUserID)) {
                        // Leaving the loop right after the removal keeps the for-each from
                        // stepping over a list that has just been modified.
                        PinGroupAddUserFragment.mSearchResults.remove(currUserModel);
                        PinGroupAddUserFragment.mAdapter.notifyDataSetChanged();

                        UserModel recentUser = new UserModel();
                        recentUser.setUsername(currUserModel.getUsername());
                        recentUser.setFullName(currUserModel.getFirstName() + " " + currUserModel.getLastName());
                        recentUser.setFirstName(currUserModel.getFirstName());
                        recentUser.setLastName(currUserModel.getLastName());
                        recentUser.setImageUrl(currUserModel.getImageUrl());
                        recentUser.setUserId(currUserModel.getUserId());
                        // A removed user is still recorded as recently shared, which keeps them
                        // easy to re-add from the add-user screen.
                        UserDefaultsController.addRecentSharedUser(recentUser);
                        PinGroupAddUserFragment.recentSharedUsersAdapter.recentSharedUsers = UserDefaultsController.getRecentPingroupSharedUsers();
                        PinGroupAddUserFragment.recentSharedUsersAdapter.notifyDataSetChanged();
                        break;
                    }
                }

                //Removing user from local PinGroup Users list
                for (AccessUser currAccess : PinGroupAddUserFragment.mUsers) {
                    if (currAccess.getUser().getUserId().equals(selectedUserID)) {
                        // After removing from mUsers, the matching entry in the fragment's pin
                        // group is removed too; each removal is followed by a break for the same
                        // iteration reason as above.
                        PinGroupAddUserFragment.mUsers.remove(currAccess);

                        //Updating PinGroup users
                        for (AccessUser changedAccess : PinGroupAddUserFragment.mPinGroup.getUsers()) {
                            if (changedAccess.getUser().getUserId().equals(selectedUserID)) {
                                PinGroupAddUserFragment.mPinGroup.getUsers().remove(changedAccess);
                                break;
                            }
                        }
                        PinGroupAddUserFragment.mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                // Finishes without setting a result, unlike the grant path.
                finish();
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(PinGroupAccessActivity.this, "Unable to remove " + selectedUserUsername + ", please try again", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Sets one flag, named by isAdmin, isCanInviteUsers or isCanEditMarkers, on the first matching
     * entry in mUsers only; any other key leaves the entry unchanged.
     */
    private void updateAccessOnAddUserFragment(String accessUpdate, Boolean isGrant) {
        for (int i = 0; i < PinGroupAddUserFragment.mUsers.size(); i++) {
            if (PinGroupAddUserFragment.mUsers.get(i).getUser().getUserId().equals(selectedUserID)) {
                switch(accessUpdate) {
                    case "isAdmin":
                        PinGroupAddUserFragment.mUsers.get(i).setAdmin(isGrant);
                        break;
                    case "isCanInviteUsers":
                        PinGroupAddUserFragment.mUsers.get(i).setInviteUsers(isGrant);
                        break;
                    case "isCanEditMarkers":
                        PinGroupAddUserFragment.mUsers.get(i).setEditMarkers(isGrant);
                        break;
                    default:
                        break;

                }
                break;
            }
        }
    }

    /**
     * Copies all three current flags onto the first matching entry in mUsers, and separately onto
     * the first matching entry in the fragment pin group's user list.
     */
    private void updateAccessOnAddUserFragment() {
        for (int i = 0; i < PinGroupAddUserFragment.mUsers.size(); i++) {
            if (PinGroupAddUserFragment.mUsers.get(i).getUser().getUserId().equals(selectedUserID)) {
                PinGroupAddUserFragment.mUsers.get(i).setAdmin(isAdmin);
                PinGroupAddUserFragment.mUsers.get(i).setInviteUsers(canInviteUsers);
                PinGroupAddUserFragment.mUsers.get(i).setEditMarkers(canEditMarkers);
                break;
            }
        }

        // Searched separately because mPinGroup's users and mUsers are distinct lists, even when
        // both hold the same AccessUser objects.
        for (int i = 0; i < PinGroupAddUserFragment.mPinGroup.getUsers().size(); i++) {
            if (PinGroupAddUserFragment.mPinGroup.getUsers().get(i).getUser().getUserId().equals(selectedUserID)) {
                PinGroupAddUserFragment.mPinGroup.getUsers().get(i).setAdmin(isAdmin);
                PinGroupAddUserFragment.mPinGroup.getUsers().get(i).setInviteUsers(canInviteUsers);
                PinGroupAddUserFragment.mPinGroup.getUsers().get(i).setEditMarkers(canEditMarkers);
                break;
            }
        }

   }

    /**
     * An admin result applies grantAccess to all three flags in mUsers, mirroring the admin
     * switch's cascade; a grant also records the user as recently shared when present in the
     * search results.
     */
    @Override
    public void onUpdateUserIsAdminSuccess(Boolean grantAccess) {
        if (grantAccess) {
            Toast.makeText(this, selectedUserUsername + " Admin access granted", Toast.LENGTH_SHORT).show();

            for (UserModel currUser : PinGroupAddUserFragment.mSearchResults) {
                if (currUser.getUserId().equals(selectedUserID)) {
                    UserModel recentUser = new UserModel();
                    recentUser.setUsername(currUser.getUsername());
                    recentUser.setFullName(currUser.getFirstName() + " " + currUser.getLastName());
                    recentUser.setImageUrl(currUser.getImageUrl());
                    recentUser.setUserId(currUser.getUserId());
                    UserDefaultsController.addRecentSharedUser(recentUser);
                    PinGroupAddUserFragment.recentSharedUsersAdapter.recentSharedUsers = UserDefaultsController.getRecentPingroupSharedUsers();
                    PinGroupAddUserFragment.recentSharedUsersAdapter.notifyDataSetChanged();
                    break;
                }
            }

        } else {
            Toast.makeText(this, selectedUserUsername + " Admin access removed", Toast.LENGTH_SHORT).show();
        }
        updateAccessOnAddUserFragment("isAdmin", grantAccess);
        updateAccessOnAddUserFragment("isCanInviteUsers", grantAccess);
        updateAccessOnAddUserFragment("isCanEditMarkers", grantAccess);

        if (grantAccess) {
            grantAccessButton.setBackgroundResource(R.drawable.button_red);
            grantAccessButton.setText("Remove Hunter");
        }
    }

    @Override
    public void onPutUserIsAdminFailure() {
        Toast.makeText(this, "Unable to grant " + selectedUserUsername + " Admin access, please try again", Toast.LENGTH_SHORT).show();
        isAdminSwitch.setChecked(false);
        canInviteUsersSwitch.setChecked(false);
        canEditMarkersSwitch.setChecked(false);

    }

    /**
     * Updates only the invite flag in mUsers; a grant also records the user as recently shared and
     * relabels the button for removal.
     */
    @Override
    public void onCanInviteUserSuccess(Boolean grantAccess) {
        if (grantAccess) {
            for (UserModel currUser : PinGroupAddUserFragment.mSearchResults) {
                if (currUser.getUserId().equals(selectedUserID)) {
                    UserModel recentUser = new UserModel();
                    recentUser.setUsername(currUser.getUsername());
                    recentUser.setFullName(currUser.getFirstName() + " " + currUser.getLastName());
                    recentUser.setImageUrl(currUser.getImageUrl());
                    recentUser.setUserId(currUser.getUserId());
                    UserDefaultsController.addRecentSharedUser(recentUser);
                    PinGroupAddUserFragment.recentSharedUsersAdapter.recentSharedUsers = UserDefaultsController.getRecentPingroupSharedUsers();
                    PinGroupAddUserFragment.recentSharedUsersAdapter.notifyDataSetChanged();
                    break;
                }
            }

            Toast.makeText(this, selectedUserUsername + " can invite user access granted", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, selectedUserUsername + " can invite user access removed", Toast.LENGTH_SHORT).show();
        }
        updateAccessOnAddUserFragment("isCanInviteUsers", grantAccess);

        if (grantAccess) {
            grantAccessButton.setBackgroundResource(R.drawable.button_red);
            grantAccessButton.setText("Remove Hunter");
        }
    }

    /**
     * Only the invite switch is turned off; the field and button label are not changed.
     */
    @Override
    public void onCanInviteUserFailure() {
        Toast.makeText(this, "Unable to grant " + selectedUserUsername + " invite user access, please try again", Toast.LENGTH_SHORT).show();
        canInviteUsersSwitch.setChecked(false);
    }

    /**
     * Updates only the edit-markers flag in mUsers, with the same recent-shared and button
     * handling as the invite result.
     */
    @Override
    public void onCanEditMarkersSuccess(Boolean grantAccess) {
        if (grantAccess) {
            Toast.makeText(this, selectedUserUsername + " can edit markers", Toast.LENGTH_SHORT).show();
            for (UserModel currUser : PinGroupAddUserFragment.mSearchResults) {
                if (currUser.getUserId().equals(selectedUserID)) {
                    UserModel recentUser = new UserModel();
                    recentUser.setUsername(currUser.getUsername());
                    recentUser.setFullName(currUser.getFirstName() + " " + currUser.getLastName());
                    recentUser.setImageUrl(currUser.getImageUrl());
                    recentUser.setUserId(currUser.getUserId());
                    UserDefaultsController.addRecentSharedUser(recentUser);
                    PinGroupAddUserFragment.recentSharedUsersAdapter.recentSharedUsers = UserDefaultsController.getRecentPingroupSharedUsers();
                    PinGroupAddUserFragment.recentSharedUsersAdapter.notifyDataSetChanged();
                    break;
                }
            }

        } else {
            Toast.makeText(this, selectedUserUsername + " can edit marker access removed", Toast.LENGTH_SHORT).show();
        }
        updateAccessOnAddUserFragment("isCanEditMarkers", grantAccess);

        if (grantAccess) {
            grantAccessButton.setBackgroundResource(R.drawable.button_red);
            grantAccessButton.setText("Remove Hunter");
        }
    }

    /**
     * Turns only the edit-markers switch off, leaving canEditMarkers as it was.
     */
    @Override
    public void onCanEditMarkersFailure() {
        Toast.makeText(this, "Unable to grant " + selectedUserUsername + " can edit marker access, please try again", Toast.LENGTH_SHORT).show();
        canEditMarkersSwitch.setChecked(false);
    }

    /**
     * Pin taps from the horizontal list are ignored on this screen.
     */
    @Override
    public void onPinTypeSelected(String pinType) {

    }
}
