/*
 * Lets a new user pick an optional profile photo from the camera or gallery, then registers the
 * account and saves the profile. Sign-up details arrive as fragment arguments (email, password,
 * firstname, lastname, fullname, username). A chosen image is previewed with Glide and turned into
 * a multipart part by preparePhotoForApi. Pressing upload, or confirming the skip dialog, calls
 * createNewUser; its success stores the credentials and chains into saveProfile and createProfile,
 * which open MainActivity on a fresh task. A bottom sheet offers replace or remove once an image
 * exists, and isProgressing, set when an upload starts, stops onBackPressed from popping the child
 * back stack.
 */
package com.obdatec.app.augment.ui.getstarted;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.augment.Utils.CustomProgressbar;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.common.DeviceImageSelector;
import com.obdatec.app.databinding.FragmentCreateProfileImageBinding;
import com.obdatec.app.utils.ImageRotationManager;
import com.obdatec.app.utils.ImageSizeManager;
import com.obdatec.app.utils.sExifManager;
import com.obdatec.app.welcome.SelectPhotoDialogFragment;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.rest.response.user.UserModel;
import com.obdatec.rest.response.user.UserResponse;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is the profile image screen. It shows profile create screen.
 */
public class CreateProfileImageFragment extends BaseFragment implements ActionCallback, GetStartedActivity.OnBackPressedListener {

    /**
     * Last-resort name used by setFileName when neither the content resolver nor the URI yields
     * one.
     */
    private static final String DEFAULT_FILE_NAME = "file";

    private String path;
    /**
     * Image part sent with the profile request; null when no photo has been prepared or after
     * remove/replace, and saveProfile passes it on as it stands.
     */
    private MultipartBody.Part multipartBodyPart;
    /**
     * Display name recorded by setFileName for a gallery pick; set to an empty string, not null,
     * on remove or replace.
     */
    private String fileName;
    /**
     * Rotation from the last picked photo, applied in the preview and also reused by clearImage.
     */
    private int degrees;
    private FragmentCreateProfileImageBinding fragmentCreateProfileImageBinding;
    /**
     * Controls the replace/remove sheet; configured in onActivityCreated, so calls to it are only
     * valid after that point.
     */
    private BottomSheetBehavior replaceAndRemoveBottomSheetBehavior;
    /**
     * The currently chosen photo; null means no photo, which makes the add and upload buttons open
     * the picker instead.
     */
    Uri uri;
    ClickableSpan termsSpan, privacySpan;
    /**
     * True from the upload click until createNewUser or createProfile reports an error, failure or
     * response; while true, onBackPressed does nothing.
     */
    boolean isProgressing = false;

    public CreateProfileImageFragment() {
        // Required empty public constructor
        path = "";
    }

    /*
        Creating View for CreateProfileImage
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both the main layout and the included bottom sheet route their clicks to this fragment's
        // onClick through the binding's action callback.
        fragmentCreateProfileImageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_profile_image, container, false);
        fragmentCreateProfileImageBinding.setActioncallback(this);
        fragmentCreateProfileImageBinding.includedBottomSheet.setActioncallback(this);
        // Camera and gallery launches go through this selector, and their results come back in
        // onActivityResult.
        deviceImageSelector = new DeviceImageSelector(getActivity());
        return fragmentCreateProfileImageBinding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Link colour for the clickable phrases in the terms/privacy text.
        fragmentCreateProfileImageBinding.txtTermsPrivacy.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.clr_1e1e1e));
        // Opens the terms screen with a slide-up transition.
        termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent termOfService = new Intent(getActivity(), TermsConditionsActivity.class);
                startActivity(termOfService);
                getActivity().overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_down);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link underlined in Roboto Regular, loaded from the app assets.
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf"));
            }
        };

        // Same styling as termsSpan, but opens the privacy policy screen.
        privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent privacyPolicyIntent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                startActivity(privacyPolicyIntent);
                getActivity().overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_down);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf"));
            }
        };

        // Phrases and spans are given as parallel arrays, with the terms phrase and terms span
        // first and the privacy phrase and privacy span second.
        augmentUtils.makeLinks(getActivity(), fragmentCreateProfileImageBinding.txtTermsPrivacy,
                new String[]{"Terms of Service", "Privacy Policy"}, new ClickableSpan[]{termsSpan, privacySpan});


        replaceAndRemoveBottomSheetBehavior = BottomSheetBehavior.from(fragmentCreateProfileImageBinding.includedBottomSheet.clBottomSheetLayout);
        // A peek height of zero together with the collapsed state keeps the sheet out of view
        // until a click expands it.
        replaceAndRemoveBottomSheetBehavior.setPeekHeight(0);
        replaceAndRemoveBottomSheetBehavior.setHideable(true);
        replaceAndRemoveBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        replaceAndRemoveBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The dimmed background is removed only once the sheet has fully collapsed.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    fragmentCreateProfileImageBinding.bg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The background opacity follows the slide offset, so a sheet opened halfway
                // (offset 0.5) gives a half-transparent dim.
                fragmentCreateProfileImageBinding.bg.setVisibility(View.VISIBLE);
                fragmentCreateProfileImageBinding.bg.setAlpha(slideOffset);
            }
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the shared progress bar so it does not stay on screen after the fragment leaves
        // its activity.
        CustomProgressbar.hideProgressBar();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Removing drops the URI, the name and the prepared part together, so a later upload
            // sends no image and the upload button goes back to opening the picker.
            case R.id.cl_remove_current_image:
                uri = null;
                fileName = "";
                multipartBodyPart = null;

                fragmentCreateProfileImageBinding.imageProfileImage.setImageResource(R.drawable.bg_gray_circle_image);
                hideReplaceRemoveBottomSheet();
                break;
            // Same reset as remove, then the picker opens 500 ms later, after the sheet has been
            // told to collapse.
            case R.id.cl_replace_current_image:
                uri = null;
                fileName = "";
                multipartBodyPart = null;

                fragmentCreateProfileImageBinding.imageProfileImage.setImageResource(R.drawable.bg_gray_circle_image);
                hideReplaceRemoveBottomSheet();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openPhotoViewDialog();

                    }
                }, 500);
                break;
            // Without a photo this only opens the picker; with one it locks the screen and starts
            // the createNewUser → saveProfile → createProfile chain.
            case R.id.action_upload_image:

                if (uri == null) {
                    openPhotoViewDialog();
                } else {
                    showLoading(true);
                    isProgressing = true;
                    /**Api Integration**/
                    createNewUser();
                }
                break;
            // Both add controls act the same way: they open the picker when empty, and otherwise
            // hide the terms text and expand the replace/remove sheet.
            case R.id.image_add:
                if (uri == null) {
                    openPhotoViewDialog();
                } else {
                    fragmentCreateProfileImageBinding.txtTermsPrivacy.setVisibility(View.GONE);
                    replaceAndRemoveBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                }
                break;
            case R.id.image_add_bg:
                if (uri == null) {
                    openPhotoViewDialog();
                } else {
                    fragmentCreateProfileImageBinding.txtTermsPrivacy.setVisibility(View.GONE);
                    replaceAndRemoveBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.txt_skip_now:
                skipDialog();
                break;
            // Collapses the sheet before handing back navigation to the host activity.
            case R.id.ic_back:
                hideReplaceRemoveBottomSheet();
                ((GetStartedActivity) context).onBackPressed();
                break;
        }
    }

    /**
     * Registers the account from the email and password arguments; both keys must be present,
     * because toString is called on each value directly. Only a successful response with code 200
     * and a body moves on to saveProfile. A 500 or 400 shows a sign-in error, and any other
     * unsuccessful code is reported as an already registered email.
     */
    public void createNewUser() {
        apiService.getApi()
                .registerNewUsers("1", "android", getArguments().get("email").toString(), getArguments().get("password").toString().isEmpty() ? "" : getArguments().get("password").toString())
                .enqueue(new Callback<ModelResponse>() {
                    @Override
                    public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {

                        if (response.isSuccessful()) {
                            if (response.body() != null && response.code() == 200) {
                                ModelResponse modelResponse = response.body();
                                Gson gson = new Gson();
                                // The data payload is parsed as a UserLoginResponse, and its JWT,
                                // user id and token are stored before the profile call, which runs
                                // after this step.
                                UserLoginResponse userLoginResponse = gson.fromJson(modelResponse.getData(), UserLoginResponse.class);
                                UserModel userModel = userLoginResponse.getUser();

                                /*
                                Global usage for user details
                                 */
                                UserDefaultsController.setUserCredentials(getActivity(), userLoginResponse.getJwt(), userLoginResponse.getUser().getUserId(), userLoginResponse.getToken());
                                UserDefaultsController.setCurrentUser(userModel);
                                saveProfile();
                            }
                        } else if (response.code() == 500 || response.code()==400) {
                            Snackbar.make(fragmentCreateProfileImageBinding.flParent, "Error signing you in. Try again", Snackbar.LENGTH_LONG).show();
                            showLoading(false);
                            isProgressing = false;
                        } else {
                            Snackbar.make(fragmentCreateProfileImageBinding.flParent, "Email address is already registered", Snackbar.LENGTH_LONG).show();
                            showLoading(false);
                            isProgressing = false;
                        }

                    }

                    @Override
                    public void onFailure(Call<ModelResponse> call, Throwable t) {
                        showNetworkConnectionInputError();
                        showLoading(false);
                        isProgressing = false;
                    }
                });

    }

    /**
     * Builds the text fields of the profile form from the fragment arguments. The password
     * argument is sent under the field name "pass", and is_metric is always "0". Each key read
     * here must exist in the arguments.
     */
    private void saveProfile() {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("email", RequestBody.create(
                MediaType.parse("multipart/form-data"), getArguments().get("email").toString()));
        map.put("pass", RequestBody.create(
                MediaType.parse("multipart/form-data"), getArguments().get("password").toString()));
        map.put("first_name", RequestBody.create(
                MediaType.parse("multipart/form-data"), getArguments().get("firstname").toString()));
        map.put("last_name", RequestBody.create(
                MediaType.parse("multipart/form-data"), getArguments().get("lastname").toString()));
        map.put("full_name", RequestBody.create(
                MediaType.parse("multipart/form-data"), getArguments().get("fullname").toString()));
        map.put("username", RequestBody.create(
                MediaType.parse("multipart/form-data"), getArguments().get("username").toString()));
        map.put("is_metric", RequestBody.create(
                MediaType.parse("multipart/form-data"), "0"));

        // The image part is null when the user skipped or removed the photo.
        createProfile(map, multipartBodyPart);

    }


    /*
    API Call to create profile
    request
        email
        pass
        firstName
        lastName
        fullName
        username
        is_metric
        image part
   */
    public void createProfile(Map<String, RequestBody> map, MultipartBody.Part multipartBodyPart) {

        // Upload and skip are disabled before the request is queued. They are turned back on only
        // in the error and failure branches, so after a successful save they stay disabled while
        // MainActivity opens.
        Call<ModelResponse> editProfile = apiService.getApi().updateUserProfile(map, multipartBodyPart);
        fragmentCreateProfileImageBinding.actionUploadImage.setEnabled(false);
        fragmentCreateProfileImageBinding.txtSkipNow.setEnabled(false);
        editProfile.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                showLoading(false);
                isProgressing = false;
                // On a successful response with a body, only code 200 carries on to the next
                // screen.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.code() == 500) {
                            Snackbar.make(fragmentCreateProfileImageBinding.flParent, "Server error. An error occurred while processing the request." , Snackbar.LENGTH_LONG).show();
                        } else if (response.code() == 400) {
                            Snackbar.make(fragmentCreateProfileImageBinding.flParent, "Invalid request. Missing parameters.", Snackbar.LENGTH_LONG).show();
                        } else if (response.code() == 200) {
                            // After a 300 ms delay, the response data is parsed as a UserResponse,
                            // replaces the stored current user, and MainActivity is started with
                            // NEW_TASK|CLEAR_TASK, which clears the sign-up screens from the task.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Gson gson = new Gson();
                                    UserResponse userResponse = gson.fromJson(response.body().getData(), UserResponse.class);
                                    UserDefaultsController.setCurrentUser(userResponse.getUser());
                                    Intent intent = new Intent(getActivity(), MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            }, 300);

                        }
                    }
                } else {
                    // A 500 gets the server-error message, and every other unsuccessful code gets
                    // the missing-parameters message.
                    if (response.code() == 500) {
                        Snackbar.make(fragmentCreateProfileImageBinding.flParent, "Server error. An error occurred while processing the request.", Snackbar.LENGTH_LONG).show();
                    } else
                        Snackbar.make(fragmentCreateProfileImageBinding.flParent, "Invalid request. Missing parameters.", Snackbar.LENGTH_LONG).show();
                    fragmentCreateProfileImageBinding.actionUploadImage.setEnabled(true);
                    fragmentCreateProfileImageBinding.txtSkipNow.setEnabled(true);

                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                showNetworkConnectionInputError();
                showLoading(false);
                isProgressing = false;
                fragmentCreateProfileImageBinding.actionUploadImage.setEnabled(true);
                fragmentCreateProfileImageBinding.txtSkipNow.setEnabled(true);
            }
        });

    }
    public void preparePhotoForApi(Uri uriPhotoMain) throws IOException {
        if (uriPhotoMain != null) {
            File file;
            if (ImageSizeManager.checkImageSize(uriPhotoMain,getContext())) {
                //if the original photo is within the size limit
                try {
                    String[] segments = uriPhotoMain.toString().split("://");
                    if (segments[0].equals("content") || segments[0].equals("file")) {
                        file = ImageSizeManager.createFileFromContentUri(uriPhotoMain,getContext());
                    } else {
                        file = ImageSizeManager.createFileFromContentUri(Uri.parse("file://" + uriPhotoMain.getPath()),getContext());
                    }
                } catch (IOException ex) {
                    // A copy failure in this branch clears the photo and the preview and returns
                    // quietly. The resize branch below does not catch its IOException, so that
                    // error reaches the caller.
                    uri = null;
                    clearImage();
                    return;
                }
                multipartBodyPart = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            } else {
                //if the original photo is too big, resize it first
                File compressedPhoto = ImageSizeManager.resizeImage(ImageSizeManager.createFileFromContentUri(uriPhotoMain,getContext()),getContext());
                if (ImageSizeManager.checkImageSize(Uri.fromFile(compressedPhoto.getAbsoluteFile()),getContext())) {
                    multipartBodyPart = MultipartBody.Part.createFormData("image", compressedPhoto.getName(), RequestBody.create(MediaType.parse("image/*"), compressedPhoto));
                }
            }
        }
    }
    /**
     * Locks or unlocks clicks on the whole layout together with the progress bar, then returns its
     * argument unchanged.
     */
    public boolean showLoading(boolean isLoading) {
        if (!isLoading) {
            enableClickEvent(fragmentCreateProfileImageBinding.getRoot());
            CustomProgressbar.hideProgressBar();
        } else {
            disbleClickEvent(fragmentCreateProfileImageBinding.getRoot());
            CustomProgressbar.showProgressBar(getActivity(), false);

        }
        return isLoading;
    }


    /**
     * Shows the terms text again, since opening the sheet hid it.
     */
    private void hideReplaceRemoveBottomSheet() {
        fragmentCreateProfileImageBinding.txtTermsPrivacy.setVisibility(View.VISIBLE);
        replaceAndRemoveBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Collapses an expanded sheet when a touch lands outside it. Raw screen coordinates are used
     * because the sheet's bounds come from getGlobalVisibleRect.
     */
    public void keyActionDownEvent(MotionEvent event) {
        if (replaceAndRemoveBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            Rect outRect = new Rect();
            fragmentCreateProfileImageBinding.includedBottomSheet.clBottomSheetLayout.getGlobalVisibleRect(outRect);
            if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                // Touch outside the bottom sheet
                fragmentCreateProfileImageBinding.txtTermsPrivacy.setVisibility(View.VISIBLE);
                replaceAndRemoveBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. Request code 1 is treated as a camera capture and 2 as a
        // gallery pick; any other code does nothing.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 1:
                    // camera
                    try {
                        // Copies EXIF data and adds the photo to the gallery before the URI is
                        // built from the saved photo path, so the rotation is read from that path.
                        deviceImageSelector.setOriginalExifData();
                        deviceImageSelector.addPictureToGallery();
                        String newPhotoPath = deviceImageSelector.getCameraHelper().getNewPhotoPath();
                        uri = Uri.parse("file://" + newPhotoPath);
                        degrees = ImageRotationManager.getNecessaryImageRotation(newPhotoPath);
                        loadImageFromFile(uri, degrees);
                        preparePhotoForApi(uri);
                    } catch (IOException e) {
                        // Here an IOException is only logged, so uri and the preview stay set even
                        // if no part was prepared.
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // gallery
                    try {
                        // The gallery URI is resolved to a file path to read rotation and EXIF
                        // data, and the part is prepared last. Any IOException clears both the URI
                        // and the preview.
                        uri = data.getData();
                        String imagePath = ImageRotationManager.getImagePath(getContext(), uri);
                        degrees = getRotation(imagePath);
                        loadImageFromFile(uri, degrees);
                        setFileName(uri);
                        sExifManager.getsExifManager().setOriginalExifFromPath(imagePath);
                        preparePhotoForApi(uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        uri = null;
                        clearImage();
                    }
                    break;
            }
        }
    }

    /**
     * Prefers the provider's DISPLAY_NAME, then the URI's last path segment, then
     * DEFAULT_FILE_NAME. The fallbacks only apply when fileName is null, so an empty name left by
     * remove or replace is not replaced by them.
     */
    private void setFileName(Uri fileUri) {
        Cursor returnCursor =
                getContext().getContentResolver().query(fileUri, null, null, null, null);
        if (returnCursor != null) {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            if (nameIndex > -1) {
                fileName = returnCursor.getString(nameIndex);
            }
            returnCursor.close();
        }
        if (fileName == null) {
            fileName = fileUri.getLastPathSegment();
        }
        if (fileName == null) {
            fileName = DEFAULT_FILE_NAME;
        }
    }

    public void loadImageFromFile(Uri uri, int degrees) {
        // Shows the photo rotated by the given degrees and scaled to 500×500, with a placeholder
        // while it loads.
        Glide.with(getContext())
                .load(uri)
                .placeholder(R.drawable.profile_image_placeholder)
                .transform(new Rotate(degrees))
                .override(500, 500)
                .into(fragmentCreateProfileImageBinding.imageProfileImage);
    }

    /**
     * Puts the gray circle back in the preview, still applying the last stored rotation.
     */
    public void clearImage() {
        Glide.with(getContext())
                .load(R.drawable.bg_gray_circle_image)
                .placeholder(R.drawable.profile_image_placeholder)
                .transform(new Rotate(degrees))
                .override(500, 500)
                .into(fragmentCreateProfileImageBinding.imageProfileImage);
    }

    /**
     * Hides the keyboard, then shows the camera/gallery chooser. The camera option reports launch
     * errors through launchCameraFromFragment, and the gallery option calls the selector directly.
     */
    public void openPhotoViewDialog() {
        SelectPhotoDialogFragment dialog = SelectPhotoDialogFragment.newInstance();
        dialog.setListener(new SelectPhotoDialogFragment.OnOptionSelectListener() {
            @Override
            public void takeCameraPicture() {
                launchCameraFromFragment();
            }

            @Override
            public void selectGalleryPicture() {
                deviceImageSelector.pickPhotoFromDevice();
            }
        });
        Keyboard.hide(getActivity());
        dialog.show(getActivity().getSupportFragmentManager(), "photoSelect");
    }

    public void launchCameraFromFragment() {
        try {
            deviceImageSelector.launchCamera();
        } catch (IOException e) {
            // If the camera cannot be launched, the user sees a short toast and no request is
            // started.
            Toast.makeText(getContext(), R.string.camera_launch_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Performs the same gallery pick as the chooser's gallery option.
     */
    public void pickFromGalleryFromFragment() {
        deviceImageSelector.pickPhotoFromDevice();
    }

    /**
     * Asks the user to confirm going on without a photo. Confirming shows loading and, after 300
     * ms, runs the same createNewUser chain as upload, which sends whatever multipartBodyPart
     * holds at that moment.
     */
    public void skipDialog() {
        Typeface typefaceMedium = Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface typefaceRegular = Typeface.createFromAsset(getResources().getAssets(), "fonts/Roboto-Regular.ttf");

        new MaterialDialog.Builder(getActivity())
                .typeface(typefaceMedium, typefaceRegular)
                .title(getString(R.string.do_not_add_profile_image))
                .content(getString(R.string.content_help_hunters))
                .negativeText(getString(R.string.cancel))
                .negativeColor(ContextCompat.getColor(getContext(), R.color.primary_light))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText(getString(R.string.im_sure))
                .positiveColor(ContextCompat.getColor(getContext(), R.color.primary_light))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        showLoading(true);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                createNewUser();
                            }
                        }, 300);
                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        // While an upload is in progress the back press is swallowed; otherwise it pops the child
        // fragment stack immediately.
        if (!isProgressing)
            getChildFragmentManager().popBackStackImmediate();
    }
}
