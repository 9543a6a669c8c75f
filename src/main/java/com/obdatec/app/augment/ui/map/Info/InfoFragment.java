/*
 * Shows the details of one map marker: its coordinates, the current user's name and avatar, the
 * marker's last-modified date, its hunt area and a horizontal strip of the marker's images.
 * onCreateView reads a MarkerLocationData from the "location_model" argument, binds the views,
 * registers this fragment for media callbacks on the sPinAPI from getPinAPI() and requests the
 * pin's media. The media results come back through the PinMediaCallbacks methods, which fill the
 * adapter and show or hide the image section and spinner. Photos taken with the camera or picked
 * from the gallery come back through EasyImage in onActivityResult. They are turned into multipart
 * parts and posted with one random slug per image plus the pin's id and slug.
 */
package com.obdatec.app.augment.ui.map.Info;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.obdatec.app.R;
import com.obdatec.app.augment.Utils.RoundedCornersTransform;
import com.obdatec.app.augment.adapter.InfoImageAdapter;
import com.obdatec.app.augment.adapter.ViewAllImagesAdapter;
import com.obdatec.app.augment.dialog.MarkerClickBottomDialog;
import com.obdatec.app.augment.dialog.ViewAllImagesBottomDialog;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.map.MapFragment;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.app.pinGroups.PinGroupAPI;
import com.obdatec.app.pinGroups.PinGroupDetailActivity;
import com.obdatec.app.pinGroups.sPinGroupBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.sPinAPI;
import com.obdatec.rest.response.media.UserPinMedia;
import com.obdatec.rest.response.user.UserModel;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class InfoFragment extends Fragment implements sPinAPI.PinMediaCallbacks{
    /**
     * Set in onCreateView from the fragment arguments. Its objectId drives the media request, and
     * its objectId and slug go with every upload.
     */
    public MarkerLocationData locationModel;
    private TextView textViewCoordinates;
    private TextView textViewProfileName;
    private TextView textViewUsername;
    private Button visitHuntButton;
    private View view;
    private static final String TAG = "InfoFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private View bottomView;
    private ImageView editHuntArea;
    private ArrayList<PinGroup> nearbyHuntAreas;
    private TextView textViewDate;
    private ImageView imageViewProfileImage;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Latitude and longitude rounded to four decimals with an English locale, e.g. 12.345678
     * becomes "12.3457". Both stay null when onCreateView finds no location model or no current
     * user.
     */
    private String lat;
    private String lng;
    private Button selectPhotoButton;
    private Button addImagesButton;
    private RecyclerView addImagesRecyclerView;
    private EasyImage easyImage;
    /**
     * Upload parts for the latest pick. onPhotosReturned sets this back to null after each post.
     */
    private ArrayList<MultipartBody.Part> currentImageFiles;
    private RequestBody pinIdFile;
    private RequestBody userPinSlug;
    /**
     * Holds one slug per entry in currentImageFiles, in the same order, so slug i belongs to image
     * i.
     */
    private ArrayList<RequestBody> imageSlugFiles;
    private sPinAPI pinAPI;
    private LinearLayout llImages;
    private Button viewAllButton;
    public ViewAllImagesAdapter viewAllImagesAdapter;
    public InfoImageAdapter infoImageAdapter;
    private ProgressBar loadingImage;
    private PinGroupAPI pinGroupAPI;
    MapFragment mapFragment;
    /**
     * The quoted 'Z' matches a literal letter, not a zone offset, so the time zone is set to UTC
     * before parsing. Both formats are only used from onCreateView.
     */
    private SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    /**
     * Formats as month abbreviation, day, year and 12-hour time with an AM/PM marker. It uses the
     * device's default zone and locale, so a UTC timestamp is shown in local time.
     */
    private SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd yyyy hh:mm a");
    private boolean durationExpired = false;
    private MultipartBody.Part currentInfoImageFile;

    /**
     * When the framework recreates the fragment through this constructor, markerClickBottomDialog
     * stays null.
     */
    public InfoFragment() {
        // Required empty public constructor
    }
    private MarkerClickBottomDialog markerClickBottomDialog;
    public InfoFragment(MarkerClickBottomDialog markerClickBottomDialog) {
        this.markerClickBottomDialog = markerClickBottomDialog;
    }


    // Opens the camera once the camera permission is granted
    private final ActivityResultLauncher<String> requestPermissionLauncher =
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                // EasyImage starts the camera for this fragment, so the photo comes back through
                // onActivityResult.
                easyImage.openCameraForImage(this);
            } else {
                Toast.makeText(getContext(), "Camera Permission is required to take photos", Toast.LENGTH_SHORT).show();
            }
        });


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_info, container, false);
        // The arguments must be present and hold a MarkerLocationData under this key. The media
        // request below dereferences it before the null check further down.
        locationModel = (MarkerLocationData) getArguments().getSerializable("location_model");
        textViewCoordinates = view.findViewById(R.id.tv_lat_long);
        visitHuntButton = view.findViewById(R.id.tv_visit_hunt);
        textViewProfileName = view.findViewById(R.id.tv_username);
        textViewUsername = view.findViewById(R.id.tv_userid);
        textViewDate = view.findViewById(R.id.tv_date);
        imageViewProfileImage = view.findViewById(R.id.iv_profile_image);
        viewAllButton = view.findViewById(R.id.view_all_images);
        addImagesButton = view.findViewById(R.id.take_photo_button_info);
        addImagesRecyclerView = view.findViewById(R.id.add_images_info_tab_recycler_view);
        selectPhotoButton = view.findViewById(R.id.add_photo_button_info);
        coordinatorLayout = view.findViewById(R.id.coordinator_layout_info_frag);
        llImages = view.findViewById(R.id.ll_images);
        loadingImage = view.findViewById(R.id.loadingimage);
        pinGroupAPI = new PinGroupAPI();
        // allowMultiple lets one gallery pick return several files, and each becomes its own
        // upload part.
        easyImage = new EasyImage.Builder(getActivity())
                // Setting to true will cause taken pictures to show up in the device gallery, DEFAULT false
                .setCopyImagesToPublicGalleryFolder(false)
                // Allow multiple picking
                .allowMultiple(true)
                .build();

        // This must run before the adapter check below, because setUpImages is what creates
        // infoImageAdapter.
        setUpImages();
        pinAPI = sPinAPI.getPinAPI();
        // Registering first makes sure the reply to the following request reaches this fragment's
        // callbacks.
        pinAPI.setPinMediaCallbacks(this);
        pinAPI.getPinMediaFiles(locationModel.getObjectId());
        // This reflects the freshly created adapter; onGetPinMediaSuccess recomputes visibility
        // once the server's list arrives.
        if (infoImageAdapter.getItemCount() == 0) {
            llImages.setVisibility(View.GONE);
        } else {
            llImages.setVisibility(View.VISIBLE);
        }

        UserModel currentUser = UserDefaultsController.getCurrentUser();
        // If either value is null, the coordinates, names and date keep their layout defaults, but
        // the coordinate click listener below is still attached.
        if (locationModel != null && currentUser != null) {
            lat = String.format(Locale.ENGLISH,"%.4f", locationModel.getLatitude());
            lng = String.format(Locale.ENGLISH,"%.4f",locationModel.getLongitude());
            textViewCoordinates.setText(lat + ", " + lng);
            // The hunt button becomes clickable and fully opaque only when the marker belongs to a
            // pin group. Otherwise it is dimmed to 25% and gets no listener.
            if (locationModel.getUserPinGroupId() != null) {
                visitHuntButton.setText(locationModel.getUserPinGroupName());
                visitHuntButton.setAlpha(1.0f);
                visitHuntButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When offline, no request is made and only a generic toast appears. A
                        // successful response opens the detail screen through getPinGroupCallback.
                        if (NetworkConnection.isConnected(getContext())) {
                            pinGroupAPI.getPinGroup(getPinGroupCallback(), true, true, true,
                                    true, locationModel.getUserPinGroupId(), null, true);
                        } else {
                            Toast.makeText(getContext(), "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
            else {
                visitHuntButton.setText("No current hunt area");
                visitHuntButton.setAlpha(.25f);
            }
            textViewProfileName.setText(currentUser.getFullName());
            textViewUsername.setText("@" + currentUser.getUsername());
            // Without an image URL the profile view keeps whatever image the layout gives it.
            if (currentUser.getImageUrl() != null) {
                Picasso.get()
                        .load(currentUser.getImageUrl())
                        .transform(new RoundedCornersTransform())
                        .into(imageViewProfileImage);

            }
            {
                // The marker's last-modified date is shown whether or not the user has an image URL.
                Date lastModified = null;
                try {
                    inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // A null or unparseable timestamp is caught here. lastModified then stays
                    // null and the date text is left unchanged.
                    lastModified = inputFormat.parse(locationModel.getLastModifiedTs());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (lastModified != null) {
                    textViewDate.setText(outputFormat.format(lastModified));
                }
            }
        }
        // The listener is set even when lat and lng were never filled in.
        textViewCoordinates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSnackBar(coordinatorLayout);
            }
        });

        return view;
    }

    /**
     * Copies "lat, lng" to the system clipboard, then shows a snackbar on the given view. Its
     * Share action sends the same coordinates as plain text through a chooser.
     */
    public void showSnackBar(final View snackBarView) {
        //Get clipboard manager object.
        ClipboardManager clipboardManager = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        //Create a new ClipData.
        ClipData clipData = ClipData.newPlainText("Coordinates",lat + ", " + lng);
        //Set it as primary clip data to copy text to system clipboard.
        clipboardManager.setPrimaryClip(clipData);

        // The later setDuration(5000) replaces LENGTH_LONG, because the last duration set before
        // show wins.
        Snackbar.make(snackBarView, "Coordinates Copied", Snackbar.LENGTH_LONG).setBackgroundTint(getResources().getColor(R.color.orange_hunt))
                .setAction("Share", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //Creating new intent
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT,
                                "Check out these coordinates " + lat + ", " + lng);
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Marker Coordinates");
                        startActivity(Intent.createChooser(sendIntent, "Share using"));
                    }
                })
                .setActionTextColor(getResources().getColor(R.color.white))
                .setDuration(5000)
                .show();
    }

    /**
     * Creates the horizontal image adapter and wires the camera, gallery and view-all buttons. It
     * must run after the views are bound and before infoImageAdapter is used.
     */
    private void setUpImages() {
        // Underline the view all button so it looks like a clickable link
        viewAllButton.setPaintFlags(viewAllButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        infoImageAdapter = new InfoImageAdapter(getContext());
        addImagesRecyclerView.setLayoutManager(linearLayoutManager);
        addImagesRecyclerView.setAdapter(infoImageAdapter);
        ArrayList<UserPinMedia> mediaFiles = new ArrayList<>();
        infoImageAdapter.getInfoMediaFiles();

        addImagesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the camera button goes through the permission launcher, which opens the
                // camera only if permission is granted.
                requestPermissionLauncher.launch(Manifest.permission.CAMERA);
            }
        });
        selectPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // InfoFragment.this is needed because a plain "this" here would be the click
                // listener, not the fragment.
                easyImage.openGallery(InfoFragment.this);
            }
        });
        viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom sheet receives the whole location model rather than the images
                // already loaded here.
                ViewAllImagesBottomDialog bottomSheet = new ViewAllImagesBottomDialog(locationModel);
                bottomSheet.show(getActivity().getSupportFragmentManager(), "VIEW_IMAGES_BOTTOM_SHEET");
            }
        });

    }
    /**
     * Camera and gallery results started by EasyImage arrive here. The result of
     * PinGroupDetailActivity, launched with startActivityForResult, arrives here too and is also
     * handed to EasyImage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        easyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new DefaultCallback() {
            /**
             * Called once images are successfully selected
             *
             * @param imageFiles           Selected image files
             * @param imageSourceMediaSource Source for image picking
             */
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource imageSourceMediaSource) {
                // The spinner stays visible until the upload's success or failure callback hides it.
                loadingImage.setVisibility(View.VISIBLE);
                // The image section is made visible right after the post is issued, without
                // waiting for the server's reply.
                onPhotosReturned(imageFiles);
                llImages.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCanceled(MediaSource source) {
                super.onCanceled(source);
                loadingImage.setVisibility(View.GONE);
            }

            /**
             * Called when picking images fails
             *
             * @param error           current action error
             * @param imageSource current media source
             */
            @Override
            public void onImagePickerError(Throwable error, MediaSource imageSource) {
                super.onImagePickerError(error, imageSource);

                // This uses the same visibility rule as onCreateView: the image section is hidden
                // only when the adapter has no items.
                if (infoImageAdapter.getItemCount() == 0) {
                    llImages.setVisibility(View.GONE);
                } else {
                    llImages.setVisibility(View.VISIBLE);
                }

                loadingImage.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Something Went wrong, please try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Turns the picked files into upload parts, adds one random UUID slug per part, and posts them
     * together with the pin's object id and slug. For example, three picked images give three
     * parts and three slugs in matching order.
     */
    private void onPhotosReturned(MediaFile[] imageFiles) {
        ArrayList<MediaFile> mediaFiles = new ArrayList<>(Arrays.asList(imageFiles));
        if (mediaFiles.size() != 0)
            currentImageFiles = getMediaParts(mediaFiles);

        imageSlugFiles = new ArrayList<>();

        // One random slug per image
        for (MultipartBody.Part imageFile : currentImageFiles) {
            imageSlugFiles.add(RequestBody.create(UUID.randomUUID().toString(), MediaType.parse("text")));
        }
        // The pin id and slug are sent as form-typed text bodies beside the image parts.
        pinIdFile = RequestBody.create(locationModel.getObjectId(),MultipartBody.FORM);
        userPinSlug = RequestBody.create(locationModel.getObject_slug(),MultipartBody.FORM);

        if (currentImageFiles != null) {
            pinAPI.postPinMediaFiles(currentImageFiles, imageSlugFiles, pinIdFile, userPinSlug);
        }
        // Both lists are reset after the post, so each pick starts from scratch.
        currentImageFiles = null;
        imageSlugFiles = null;
    }
    private ArrayList<MultipartBody.Part> getMediaParts(ArrayList<MediaFile> mediaFiles) {
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (MediaFile mediaFile : mediaFiles)
            paths.add(mediaFile.getFile().toURI().toString());

        for (int i = 0; i < paths.size(); ++i) {
            File imageFile = new File(paths.get(i));
            // Index i matches paths and mediaFiles because paths was filled from mediaFiles in the
            // same order.
            RequestBody requestBody = RequestBody.create(mediaFiles.get(i).getFile(), MediaType.parse("image/*"));
            MultipartBody.Part part = MultipartBody.Part.createFormData(imageFile.getName(), imageFile.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * On success the group is stored in the sPinGroupBuilder instance and also put in the intent
     * extras under "pin_group_to_view", then the detail screen starts with PIN_GROUP_DETAIL as its
     * request code. On failure the error is only logged.
     */
    private SMTAPI.APICallback<PinGroup> getPinGroupCallback() {
        return new SMTAPI.APICallback<PinGroup>() {
            @Override
            public void onSuccess(PinGroup result) {
                sPinGroupBuilder pinGroup = sPinGroupBuilder.getInstance();
                pinGroup.setPinGroup(result);
                Intent intent = new Intent(getContext(), PinGroupDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("pin_group_to_view", result);
                intent.putExtras(bundle);
                startActivityForResult(intent, PinGroupDetailActivity.PIN_GROUP_DETAIL);
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d(TAG, "onFailure: Unable to retrieve a hunt area");
            }
        };
    }

    @Override
    public void onPostPinMediaSuccess(ArrayList<UserPinMedia> userPinMediaArray) {
        // Hides the spinner that onMediaFilesPicked showed before the upload.
        infoImageAdapter.updateInfoImages(userPinMediaArray);
        loadingImage.setVisibility(View.GONE);

    }

    @Override
    public void onPostPinMediaFailure() {
        loadingImage.setVisibility(View.GONE);
        Toast.makeText(getContext(), "Something Went wrong, please try again later", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetPinMediaSuccess(ArrayList<UserPinMedia> userPinMediaArray) {
        // Replaces the adapter's contents with the server's list, then shows the section only if
        // that list is non-empty.
        infoImageAdapter.setUserPinMediaFiles(userPinMediaArray);
        llImages.setVisibility(infoImageAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        loadingImage.setVisibility(View.GONE);
    }

    @Override
    public void onGetPinMediaFailure() {
        loadingImage.setVisibility(View.GONE);
    }

    /**
     * The list is fetched again using the deleted item's user pin id, and the reply arrives in
     * onGetPinMediaSuccess.
     */
    @Override
    public void onDeletePinMediaSuccess(UserPinMedia userPinMediaArray) {
        loadingImage.setVisibility(View.GONE);
        // Reload the pin's images after a deletion
        pinAPI.getPinMediaFiles(userPinMediaArray.getUserPinID());
    }
}
