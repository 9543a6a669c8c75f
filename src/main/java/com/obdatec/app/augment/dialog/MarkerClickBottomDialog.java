/*
 * Shows the details sheet that opens when a map pin or walking path is tapped, and sends each
 * action taken there back to the map. onCreateView reads the arguments from newInstance, sets up
 * the Notes, Info and, for pin types that allow wind, ideal-wind tabs, and starts network requests
 * for notes, visibility and ideal winds. Results come back through the sPinAPI callbacks this
 * class implements. bindButtons then limits the actions by the current user's role in the pin's
 * group. Every action that closes the sheet clears the MapFragment's
 * isMarkerClickBottomDialogShowing flag, which setMapFragment set to true.
 */
package com.obdatec.app.augment.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.augment.adapter.ViewPagerAdapter;
import com.obdatec.app.augment.interfaces.PinBottomMenuListener;
import com.obdatec.app.augment.interfaces.WalkingPathBottomMenuListener;
import com.obdatec.app.augment.ui.map.IdealWindFragment;
import com.obdatec.app.augment.ui.map.Info.InfoFragment;
import com.obdatec.app.augment.ui.map.Info.MarkerLocationData;
import com.obdatec.app.augment.ui.map.NotesFragment;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.compareWind.UnlockWindCast;
import com.obdatec.app.data.maps.get.PinType;
import com.obdatec.app.data.maps.post.IdealWindDirection;
import com.obdatec.app.map.AnnotationManager;
import com.obdatec.app.map.MapFragment;
import com.obdatec.app.models.Marker;
import com.obdatec.app.models.MarkerViewModel;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.app.pinGroups.PinGroupTools;
import com.obdatec.app.pinGroups.sPinGroupsManager;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.request.sPinAPI;
import com.obdatec.rest.response.notes.UserPinNote;
import com.obdatec.rest.response.notes.UserPinNoteViewModel;
import com.obdatec.rest.response.visibility.UserPinVisibility;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

/**
 * Implements the ideal-wind and visibility delegate interfaces so that sPinAPI can hand results
 * straight back to this dialog; setPinVisibilityCallbacks and setIdealWindReceivedDelegate
 * register it in onCreateView and getIdealWindDirections.
 */
public class MarkerClickBottomDialog extends BottomSheetDialogFragment implements MapFragment.PinTypeChangedListener,
                                                                                  sPinAPI.IdealWindDirectionsReceivedDelegate,
                                                                                  sPinAPI.PinVisibilityCallbacks
{

    /**
     * Log tag shared by every Log call in this class.
     */
    private static final String TAG = "PinMenu";
    /**
     * The keys below are written by newInstance and read back in onCreateView, so each pair must
     * stay in step.
     */
    private static final String MARKER_ID = "markerId";
    private static final String LOCATION = "location";
    private static final String IS_OWNER = "is_owner";
    private static final String IS_WALKING = "is_walking";
    private static final String PINGROUPS = "pingroups";
    private static final String CAMERA_POSITION = "camera_position";
    /**
     * Read from the arguments and sent as the pin id in analytics events and to onEditTypePressed.
     */
    private Long markerId;
    private MarkerLocationData location;
    /**
     * Unless this is true, setButtonClickListeners attaches no delete, rename, retype or copy
     * actions to the More sheet.
     */
    private boolean isPinOwner = false;
    /**
     * True for a walking path; it hides rename and retype and skips the move, share and wind-cast
     * wiring in bindButtons.
     */
    private boolean isPolyline;
    private AnnotationManager annotationManager;
    /**
     * Groups supplied by the caller; bindButtons searches them for the pin's group to find the
     * current user's permissions.
     */
    private ArrayList<PinGroup> pinGroups = new ArrayList<>();

    LinearLayout predictButton, windCastButton, movePinButton, shareButton;
    private TextView deleteButton, editNameButton, editTypeButton, copyCoordinates;
    private CameraPosition cameraPosition;
    /**
     * Fallback group, found from the camera position, that is used when the pin itself has no
     * group id or name.
     */
    private PinGroup nearestPinGroup;
    public LinearLayout llLayout;
    private MapFragment mapFragment;

    private MarkerViewModel markerViewModel;
    /**
     * Latest list from MarkerViewModel, kept so onGetVisibilitySuccess can pass it back to
     * setPinVisibility.
     */
    private ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Static, so the flag outlives this instance; actionWind sets it to true just before it
     * dismisses the sheet.
     */
    public static boolean isBottomDialogSettingWinds;

    /**
     * Shared API object taken from sPinAPI.getPinAPI; it stays null until late in onCreateView,
     * which the switch listener checks for.
     */
    private sPinAPI pinAPI;
    /**
     * Multipart pieces for a media upload, built by onPhotosReturned: the pin id, one random slug
     * per image, the pin slug and the image parts.
     */
    private RequestBody pinIdFile;
    private ArrayList<RequestBody> imageSlugFiles;
    private RequestBody userPinSlug;
    private ArrayList<MultipartBody.Part> currentImageFiles;
    /**
     * Picker set up in onCreateView; onActivityResult passes activity results to it.
     */
    private EasyImage easyImage;
    View view;
    /**
     * Group id and name, taken from the pin itself or else from nearestPinGroup.
     */
    private String pinGroupId;
    private String pinGroupName;
    private ArrayList<UserPinNote> userPinNotes = new ArrayList<>();
    private InfoFragment infoFragment;
    private UserPinNoteViewModel userPinNoteViewModel;
    private Context mContext;
    /**
     * Checked in the switch listener before it records the new state and requests the server's
     * visibility; every assignment in this class sets it to true.
     */
    private Boolean initialVisibilityCheck = true;
    /**
     * Null until the switch first changes; onGetVisibilitySuccess does nothing while it is null,
     * and otherwise uses it as the state the user wants.
     */
    private Boolean visibilitySwitchChecked;
    private SwitchMaterial hidePinSwitch;
    /**
     * Filled from the current user's membership entry in bindButtons; all three stay false when no
     * entry matches, which disables share and edit actions.
     */
    private Boolean isPinGroupAdmin = false;
    private Boolean isPinGroupCanEditMarkers = false;
    private Boolean isPinGroupCanInviteUsers = false;
    private TextView textviewPredict, textviewMoveMarker, textviewShare, textviewCompareStand, textviewMore;
    private TextView predictTextView;
    PinBottomMenuListener menuListener;
    WalkingPathBottomMenuListener walkingMenuListener;
    LinearLayout ll_more;
    ImageView pinImage;
    public BottomSheetBehavior bottomSheetBehavior;
    private TabLayout tabLayout;
    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;
    private RelativeLayout tabLayoutHolder;
    /**
     * Set from the size of the last ideal-wind reply and sent with the wind-cast analytics event;
     * it stays false until a non-empty reply arrives.
     */
    private boolean hasIdealWinds = false;


    /**
     * setStyle must run here, before the dialog is built, for the custom bottom-sheet theme to
     * apply to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }


    /**
     * markerId must not be null because putLong unboxes it; pinGroups and location are stored as
     * Serializable and cameraPosition as a Parcelable.
     */
    public static MarkerClickBottomDialog newInstance(Long markerId, MarkerLocationData location,
                                                      boolean isPinOwner, CameraPosition cameraPosition, boolean isPolyline, ArrayList<PinGroup> pinGroups)
    {
        Bundle args = new Bundle();
        MarkerClickBottomDialog fragment = new MarkerClickBottomDialog();
        args.putLong(MARKER_ID, markerId);
        args.putSerializable(LOCATION, location);
        args.putBoolean(IS_OWNER, isPinOwner);
        args.putBoolean(IS_WALKING, isPolyline);
        args.putParcelable(CAMERA_POSITION, cameraPosition);
        args.putSerializable(PINGROUPS, pinGroups);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters here: the arguments are read and nearestPinGroup is set before bindButtons and
     * the tabs use them, and pinAPI is assigned only after the switch has been given its first
     * state.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {

        view = inflater.inflate(R.layout.dialog_pin_marker_selection, container, false);
        Bundle bundle = getArguments();
        viewPager = view.findViewById(R.id.pager);
        tabLayout = view.findViewById(R.id.tabLayout);
        tabLayoutHolder = view.findViewById(R.id.tabLayoutHolder);
        // With at most three tabs, a limit of 3 keeps every tab fragment alive as the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(3);

        llLayout = view.findViewById(R.id.ll_layout);


        textviewPredict = view.findViewById(R.id.textview_predict);
        textviewMoveMarker = view.findViewById(R.id.textview_move_marker);
        textviewShare = view.findViewById(R.id.textview_share);
        textviewCompareStand = view.findViewById(R.id.textview_compare_stand);
        textviewMore = view.findViewById(R.id.textview_more);
        ll_more = view.findViewById(R.id.ll_more);
        TextView pinNameTextView = view.findViewById(R.id.pin_name_text_view);
        TextView pinLocationTextView = view.findViewById(R.id.pin_location_text_view);
        TextView pinTypeTextView = view.findViewById(R.id.pin_location_pin_type);
        pinImage = view.findViewById(R.id.dialog_pin_image);
        hidePinSwitch = view.findViewById(R.id.pin_visibility_switch);
        // Images picked through this instance stay out of the public gallery, and the user may
        // pick more than one image at a time.
        easyImage = new EasyImage.Builder(getActivity())
                .setCopyImagesToPublicGalleryFolder(false)
                .allowMultiple(true)
                .build();
        // Lets scrolling inside the pager's pages work together with the bottom sheet's drag.
        ViewCompat.setNestedScrollingEnabled(viewPager, true);

        markerId = bundle.getLong(MARKER_ID);
        isPinOwner = bundle.getBoolean(IS_OWNER);
        isPolyline = bundle.getBoolean(IS_WALKING);
        pinGroups = (ArrayList<PinGroup>) bundle.getSerializable(PINGROUPS);
        location = (MarkerLocationData) bundle.getSerializable(LOCATION);

        //activate on/off-switch for pin visibility
        long finalIdOfAttachedHuntArea;
        // Analytics values captured once for the switch listener; a pin with no group reports
        // area_assigned false and group id 0.
        boolean finalIsPartOfHuntArea;
        // Long.parseLong throws NumberFormatException if the group id is not a plain number.
        if (location.getUserPinGroupId() != null)
        {
            finalIsPartOfHuntArea = true;
            finalIdOfAttachedHuntArea = Long.parseLong(location.getUserPinGroupId());
        } else
        {
            finalIsPartOfHuntArea = false;
            finalIdOfAttachedHuntArea = 0L;
        }
        // Each toggle records the wanted state and asks the server whether a visibility record
        // already exists; onGetVisibilitySuccess then chooses POST or PUT.
        hidePinSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // When setChecked(false) below changes the switch during setup, this runs while
                // pinAPI is still null, so only visibilitySwitchChecked and the analytics event
                // are updated.
                if (initialVisibilityCheck)
                {
                    visibilitySwitchChecked = isChecked;
                    if (pinAPI != null)
                    {

                        pinAPI.getPinVisibility(location.getObjectId());
                    }
                }
                // The flag is set back to true after every change, so the next toggle takes the
                // same path.
                initialVisibilityCheck = true;
                if (!isChecked)
                {

                    // Both branches send the same event and differ only in the action value,
                    // hidden for unchecked and visible for checked.
                    EventBuilder.createAnalyticsEvent("user_pin_toggle_view")
                                .addParameter("action", "hidden")
                                .sourceView("pin_detail_tray")
                                .addParameter("user_pin_id", Double.valueOf(markerId))
                                .addParameter("user_pin_type_id", location.getPinType().toString())
                                .addParameter("area_assigned", finalIsPartOfHuntArea)
                                .addParameter("user_pin_group_id",
                                              Double.valueOf(finalIdOfAttachedHuntArea))
                                .sendEvent();

                } else
                {

                    EventBuilder.createAnalyticsEvent("user_pin_toggle_view")
                                .addParameter("action", "visible")
                                .sourceView("pin_detail_tray")
                                .addParameter("user_pin_id", Double.valueOf(markerId))
                                .addParameter("user_pin_type_id", location.getPinType().toString())
                                .addParameter("area_assigned", finalIsPartOfHuntArea)
                                .addParameter("user_pin_group_id",
                                              Double.valueOf(finalIdOfAttachedHuntArea))
                                .sendEvent();
                }
            }
        });


        // The sheet view and its layout exist only once the dialog is shown, so the behaviour is
        // configured here rather than in onCreateView.
        getDialog().setOnShowListener(di -> {
            FrameLayout sheet = ((BottomSheetDialog) di).findViewById(R.id.design_bottom_sheet);
            CoordinatorLayout coordinator = (CoordinatorLayout) sheet.getParent();

            bottomSheetBehavior = BottomSheetBehavior.from(sheet);
            // Set the "rest" point for the top of the dialog
            bottomSheetBehavior.setPeekHeight(tabLayoutHolder.getBottom());
            // A dim amount of zero keeps the map behind the sheet undimmed; the requestLayout call
            // re-lays out the parent so the new peek height takes effect.
            getDialog().getWindow().setDimAmount(0.0f);
            coordinator.getParent().requestLayout();


        });

        // Clears the map's showing flag when the dialog closes in any way; super.onDismiss is
        // called only when a MapFragment was set.
        getDialog().setOnDismissListener(di -> {
            if (mapFragment != null)
            {
                mapFragment.isMarkerClickBottomDialogShowing = false;
                super.onDismiss(di);

            }

        });


        // setNearestPinGroup uses cameraPosition, so cameraPosition is assigned first.
        if (bundle.getParcelable(CAMERA_POSITION) != null)
        {
            cameraPosition = bundle.getParcelable(CAMERA_POSITION);
            setNearestPinGroup();

        }


        // The view model is scoped to this fragment, and its observer is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        markerViewModel = new ViewModelProvider(this).get(MarkerViewModel.class);

        markerViewModel.getAllMarkers()
                       .observe(getViewLifecycleOwner(), this::setMarkers);


        if (location != null)
        {
            // Both the id and the name must be present on the pin; otherwise the nearest group
            // supplies both, and without one both stay null.
            if (location.getUserPinGroupId() != null && location.getUserPinGroupName() != null)
            {
                pinGroupId = location.getUserPinGroupId();
                pinGroupName = location.getUserPinGroupName();
            } else
            {
                if (nearestPinGroup != null)
                {
                    pinGroupId = nearestPinGroup.getUserPinGroupId();
                    pinGroupName = nearestPinGroup.getName();
                }
            }
            // A pin stored as hidden starts with the switch off; a visible pin keeps the switch
            // state from the layout.
            if (!location.getUserPinVisibility())
            {
                initialVisibilityCheck = true;

                hidePinSwitch.setChecked(false);
            }

            // bindButtons reads location without a null check, so it runs only inside this block.
            bindButtons();
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            // Tab order depends on the pin type: Notes 0, ideal wind 1 and Info 2 when wind is
            // allowed, otherwise Notes 0 and Info 1. onIdealWindDirectionsReceived relies on the
            // wind tab being at index 1.
            if (location.getPinType().allowsWind())
            {
                viewPagerAdapter.addFragment(new NotesFragment(location), "Notes", 0);
                IdealWindFragment idealWindFragment = IdealWindFragment.newInstance(location.getObjectId());
                idealWindFragment.setMarkerClickBottomDialog(this);
                viewPagerAdapter.addFragment(idealWindFragment, getString(R.string.ideal_wind_report_title), 1);
                Bundle infoArgs = new Bundle();
                infoArgs.putSerializable("location_model", location);
                infoFragment = new InfoFragment(this);
                infoFragment.setArguments(infoArgs);
                viewPagerAdapter.addFragment(infoFragment, "Info", 2);
            } else
            {
                viewPagerAdapter.addFragment(new NotesFragment(location), "Notes", 0);
                Bundle infoArgs = new Bundle();
                infoArgs.putSerializable("location_model", location);
                InfoFragment infoFragment = new InfoFragment(this);
                infoFragment.setArguments(infoArgs);
                viewPagerAdapter.addFragment(infoFragment, "Info", 1);

            }
            // setupWithViewPager builds the tabs from the adapter's titles, so the adapter must be
            // set first.
            viewPager.setAdapter(viewPagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            //adding event for tracking when users open tabs
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
            {
                @Override
                public void onTabSelected(TabLayout.Tab tab)
                {
                    // Only the ideal-wind tab is tracked; the same event goes to both the
                    // analytics builder and Braze with matching properties.
                    if (viewPagerAdapter.getItem(tab.getPosition()) instanceof IdealWindFragment)
                    {
                        EventBuilder.createAnalyticsEvent("view_ideal_wind_tab")
                                    .sourceView("pin_detail")
                                    .addParameter("pin_type",
                                                  location.getPinType().getName().toString())
                                    .addParameter("user_pin_id", location.getObjectId())
                                    .sendEvent();
                        Braze.getInstance(getActivity())
                             .logCustomEvent("view_ideal_wind_tab",
                                             new BrazeProperties()
                                                     .addProperty("source_view",
                                                                  "pin_detail")
                                                     .addProperty("pin_type",
                                                                  location.getPinType().getName().toString())
                                                     .addProperty("user_pin_id",
                                                                  location.getObjectId()));

                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab)
                {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab)
                {

                }
            });

        }


        // Notes are fetched only when a connection exists; with no connection the Notes tab gets
        // no server data from here.
        pinAPI = sPinAPI.getPinAPI();
        pinAPI.setPinVisibilityCallbacks(this);
        mContext = getContext();
        if (NetworkConnection.isConnected(getContext()))
        {
            pinAPI.getPinNotes(location.getObjectId());

        }


        // The coordinates are shown as "latitude / longitude"; an exception while filling the
        // labels is logged, and the pin type label may be left unset.
        if (location != null && location.getName() != null)
        {
            pinNameTextView.setText(location.getName());
            if (location.getLatitude() != null && location.getLongitude() != null)
            {
                try
                {
                    pinLocationTextView.setText(location.getLatitude() + " / "
                                                        + location.getLongitude());
                    pinTypeTextView.setText(location.getPinType().getName().toString());

                }catch (Exception e){
                    Log.d(TAG, "onCreateView: "+e);
                }

            }

            // Runs for any pin with a name, whether or not it has coordinates.
            setPinTypeIcon(location);
        }

        // Walking paths get the same menu, with rename and retype hidden. setButtonClickListeners
        // runs after show() so it attaches to the views of the menu just inflated. For a pin with a
        // location, bindButtons has bound the more button already, with the group's restrictions.
        if (!isPolyline && location == null)
        {
            // Handles the case of no location data, where bindButtons never ran: the More sheet
            // opens with every option present.
            ll_more.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
                    View bottomSheetView = getLayoutInflater().inflate(R.layout.dialog_more, null);
                    bottomSheetDialog.setContentView(bottomSheetView);

                    deleteButton = bottomSheetView.findViewById(R.id.delete_text_view);
                    editNameButton = bottomSheetView.findViewById(R.id.edit_name_text_view);
                    editTypeButton = bottomSheetView.findViewById(R.id.edit_type_text_view);
                    copyCoordinates = bottomSheetView.findViewById(R.id.action_copy);

                    bottomSheetDialog.show();
                    setButtonClickListeners(bottomSheetDialog);
                }
            });
        } else if (isPolyline)
        {
            // For a walking path this listener replaces any More listener that bindButtons set.
            ll_more.setOnClickListener(v -> {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
                View bottomSheetView = getLayoutInflater().inflate(R.layout.dialog_more, null);
                bottomSheetDialog.setContentView(bottomSheetView);

                deleteButton = bottomSheetView.findViewById(R.id.delete_text_view);
                editNameButton = bottomSheetView.findViewById(R.id.edit_name_text_view);
                editTypeButton = bottomSheetView.findViewById(R.id.edit_type_text_view);
                copyCoordinates = bottomSheetView.findViewById(R.id.action_copy);

                editNameButton.setVisibility(View.GONE);
                editTypeButton.setVisibility(View.GONE);
                bottomSheetDialog.show();
                setButtonClickListeners(bottomSheetDialog);
            });
        }

        // Every callback here is empty, so page changes cause no action here.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        // Starts the ideal-wind request after the tabs exist, so the reply can reach the wind tab.
        getIdealWindDirections();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);


    }

    private void getIdealWindDirections()
    {

        // Skips the request when there is no pin, the type does not allow wind, there is no
        // connection, or the object id is null; the delegate is registered just before the request
        // is sent.
        if (location != null && location.getPinType().allowsWind())
        {
            if (NetworkConnection.isConnected(getContext())){

                pinAPI.setIdealWindReceivedDelegate(this);
                if (location.getObjectId() != null){
                    pinAPI.getIdealWindDirections(Long.parseLong(location.getObjectId()));

                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker error shows a short toast; a cancel only runs the default handling.
        easyImage.handleActivityResult(requestCode,
                                       resultCode,
                                       data,
                                       getActivity(),
                                       new DefaultCallback()
                                       {
                                           @Override
                                           public void onCanceled(MediaSource source)
                                           {
                                               super.onCanceled(source);
                                           }

                                           @Override
                                           public void onImagePickerError(Throwable error,
                                                                          MediaSource source)
                                           {
                                               super.onImagePickerError(error, source);
                                               Toast.makeText(getContext(),
                                                              "Something Went wrong ",
                                                              Toast.LENGTH_SHORT)
                                                    .show();
                                           }

                                           @Override
                                           public void
                                           onMediaFilesPicked(MediaFile[] imageFiles,
                                                              MediaSource source)
                                           {

                                           }


                                       });
    }

    /**
     * Builds and posts one multipart upload: each image gets its own random UUID slug, and the pin
     * id and pin slug go as form fields.
     */
    private void onPhotosReturned(MediaFile[] imageFiles)
    {
        ArrayList<MediaFile> parsedImageFiles =
                new ArrayList<MediaFile>(Arrays.asList(imageFiles));
        imageSlugFiles = new ArrayList<>();

        // getMediaParts returns one part per picked file, in the same order, so slug i matches
        // image part i.
        currentImageFiles = getMediaParts(parsedImageFiles);
        for (int i = 0; i < currentImageFiles.size(); i++)
        {
            imageSlugFiles.add(RequestBody.create(UUID.randomUUID().toString(),
                                                  MultipartBody.FORM));
        }
        // These form bodies are built from the pin's object id and slug without null checks, so
        // location must be set.
        pinIdFile = RequestBody.create(location.getObjectId(), MultipartBody.FORM);
        userPinSlug =
                RequestBody.create(location.getObject_slug(), MultipartBody.FORM);
        if (currentImageFiles != null)
        {
            pinAPI.postPinMediaFiles(currentImageFiles,
                                     imageSlugFiles,
                                     pinIdFile,
                                     userPinSlug);
        }

    }

    private ArrayList<MultipartBody.Part> getMediaParts(ArrayList<MediaFile> parsedImageFiles)
    {
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();

        List<String> filePaths = new ArrayList<>();
        for (MediaFile file : parsedImageFiles)
        {
            // Paths are taken from file URIs; for example "file:/data/x/img.jpg" becomes a File
            // whose getName() is "img.jpg".
            filePaths.add(file.getFile().toURI().toString());
        }
        //  now create a multipart body for each file
        for (int i = 0; i < filePaths.size(); i++)
        {
            // This File is only used for its name; the request body reads the picked file itself
            // at the same index.
            File file = new File(filePaths.get(i));
            RequestBody requestFile =
                    RequestBody.create(parsedImageFiles.get(i).getFile(),
                                       MediaType.parse("image/*"));


            // The file name is used both as the form field name and as the upload file name.
            parts.add(MultipartBody.Part.createFormData(file.getName(),
                                                        file.getName(),
                                                        requestFile));
        }
        return parts;
    }

    /**
     * Called after the More sheet is shown, with its views already stored in the fields. Users who
     * are not the pin owner get no actions attached here.
     */
    private void setButtonClickListeners(BottomSheetDialog bottomSheetDialog)
    {
        if (isPinOwner)
        {
            // Delete goes to the pin listener when one is set, otherwise to the walking-path
            // listener; then the More sheet and this dialog are closed.
            deleteButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (menuListener != null)
                    {
                        menuListener.onDeletePressed();
                    } else if (walkingMenuListener != null)
                    {
                        walkingMenuListener.onDeletePressed();
                    }
                    bottomSheetDialog.dismiss();
                    if (mapFragment != null)
                    {
                        mapFragment.isMarkerClickBottomDialogShowing = false;
                    }
                    dismiss();
                }

            });

            // Rename, retype and copy are wired only for pins; for a walking path they are hidden.
            if (!isPolyline)
            {
                editNameButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (menuListener != null)
                        {
                            menuListener.onEditNamePressed();
                        }
                        bottomSheetDialog.dismiss();
                        if (mapFragment != null)
                        {
                            mapFragment.isMarkerClickBottomDialogShowing = false;
                        }
                        dismiss();
                    }
                });

                editTypeButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (menuListener != null)
                        {
                            menuListener.onEditTypePressed(markerId);
                        }
                        bottomSheetDialog.dismiss();
                        if (mapFragment != null)
                        {
                            mapFragment.isMarkerClickBottomDialogShowing = false;
                        }
                        dismiss();
                    }
                });

                copyCoordinates.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (location != null)
                        {

                            ClipboardManager clipboard =
                                    (ClipboardManager)
                                            getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies plain "latitude,longitude" text, for example "44.5,-93.2",
                            // and passes the pin's subtext to the listener.
                            ClipData clip = ClipData.newPlainText("location",
                                                                  location.getLatitude()
                                                                          .toString() + ","
                                                                          + location.getLongitude()
                                                                                    .toString());
                            clipboard.setPrimaryClip(clip);
                            if (menuListener != null)
                            {
                                menuListener.copyCoordinates(location.getSubtext());
                            }
                            bottomSheetDialog.dismiss();
                            if (mapFragment != null)
                            {
                                mapFragment.isMarkerClickBottomDialogShowing = false;
                            }
                            dismiss();
                        }

                    }
                });


            } else
            {
                // INVISIBLE hides these options but keeps their space in the More sheet.
                editNameButton.setVisibility(View.INVISIBLE);
                editTypeButton.setVisibility(View.INVISIBLE);
                copyCoordinates.setVisibility(View.INVISIBLE);
            }
        }
    }


    private void setNearestPinGroup()
    {
        // Searches only when the shared group manager has at least one group; otherwise
        // nearestPinGroup keeps its previous value.
        if (sPinGroupsManager.getInstance().getPinGroups() != null
                && sPinGroupsManager.getInstance().getPinGroups().size() > 0)
        {
            nearestPinGroup =
                    PinGroupTools.getNearestPinGroup(PinGroupTools.getNearbyPinGroups(cameraPosition,
                                                                                      sPinGroupsManager.getInstance()
                                                                                                       .getPinGroups()));


        }
    }

    /**
     * Wires the main action row. Any permission limits are applied at the end and replace the
     * listeners set earlier, so those limits must stay after the normal wiring.
     */
    private void bindButtons()
    {
        predictButton = view.findViewById(R.id.predict_text_view);
        windCastButton = view.findViewById(R.id.compare_wind_text_view);
        movePinButton = view.findViewById(R.id.move_pin_text_view);
        shareButton = view.findViewById(R.id.share_text_view);
        // Restores full opacity, because the permission checks below dim buttons to 0.15 to show
        // they are disabled.
        predictButton.setAlpha(1f);
        windCastButton.setAlpha(1f);
        movePinButton.setAlpha(1f);
        shareButton.setAlpha(1f);
        ll_more.setAlpha(1f);

        // The wind-cast button appears only for pin types that allow wind.
        if (!location.getPinType().allowsWind())
        {
            windCastButton.setVisibility(View.GONE);
        } else
        {
            windCastButton.setVisibility(View.VISIBLE);

        }

        // Predict passes null as its first argument and the pin data as its second, and closes the
        // sheet even when no listener is set.
        predictButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (location != null && menuListener != null)
                {
                    menuListener.onPredictPressed(null, location);
                }


                if (mapFragment != null)
                {
                    mapFragment.isMarkerClickBottomDialogShowing = false;
                }
                dismiss();
            }
        });

        // Default More listener: it opens the full More sheet, and setButtonClickListeners then
        // applies the owner check.
        ll_more.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
                View bottomSheetView = getLayoutInflater().inflate(R.layout.dialog_more, null);
                bottomSheetDialog.setContentView(bottomSheetView);

                deleteButton = bottomSheetView.findViewById(R.id.delete_text_view);
                editNameButton = bottomSheetView.findViewById(R.id.edit_name_text_view);
                editTypeButton = bottomSheetView.findViewById(R.id.edit_type_text_view);
                copyCoordinates = bottomSheetView.findViewById(R.id.action_copy);

                bottomSheetDialog.show();
                setButtonClickListeners(bottomSheetDialog);
            }
        });

        // Move, share and wind cast are wired only for pins; a walking path keeps the layout's
        // default behaviour for these buttons.
        if (!isPolyline)
        {
            movePinButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (menuListener != null)
                    {
                        menuListener.onMovePinPressed();
                    }
                    if (mapFragment != null)
                    {
                        mapFragment.isMarkerClickBottomDialogShowing = false;
                    }
                    dismiss();
                }
            });


            shareButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (location != null)
                    {
                        // Opens the system share chooser with a plain-text message that ends in
                        // the pin's slug. The sheet stays open after sharing.
                        ShareCompat.IntentBuilder.from(getActivity()).setType(
                                "text/plain").setSubject(
                                "A Fieldmark user has shared a marker with you!").setText(
                                "Check out this hunting spot on the Fieldmark app! \n\nhttps://fieldmark" +
                                        ".example/map/pin/" + location.getObject_slug()).startChooser();
                        if (menuListener != null)
                        {
                            menuListener.onSharePressed();
                        }
                    }
                }
            });

            windCastButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // When the subscription manager reports isNovice, the comparison is opened
                    // through the listener and the sheet is closed; otherwise UnlockWindCast is
                    // started and the sheet stays open. Both paths record pin_detail as the
                    // wind-cast source view.
                    if (MainActivity.getActivityMain()
                                    .getSubscriptionLevelManager()
                                    .isNovice())
                    {

                        EventBuilder.createAnalyticsEvent("wc_compare_stands")
                                    .sourceView("pin_detail")
                                    .addParameter("pin_type",
                                                  location.getPinType().getName().toString())
                                    .addParameter("has_ideal_winds", hasIdealWinds)
                                    .addParameter("user_pin_id", location.getObjectId())
                                    .sendEvent();
                        menuListener.onWindCastPressed();
                        if (mapFragment != null) {
                            mapFragment.isMarkerClickBottomDialogShowing = false;
                        }

                        dismiss();
                    } else {
                        EventBuilder.createAnalyticsEvent("wc_compare_stands_view")
                                    .sourceView("pin_detail")
                                    .sendEvent();
                        Intent shareIntent =
                                new Intent(getActivity(), UnlockWindCast.class);
                        startActivity(shareIntent);

                    }
                    MapFragment.windCastSourceView = "pin_detail";
                }
            });

            try
            {
                // Limits apply only when the pin belongs to a group whose user id differs from the
                // current user's. Any exception in this block, such as a null in these lookups, is
                // logged and leaves whatever listeners were set up to that point.
                if (location.getUserPinGroupId() != null && UserDefaultsController.getCurrentUser()
                                                                                  .getUserId() != null
                        && !location.getUserPinGroupUserId().equals(UserDefaultsController.getCurrentUser()
                                                                                          .getUserId()))
                {


                    // Finds the pin's group by id, then the current user's entry in its member
                    // list, and copies that entry's three permission flags. The inner loop stops
                    // at the first match.
                    for (int i = 0; i < pinGroups.size(); i++)
                    {
                        if (location.getUserPinGroupId()
                                    .equals(pinGroups.get(i).getUserPinGroupId()))
                        {

                            if (pinGroups.get(i).getUsers() != null)
                            {
                                for (int j = 0; j < pinGroups.get(i).getUsers().size(); j++)
                                {
                                    if (UserDefaultsController.getCurrentUser()
                                                              .getUserId()
                                                              .equals(pinGroups.get(i)
                                                                               .getUsers()
                                                                               .get(j)
                                                                               .getUser()
                                                                               .getUserId()))
                                    {
                                        // The admin flag is stored, but only the edit and invite
                                        // flags are checked below.
                                        isPinGroupAdmin =
                                                pinGroups.get(i).getUsers().get(j).isAdmin();
                                        isPinGroupCanEditMarkers =
                                                pinGroups.get(i)
                                                         .getUsers()
                                                         .get(j)
                                                         .isEditMarkers();
                                        isPinGroupCanInviteUsers =
                                                pinGroups.get(i)
                                                         .getUsers()
                                                         .get(j)
                                                         .isInviteUsers();

                                        break;
                                    }

                                }
                            } else
                            {

                                // A matching group with a null member list locks move, share and
                                // More. Delete is locked too if a More sheet was opened before,
                                // because deleteButton is still null before that.
                                movePinButton.setAlpha(0.15f);
                                shareButton.setAlpha(0.15f);
                                ll_more.setAlpha(0.15f);
                                movePinButton.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        Toast.makeText(getContext(),
                                                       "You don't have access to move pin",
                                                       Toast.LENGTH_SHORT).show();

                                    }
                                });
                                shareButton.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        Toast.makeText(getContext(),
                                                       "You don't have access to share pin",
                                                       Toast.LENGTH_SHORT).show();

                                    }
                                });

                                ll_more.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        Toast.makeText(getContext(),
                                                       "You don't have access to edit pin",
                                                       Toast.LENGTH_SHORT).show();

                                    }
                                });
                                if (deleteButton != null)
                                {
                                    deleteButton.setAlpha(0.15f);
                                    deleteButton.setOnClickListener(new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View v)
                                        {
                                            Toast.makeText(getContext(),
                                                           "You don't have access to delete this " +
                                                                   "hunt area pins",
                                                           Toast.LENGTH_SHORT).show();

                                        }
                                    });

                                }
                            }

                        }
                    }

                    // These checks run after the loop, so a user with no matching group or entry
                    // keeps both flags false and loses share, visibility, More and move.
                    if (!isPinGroupCanInviteUsers)
                    {
                        shareButton.setAlpha(0.15f);
                        shareButton.setOnClickListener(view -> {
                            Toast.makeText(getContext(),
                                           "You don't have access to share this hunt area's pin",
                                           Toast.LENGTH_SHORT).show();
                        });
                    }

                    if (!isPinGroupCanEditMarkers)
                    {
                        // Replacing the checked-change listener removes the visibility-sync
                        // listener set in onCreateView, so toggling the switch only shows a toast.
                        hidePinSwitch.setOnClickListener(view -> {
                            Toast.makeText(getContext(),
                                           "You don't have access to set visibility for this hunt area's markers",
                                           Toast.LENGTH_SHORT).show();
                        });
                        hidePinSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
                            Toast.makeText(getContext(),
                                           "You don't have access to set visibility for this hunt area's markers",
                                           Toast.LENGTH_SHORT).show();
                        });
                        hidePinSwitch.setAlpha(0.15f);
                        ll_more.setOnClickListener(view -> {
                            Toast.makeText(getContext(), "You don't have access to edit this hunt " +
                                                   "area's pins", Toast.LENGTH_SHORT)
                                 .show();
                        });
                        movePinButton.setOnClickListener(view -> {
                            Toast.makeText(getContext(), "You don't have access to move this hunt " +
                                                   "area's pins", Toast.LENGTH_SHORT)
                                 .show();
                        });

                        movePinButton.setAlpha(0.15f);
                        ll_more.setAlpha(0.15f);
                    }

                }
            } catch (Exception e)
            {
                Log.e(TAG, "bindButtons: ", e);
            }
        }
    }

    /**
     * Pin actions go to this listener; the delete action falls back to the walking-path listener
     * only when this one is null.
     */
    public void setBottomMenuListener(PinBottomMenuListener listener)
    {
        menuListener = listener;
    }

    public void setWalkingPathBottomMenuListener(WalkingPathBottomMenuListener listener)
    {
        walkingMenuListener = listener;
    }


    /**
     * Observer target for the view model's LiveData; it replaces the cached list on every
     * emission.
     */
    private void setMarkers(List<Marker> loadedMarkers)
    {
        markers = (ArrayList<Marker>) loadedMarkers;

    }


    /**
     * The cast to IdealWindFragment holds because this request is made only for wind-allowing pin
     * types, which put that fragment at index 1. Only a NullPointerException is caught.
     */
    @Override
    public void onIdealWindDirectionsReceived(ArrayList<IdealWindDirection> idealWindDirections)
    {
        try
        {
            ((IdealWindFragment) viewPagerAdapter.getItem(1)).passWindDirection(idealWindDirections);

            // hasIdealWinds is updated after the list is passed on; for example, a list of two
            // directions sets it to true, and an empty or null list sets it to false.
            if (idealWindDirections != null && idealWindDirections.size() > 0) {
                hasIdealWinds = true;
            } else {
             hasIdealWinds = false;
            }
        } catch (NullPointerException e)
        {
            Log.e(TAG, "onIdealWindDirectionsReceived: ", e);
        }
    }

    /**
     * A failed request is only logged; hasIdealWinds keeps its previous value.
     */
    @Override
    public void onIdealWindDirectionsFailed()
    {
        Log.e(TAG, "onIdealWindDirectionsFailed");
    }

    /**
     * Called from the ideal-wind tab: it passes the directions to the listener and marks the
     * static flag before closing the sheet.
     */
    public void actionWind(ArrayList<IdealWindDirection> windDirections)
    {

        if (menuListener != null)
        {
            menuListener.onEditWindPressed(windDirections);
        }
        isBottomDialogSettingWinds = true;
        if(mapFragment != null){
            mapFragment.isMarkerClickBottomDialogShowing = false;
        }

        dismiss();
    }

    /**
     * Required by PinTypeChangedListener; a pin type picked on the map causes no change here.
     */
    @Override
    public void onPinTypeSelected(PinType pinType)
    {

    }

    /**
     * Picks the header icon from the pin type id; ids not listed below, or a null type or id,
     * leave the layout's default image.
     */
    private void setPinTypeIcon(MarkerLocationData location)
    {
        if (location.getPinType() != null)
        {
            String pinIdentifier = location.getPinType().getUserPinTypeID();
            if (pinIdentifier != null)
            {
                switch (pinIdentifier)
                {

                    // Some ids share an icon: "2" and "12" both use ic_pin, and "10" and "23" both
                    // use ic_parking.
                    case "2":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_pin));
                        break;

                    case "3":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_ground_blind));
                        break;

                    case "4":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_elevated_blind));
                        break;

                    case "5":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_duck_blind));
                        break;

                    case "6":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_food_plot));
                        break;

                    case "7":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_water_source));

                        break;

                    case "8":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_trail_camera));
                        break;

                    case "9":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_pin_trap));
                        break;

                    case "11":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_base_camp));
                        break;

                    case "12":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_pin));
                        break;

                    case "13":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_feeder));
                        break;

                    case "34":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_morel));

                        break;

                    case "35":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_turkey_male));

                        break;

                    case "36":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_turkey_female));

                        break;


                    case "37":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_turkey_roost));

                        break;

                    case "38":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_turkey_tracks));

                        break;

                    case "10":
                    case "23":
                        pinImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                            R.drawable.ic_parking));
                        break;
                }
            }
        }

    }


    /**
     * Returns the current time in GMT with millisecond precision and a literal Z suffix; its
     * output has the same format as setTs.
     */
    public String setLastModifiedTS()
    {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df.format(c);

    }

    /**
     * Runs once the server reports whether this pin already has a visibility record. With a
     * record, the wanted state is sent by PUT; without one, a POST is sent only when hiding, since
     * no record is treated as visible. Local state is updated at the same time.
     */
    @Override
    public void onGetVisibilitySuccess(Boolean isVisibilitySet, String userPinID)
    {
        // A null value means the switch was never toggled, so the reply is ignored.
        if (visibilitySwitchChecked != null)
        {
            UserPinVisibility userPinVisibility = new UserPinVisibility();
            userPinVisibility.setUserPinID(location.getObjectId());
            userPinVisibility.setUserPinSlug(location.getObject_slug());
            userPinVisibility.setLastModifiedTs(setTs());
            // Each branch updates the request body, the cached markers in the view model and the
            // map's marker; mapFragment must have been set, because it is called without a null
            // check.
            if (isVisibilitySet)
            {
                if (!visibilitySwitchChecked)
                {
                    userPinVisibility.setIsVisible("false");
                    markerViewModel.setPinVisibility(markers,
                                                     location.getObject_slug(),
                                                     false);
                    pinAPI.putPinVisibility(userPinVisibility);
                    mapFragment.updatePinMarkerVisibility(location.getObject_slug(), false);
                } else
                {
                    userPinVisibility.setIsVisible("true");
                    pinAPI.putPinVisibility(userPinVisibility);
                    markerViewModel.setPinVisibility(markers, location.getObject_slug(), true);
                    mapFragment.updatePinMarkerVisibility(location.getObject_slug(), true);

                }
            } else
            {
                if (!visibilitySwitchChecked)
                {
                    userPinVisibility.setIsVisible("false");
                    markerViewModel.setPinVisibility(markers,
                                                     location.getObject_slug(),
                                                     false);
                    pinAPI.postPinVisibility(userPinVisibility);
                    mapFragment.updatePinMarkerVisibility(location.getObject_slug(), false);
                }
            }
        }
    }

    /**
     * The failure and success callbacks below are empty, so a failed update is not shown to the
     * user and the local state is not changed back.
     */
    @Override
    public void onGetVisibilityFailure()
    {

    }

    @Override
    public void onPostVisibilitySuccess()
    {

    }

    @Override
    public void onPostVisibilityFailure()
    {

    }

    @Override
    public void onPutVisibilitySuccess()
    {

    }

    @Override
    public void onPutVisibilityFailure()
    {

    }

    public void setAnnotationManager(AnnotationManager annotationManager)
    {
        this.annotationManager = annotationManager;
    }

    /**
     * Must be called with a non-null fragment before the sheet is shown; it marks the sheet as
     * showing, and each dismiss path clears that flag again.
     */
    public void setMapFragment(MapFragment mapFragment)
    {
        this.mapFragment = mapFragment;
        mapFragment.isMarkerClickBottomDialogShowing = true;
    }

    /**
     * Timestamp placed in UserPinVisibility as its last-modified value, in the same format as
     * setLastModifiedTS.
     */
    public String setTs()
    {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df.format(c);

    }

    private void getPinIconImage()
    {
    }
}
