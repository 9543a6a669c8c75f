/*
 * Lets the user edit their profile (full name, username, email, bio, URL and photo) and the metric
 * or imperial unit choice, then sends the changes to the server. onCreate wires the
 * SettingsService callbacks, reads the stored user once, and binds each view; in settings mode the
 * profile fields and the password and membership rows are not bound. Username and email are
 * checked locally on focus loss or the keyboard's done action, then remotely through
 * SettingsService, whose callbacks update the field views. Saving compares the fields with the
 * stored user, and with a new photo it uploads the image first and then sends the user update.
 * Photos come from the gallery or the camera through the photo dialog, permission results and
 * activity results, and are previewed with Glide.
 */
package com.obdatec.app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.google.gson.Gson;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.api.predeprecation.APIService;
import com.obdatec.app.api.predeprecation.SettingsService;
import com.obdatec.app.common.AppFont;
import com.obdatec.app.common.DeviceImageSelector;
import com.obdatec.app.common.image.CameraHelper;
import com.obdatec.app.common.validation.EmailValidator;
import com.obdatec.app.common.validation.UsernameValidator;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.utils.ImageCaptureManager;
import com.obdatec.app.utils.ImageRotationManager;
import com.obdatec.app.utils.ImageSizeManager;
import com.obdatec.app.utils.sExifManager;
import com.obdatec.app.views.ProfilePhotoView;
import com.obdatec.app.views.SMTTabLayout;
import com.obdatec.app.welcome.SelectPhotoDialogFragment;
import com.obdatec.app.z.mike.data.utils.controllers.Permissions;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.request.ProAPI;
import com.obdatec.rest.request.UserAPI;
import com.obdatec.rest.response.pro.SubscriptionResponse;
import com.obdatec.rest.response.user.UserModel;
import com.obdatec.rest.response.user.UserResponse;
import com.zendesk.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Support;

/**
 * The activity is its own focus listener for field validation, its own photo-option listener for
 * the select-photo dialog, and its own Play Billing purchase listener.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnFocusChangeListener,
        SelectPhotoDialogFragment.OnOptionSelectListener, PurchasesUpdatedListener {

    public static final int SETTINGS_INTENT = 0x09;
    private static final String TAG = "SettingsActivity";
    /**
     * Must match the order tabs are added in bindMeasurementView: Metric first at 0, Imperial at
     * 1. isMetric compares against it.
     */
    private static final int METRIC_TAB_INDEX = 0;
    private RelativeLayout parentLayout;
    private SMTToolbar toolbar;
    private TextView saveText;
    private ProfilePhotoView profilePhotoView;
    private SettingsNameView nameView;
    private SettingsUsernameView usernameView;
    private SettingsEmailView emailView;
    private SMTTabLayout measurementTabs;
    private SettingsAboutView aboutView;
    private SettingsUrlView urlView;
    /**
     * Created in setSettingServiceCallbacks before any view is bound, so validation triggered by a
     * bound view always has a service to call.
     */
    private SettingsService settingsService;
    /**
     * Snapshot of the stored user taken once in onCreate; hasUnsavedChanges compares against it,
     * while saveNewSettings rereads the store.
     */
    private UserModel user;
    /**
     * Non-null marks a pending photo change; set by the gallery and camera result handlers and
     * checked by both change tests.
     */
    private Uri newPhotoUri;
    private DeviceImageSelector deviceImageSelector;
    /**
     * Defaults to full; with settings, the profile fields stay null because their bind methods
     * skip them.
     */
    private SettingsMode mode = SettingsMode.full;
    /**
     * One instance is reused; its put callbacks are set again before each updateUser call.
     */
    private UserAPI userAPI = new UserAPI();
    /**
     * Multipart image part built by preparePhotoForApi; it keeps its previous value, null at
     * first, when the resized image still fails the size check.
     */
    private MultipartBody.Part profileImage;
    private APIService myApiService = new APIService();
    private TextView notificationsTitle;
    private TextView notificationsSubtitle;

    /**
     * The mode goes in as the "mode" extra; enum values are Serializable, so putExtra accepts them
     * directly.
     */
    public static void start(Context context, SettingsMode mode) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Callbacks are wired before bindViews, because the bound views call back into validation
        // that uses settingsService.
        setSettingServiceCallbacks();

        // The bind methods and bindMeasurementView read this user, so it must be set before
        // bindViews.
        this.user = UserDefaultsController.getCurrentUser();
        if (this.user.getImageUrl() != null) {
            Uri.parse(user.getImageUrl());
        }
        bindViews();
        parentLayout = (RelativeLayout) findViewById(R.id.settings_container);
        // Moving focus to the container takes it off every edit field, so a field's first focus
        // loss comes from the user.
        parentLayout.requestFocus();
        // Zendesk SDK logging is turned off before the SDK is initialized below.
        Logger.setLoggable(false);
        initializeZendesk();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Gallery access needs exactly one granted result. Camera uses its own check on the
        // results.
        boolean permissionGranted = grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // The gallery picker opens only when the one storage permission asked for was granted.
        if (requestCode == Permissions.EXTERNAL_STORAGE && permissionGranted) {
            selectGalleryPicture();
        }
        if (requestCode == Permissions.CAMERA && Permissions.isCameraPermissionGranted(grantResults)) {
            takeCameraPicture();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case DeviceImageSelector.IMAGE_PICK_RESULT:
                handleGalleryImageSelection(data);
                break;
            case CameraHelper.CAMERA_REQUEST:
                handleCameraResult();
                break;
            default:
                break;

        }

    }

    /**
     * The picked image's EXIF data is copied from its path first, then its needed rotation is read
     * from the resolved file path and handed to the Glide preview; if the rotation helper returns
     * 90, the preview is turned 90 degrees.
     */
    private void handleGalleryImageSelection(Intent data) {
        sExifManager.getsExifManager().copyExifData(data.getData().getPath());
        newPhotoUri = data.getData();
        int rotation = ImageRotationManager.getNecessaryImageRotation(ImageRotationManager.getImagePath(getApplicationContext(), newPhotoUri));
        loadImageFromFileAndRotate(newPhotoUri, rotation);
    }

    private void handleCameraResult() {
        deviceImageSelector.setOriginalExifData();
        deviceImageSelector.addPictureToGallery();
        newPhotoUri = Uri.parse("file://" + deviceImageSelector.getCameraHelper().getNewPhotoPath());
        loadImageFromFileAndRotate(newPhotoUri, 0);
    }

    /**
     * Binding order matters only in that each step reads this.user; bindSave is last so the save
     * button is wired after every field it reads.
     */
    private void bindViews() {
        bindNameView();
        bindProfilePhoto();
        bindUsernameView();
        bindAboutView();
        bindUrlView();
        bindEmailView();
        bindChangePassword();
        bindMeasurementView();
        bindMembershipRow();
        bindSave();
    }

    /**
     * A tap logs a pro_view analytics event, then shows the subscription dialog through the
     * support fragment manager.
     */
    private void bindMembershipRow() {
        if (mode != SettingsMode.settings) {
            findViewById(R.id.membership_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBuilder.createAnalyticsEvent("pro_view").addParameter("pro_view", "user_settings").sourceView("membership_button").sendEvent();
                    SubscriptionDialogFactory.getInstance().createSubscriptionDialog("membership_info").show(getSupportFragmentManager(), "membership dialog");
                }
            });
        }
    }

    /**
     * Connectivity is checked before the label switches to saving, so offline taps show the dialog
     * and leave the label as it was.
     */
    private void bindSave() {
        this.saveText = (TextView) findViewById(R.id.save_text);
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getConnectivity()) {
                    showNoConnectionDialog();
                    return;
                }
                saveText.setText(getString(R.string.saving));
                saveNewSettings();
            }
        });

    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Leaving goes through the confirmation dialog only when a field differs from the snapshot in
     * this.user.
     */
    private void handleBackPress() {
        if (hasUnsavedChanges()) {
            showUnsavedChangesDialog();
        } else {
            leaveSettings();
        }
    }

    /**
     * Skipped in settings mode, which leaves nameView null.
     */
    private void bindNameView() {
        if (mode != SettingsMode.settings) {
            this.nameView = (SettingsNameView) findViewById(R.id.settings_name_view);
            this.nameView.bind(this.user, this);
        }
    }

    private void bindProfilePhoto() {
        this.deviceImageSelector = new DeviceImageSelector(this);
        profilePhotoView = (ProfilePhotoView) findViewById(R.id.settings_profile_photo);
        profilePhotoView.bind(this.user, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoSelectDialog();
            }
        });
    }

    private void bindUsernameView() {
        if (mode != SettingsMode.settings) {
            this.usernameView = (SettingsUsernameView) findViewById(R.id.settings_username_view);

            // The done action runs username validation and consumes the event; any other action
            // returns false so the keyboard handles it as usual.
            this.usernameView.bind(this.user, this, new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        validateUsername();
                        return true;
                    }
                    return false;
                }
            });


        }
    }

    private void bindAboutView() {
        if (mode != SettingsMode.settings) {
            aboutView = (SettingsAboutView) findViewById(R.id.settings_bio_view);
            aboutView.bind(user, this);
        }
    }

    private void bindUrlView() {
        if (mode != SettingsMode.settings) {
            urlView = (SettingsUrlView) findViewById(R.id.settings_url_view);
            urlView.bind(user, this);
        }
    }

    private void bindEmailView() {
        if (mode != SettingsMode.settings) {
            this.emailView = (SettingsEmailView) findViewById(R.id.settings_email_view);
            // The done action runs email validation and consumes the event; other actions fall
            // through to default handling.
            this.emailView.bind(this.user, this, new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        validateEmail();
                        return true;
                    }
                    return false;
                }
            });


        }
    }

    /**
     * Each tap sends a password reset request for the stored user's email, then opens the sent
     * screen with the email from this.user.
     */
    private void bindChangePassword() {
        RelativeLayout changePasswordContainer;
        if (mode != SettingsMode.settings) {

            changePasswordContainer = (RelativeLayout) findViewById(R.id.change_password_container);
            changePasswordContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsAPI settingsAPI = new SettingsAPI();
                    settingsAPI.resetPasswordRequest(UserDefaultsController.getCurrentUser().getEmail());
                    Intent intent = new Intent(SettingsActivity.this, PasswordResetSentActivity.class);
                    intent.putExtra("email", user.getEmail());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Tabs are added Metric then Imperial, so position 1 is Imperial; isMetric depends on this
     * order.
     */
    private void bindMeasurementView() {
        measurementTabs = (SMTTabLayout) findViewById(R.id.measurement_tabs);
        measurementTabs.addTab(measurementTabs.newTab().setText("Metric"));
        measurementTabs.addTab(measurementTabs.newTab().setText("Imperial"));
        if (this.user.getIsMetric()) {
            measurementTabs.selectTab(METRIC_TAB_INDEX);
        } else {
            measurementTabs.selectTab(1);
        }
    }


    /**
     * Checks each purchase's token against a fixed list of identifiers without regard to case. For
     * every match it wraps the purchase JSON and signature as {"data":...,"signature":"..."},
     * stores it, and posts it. receiptString keeps only the last match; if none matched it stays
     * empty and the no-subscription toast shows.
     */
    private void sendActiveProReceipts(List<Purchase> purchases) {
        String receiptString = "";
        Toast.makeText(this, "sendActiveProReceipt", Toast.LENGTH_SHORT).show();
        for (int i = 0; i < purchases.size(); i++) {
            if (purchases.get(i).getPurchaseToken().equalsIgnoreCase("pro50hunt") || purchases.get(i).getPurchaseToken().equalsIgnoreCase("pro_hunt_monthly") || purchases.get(i).getPurchaseToken().equalsIgnoreCase("test_product") || purchases.get(i).getPurchaseToken().equalsIgnoreCase("pro_annual_android_hunt") || purchases.get(i).getPurchaseToken().equalsIgnoreCase("elite_annual_android_hunt") || purchases.get(i).getPurchaseToken().equalsIgnoreCase("pro_monthly_android_hunt") || purchases.get(i).getPurchaseToken().equalsIgnoreCase("elite_monthly_android_hunt")) {
                receiptString = "{\"data\":" + purchases.get(i).getOriginalJson() + ",\"signature\":\"" + purchases.get(i).getSignature() + "\"}";
                UserDefaultsController.setProReceipt(receiptString);
                ProAPI proAPI = new ProAPI();
                proAPI.setOnProSubscriptionCallbacks(getProSubscriptionCallback());
                proAPI.postProSubscription(receiptString, "settings");
            }
        }
        if (receiptString.equalsIgnoreCase("")) {
            Toast.makeText(SettingsActivity.this, "No subscription found :(", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The Google post success marks the receipt delivered, copies the pro, elite and manage URL
     * values into the stored user when one exists, and refreshes the main activity's map layers
     * menu. The get-success callback does nothing.
     */
    private ProAPI.OnProCallbacks getProSubscriptionCallback() {
        return new ProAPI.OnProCallbacks() {
            @Override
            public void onGetProSubscriptionSuccess(SubscriptionResponse subscriptionResponse) {

            }

            @Override
            public void onGetProSubscriptionFailure(Throwable t) {
                Toast.makeText(SettingsActivity.this, "Upload failed :(", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPostProSubscriptionGoogleSuccess(UserModel user) {
                UserDefaultsController.setProReceiptDelivered(true);
                UserModel userModel = UserDefaultsController.getCurrentUser();
                if (userModel != null) {
                    userModel.setIsPro(user.isPro());
                    userModel.setIsElite(user.isElite());
                    userModel.setProManageUrl(user.getProManageUrl());
                    UserDefaultsController.setCurrentUser(userModel);
                }
                // This goes through MainActivity's static accessor, so that activity's instance
                // must be available when the post succeeds.
                MainActivity.getActivityMain().updateMapLayersMenu();
                Toast.makeText(SettingsActivity.this, "Upload success :)", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPostProSubscriptionGoogleFailure(Throwable t) {
                Toast.makeText(SettingsActivity.this, "Upload failed :(", Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Validation runs only on focus loss.
        if (hasFocus) {
            return;
        }
        switch (view.getId()) {
            case R.id.edit_username:
                validateUsername();
                break;
            case R.id.edit_email:
                validateEmail();
            default:
                break;
        }
    }

    /**
     * Builds one flag per compared field and reports a change if any flag is true. Username, bio
     * and URL are compared only when the stored value is non-null. For example, a stored bio of
     * null and a newly typed bio add no flag here, though saveNewSettings does see that
     * difference. The capacity of 7 matches the most flags that can be added.
     */
    private boolean hasUnsavedChanges() {
        List<Boolean> values = new ArrayList<>(7);
        values.add(this.user.getIsMetric() != isMetric());
        values.add(!this.user.getFullName().equals(nameView.getFullName()));
        values.add(newPhotoUri != null);
        if (this.user.getUsername() != null) {
            values.add(!(this.user.getUsername().equals(usernameView.getUsername())));
        }
        values.add(!this.user.getEmail().equals(emailView.getEmail()));
        if (this.user.getAbout() != null) {
            values.add(!this.user.getAbout().equals(aboutView.getBio()));
        }
        if (this.user.getUrl() != null) {
            values.add(!this.user.getUrl().equals(urlView.getUrl()));
        }
        return values.contains(true);
    }

    /**
     * A value the validator rejects gets the too-short error when under 4 characters, as with
     * "abc" of length 3, and the unavailable error otherwise. An unchanged username skips the
     * server. Any other value shows the spinner and starts the remote check, whose result arrives
     * through the SettingsService callbacks.
     */
    private void validateUsername() {
        String username = usernameView.getUsername();
        if (!UsernameValidator.validate(username)) {
            if (username.length() < 4) {
                usernameView.showErrorText(R.string.username_too_short);
                return;
            } else {
                usernameView.showErrorText(R.string.username_unavailable);
                return;
            }
        }
        if (username.equals(this.user.getUsername())) {
            return;
        }
        usernameView.showLoading(true);
        settingsService.checkUsernameAvailability(username);
    }

    /**
     * Works like validateUsername: a rejected email gets the invalid error, the current email
     * skips the server, and any other value shows the spinner and starts the remote availability
     * check.
     */
    private void validateEmail() {
        if (!EmailValidator.validate(emailView.getEmail())) {
            emailView.showErrorText(R.string.invalid_email);
            return;
        }
        if (emailView.getEmail().equals(this.user.getEmail())) {
            return;
        }
        emailView.showLoading(true);
        settingsService.checkEmailAvailability(emailView.getEmail());
    }
    private void saveNewSettings() {
        // This compares against a fresh read of the stored user, not this.user. Objects.equals
        // lets null on either side count as equal only to null.
        if ((java.util.Objects.equals(UserDefaultsController.getCurrentUser().getFullName(), nameView.getFullName()))
                && (UserDefaultsController.getCurrentUser().getIsMetric() == isMetric())
                && (java.util.Objects.equals(UserDefaultsController.getCurrentUser().getEmail(), emailView.getEmail()))
                && (java.util.Objects.equals(UserDefaultsController.getCurrentUser().getUsername(), usernameView.getUsername()))
                && (java.util.Objects.equals(UserDefaultsController.getCurrentUser().getAbout(), aboutView.getBio()))
                && (java.util.Objects.equals(UserDefaultsController.getCurrentUser().getUrl(), urlView.getUrl()))
                && (newPhotoUri == null)) {
            // Nothing differs from the stored user and no photo is pending, so the screen closes
            // without a request.
            leaveSettings();
        } else {
                // The model carries every field from the views, changed or not, plus the unit
                // choice read from the tabs.
                final UserModel userModel = new UserModel();
                final boolean newSetting = isMetric();
                userModel.setEmail(emailView.getEmail());
                userModel.setFullName(nameView.getFullName());
                userModel.setUsername(usernameView.getUsername());
                userModel.setIsMetric(newSetting);
                userModel.setAbout(aboutView.getBio());
                userModel.setUrl(urlView.getUrl());
                // With a photo, EXIF data is copied and the capture manager is given the URI, then
                // the image is uploaded first and the user update runs only after that upload
                // succeeds. An IOException shows a toast and sends nothing.
                if (newPhotoUri != null) {
                    sExifManager.getsExifManager().copyExifData(newPhotoUri.getPath());
                    ImageCaptureManager.getImageCaptureManager().setImageUri(newPhotoUri);
                    try {
                        preparePhotoForApi(newPhotoUri);
                        createUsersProfilePic(profileImage, userModel);
                    } catch (IOException e) {
                        Toast.makeText(SettingsActivity.this, "Error loading image", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Without a new photo, the user update goes straight out with whatever
                    // profileImage holds, null unless an earlier prepare set it.
                    userAPI.setOnPutUserCallbacks(getOnPutUserCallback());
                    userAPI.updateUser(userModel, true, profileImage);
                }
        }
    }

    /**
     * Success shows a toast, sets RESULT_OK and finishes; failure shows a toast and keeps the
     * screen open with the edits in place.
     */
    private UserAPI.OnPutUserCallbacks getOnPutUserCallback() {
        return new UserAPI.OnPutUserCallbacks() {
            @Override
            public void onPutUserSuccess() {
                Toast.makeText(SettingsActivity.this, "Profile Updated", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onPutUserFailure(Throwable t) {
                Toast.makeText(SettingsActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        };
    }


    public void preparePhotoForApi(Uri photoUri) throws IOException {
        if (photoUri != null) {
            File file;
            if (ImageSizeManager.checkImageSize(photoUri, this)) {
                try {
                    String[] uriParts = photoUri.toString().split("://");
                    if (uriParts[0].equals("content") || uriParts[0].equals("file")) {
                        file = ImageSizeManager.createFileFromContentUri(photoUri, this);
                    } else {
                        file = ImageSizeManager.createFileFromContentUri(Uri.parse("file://" + photoUri.getPath()), this);
                    }
                } catch (IOException e) {
                    // An IOException on this path propagates to the caller, as it does on the
                    // resize path.
                    throw e;
                }
                // Create a request body with file and image media type
                RequestBody fileReqBody = RequestBody.create(MediaType.parse("image/*"), file);

                // Create MultipartBody.Part using file request-body,file name and part name
                profileImage = MultipartBody.Part.createFormData("image", file.getName(), fileReqBody);
            } else {
                //Create a file object using file path
                file = ImageSizeManager.createFileFromContentUri(photoUri, this);
                // An oversized image is copied to a file and resized, then checked again through
                // its own file URI.
                file = ImageSizeManager.resizeImage(file, this);
                //check file size
                Uri resizedUri = Uri.fromFile(file.getAbsoluteFile());
                // When the resized file still fails the check, profileImage is left as it was.
                if (ImageSizeManager.checkImageSize(resizedUri, this)) {
                    // Create a request body with file and image media type
                    RequestBody fileReqBody = RequestBody.create(MediaType.parse("image/*"), file);
                    // Create MultipartBody.Part using file request-body,file name and part name
                    profileImage = MultipartBody.Part.createFormData("image", file.getName(), fileReqBody);
                }
            }
        }
    }

    /**
     * The upload is queued on Retrofit and returns at once. A non-successful response stops
     * silently, and a network failure is only logged; in either case no user update is sent. On
     * success the response data is parsed with Gson into a UserResponse and stored as the current
     * user, then the prepared model is sent.
     */
    public void createUsersProfilePic(MultipartBody.Part profilePic, final UserModel userModel) {
        myApiService.getApi().updateUsersProfilePic(profilePic).enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                UserResponse userResponse = new Gson().fromJson(response.body().getData(), UserResponse.class);
                UserDefaultsController.setCurrentUser(userResponse.getUser());
                userAPI.setOnPutUserCallbacks(getOnPutUserCallback());
                // The photo is already uploaded, so the update carries no image.
                userAPI.updateUser(userModel, true, null);
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Yes leaves the screen and drops the edits; No has no handler attached, so the user stays on
     * the screen with the edits.
     */
    private void showUnsavedChangesDialog() {
        new MaterialDialog.Builder(this)
                .typeface(AppFont.get(), AppFont.get())
                .title("Unsaved Changes")
                .content("You have unsaved changes. Are you sure you want to cancel?")
                .neutralText("No")
                .positiveText("Yes")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        leaveSettings();
                    }
                }).show();
    }

    /**
     * Shown from the SettingsService update failure callback.
     */
    private void showErrorDialog() {
        new MaterialDialog.Builder(this)
                .typeface(AppFont.get(), AppFont.get())
                .title("Oops!")
                .content("An error happened while saving your changes. Check your internet connection or try another username or email.")
                .positiveText(R.string.ok)
                .show();
    }

    /**
     * RESULT_OK is set here even when nothing was sent, as on the no-change and discard paths.
     */
    private void leaveSettings() {
        setResult(RESULT_OK);
        finish();
    }

    private void showPhotoSelectDialog() {
        SelectPhotoDialogFragment selectPhotoDialogFragment = SelectPhotoDialogFragment.newInstance();
        selectPhotoDialogFragment.setListener(this);
        selectPhotoDialogFragment.show(getSupportFragmentManager(), "photoSelect");
    }

    /**
     * Position 0 is Metric because of the tab order in bindMeasurementView.
     */
    private boolean isMetric() {
        return measurementTabs.getSelectedTabPosition() == METRIC_TAB_INDEX;
    }

    /**
     * When launching the camera throws IOException, only a toast shows, and newPhotoUri keeps its
     * value.
     */
    @Override
    public void takeCameraPicture() {
        try {
            deviceImageSelector.launchCamera();
        } catch (IOException ex) {
            Toast.makeText(this, R.string.camera_launch_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void selectGalleryPicture() {
        deviceImageSelector.pickPhotoFromDevice();
    }

    /**
     * Only the preview is affected: Glide shows the placeholder while loading, rotates by the
     * given degrees, and scales to at most 500 by 500. The upload reads the original file through
     * newPhotoUri.
     */
    public void loadImageFromFileAndRotate(Uri uri, int rotation) {

        Glide.with(this)
                .load(uri)
                .placeholder(R.drawable.profile_image_placeholder)
                .transform(new Rotate(rotation))
                .override(500, 500)
                .into(profilePhotoView.getProfileImageView());
    }

    /**
     * The SDK is initialized with the application context before the identity is set, and Support
     * is initialized last on that configured instance. The "" + prefix turns a null name or email
     * into the text "null".
     */
    private void initializeZendesk() {
        Zendesk.INSTANCE.init(this.getApplicationContext(), getString(R.string.com_zendesk_sdk_url),
                getString(R.string.com_zendesk_sdk_identifier), getString(R.string.com_zendesk_sdk_clientIdentifier));

        Zendesk.INSTANCE.setIdentity(new AnonymousIdentity.Builder()
                .withNameIdentifier("" + UserDefaultsController.getCurrentUser().getFullName())
                .withEmailIdentifier("" + UserDefaultsController.getCurrentUser().getEmail())
                .build()
        );
        Support.INSTANCE.init(Zendesk.INSTANCE);
    }

    /**
     * Every availability result hides its field's spinner, and taken or error results also set the
     * field's error text. Update success stores the returned user before leaving the screen.
     */
    private void setSettingServiceCallbacks() {
        this.settingsService = new SettingsService(new APIService(), new SettingsService.ServiceCallback() {

            @Override
            public void usernameTaken() {
                usernameView.showErrorText(R.string.username_unavailable);
                setToolbarDoneSaving();
                usernameView.showLoading(false);
            }

            @Override
            public void usernameAvailable() {
                setToolbarDoneSaving();
                usernameView.showLoading(false);
            }

            @Override
            public void usernameError() {
                usernameView.showErrorText(R.string.membership_internet_error);
                setToolbarDoneSaving();
                usernameView.showLoading(false);
            }

            @Override
            public void emailTaken() {
                emailView.showErrorText(R.string.email_already_taken);
                setToolbarDoneSaving();
                emailView.showLoading(false);
            }

            @Override
            public void emailAvailable() {
                setToolbarDoneSaving();
                emailView.showLoading(false);
            }

            @Override
            public void emailError() {
                emailView.showErrorText(R.string.membership_internet_error);
                setToolbarDoneSaving();
                emailView.showLoading(false);
            }

            @Override
            public void updateSettingsSuccess(UserResponse userModel) {
                UserDefaultsController.setCurrentUser(userModel.getUser());
                leaveSettings();
                setToolbarDoneSaving();
            }

            @Override
            public void updateSettingsFailure() {
                showErrorDialog();
                setToolbarDoneSaving();
            }
        },this);
    }

    /**
     * Returns early while toolbar is null, so the callbacks can call this without checking.
     */
    private void setToolbarDoneSaving() {
        if (toolbar == null) {
            return;
        }
        toolbar.setDoneSaving();
    }

    /**
     * On API 23 and above, this is true only when the active network has Wi-Fi, cellular, Ethernet
     * or Bluetooth transport. A missing network or capabilities, or a network with only a VPN
     * transport, gives false. Older versions fall back to NetworkInfo.isConnected.
     */
    private boolean getConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities activeNetworkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (activeNetworkCapabilities == null) {
                    return false;
                } else if (activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            // here are the old ways
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
    }

    /**
     * Shown from the save button when getConnectivity reports no usable network, before any
     * request is made.
     */
    private void showNoConnectionDialog() {
        new MaterialDialog.Builder(this)
                .typeface(AppFont.get(), AppFont.get())
                .title("Oops!")
                .content("An error happened while saving your changes. Check your internet connection")
                .positiveText(R.string.ok)
                .show();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

    }

    /**
     * Only settings changes binding: it skips the profile fields and the password and membership
     * rows, while full and profile both bind them.
     */
    public enum SettingsMode {
        full,
        profile,
        settings
    }
}
