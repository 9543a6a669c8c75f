/*
 * A welcome-flow page that collects the user's display name and an optional profile photo, uploads
 * whichever of the two changed, and then asks the listener for the done page. Typing sets
 * nameUpdated. Tapping the photo opens a dialog that leads either to the camera, whose saved
 * picture savePhoto loads, or to the gallery, whose result onActivityResult loads. Both paths end
 * in preparePhotoForApi, which builds multipartBodyPart and sets isPhotoAdded. verify reads those
 * two flags to choose which requests to enqueue, and successful responses replace the current user
 * through UserDefaultsController.
 */
package com.obdatec.app.welcome;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.obdatec.app.R;
import com.obdatec.app.api.predeprecation.APIService;
import com.obdatec.app.common.DeviceImageSelector;
import com.obdatec.app.utils.ImageRotationManager;
import com.obdatec.app.utils.ImageSizeManager;
import com.obdatec.app.utils.sExifManager;
import com.obdatec.app.views.ProfilePhotoView;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.response.user.UserModel;
import com.obdatec.rest.response.user.UserResponse;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Create user name fragment.
 * Add profile picture
 */
public class WelcomeNameFragment extends WelcomeFragment {

    /**
     * Last fallback in setFileName, used when neither the content resolver's display name nor the
     * Uri's last path segment gives a name.
     */
    private static final String DEFAULT_FILE_NAME = "file";
    /**
     * Set to true only after preparePhotoForApi has built multipartBodyPart, and reset to false
     * when file creation fails; verify uploads the photo only while this is true.
     */
    private boolean isPhotoAdded;

    private APIService myApiService;
    private DeviceImageSelector deviceImageSelector;
    private ProgressBar createAccountProgressBar;
    private String defaultSubtitleValue;
    private ProfilePhotoView profilePhoto;
    /**
     * The "image" form part sent by createUsersProfilePic; it is null until a photo has been
     * prepared.
     */
    private MultipartBody.Part multipartBodyPart;
    private String fileName;
    /**
     * Rotation read from the most recently loaded image, either a gallery pick or a saved camera
     * picture.
     */
    private int degrees;
    /**
     * The page number is stored under the "arg1" argument key.
     */
    public static WelcomeNameFragment newInstance(int page) {
        WelcomeNameFragment f = new WelcomeNameFragment();
        Bundle b = new Bundle();
        b.putInt("arg1", page);
        f.setArguments(b);
        return f;
    }
    //Fields to allow optimal build of account
    private boolean nameUpdated = false;
    /**
     * When true, launchRequestedService opens the camera once and resets this to false; otherwise
     * it opens the gallery picker.
     */
    private boolean launchCamera = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        multipartBodyPart = null;
        myApiService = new APIService();
        Realm realm = Realm.getDefaultInstance();
        realm.close();
        // The selector is built with this fragment; gallery picks come back through this
        // fragment's onActivityResult as IMAGE_PICK_RESULT.
        deviceImageSelector = new DeviceImageSelector(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_welcome_name, container, false);
    }

    // Increase indicator length and include check-mark on completion
    public void setProgressText(int pageNumber, int length){
        super.setProgressText(pageNumber, length);
        // On the last page, for example page 4 of 4, the next button shows the log-in label
        // instead of the default text.
        if(pageNumber == length){
            nextButton.setText(getString(R.string.welcome_log_in));
        }
    }

    /**
     * Needs the fragment's view, so it can run only from onViewCreated onward; tapping the photo
     * opens the camera-or-gallery dialog.
     */
    private void bindProfilePhoto() {
        profilePhoto = getView().findViewById(R.id.name_fragment_profile_photo);
        profilePhoto.bind(null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // choose camera or library
                SelectPhotoDialogFragment selectPhotoDialogFragment = SelectPhotoDialogFragment.newInstance();

                selectPhotoDialogFragment.setListener(new SelectPhotoDialogFragment.OnOptionSelectListener() {
                    @Override
                    public void takeCameraPicture() {
                        launchCameraFromFragment();
                    }
                    @Override
                    public void selectGalleryPicture() {
                        deviceImageSelector.pickPhotoFromDevice();
                    }
                });

                // Closes the soft keyboard left open by the name field before the dialog appears.
                Keyboard.hide(getActivity());
                selectPhotoDialogFragment.show(getActivity().getSupportFragmentManager(), "photoSelect");
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createAccountProgressBar = view.findViewById(R.id.create_account_progress_bar);
        putProgressBarColorFilter(createAccountProgressBar);
        createAccountProgressBar.setVisibility(View.INVISIBLE);

        inputValue.addTextChangedListener(new TextWatcher() {
            int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit marks the name as changed, even one that deletes text or restores the
                // earlier value, so verify will send it.
                nameUpdated = true;
                // previousLength holds the length before this edit, so typing a fourth character
                // calls handleKeyAnimation(4, 3).
                handleKeyAnimation(s.length(), previousLength);
                previousLength = s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        inputValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                int length = getInputValueText().length();
                boolean nextEnabled = length > 0;
                // The IME Next action submits only when the name has at least one character;
                // returning false lets the default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_NEXT && nextEnabled) {
                    verify();
                    return true;
                }
                return false;
            }
        });
        initValues();
        bindProfilePhoto();

        // The next button is enabled from the start, even while the name field is empty.
        setNextButtonEnabled(true);
    }

    private void initValues(){
        setInputKey(getString(R.string.hint_name));
        setInputValueHint(getString(R.string.hint_actual_name));
        setInputExplanation(getString(R.string.finish_up_your_profile));
        // CAP_WORDS makes the keyboard capitalise the first letter of each word of the name.
        inputValue.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_CAP_WORDS);

    }

    // Only call this when the user changes their name
    public void createUsersFullName(String name) {

        // The name is sent as a multipart/form-data text body; on success the response data is
        // parsed as a UserResponse and its user becomes the current user.
        myApiService.getApi().updateUsersFullName(RequestBody.create(MediaType.parse("multipart/form-data"), name))
                .enqueue(new Callback<ModelResponse>() {
                    @Override
                    public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                        if (response.isSuccessful()) {
                            // Update Realm User Model
                            UserModel user = new Gson().fromJson(response.body().getData(), UserResponse.class).getUser();
                            UserDefaultsController.setCurrentUser(user);
                        }
                    }

                    // verify has already asked for the done page, so a failure asks for it again.
                    @Override
                    public void onFailure(Call<ModelResponse> call, Throwable t) {
                        //TODO: Show error
                        listener.setNextPage(WelcomeActivity.PAGE_DONE);
                    }
                });
    }

    /**
     * Sends the prepared image part. An unsuccessful HTTP response is ignored, while a transport
     * failure asks for the done page.
     */
    public void createUsersProfilePic(MultipartBody.Part image){
        myApiService.getApi().updateUsersProfilePic(image)
                .enqueue(new Callback<ModelResponse>() {
                    @Override
                    public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                        if (!response.isSuccessful()) {
                            return;
                        }
                        // Update Realm User Model
                        UserModel user = new Gson().fromJson(response.body().getData(), UserResponse.class).getUser();
                        UserDefaultsController.setCurrentUser(user);
                    }

                    @Override
                    public void onFailure(Call<ModelResponse> call, Throwable t) {
                        //TODO: Show error
                        listener.setNextPage(WelcomeActivity.PAGE_DONE);
                    }
                });
    }

    // Uploads the changed name and photo, then moves on to the next page
    public void verify() {
        // Both requests are only enqueued, so the page change below is requested right away
        // without waiting for either response.
        if(nameUpdated) {
            createUsersFullName(getInputValueText());
        }
        if(isPhotoAdded){
            createUsersProfilePic(multipartBodyPart);
        }
        listener.setNextPage(WelcomeActivity.PAGE_DONE);
        // Hides the photo and the input block and shows the progress bar with the creating-account
        // subtitle.
        showCreateAccount(true);
    }

    public void setEmail(String email){
        // The formatted subtitle is kept so that showCreateAccount(false) can restore it.
        defaultSubtitleValue = getString(R.string.new_user_explain, email);
        inputSubtitle.setText(defaultSubtitleValue);
    }

    private void showCreateAccount(boolean shouldShow) {
        // After the view is destroyed there is nothing to update.
        if (getView() == null) {
            return;
        }
        View view = getView();

        view.findViewById(R.id.name_fragment_profile_photo).setVisibility(shouldShow ? View.INVISIBLE:
                View.VISIBLE);
        view.findViewById(R.id.include3).setVisibility(shouldShow ? View.INVISIBLE : View.VISIBLE);
        createAccountProgressBar.setVisibility(shouldShow ? View.VISIBLE : View.INVISIBLE);
        if (shouldShow) {
            inputSubtitle.setText(getString(R.string.creating_account));
            //TODO: Disable the nextButton
        } else {
            inputSubtitle.setText(defaultSubtitleValue);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without an Intent are ignored, and only a successful gallery pick
        // (IMAGE_PICK_RESULT) is handled here.
        if (data == null) {
            return;
        }
        if(resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == DeviceImageSelector.IMAGE_PICK_RESULT) {
                Uri pictureUri;
                //photo from library
                pictureUri = data.getData();
                // The file path is needed both for the EXIF rotation and for saving the original
                // EXIF data.
                final String imagePath = ImageRotationManager.getImagePath(getContext(), pictureUri);
                degrees = getRotation(imagePath);
                // The preview is shown rotated before the upload part is prepared, and
                // setUpPhotoForAPI clears it again if preparation fails.
                profilePhoto.loadImageFromFile(pictureUri, degrees);
                setFileName(pictureUri);
                sExifManager.getsExifManager().setOriginalExifFromPath(imagePath);
                setUpPhotoForAPI(pictureUri);
            }

        }
    }

    public void savePhoto() throws IOException {
        String picturePath = deviceImageSelector.addPictureToGalleryAndReturnPath();
        Uri savedPictureUri = Uri.parse("file://" + picturePath);
        sExifManager.getsExifManager().setOriginalExifFromUri(savedPictureUri);
        degrees = getRotation(picturePath);
        profilePhoto.loadImageFromFile(savedPictureUri, degrees);
        preparePhotoForApi(savedPictureUri);
    }

    private int getRotation(String imagePath) {
        // Turns the orientation read from the image at this path into the degrees passed to
        // loadImageFromFile.
        return ImageRotationManager.getNecessaryImageRotation(ImageRotationManager.getOrientation(imagePath));
    }

    /**
     * Prefers the resolver's DISPLAY_NAME, then the Uri's last path segment, then "file"; for
     * example a content Uri ending in /images/42 with no display name gives "42".
     */
    private void setFileName(Uri path) {
        Cursor returnCursor = getContext().getContentResolver().query(path, null, null, null, null);
        if (returnCursor != null) {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            if (nameIndex > -1) {
                fileName = returnCursor.getString(nameIndex);
            }
            returnCursor.close();
        }
        if (fileName == null) {
            fileName = path.getLastPathSegment();
        }
        if (fileName == null) {
            fileName = DEFAULT_FILE_NAME;
        }
    }

    private void setUpPhotoForAPI(Uri uri) {
        // For callers that cannot throw. An IOException is logged, and the shown image, any
        // earlier part and isPhotoAdded are cleared.
        try {
            preparePhotoForApi(uri);
        } catch (IOException e) {
            e.printStackTrace();
            multipartBodyPart = null;
            isPhotoAdded = false;
            profilePhoto.clearImage();
        }
    }

    /**
     * A null Uri does nothing. If the image passes checkImageSize, it is copied to a file and
     * wrapped as the "image" part. Otherwise it is copied and resized, and the part is built only
     * if the resized file passes the check; if it does not, the earlier part and isPhotoAdded stay
     * as they were.
     */
    public void preparePhotoForApi(Uri imageUri) throws IOException {

        if (imageUri != null) {
            if (ImageSizeManager.checkImageSize(imageUri, getContext())) {
                File file;
                try {
                    //Bad method, but must call checkImageSize before file creation
                    String[] temp = imageUri.toString().split("://");
                    if(temp[0].equals("content") || temp[0].equals("file")){
                        file = ImageSizeManager.createFileFromContentUri(imageUri, getContext());
                    }else{
                        file = ImageSizeManager.createFileFromContentUri(Uri.parse("file://" + imageUri.getPath()), getContext());
                    }
                }catch(IOException e){
                    //Ran into issue with bad uri, clear image and any earlier part
                    profilePhoto.clearImage();
                    multipartBodyPart = null;
                    isPhotoAdded = false;
                    return;
                }

                multipartBodyPart = MultipartBody.Part.createFormData(
                        "image", file.getName(),
                        RequestBody.create(
                                MediaType.parse("image/*"),
                                file));
                isPhotoAdded = true;
            } else {
                // In the oversized branch, an IOException from copying or resizing is not caught
                // here and reaches the caller.
                File file = ImageSizeManager.createFileFromContentUri(imageUri, getContext());
                File resizerFile = ImageSizeManager.resizeImage(file, getContext());
                if(ImageSizeManager.checkImageSize(Uri.fromFile(resizerFile.getAbsoluteFile()), getContext())) {
                    multipartBodyPart = MultipartBody.Part.createFormData(
                            "image", resizerFile.getName(),
                            RequestBody.create(
                                    MediaType.parse("image/*"),
                                    resizerFile));
                    isPhotoAdded = true;
                }
            }
        }
    }

    public void launchRequestedService() {
        if(launchCamera){
            launchCamera = false;
            launchCameraFromFragment();
        }else{
            deviceImageSelector.pickPhotoFromDevice();
        }
    }

    public void launchCameraFromFragment()  {
        try {
            // An IOException from starting the camera becomes a short toast instead of reaching
            // the caller.
            deviceImageSelector.launchCamera();
        }catch(IOException e){
            Toast.makeText(getContext(), R.string.camera_launch_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getWelcomeViewType() {
        // The fixed view type value 4 is reported to the welcome flow.
        return 4;
    }

}
